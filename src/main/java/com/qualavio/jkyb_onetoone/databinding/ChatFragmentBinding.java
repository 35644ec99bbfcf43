/*
 * Declares the typed binding for chat_fragment, which holds the two views with ids, chatLayout and
 * reMission2, and two bindable variables, a UserHomePageViewModel and the fragment's ProxyClick
 * handler. Getters read the protected fields directly, while the setters are abstract so the
 * implementing class can mark its dirty bits and request a rebind when a value changes. The
 * inflate overloads without a component pass DataBindingUtil's default component to the ones that
 * take it, and those inflate chat_fragment through ViewDataBinding.inflateInternal. bind wraps a
 * view that is already inflated.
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
 * Abstract binding for chat_fragment. The Impl subclass fills the view fields and implements the setters.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel mVm;

  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.chat.ChatFragment.ProxyClick mClick;

  @NonNull
  public final com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout;

  @NonNull
  public final android.widget.RelativeLayout reMission2;

  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout, android.widget.RelativeLayout reMission2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.reMission2 = reMission2;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view model's values reach the
   * views only after the next binding pass.
   */
  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel Vm);

  /**
   * Returns the last value passed to setVm, or null before the first call.
   */
  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.chat.ChatFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.chat.ChatFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
