/*
 * Declares the binding type for the shared list layout, exposing only its floating action button.
 * It has no bindable variables, so a caller just inflates R.layout.include_list or binds an
 * existing view and then uses floatbtn directly.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualavio.jkyb_onetoone.R;

public abstract class IncludeListBinding extends ViewDataBinding {
  /**
   * The floating button is the only view this type exposes.
   */
  @NonNull
  public final FloatingActionButton floatbtn;

  /**
   * The field count is supplied by the concrete subclass.
   */
  protected IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Because root is null and attachToRoot is false, the caller must add the returned view
    // itself.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // With attachToRoot true, the list layout is added to root during inflation.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // Wraps an already inflated view of this layout and casts the result.
    return (IncludeListBinding)bind(bindingComponent, view, R.layout.include_list);
  }
}
