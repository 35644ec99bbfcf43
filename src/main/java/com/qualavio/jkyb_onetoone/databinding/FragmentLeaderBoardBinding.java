/*
 * Declares typed handles for the leaderboard layout's views, plus two bindable variables, a click
 * handler and a LeaderBoardViewModel, whose setters are left abstract. The constructor only stores
 * the views passed to it. The inflate and bind overloads resolve R.layout.fragment_leader_board
 * through ViewDataBinding, and the versions without a component pass DataBindingUtil's default
 * component.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.LeaderBoardViewModel;

public abstract class FragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton fuhaobang;

  @NonNull
  public final RoundImageView imgOne;

  @NonNull
  public final AppCompatRadioButton meilibang;

  @NonNull
  public final RadioButton rbThisMonth;

  @NonNull
  public final RadioButton rbThisWeek;

  @NonNull
  public final RadioButton rbTotalList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgCheck;

  @NonNull
  public final RadioGroup rgToolbar;

  @NonNull
  public final AppCompatImageView topBg;

  /**
   * Returned as-is by getClick; it is null until an implementation's setClick stores a handler.
   */
  @Bindable
  protected LeaderBoardFragment.ProxyClick mClick;

  /**
   * Returned as-is by getVm; it is null until setVm stores a view model.
   */
  @Bindable
  protected LeaderBoardViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed field slots an implementation uses;
   * the view arguments are stored without checks.
   */
  protected FragmentLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton fuhaobang, RoundImageView imgOne, AppCompatRadioButton meilibang,
      RadioButton rbThisMonth, RadioButton rbThisWeek, RadioButton rbTotalList,
      RecyclerView recyclerView, RadioGroup rgCheck, RadioGroup rgToolbar,
      AppCompatImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuhaobang = fuhaobang;
    this.imgOne = imgOne;
    this.meilibang = meilibang;
    this.rbThisMonth = rbThisMonth;
    this.rbThisWeek = rbThisWeek;
    this.rbTotalList = rbTotalList;
    this.recyclerView = recyclerView;
    this.rgCheck = rgCheck;
    this.rgToolbar = rgToolbar;
    this.topBg = topBg;
  }

  /**
   * An implementation must store the handler in mClick for getClick to return it.
   */
  public abstract void setClick(@Nullable LeaderBoardFragment.ProxyClick click);

  @Nullable
  public LeaderBoardFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * An implementation must store the view model in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable LeaderBoardViewModel vm);

  @Nullable
  public LeaderBoardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, null, false, component);
  }

  public static FragmentLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_leader_board; a view from another layout
    // does not yield this type.
    return (FragmentLeaderBoardBinding)bind(component, view, R.layout.fragment_leader_board);
  }
}
