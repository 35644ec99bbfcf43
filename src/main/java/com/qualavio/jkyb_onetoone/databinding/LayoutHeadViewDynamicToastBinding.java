/*
 * Sends the binding component, root view and observed-field count up to ViewDataBinding; the Impl
 * subclass handles pending-rebind tracking.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout_head_view_dynamic_toast, which binds no variables.
 */
public abstract class LayoutHeadViewDynamicToastBinding extends ViewDataBinding {
  protected LayoutHeadViewDynamicToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
