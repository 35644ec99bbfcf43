/*
 * Declares the binding type for fragment_settlement, which exposes thirteen views with ids as
 * public final fields and holds a SettlementViewModel and a click handler. Callers obtain it
 * through inflate or bind and read the view fields directly. They pass vm and click to setters
 * that the subclass implements. The shorter inflate and bind overloads forward to the deprecated
 * overloads that take an explicit component, passing the default component.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.SettlementFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.SettlementViewModel;

/**
 * Base for the fragment_settlement binding: the views with ids and the vm and click variables.
 */
public abstract class FragmentSettlementBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass found, and is
   * never reassigned.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvQuite;

  @NonNull
  public final TextView tvZan;

  /**
   * Stored by the subclass's setVm; null until that runs.
   */
  @Bindable
  protected SettlementViewModel mVm;

  /**
   * Stored by the subclass's setClick; null until that runs.
   */
  @Bindable
  protected SettlementFragment.ProxyClick mClick;

  /**
   * Views must arrive in the declared parameter order. Eleven of them share the TextView type, so
   * a swapped argument would still compile.
   */
  protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RoundImageView ivHead, TextView tvCoin, TextView tvEvaluate, TextView tvFollow, TextView tvGiftCount, TextView tvCancle, TextView tvLongTime, TextView tvName, TextView tvDeclaration, TextView tvVideoCount, TextView tvQuite, TextView tvZan) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.tvCoin = tvCoin;
    this.tvEvaluate = tvEvaluate;
    this.tvFollow = tvFollow;
    this.tvGiftCount = tvGiftCount;
    this.tvCancle = tvCancle;
    this.tvLongTime = tvLongTime;
    this.tvName = tvName;
    this.tvDeclaration = tvDeclaration;
    this.tvVideoCount = tvVideoCount;
    this.tvQuite = tvQuite;
    this.tvZan = tvZan;
  }

  public abstract void setVm(@Nullable SettlementViewModel vm);

  @Nullable
  public SettlementViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SettlementFragment.ProxyClick click);

  @Nullable
  public SettlementFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. attachToRoot follows LayoutInflater rules, so with a null
   * root nothing is attached.
   */
  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_settlement so the library selects the matching binding; component
    // may be null.
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is not attached to anything.
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_settlement, using the default
   * component.
   */
  public static FragmentSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands component through to the library's bind and casts the result to this type.
    return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
  }
}
