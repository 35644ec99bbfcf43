/*
 * Shows the view model's city text in the TextView at slot 1 and keeps it current by observing the
 * city LiveData in local field slot 0. setVm stores the model and requests a rebind.
 * executeBindings then registers the LiveData for slot 0 and writes its current value, and a later
 * value change reaches onFieldChange, which marks the binding dirty and returns true to get
 * another pass. A null vm unregisters the slot and sets the text to null.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class IncludeUserhomepageTagsBindingImpl extends IncludeUserhomepageTagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public IncludeUserhomepageTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the TextView; neither comes from an id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeUserhomepageTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateLiveDataRegistration(0, ...) for the city LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4, the same id setVm passes to notifyPropertyChanged. Anything else
        // returns false, and a value that is not a UserHomePageViewModel fails the cast.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the city LiveData, exists. Bit 0x2 differs from the 0x1 used by setVm, but
        // any nonzero flag makes hasPendingBindings true, and executeBindings binds everything
        // whichever bit is set.
        if (localFieldId != 0) return false;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without checking which bits were set, so each pass rebinds the text in
        // full.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm = mVm;
        String city = null;
        if (vm != null) {
            // Registering on every pass swaps the observed LiveData when vm changes. The value
            // comes from a second getCity call, so the text matches the registered LiveData only
            // if getCity returns the same object both times.
            updateLiveDataRegistration(0, vm.getCity());
            city = vm.getCity().getValue();
        } else {
            // With no vm, the slot is unregistered, so later city changes no longer reach
            // onFieldChange.
            updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) null);
        }
        // city is null when vm is null or when the LiveData holds no value yet, and the TextView
        // then gets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, city);
    }
}
