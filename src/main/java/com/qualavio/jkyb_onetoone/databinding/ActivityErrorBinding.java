/*
 * Base type that adds nothing to ViewDataBinding: its only constructor forwards the component,
 * root view and observed-field count unchanged for its subclass.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_error, which binds no variables.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
