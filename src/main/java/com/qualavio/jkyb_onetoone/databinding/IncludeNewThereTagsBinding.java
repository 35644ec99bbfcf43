/*
 * Base type for include_new_there_tags; its constructor passes the component, root view and local
 * field count straight to ViewDataBinding, with no view fields.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for include_new_there_tags, which binds no variables.
 */
public abstract class IncludeNewThereTagsBinding extends ViewDataBinding {
  protected IncludeNewThereTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
