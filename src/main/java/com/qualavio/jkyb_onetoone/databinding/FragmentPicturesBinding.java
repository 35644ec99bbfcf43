/*
 * Base binding type for fragment_pictures; it only passes its constructor arguments on to
 * ViewDataBinding.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_pictures, which binds no variables.
 */
public abstract class FragmentPicturesBinding extends ViewDataBinding {
  protected FragmentPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
