/*
 * Binding type for the home-page header layout, exposing its banner view and the usual ways to get
 * a binding. The inflate overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those inflate R.layout.layout_head_view_home_page through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view of this layout the same
 * way. bannerView is assigned once, in the constructor, from the view the subclass found in the
 * layout.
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
 * Abstract binding for layout_head_view_home_page. The Impl subclass fills the view fields.
 */
public abstract class LayoutHeadViewHomePageBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerView;

  protected LayoutHeadViewHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static LayoutHeadViewHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadViewHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadViewHomePageBinding>inflateInternal(inflater, R.layout.layout_head_view_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadViewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadViewHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the layout params on the root in the XML are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<LayoutHeadViewHomePageBinding>inflateInternal(inflater, R.layout.layout_head_view_home_page, null, false, component);
  }

  public static LayoutHeadViewHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadViewHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadViewHomePageBinding)bind(component, view, R.layout.layout_head_view_home_page);
  }
}
