/*
 * Declares the typed view fields and the two bindable variables for the fragment_dynamic_deatil
 * layout, plus static factories that inflate or bind that layout. A subclass supplies the view
 * references through the protected constructor and implements setVm and setClick, while the
 * getters read the protected fields directly. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They then forward to the overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_dynamic_deatil.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicDeatilFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicDeatilViewModel;

public abstract class FragmentDynamicDeatilBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnNice;

  @NonNull
  public final TextView btnSendCommon;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final CardView flIsVideo;

  @NonNull
  public final RoundImageView ivPicture1;

  @NonNull
  public final LinearLayout liEmportyComment;

  @NonNull
  public final RecyclerView picBanner;

  @NonNull
  public final RelativeLayout reCommont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * Holds the view model passed to setVm; getVm returns it unchanged, or null before any set.
   */
  @Bindable
  protected DynamicDeatilViewModel mVm;

  /**
   * Holds the click handler passed to setClick; getClick returns it unchanged, or null before any
   * set.
   */
  @Bindable
  protected DynamicDeatilFragment.ProxyClick mClick;

  /**
   * The fifteen view arguments are stored in the order declared. Each field is marked NonNull, so
   * the subclass is expected to pass views found in the layout.
   */
  protected FragmentDynamicDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChat, TextView btnComment, TextView btnNice, TextView btnSendCommon,
      EditText etBody, CardView flIsVideo, RoundImageView ivPicture1,
      LinearLayout liEmportyComment, RecyclerView picBanner, RelativeLayout reCommont,
      RecyclerView recyclerView, TextView tvContentTitle, TextView tvLocationCity,
      TextView tvPublishTime, EmptyControlVideo videoPlayer) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnComment = btnComment;
    this.btnNice = btnNice;
    this.btnSendCommon = btnSendCommon;
    this.etBody = etBody;
    this.flIsVideo = flIsVideo;
    this.ivPicture1 = ivPicture1;
    this.liEmportyComment = liEmportyComment;
    this.picBanner = picBanner;
    this.reCommont = reCommont;
    this.recyclerView = recyclerView;
    this.tvContentTitle = tvContentTitle;
    this.tvLocationCity = tvLocationCity;
    this.tvPublishTime = tvPublishTime;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass stores the value in mVm; getVm below only reads that field.
   */
  public abstract void setVm(@Nullable DynamicDeatilViewModel vm);

  @Nullable
  public DynamicDeatilViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass stores the value in mClick; getClick below only reads that field.
   */
  public abstract void setClick(@Nullable DynamicDeatilFragment.ProxyClick click);

  @Nullable
  public DynamicDeatilFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and no parent view.
   */
  @NonNull
  public static FragmentDynamicDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot give a detached view tree.
    return ViewDataBinding.<FragmentDynamicDeatilBinding>inflateInternal(inflater, R.layout.fragment_dynamic_deatil, null, false, component);
  }

  /**
   * Lets the caller choose a parent for layout params and whether to attach to it, while using the
   * default component.
   */
  @NonNull
  public static FragmentDynamicDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDeatilBinding>inflateInternal(inflater, R.layout.fragment_dynamic_deatil, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentDynamicDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the fragment_dynamic_deatil layout, since that
    // id is passed to bind.
    return (FragmentDynamicDeatilBinding)bind(component, view, R.layout.fragment_dynamic_deatil);
  }
}
