/*
 * Base type for the include_list_officia_notify layout; it only forwards the component, root view
 * and local field count to ViewDataBinding.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for include_list_officia_notify, which binds no variables.
 */
public abstract class IncludeListOfficiaNotifyBinding extends ViewDataBinding {
  protected IncludeListOfficiaNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
