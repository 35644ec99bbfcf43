/*
 * Declares the view handles and bindable variables for the message fragment layout, plus static
 * factories that inflate or bind R.layout.fragment_message into an instance of a concrete
 * subclass. Subclasses implement setClick and setVm. The getters return the protected fields those
 * setters store, and those fields may be null.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MessageFragment.ProxyClick mClick;

  @Bindable
  protected MessageViewModel mVm;

  // views
  @NonNull
  public final TextView btnCloseNotify;

  @NonNull
  public final TextView btnFiltrate;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * straight to ViewDataBinding. The views arrive already cast by the subclass from its bindings
   * array, in the order listed here.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCloseNotify, TextView btnFiltrate,
      MagicIndicator magicIndicator, ViewPager2 viewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseNotify = btnCloseNotify;
    this.btnFiltrate = btnFiltrate;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  public abstract void setClick(@Nullable MessageFragment.ProxyClick Click);

  @Nullable
  public MessageFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MessageViewModel Vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component. The
    // deprecated overloads pass a component explicitly and do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view. No parent layout
    // params are applied, so the caller must attach the view itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a fragment_message layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
