package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_dynamic_ac_message_base: the layout binds no variables; views are looked up by id.
 */
public abstract class FragmentDynamicAcMessageBaseBinding extends ViewDataBinding {
  protected FragmentDynamicAcMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
