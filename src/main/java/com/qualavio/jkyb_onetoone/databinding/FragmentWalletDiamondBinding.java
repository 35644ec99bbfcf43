/*
 * Holds the list and pull-to-refresh views of fragment_wallet_diamond together with the vm and
 * click variables, and offers the static ways to obtain a binding for that layout. The setters are
 * abstract, so a concrete subclass decides how a stored vm or click reaches the views, and the
 * getters only return the last stored values. Each factory ends in inflateInternal or the
 * ViewDataBinding bind call keyed on R.layout.fragment_wallet_diamond.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletDiamondFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for fragment_wallet_diamond: the balance texts come from vm, the recharge tap goes to click.
 */
public abstract class FragmentWalletDiamondBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Null until a subclass's setVm stores a value; getVm returns it unchanged.
   */
  @Bindable
  protected MyWalletViewModel mVm;
  /**
   * Null until setClick stores one; getClick returns whatever was stored last.
   */
  @Bindable
  protected WalletDiamondFragment.ProxyClick mClick;
  /**
   * The subclass passes its local field count and the two views. The fields are final, so they
   * cannot be swapped after construction.
   */
  protected FragmentWalletDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
  public abstract void setVm(@Nullable MyWalletViewModel vm);
  @Nullable
  public MyWalletViewModel getVm() {
    return mVm;
  }
  public abstract void setClick(@Nullable WalletDiamondFragment.ProxyClick click);
  @Nullable
  public WalletDiamondFragment.ProxyClick getClick() {
    return mClick;
  }
  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static FragmentWalletDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWalletDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDiamondBinding>inflateInternal(inflater, R.layout.fragment_wallet_diamond, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentWalletDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWalletDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDiamondBinding>inflateInternal(inflater, R.layout.fragment_wallet_diamond, null, false, component);
  }
  /**
   * Binds an already inflated view using the default component. The overload below casts the
   * result to this type.
   */
  public static FragmentWalletDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWalletDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletDiamondBinding)bind(component, view, R.layout.fragment_wallet_diamond);
  }
}
