/*
 * Binds a layout whose root LinearLayout holds one included recycler-view layout and declares no
 * variables, so its work is to keep that included binding in step with its own state. The
 * constructor maps the view tree into a two-slot array, with the root at index 0 and the included
 * binding at index 1, then marks itself dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the included binding, so a rebind
 * or lifecycle change here also reaches it.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentDynamicViewpageItemBindingImpl extends FragmentDynamicViewpageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots match the count given to mapBindings; setIncludes places the include inside
        // the view at index 0 and stores its binding at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview});
        // No view is looked up by id, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualavio.jkyb_onetoone.databinding.IncludeRecyclerviewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentDynamicViewpageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicViewpageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qualavio.jkyb_onetoone.databinding.IncludeRecyclerviewBinding) bindings[1];
        // Registering the include as contained lets its bindings run as part of this binding's
        // pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes the next pass refresh it, not just this root.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a pass only runs the included binding's pending work.
        executeBindingsOn(mboundView0);
    }
}
