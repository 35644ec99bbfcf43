/*
 * Concrete binding for the dynamics list layout. mapBindings fills three slots, with the root at 0
 * and the recycler and scroll view at 1 and 2, and the views go to the base class. No dirty flags
 * are kept: invalidateAll only requests a rebind, hasPendingBindings always answers false and
 * executeBindings does nothing.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qualavio.jkyb_onetoone.BR;
import com.qualavio.jkyb_onetoone.R;

/**
 * The layout reads neither vm nor click in expressions; both are only held.
 */
public class FragmentMyChlidDynamicBindingImpl extends FragmentMyChlidDynamicBinding {
    /**
     * Ids map to slots 1 and 2 with the root at 0, so mapBindings gets a size of 3 and no included
     * layouts.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_dynamices, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
    }

    public FragmentMyChlidDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMyChlidDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With nothing marked dirty, the pass this requests has no work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even straight after a setter, because no flag exists to check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // A wrong type makes this cast throw ClassCastException; null is accepted and clears
            // mVm.
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.MyDynamicsFragment.ProxyClick) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel Vm) {
        this.mVm = Vm;
        // Unlike the flag-based bindings, no rebind is requested; only property observers of this
        // binding hear about the change.
        notifyPropertyChanged(BR.vm);
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.MyDynamicsFragment.ProxyClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no registered observable can call this.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
