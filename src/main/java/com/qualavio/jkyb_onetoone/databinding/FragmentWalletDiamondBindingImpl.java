/*
 * Binds the wallet diamond screen: three text views show three string LiveData values read from
 * the view model, and a fourth text view sends taps to the click proxy's goRecharge. Setters and
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. The swipe refresh layout and recycler view are only handed to the superclass and are never
 * bound here.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentWalletDiamondBindingImpl extends FragmentWalletDiamondBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by id take slots 5 and 6, after the views in slots 0 to 4 that the
        // constructor casts directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // goRecharge
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Maps the inflated view tree into a 7-slot array, one more than the highest slot used, and
     * hands it to the private constructor.
     */
    public FragmentWalletDiamondBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWalletDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one observer slot for each LiveData watched in executeBindings: 0
        // titleCoin, 1 coin, 2 descCoin.
        super(bindingComponent, root, 3
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit only, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full rebind because every mask in executeBindings
                // contains it; for example 0x20 & 0x29 is nonzero, so titleCoin is re-read even
                // though its own bit 0x1 is clear.
                mDirtyFlags = 0x20L;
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
        // An unknown id changes nothing and returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 4: vm, 1: click
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletDiamondFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel Vm) {
        // Bit 0x8 is in the masks 0x29, 0x2a and 0x2c, so a new view model makes all three text
        // sections re-read their LiveData from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletDiamondFragment.ProxyClick Click) {
        // Bit 0x10 is outside the 0x2f mask, so a new click proxy rewrites no view; it takes
        // effect because the tap handler reads mClick at tap time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A
        // change is handled only when fieldId is 0, meaning the whole value changed; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleCoin((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmCoin((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmDescCoin((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleCoin(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTitleCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only titleCoin's bit, so the next pass re-reads titleCoin alone and
                    // updates only mboundView1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoin(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescCoin(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmDescCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being set marks fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleCoinToString = null;
        java.lang.String vmCoinToString = null;
        java.lang.String vmDescCoinToString = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTitleCoin = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmCoin = null;
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletDiamondFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmDescCoin = null;

        // 0x2f covers every bit except click's 0x10, so a pass caused only by setClick skips all
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                    // With no view model the LiveData stays null, the registration in slot 0 is
                    // dropped and the text view is set to null.
                    if (vm != null) {
                        // read vm.titleCoin
                        vmTitleCoin = vm.getTitle_coin();
                    }
                    updateLiveDataRegistration(0, vmTitleCoin);


                    if (vmTitleCoin != null) {
                        // read vm.titleCoin.getValue()
                        vmTitleCoinToString = vmTitleCoin.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.coin
                        vmCoin = vm.getCoin();
                    }
                    updateLiveDataRegistration(1, vmCoin);


                    if (vmCoin != null) {
                        // read vm.coin.getValue()
                        vmCoinToString = vmCoin.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.descCoin
                        vmDescCoin = vm.getDesc_coin();
                    }
                    updateLiveDataRegistration(2, vmDescCoin);


                    if (vmDescCoin != null) {
                        // read vm.descCoin.getValue()
                        vmDescCoinToString = vmDescCoin.getValue();
                    }
            }
        }
        // Text is written only for dirty sections, using the values read above; views whose
        // sections are clean keep their current text.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleCoinToString);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCoinToString);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescCoinToString);
        }
        // The listener never changes, so it is attached only on a full rebind, bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.WalletDiamondFragment.ProxyClick click = mClick;



        // mClick is copied to a local first so the null check and the call see the same proxy;
        // with no proxy the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.goRecharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleCoin
        flag 1 (0x2L): vm.coin
        flag 2 (0x4L): vm.descCoin
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
