/*
 * Declares a binding for the fragment_dynamic_viewpage_item layout that exposes no view fields or
 * variables, only what ViewDataBinding itself holds. Its static inflate and bind overloads default
 * the component through DataBindingUtil. They pass that layout id to inflateInternal or bind.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public abstract class FragmentDynamicViewpageItemBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, since there are no fields to store.
   */
  protected FragmentDynamicViewpageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDynamicViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot give a detached view tree.
    return ViewDataBinding.<FragmentDynamicViewpageItemBinding>inflateInternal(inflater, R.layout.fragment_dynamic_viewpage_item, null, false, component);
  }

  @NonNull
  public static FragmentDynamicViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent for layout params and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicViewpageItemBinding>inflateInternal(inflater, R.layout.fragment_dynamic_viewpage_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicViewpageItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicViewpageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_dynamic_viewpage_item.
    return (FragmentDynamicViewpageItemBinding)bind(component, view, R.layout.fragment_dynamic_viewpage_item);
  }
}
