/*
 * Maps the fragment_wallet_base views into the binding and wires one click path: executeBindings
 * attaches mCallback1 to the ImageView at slot 1, and a tap comes back through
 * _internalCallbackOnClick, which forwards it to the current click variable. All state changes go
 * through the single dirty bit 0x1 in mDirtyFlags. setVm, setClick, invalidateAll and
 * onFieldChange set that bit and request a rebind, and executeBindings takes and clears it under
 * the same lock before applying it. The vm value is stored and announced, but no binding step
 * reads it.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Binds fragment_wallet_base: the back arrow (binding_1) calls click.back(); the tabs and pager only get their fields.
 */
public class FragmentWalletBaseBindingImpl extends FragmentWalletBaseBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not looked up by id
        // here; the constructor reads them as the root and the ImageView and then clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_filtrate, 2);
        sViewsWithIds.put(R.id.btn_cash, 3);
        sViewsWithIds.put(R.id.tv_diamond, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Built once in the constructor with source id 1, the same id that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWalletBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the ImageView, and 2 to 5 are the ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty and schedules the first rebind, which is when the click listener
        // actually gets attached to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel) variable);
        }
        else if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks the bit, notifies observers of the vm property, then requests a
     * rebind. executeBindings reads no vm data, so that rebind only re-attaches the click
     * listener.
     */
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletFragment.ProxyClick Click) {
        // mCallback1 reads mClick at tap time, so a new or null click takes effect on the next tap
        // even before the requested rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData (one slot per bound text) asks for a full rebind when its value changes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, with the dirty bit already set; any
            // other fieldId leaves the flags alone and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Attaches the listener on every pass that saw bit 0x1, which includes the first pass
            // after construction.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so a concurrent setClick(null) between the check and the call
        // cannot cause a NullPointerException. With no click set, the tap is ignored.
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletFragment.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Id 1 is the only source handled; any other id falls through with no action.
            case 1: {
                click.back();
                break;
            }
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer right after the super constructor
     * returns, before the constructor body, whose invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
