/*
 * Maps the fragment_set_pattern_locker hierarchy into four slots: the root LinearLayout, plus the
 * pattern indicator, the pattern locker view and the message text, which are found by id and
 * handed to the base constructor. It accepts no variables, and a pass binds no expressions, so the
 * dirty flag only tracks whether a pass is still due.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_set_pattern_locker: views tagged binding_1..0.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentSetPatternLockerBindingImpl extends FragmentSetPatternLockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from view ids, so the array passed to mapBindings has size 4, with
        // slot 0 for the root.
        sViewsWithIds.put(com.qualavio.jkyb_onetoone.R.id.patternIndicatorView, 1);
        sViewsWithIds.put(com.qualavio.jkyb_onetoone.R.id.patternLockerView, 2);
        sViewsWithIds.put(com.qualavio.jkyb_onetoone.R.id.textMsg, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private long mDirtyFlags = -1L;

    public FragmentSetPatternLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetPatternLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The casts assume the ids name a PatternIndicatorView, a
        // PatternLockerView and a TextView, and throw ClassCastException otherwise.
        super(bindingComponent, root, 0
            , (com.github.ihsg.patternlocker.PatternIndicatorView) bindings[1]
            , (com.github.ihsg.patternlocker.PatternLockerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for everything; requestRebind then schedules executeBindings.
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
     * No variable ids are known here, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty and returns true; any other
        // field id is ignored.
        if (fieldId != com.qualavio.jkyb_onetoone.BR._all) return false;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so hasPendingBindings reads false once the pass
        // starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
    }
}
