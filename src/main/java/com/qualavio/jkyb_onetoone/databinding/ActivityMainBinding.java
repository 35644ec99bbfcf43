/*
 * Base binding type for the main layout: it exposes six views as public final fields and holds one
 * bindable MainViewModel. The protected constructor receives the views in the order btnConnect,
 * btnHangUp, imageChatUser, ivCaller, liNewVideoCall, reVoiceSamllWindow, and the subclass
 * supplies them from its mapped view array. The static inflate and bind overloads reach
 * ViewDataBinding with R.layout.activity_main and use the default component unless one is passed.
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
 * Abstract binding for activity_main. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Held here so getVm can return it; it is written only through the abstract setVm.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel mVm;

  @NonNull
  public final android.widget.RelativeLayout btnConnect;

  @NonNull
  public final android.widget.TextView btnHangUp;

  @NonNull
  public final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView imageChatUser;

  @NonNull
  public final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView ivCaller;

  @NonNull
  public final android.widget.RelativeLayout liNewVideoCall;

  @NonNull
  public final android.widget.RelativeLayout reVoiceSamllWindow;

  /**
   * Each view argument is stored once, and because the fields are final a binding never swaps its
   * views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout btnConnect, android.widget.TextView btnHangUp, com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView imageChatUser, com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView ivCaller, android.widget.RelativeLayout liNewVideoCall, android.widget.RelativeLayout reVoiceSamllWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnHangUp = btnHangUp;
    this.imageChatUser = imageChatUser;
    this.ivCaller = ivCaller;
    this.liNewVideoCall = liNewVideoCall;
    this.reVoiceSamllWindow = reVoiceSamllWindow;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel Vm);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
