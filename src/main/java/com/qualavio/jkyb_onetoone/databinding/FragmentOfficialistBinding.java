/*
 * Base binding type for fragment_officialist; it adds nothing to ViewDataBinding beyond passing
 * the constructor arguments up.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_officialist, which binds no variables.
 */
public abstract class FragmentOfficialistBinding extends ViewDataBinding {
  protected FragmentOfficialistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
