/*
 * Base binding for fragment_dynamic_create. It exposes the content EditText and keeps two bindable
 * values, a DynamicCreateViewModel and a click proxy. Their setters are left to the subclass so it
 * can mark dirty bits and request a rebind whenever either value is stored.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicCreateFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicCreateViewModel;

/**
 * Binding for fragment_dynamic_create: the text box is bound both ways to vm.msg_content.
 */
public abstract class FragmentDynamicCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Null until setVm is called; the subclass reads it on each rebind and on every text change.
   */
  @Bindable
  protected DynamicCreateViewModel mVm;

  /**
   * Null until setClick is called; getClick returns whatever was last set.
   */
  @Bindable
  protected DynamicCreateFragment.ProxyClick mClick;

  protected FragmentDynamicCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final after construction, so the same EditText is used for the binding's whole life.
    this.etContent = etContent;
  }

  public abstract void setVm(@Nullable DynamicCreateViewModel vm);

  @Nullable
  public DynamicCreateViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DynamicCreateFragment.ProxyClick click);

  @Nullable
  public DynamicCreateFragment.ProxyClick getClick() {
    return mClick;
  }
}
