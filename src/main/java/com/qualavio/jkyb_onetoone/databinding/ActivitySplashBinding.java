/*
 * Base binding type for the splash layout, exposing ivStart and tvSkip as public views and holding
 * two bindable values: a SplashActivity.ProxyClick handler and a SplashViewModel. The subclass
 * implements both setters and passes the two views into the protected constructor. The static
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_splash and take the
 * default component when none is given.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

/**
 * Abstract binding for activity_splash. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The subclass reads this handler at the moment of each tap, so a replacement takes effect on
   * the next click.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick mClick;

  /**
   * Supplies the vm.time text that the subclass writes into tvSkip.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel mVm;

  @NonNull
  public final android.widget.ImageView ivStart;

  @NonNull
  public final android.widget.TextView tvSkip;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStart, android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.tvSkip = tvSkip;
  }

  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick getClick() {
    // Both getters return null until the matching setter has run.
    return mClick;
  }

  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel Vm);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_splash into root when attachToRoot is true; otherwise root, which may be
    // null, only shapes the layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_splash view and casts the result to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
