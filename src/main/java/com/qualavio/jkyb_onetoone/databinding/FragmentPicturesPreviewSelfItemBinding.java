/*
 * Base binding type for fragment_pictures_preview_self_item; it only hands its constructor
 * arguments to ViewDataBinding.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_pictures_preview_self_item, which binds no variables.
 */
public abstract class FragmentPicturesPreviewSelfItemBinding extends ViewDataBinding {
  protected FragmentPicturesPreviewSelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
