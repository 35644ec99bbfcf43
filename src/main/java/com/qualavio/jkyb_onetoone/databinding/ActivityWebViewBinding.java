/*
 * Declares the typed binding for activity_web_view, holding its one WebView with an id,
 * webviewDetail, which the constructor sets once. The static inflate overloads without a component
 * pass DataBindingUtil's default component on to the ones that take it. Those call
 * ViewDataBinding.inflateInternal with the activity_web_view layout id, while bind wraps a view
 * already inflated from that layout and casts the result to this type.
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
 * Abstract binding for activity_web_view. The Impl subclass fills the view fields.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so callers can use it straight after inflate or bind
   * without waiting for a binding pass.
   */
  @NonNull
  public final android.webkit.WebView webviewDetail;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webviewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewDetail = webviewDetail;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_web_view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
