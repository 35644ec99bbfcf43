/*
 * mapBindings collects four tagged views into slots 0 to 3, the root and three TextViews, and the
 * empty id table means no view is found by id. Setting vm marks bit 0x1 and requests a rebind.
 * executeBindings then fetches three LiveData from the view model, registers each in its own local
 * slot 0 to 2, and writes String.valueOf of each current value into one TextView. Dirty state
 * lives in a single long declared at the end of the class.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Binds fragment_my_wallet_cash: balance, audit_moeny and pay_number of vm are observed and shown.
 */
public class FragmentMyWalletCashBindingImpl extends FragmentMyWalletCashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Empty rather than null: it has no entries, so no id lookup matches and views are taken
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMyWalletCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all bindings, since every pass rewrites all three texts.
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
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            // A wrong type makes this cast throw ClassCastException; null is accepted and clears
            // mVm.
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData (one slot per bound text) asks for a full rebind when its value changes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true asks the library to schedule a rebind, and false leaves the binding
            // unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing before the work means a LiveData change during the pass marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel vm = mVm;
        // A null vm gives a null source; registering null drops the observer in that slot and the
        // text is cleared.
        androidx.lifecycle.LiveData<?> value0 = vm != null ? vm.getBalance() : null;
        updateLiveDataRegistration(0, value0);
        // String.valueOf of a LiveData holding no value yields the text "null"; for example, a
        // balance of 12.5 shows as "12.5".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0 != null ? (CharSequence) String.valueOf(value0.getValue()) : null);
        androidx.lifecycle.LiveData<?> value1 = vm != null ? vm.getAudit_moeny() : null;
        updateLiveDataRegistration(1, value1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1 != null ? (CharSequence) String.valueOf(value1.getValue()) : null);
        androidx.lifecycle.LiveData<?> value2 = vm != null ? vm.getPay_number() : null;
        updateLiveDataRegistration(2, value2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2 != null ? (CharSequence) String.valueOf(value2.getValue()) : null);
    }
    /**
     * Declared last, but field initializers run right after the super constructor and before the
     * constructor body, so the all-ones value is set before invalidateAll lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
