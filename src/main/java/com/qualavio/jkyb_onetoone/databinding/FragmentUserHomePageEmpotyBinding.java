/*
 * Declares the view fields and bindable variables of the empty-page layout, plus the factories
 * that inflate or bind it; the concrete subclass supplies setVm and setClick. Each shorter factory
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes an explicit component. That overload calls ViewDataBinding with
 * R.layout.fragment_user_home_page_empoty, and the user home page binding forwards its vm and
 * handler here.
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
import com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel;

public abstract class FragmentUserHomePageEmpotyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvDesc;
  /**
   * Read by getVm and written by the subclass's setVm, which also marks the binding dirty.
   */
  @Bindable
  protected UserHomePageViewModel mVm;

  /**
   * Returned by getClick and set through the abstract setClick.
   */
  @Bindable
  protected UserHomePageFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views come by
   * position from the subclass's slot array.
   */
  protected FragmentUserHomePageEmpotyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
  }

  public abstract void setVm(@Nullable UserHomePageViewModel vm);

  @Nullable
  public UserHomePageViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserHomePageFragment.ProxyClick click);

  @Nullable
  public UserHomePageFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserHomePageEmpotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomePageEmpotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHomePageEmpotyBinding>inflateInternal(inflater, R.layout.fragment_user_home_page_empoty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHomePageEmpotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomePageEmpotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply to the root view.
    return ViewDataBinding.<FragmentUserHomePageEmpotyBinding>inflateInternal(inflater, R.layout.fragment_user_home_page_empoty, null, false, component);
  }

  @NonNull
  public static FragmentUserHomePageEmpotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomePageEmpotyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (FragmentUserHomePageEmpotyBinding)bind(component, view, R.layout.fragment_user_home_page_empoty);
  }
}
