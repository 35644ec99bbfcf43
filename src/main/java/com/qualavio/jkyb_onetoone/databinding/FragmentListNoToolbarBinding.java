package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_list_no_toolbar: the layout binds no variables; views are looked up by id.
 */
public abstract class FragmentListNoToolbarBinding extends ViewDataBinding {
  protected FragmentListNoToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
