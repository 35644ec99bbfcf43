/*
 * Gives a typed handle on fragment_login_binding, a layout with no variables and no views by id;
 * its views are reached through the root the base class holds.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_login_binding, which binds no variables.
 */
public abstract class FragmentLoginBindingBinding extends ViewDataBinding {
  protected FragmentLoginBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
