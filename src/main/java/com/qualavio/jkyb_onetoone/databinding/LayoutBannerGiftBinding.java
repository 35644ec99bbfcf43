/*
 * Forwards the binding component, root view and observed-field count to ViewDataBinding; the Impl
 * subclass keeps the dirty-flag bookkeeping.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout_banner_gift, which binds no variables.
 */
public abstract class LayoutBannerGiftBinding extends ViewDataBinding {
  protected LayoutBannerGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
