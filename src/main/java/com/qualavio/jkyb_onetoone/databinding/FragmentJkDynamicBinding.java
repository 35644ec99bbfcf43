/*
 * Declares typed handles for the dynamic-feed layout's views and its one bindable variable, a
 * click handler, leaving setClick abstract. The inflate and bind overloads all resolve
 * R.layout.fragment_jk_dynamic through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.qualavio.jkyb_onetoone.ui.fragment.dynamic.JKDynamicFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentJkDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFiltrate;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  /**
   * Set only through the abstract setClick and returned as-is by getClick; it stays null until a
   * handler is set.
   */
  @Bindable
  protected JKDynamicFragment.ProxyClick mClick;

  protected FragmentJkDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFiltrate, TextView btnSearch, MagicIndicator magicIndicator,
      ViewPager2 viewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFiltrate = btnFiltrate;
    this.btnSearch = btnSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  /**
   * An implementation must store the handler in mClick so that getClick reflects it.
   */
  public abstract void setClick(@Nullable JKDynamicFragment.ProxyClick click);

  @Nullable
  public JKDynamicFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentJkDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJkDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated view to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentJkDynamicBinding>inflateInternal(inflater, R.layout.fragment_jk_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJkDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJkDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentJkDynamicBinding>inflateInternal(inflater, R.layout.fragment_jk_dynamic, null, false, component);
  }

  public static FragmentJkDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJkDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_jk_dynamic, so a view from another layout
    // does not yield this type.
    return (FragmentJkDynamicBinding)bind(component, view, R.layout.fragment_jk_dynamic);
  }
}
