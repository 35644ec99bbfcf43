/*
 * Binds the fragment_message_sys layout to a MessageViewModel and a MessageFragment.ProxyClick
 * handler. The static inflate and bind factories build an instance either from a LayoutInflater or
 * from a root view that was already inflated. A concrete subclass implements setVm and setClick,
 * which store into the protected mVm and mClick fields that the getters return. The two view
 * fields are set once, in the constructor.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel;

public abstract class FragmentMessageSysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liSystemMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected MessageViewModel mVm;

  @Bindable
  protected MessageFragment.ProxyClick mClick;

  /**
   * Takes the two views already located in the inflated layout; _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected FragmentMessageSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liSystemMessage, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liSystemMessage = liSystemMessage;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MessageFragment.ProxyClick click);

  @Nullable
  public MessageFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other deprecated ones take an explicit component; the non-deprecated
    // forms pass the default component.
    return ViewDataBinding.<FragmentMessageSysBinding>inflateInternal(inflater, R.layout.fragment_message_sys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent and gets
    // no parent layout params.
    return ViewDataBinding.<FragmentMessageSysBinding>inflateInternal(inflater, R.layout.fragment_message_sys, null, false, component);
  }

  public static FragmentMessageSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_message_sys layout, because the lookup is
    // keyed by that layout id before the result is cast.
    return (FragmentMessageSysBinding)bind(component, view, R.layout.fragment_message_sys);
  }
}
