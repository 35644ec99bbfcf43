/*
 * Declares the typed binding for the fragment_video_call_loading layout: six public view fields,
 * the bindable vm and click variables, and static inflate and bind factories. Every factory passes
 * that layout id to ViewDataBinding. A concrete subclass supplies setVm and setClick, which store
 * the variables and schedule view updates.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallLoadingFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel;

public abstract class FragmentVideoCallLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBreak;

  @NonNull
  public final RoundImageView ivOppositeAvatar;

  @NonNull
  public final ImageView ivOppositiBr;

  @NonNull
  public final TextView tvOppositeName;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTimeView;

  /**
   * These fields are protected so the subclass setters can write them; the getters below only
   * return them and never trigger a rebind.
   */
  @Bindable
  protected VoiceCallViewModel mVm;

  @Bindable
  protected VideoCallLoadingFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are stored in the order they are passed.
   */
  protected FragmentVideoCallLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBreak, RoundImageView ivOppositeAvatar, ImageView ivOppositiBr,
      TextView tvOppositeName, TextView tvStation, TextView tvTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBreak = btnBreak;
    this.ivOppositeAvatar = ivOppositeAvatar;
    this.ivOppositiBr = ivOppositiBr;
    this.tvOppositeName = tvOppositeName;
    this.tvStation = tvStation;
    this.tvTimeView = tvTimeView;
  }

  public abstract void setVm(@Nullable VoiceCallViewModel vm);

  @Nullable
  public VoiceCallViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable VideoCallLoadingFragment.ProxyClick click);

  @Nullable
  public VideoCallLoadingFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default binding component; when attachToRoot is true the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentVideoCallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallLoadingBinding>inflateInternal(inflater, R.layout.fragment_video_call_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallLoadingBinding>inflateInternal(inflater, R.layout.fragment_video_call_loading, null, false, component);
  }

  public static FragmentVideoCallLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (FragmentVideoCallLoadingBinding)bind(component, view, R.layout.fragment_video_call_loading);
  }
}
