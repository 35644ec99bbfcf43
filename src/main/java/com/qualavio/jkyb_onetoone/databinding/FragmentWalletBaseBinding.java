/*
 * Declares the typed view fields, the two bindable variables and the static factories for the
 * fragment_wallet_base layout, while FragmentWalletBaseBindingImpl supplies the setters and the
 * rebinding. Each inflate and bind overload ends in inflateInternal or the ViewDataBinding bind
 * call with R.layout.fragment_wallet_base. A caller therefore gets back an instance already mapped
 * to that layout.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel;

/**
 * Base binding for fragment_wallet_base: the tab group and pager; the back arrow goes to click.
 */
public abstract class FragmentWalletBaseBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnCash;
  @NonNull
  public final RadioGroup radioGroupFiltrate;
  @NonNull
  public final RadioButton tvDiamond;
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Holds whatever the subclass's setVm last stored, so getVm returns null until setVm has run.
   */
  @Bindable
  protected MyWalletViewModel mVm;
  @Bindable
  protected WalletFragment.ProxyClick mClick;
  /**
   * Receives the views the subclass has already picked out of the layout, so the public final
   * fields are set once and never change for this binding.
   */
  protected FragmentWalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton btnCash, RadioGroup radioGroupFiltrate, RadioButton tvDiamond, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCash = btnCash;
    this.radioGroupFiltrate = radioGroupFiltrate;
    this.tvDiamond = tvDiamond;
    this.viewPager = viewPager;
  }
  public abstract void setVm(@Nullable MyWalletViewModel vm);
  @Nullable
  public MyWalletViewModel getVm() {
    return mVm;
  }
  public abstract void setClick(@Nullable WalletFragment.ProxyClick click);
  @Nullable
  public WalletFragment.ProxyClick getClick() {
    return mClick;
  }
  /**
   * Uses the default component. With attachToRoot false, the inflated view is not added to root,
   * and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWalletBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the overload above, but with an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBaseBinding>inflateInternal(inflater, R.layout.fragment_wallet_base, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentWalletBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWalletBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBaseBinding>inflateInternal(inflater, R.layout.fragment_wallet_base, null, false, component);
  }
  /**
   * Wraps an already inflated view, using the default component.
   */
  public static FragmentWalletBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the result of the ViewDataBinding bind call, which is keyed on
   * R.layout.fragment_wallet_base.
   */
  @Deprecated
  public static FragmentWalletBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBaseBinding)bind(component, view, R.layout.fragment_wallet_base);
  }
}
