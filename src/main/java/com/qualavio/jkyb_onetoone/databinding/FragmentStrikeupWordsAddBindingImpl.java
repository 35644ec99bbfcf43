/*
 * Keeps one edit text and the view model's words_str live data in step in both directions.
 * executeBindings registers slot 0 on words_str, writes its value into the field and installs a
 * text watcher. Typing then runs mboundView1TextAttrChanged, which writes the text back into
 * words_str. That change marks the binding dirty, so the next pass brings the stored value back to
 * the field.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_strikeup_words_add: views tagged binding_1..1, 1 observed live data of vm (two-way for the edit texts).
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentStrikeupWordsAddBindingImpl extends FragmentStrikeupWordsAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // text typed into mboundView1 goes back into vm.words_str
    private final androidx.databinding.InverseBindingListener mboundView1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mVm at the moment of typing, so text typed while no view model or live data is
            // set is dropped rather than stored.
            com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel vm = mVm;
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld = vm != null ? vm.getWords_str() : null;
            if (ld != null) ld.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));
        }
    };
    private long mDirtyFlags = -1L;

    public FragmentStrikeupWordsAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root and the edit text at indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStrikeupWordsAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which holds the words_str observer.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpWordsAddFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpWordsAddFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    /**
     * The next pass moves the slot 0 observer to the new model's words_str and overwrites the
     * field with its value, which replaces text typed under the old model.
     */
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    /**
     * Also reached when the edit text's own input changes words_str. Only BR._all marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.qualavio.jkyb_onetoone.BR._all) return false;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an edit made during the pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld0 = vm != null ? vm.getWords_str() : null;
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        // setText leaves the field untouched when its text already matches, so the value that
        // typing just wrote back does not reset the cursor. A null vm or value empties the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0 == null ? "" : String.valueOf(v0));
        // Null before, on and after callbacks leave only the inverse listener, which fires after
        // each edit. Installing the watcher after setText keeps the first pass's write from
        // echoing back into words_str, and each pass replaces the earlier watcher instead of
        // adding another.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1TextAttrChanged);
    }
}
