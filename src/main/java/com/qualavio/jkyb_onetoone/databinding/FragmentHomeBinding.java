/*
 * Base type and factory for the fragment_home binding. It exposes the header buttons, notification
 * bar, tab indicator and ViewPager2 as final fields filled by the subclass, and holds a click
 * proxy and a view model as bindable values. The inflate and bind overloads pass through
 * deprecated twins to ViewDataBinding with the default component and R.layout.fragment_home.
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
 * Abstract binding for fragment_home. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The subclass reads this at the moment a view is clicked, so whichever proxy is set then
   * handles the click; when it is null, clicks do nothing.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick mClick;

  /**
   * Set through setVm; getVm returns the latest value or null.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel mVm;

  @NonNull
  public final android.widget.TextView btnCloseNotify;

  @NonNull
  public final android.widget.TextView btnFiltrate;

  @NonNull
  public final android.widget.TextView btnLeaderBoard;

  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.widget.LinearLayout liNotify;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Each view the subclass mapped is stored once here and stays the same for the binding's life.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCloseNotify, android.widget.TextView btnFiltrate, android.widget.TextView btnLeaderBoard, android.widget.TextView btnSearch, android.widget.LinearLayout liNotify, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseNotify = btnCloseNotify;
    this.btnFiltrate = btnFiltrate;
    this.btnLeaderBoard = btnLeaderBoard;
    this.btnSearch = btnSearch;
    this.liNotify = liNotify;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which also sets its model dirty bit and announces the change.
   */
  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel Vm);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
