/*
 * Holds the click handler and view model for the sounds setting layout without binding either of
 * them to a view. The constructor captures only the root, and executeBindings just consumes the
 * dirty flag. As a result, setters and invalidateAll change nothing visible, and the stored values
 * stay reachable through the base class getters.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_strikeup_sounds_setting: no bound expressions.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentStrikeupSoundsSettingBindingImpl extends FragmentStrikeupSoundsSettingBinding {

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
    private long mDirtyFlags = -1L;

    public FragmentStrikeupSoundsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means only the root, at index 0, is tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentStrikeupSoundsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no live data is observed here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // The pass this schedules clears the dirty flag and does nothing else.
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

    /**
     * Routes by id to the typed setters. Any other id returns false, and a mistyped value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSoundsSettingFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSoundsSettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    /**
     * Stores the model for getVm, and the rebind requested here produces a pass with no effect on
     * the views.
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
     * Nothing is observed, so this method only matters if a change is reported, and then only a
     * BR._all change requests a rebind.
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
        // Clearing the flag is all the pass does. hasPendingBindings then returns false until a
        // setter or invalidateAll sets the flag again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
    }
}
