/*
 * Gives a typed handle on fragment_location_search, which holds no variables and no views by id;
 * callers reach its views through the root the base class keeps.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_location_search, which binds no variables.
 */
public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  protected FragmentLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
