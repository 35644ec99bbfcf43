/*
 * Gives typed access to the fragment_my_wallet_diamond layout. It exposes the one view found by
 * id, tvDoamondDesc, and holds the two bindable variables vm and click. Its static inflate and
 * bind factories all pass this layout id to ViewDataBinding. The concrete subclass implements
 * setVm and setClick so that setting either one schedules a rebind. The getters here return
 * whatever was last set, which may be null.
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
import android.widget.TextView;
import com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.MyWalletDiamondFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel;

/**
 * Base binding for fragment_my_wallet_diamond: coin, exchangeable coin and its note from vm; exchange and recharge taps go to click.
 */
public abstract class FragmentMyWalletDiamondBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDoamondDesc;
  @Bindable
  protected MyWalletViewModel mVm;
  @Bindable
  protected MyWalletDiamondFragment.ProxyClick mClick;
  protected FragmentMyWalletDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDoamondDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoamondDesc = tvDoamondDesc;
  }
  public abstract void setVm(@Nullable MyWalletViewModel vm);
  @Nullable
  public MyWalletViewModel getVm() {
    return mVm;
  }
  public abstract void setClick(@Nullable MyWalletDiamondFragment.ProxyClick click);
  @Nullable
  public MyWalletDiamondFragment.ProxyClick getClick() {
    return mClick;
  }
  @NonNull
  public static FragmentMyWalletDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyWalletDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWalletDiamondBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_diamond, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyWalletDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyWalletDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWalletDiamondBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_diamond, null, false, component);
  }
  public static FragmentMyWalletDiamondBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMyWalletDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_my_wallet_diamond layout.
    return (FragmentMyWalletDiamondBinding)bind(component, view, R.layout.fragment_my_wallet_diamond);
  }
}
