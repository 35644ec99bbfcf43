/*
 * Declares the views and the two bindable variables of the fragment_wallet_recharge layout, plus
 * static factories that inflate or bind that layout and return the concrete binding. Subclasses
 * implement setVm and setClick; the getters only return the stored fields.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge.MyWalletRechargeFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletRechargeViewModel;

public abstract class FragmentWalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvMyDiamond;

  @NonNull
  public final TextView tvTitleRecharge;

  @NonNull
  public final TextView tvTx;

  @Bindable
  protected MyWalletRechargeViewModel mVm;

  @Bindable
  protected MyWalletRechargeFragment.ProxyClick mClick;

  /**
   * The view arguments are picked out of the mapped bindings array by the subclass;
   * _localFieldCount tells the superclass how many observed values to track.
   */
  protected FragmentWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAvatar, RecyclerView rvItems, TextView tvMyDiamond,
      TextView tvTitleRecharge, TextView tvTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvItems = rvItems;
    this.tvMyDiamond = tvMyDiamond;
    this.tvTitleRecharge = tvTitleRecharge;
    this.tvTx = tvTx;
  }

  public abstract void setVm(@Nullable MyWalletRechargeViewModel vm);

  @Nullable
  public MyWalletRechargeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MyWalletRechargeFragment.ProxyClick click);

  @Nullable
  public MyWalletRechargeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentWalletRechargeBinding>inflateInternal(inflater, R.layout.fragment_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is attached nowhere and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWalletRechargeBinding>inflateInternal(inflater, R.layout.fragment_wallet_recharge, null, false, component);
  }

  public static FragmentWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // fragment_wallet_recharge.
    return (FragmentWalletRechargeBinding)bind(component, view, R.layout.fragment_wallet_recharge);
  }
}
