/*
 * Entry point for the wallet cash layout. The plain inflate and bind overloads fill in the default
 * binding component and forward to the deprecated ones, which pass
 * R.layout.fragment_my_wallet_cash to the library and get back a concrete binding. Only the wallet
 * view model is held, with an abstract setter and a getter that returns null until it is set.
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
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel;

/**
 * Base binding for fragment_my_wallet_cash: cash balance, amount under review and the bound account from vm.
 */
public abstract class FragmentMyWalletCashBinding extends ViewDataBinding {
  @Bindable
  protected MyWalletViewModel mVm;
  /**
   * Takes no views, since the subclass keeps its bound views in private fields.
   */
  protected FragmentMyWalletCashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setVm(@Nullable MyWalletViewModel vm);
  @Nullable
  public MyWalletViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static FragmentMyWalletCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so globally installed binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyWalletCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root lends layout params to the top view.
    return ViewDataBinding.<FragmentMyWalletCashBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_cash, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyWalletCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyWalletCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the view detached, without layout params from a container.
    return ViewDataBinding.<FragmentMyWalletCashBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_cash, null, false, component);
  }
  public static FragmentMyWalletCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMyWalletCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout, because the subclass is chosen by
    // layout id.
    return (FragmentMyWalletCashBinding)bind(component, view, R.layout.fragment_my_wallet_cash);
  }
}
