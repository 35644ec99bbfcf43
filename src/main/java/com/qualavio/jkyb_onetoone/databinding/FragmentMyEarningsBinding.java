/*
 * Exposes the earnings screen's five views with ids as final fields, and the view model and click
 * proxy as @Bindable fields. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those pass
 * R.layout.fragment_my_earnings to the library and return the concrete binding it builds. The
 * setters are abstract, and the getters return the stored fields, or null before a setter has run.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.earnings.MyEarningsFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MyEarningsViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for fragment_my_earnings: income texts from vm; back, help, exchange, withdraw and the Alipay row go to click.
 */
public abstract class FragmentMyEarningsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExchange;
  @NonNull
  public final TextView btnWithdraw;
  /**
   * Typed as the library's SwipeRecyclerView, so callers reach its extra API without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recycler;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView tvZhifubao;
  @Bindable
  protected MyEarningsViewModel mVm;
  @Bindable
  protected MyEarningsFragment.ProxyClick mClick;
  /**
   * Views are assigned once to final fields, so the binding stays tied to the views it was
   * constructed with.
   */
  protected FragmentMyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExchange, TextView btnWithdraw, SwipeRecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView tvZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnWithdraw = btnWithdraw;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.tvZhifubao = tvZhifubao;
  }
  public abstract void setVm(@Nullable MyEarningsViewModel vm);
  @Nullable
  public MyEarningsViewModel getVm() {
    return mVm;
  }
  public abstract void setClick(@Nullable MyEarningsFragment.ProxyClick click);
  @Nullable
  public MyEarningsFragment.ProxyClick getClick() {
    return mClick;
  }
  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so globally installed binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params to the inflated top
    // view.
    return ViewDataBinding.<FragmentMyEarningsBinding>inflateInternal(inflater, R.layout.fragment_my_earnings, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return the view detached; the caller has to add it to a parent.
    return ViewDataBinding.<FragmentMyEarningsBinding>inflateInternal(inflater, R.layout.fragment_my_earnings, null, false, component);
  }
  public static FragmentMyEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the subclass from the layout id, so the cast holds only for views
    // inflated from fragment_my_earnings.
    return (FragmentMyEarningsBinding)bind(component, view, R.layout.fragment_my_earnings);
  }
}
