/*
 * Base binding for fragment_informer. It exposes the description EditText and holds an
 * InformerViewModel as its one bindable value. The subclass implements setVm and copies typed text
 * into the model.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel;

/**
 * Binding for fragment_informer: the description box writes into vm.editstr.
 */
public abstract class FragmentInformerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Null until setVm is called; the subclass's text watcher reads it on each change.
   */
  @Bindable
  protected InformerViewModel mVm;

  protected FragmentInformerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  public abstract void setVm(@Nullable InformerViewModel vm);

  @Nullable
  public InformerViewModel getVm() {
    return mVm;
  }
}
