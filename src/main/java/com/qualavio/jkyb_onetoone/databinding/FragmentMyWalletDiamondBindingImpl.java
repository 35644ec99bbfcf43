/*
 * Keeps the wallet screen's three texts in step with three LiveData values from the view model and
 * sends two button taps to the click proxy. Setting vm or click, or a change reported through
 * onFieldChange, raises the single dirty bit and asks for a rebind. executeBindings then reads the
 * current vm, registers its coin, exchange_coin and exchange_coin_desc LiveData in observation
 * slots 0 to 2, and writes their values as text. Taps reach _internalCallbackOnClick through two
 * listeners that are built once in the constructor, and these read click only at the moment of the
 * tap.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Binds fragment_my_wallet_diamond: coin, exchange_coin and exchange_coin_desc of vm are observed and shown; the recharge and exchange buttons call click.
 */
public class FragmentMyWalletDiamondBindingImpl extends FragmentMyWalletDiamondBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description text is found by id, into slot 6 of the seven-slot bindings array.
        // Slots 0 to 5 are the root and the five bound TextViews.
        sViewsWithIds.put(R.id.tv_doamond_desc, 6);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMyWalletDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five bound TextViews and the description text that is found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observation slot for each LiveData registered in executeBindings,
        // numbered 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag was only needed by mapBindings to find this view, so it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick. 1 calls
        // goRecharge and 2 calls toCash.
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first pass attaches both listeners and writes the texts,
        // even while vm and click are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag this binding uses, so it
                // already stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm or click returns false, so a generic caller can tell the variable
        // is not declared in this layout.
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel) variable);
        }
        else if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.MyWalletDiamondFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // it, so a set racing a rebind still leaves a pending flag.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its vm property changed. This is
        // separate from the rebind request that follows.
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.MyWalletDiamondFragment.ProxyClick Click) {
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
            // Returning true reports the change as handled, and the base class then schedules the
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change that arrives while views are
            // being updated sets a fresh flag and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel vm = mVm;
        // A null vm leaves value0 null, which drops any earlier registration in slot 0 and clears
        // the text.
        androidx.lifecycle.LiveData<?> value0 = vm != null ? vm.getCoin() : null;
        updateLiveDataRegistration(0, value0);
        // String.valueOf receives the held Object. A value of 120 shows as "120", and a LiveData
        // that holds no value yet shows "null".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0 != null ? (CharSequence) String.valueOf(value0.getValue()) : null);
        androidx.lifecycle.LiveData<?> value1 = vm != null ? vm.getExchange_coin() : null;
        // Registering on every pass moves observation to whichever LiveData the current vm
        // returns.
        updateLiveDataRegistration(1, value1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1 != null ? (CharSequence) String.valueOf(value1.getValue()) : null);
        androidx.lifecycle.LiveData<?> value2 = vm != null ? vm.getExchange_coin_desc() : null;
        updateLiveDataRegistration(2, value2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2 != null ? (CharSequence) String.valueOf(value2.getValue()) : null);
        // The two listener objects never change after construction, so this step only makes sure
        // they are attached whenever the bit is set.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.MyWalletDiamondFragment.ProxyClick click = mClick;
        // A tap before setClick, or after click has been set to null, is dropped with no effect.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                click.goRecharge();
                break;
            }
            case 2: {
                click.toCash();
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1L before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
