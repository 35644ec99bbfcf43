/*
 * Binding for fragment_informer where data moves only from the view to the model. The text watcher
 * is installed once in the constructor and reads mVm on every change. setVm only stores the model
 * and announces it, and no dirty state is kept, so rebind passes have nothing to do.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qualavio.jkyb_onetoone.BR;

public class FragmentInformerBindingImpl extends FragmentInformerBinding {
    public FragmentInformerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views, the root at slot 0 and the EditText at slot 1, with no include or id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentInformerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so no observable is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.etContent.setTag(null);
        setRootTag(root);
        // The typed text flows into vm.editstr.
        TextViewBindingAdapter.setTextWatcher(etContent, null, null, null, () -> {
            // If mVm is null the typed text is dropped, and a model set later receives only text
            // typed after that point.
            if (mVm != null) mVm.getEditstr().setValue(etContent.getText().toString());
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty flags are kept, so this always reports no pending pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.vm returns false without touching state.
        if (BR.vm != variableId) return false;
        setVm((com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel) variable);
        return true;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(BR.vm);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
