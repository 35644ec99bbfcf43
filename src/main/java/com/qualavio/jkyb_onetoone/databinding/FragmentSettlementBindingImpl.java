/*
 * Binds the settlement screen's views to a SettlementViewModel and a click handler. Six
 * StringLiveData fields of the view model supply the avatar image and five texts. A click handler
 * reached through two shared click listeners handles taps on the back view and the evaluate view.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits. It then refreshes only the views whose bits
 * are set, re-reading each LiveData and re-registering its observer.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentSettlementBindingImpl extends FragmentSettlementBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no bound expression to fixed slots 10 to 14 of the
        // bindings array. Slot 0 holds the root and slots 1 to 9 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_follow, 10);
        sViewsWithIds.put(R.id.tv_cancle, 11);
        sViewsWithIds.put(R.id.tv_quite, 12);
        sViewsWithIds.put(R.id.tv_declaration, 13);
        sViewsWithIds.put(R.id.tv_zan, 14);
    }
    /**
     * Kept privately because the base class exposes no field for the root or the back button, yet
     * both are touched here (tag cleared, listener set).
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvBack;
    /**
     * Created once in the constructor with source ids 1 and 2, and attached when bit 0x100 is set.
     * Each one routes back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 14, the highest being tvZan's 14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the LiveData indices 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find each bound view, so they are free for other use
        // after binding.
        this.ivBg.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBack = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvBack.setTag(null);
        this.tvCoin.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvLongTime.setTag(null);
        this.tvName.setTag(null);
        this.tvVideoCount.setTag(null);
        // Associates this binding with the root view so the view can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x100 bit, not every bit. Every mask tested in executeBindings includes
        // 0x100, so the first pass still refreshes all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x100 alone already forces every branch of
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 goes to setVm and id 1 goes to setClick. Any other id leaves both
        // untouched and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SettlementViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.SettlementFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettlementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every mask for the six LiveData branches. Replacing the view
            // model, including with null, re-reads all six fields and moves their observers to the
            // new LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.SettlementFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 appears in none of the masks in executeBindings, so a new handler changes
            // no view. It is picked up when a click arrives, because _internalCallbackOnClick
            // reads mClick at that moment.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, from 0 (avatar) to 5
        // (Coin2). An unknown index returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAvatar((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmCoincount((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmTimeCount((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmNickName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeVmCoin1((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeVmCoin2((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAvatar(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmUserAvatar, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the avatar dirty. Any other
        // fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoincount(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmCoincount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeCount(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTimeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoin1(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmCoin1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoin2(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmCoin2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change arriving while views are being
        // updated therefore sets fresh bits and triggers another pass, instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model and handler once, so a concurrent setter cannot swap them mid-pass.
        com.qualavio.jkyb_onetoone.viewmodel.state.SettlementViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.SettlementFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmUserAvatar = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmCoincount = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTimeCount = null;
        java.lang.String vmCoincountGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmNickName = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmCoin1 = null;
        java.lang.String vmTimeCountGetValue = null;
        java.lang.String vmNickNameGetValue = null;
        java.lang.String vmCoin1GetValue = null;
        java.lang.String vmCoin2GetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmCoin2 = null;
        java.lang.String vmUserAvatarGetValue = null;

        // 0x17f is every bit except 0x80 (click). A pass caused only by setClick skips all
        // LiveData reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is 0x100, 0x40 and 0x1: a full invalidation, a new view model, or an avatar
            // change. Each later mask is built the same way with its own LiveData bit.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.UserAvatar
                        vmUserAvatar = vm.getUserAvatar();
                    }
                    // Runs even when vm is null, passing null. This drops the observer on any
                    // earlier avatar LiveData, so an old view model stops triggering rebinds.
                    updateLiveDataRegistration(0, vmUserAvatar);


                    // With no view model or no LiveData, the value stays null and that null is
                    // what the views receive.
                    if (vmUserAvatar != null) {
                        // read vm.UserAvatar.getValue()
                        vmUserAvatarGetValue = vmUserAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.Coincount
                        vmCoincount = vm.getCoincount();
                    }
                    updateLiveDataRegistration(1, vmCoincount);


                    if (vmCoincount != null) {
                        // read vm.Coincount.getValue()
                        vmCoincountGetValue = vmCoincount.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.TimeCount
                        vmTimeCount = vm.getTime_count();
                    }
                    updateLiveDataRegistration(2, vmTimeCount);


                    if (vmTimeCount != null) {
                        // read vm.TimeCount.getValue()
                        vmTimeCountGetValue = vmTimeCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.NickName
                        vmNickName = vm.getNick_name();
                    }
                    updateLiveDataRegistration(3, vmNickName);


                    if (vmNickName != null) {
                        // read vm.NickName.getValue()
                        vmNickNameGetValue = vmNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.Coin1
                        vmCoin1 = vm.getCoin1();
                    }
                    updateLiveDataRegistration(4, vmCoin1);


                    if (vmCoin1 != null) {
                        // read vm.Coin1.getValue()
                        vmCoin1GetValue = vmCoin1.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.Coin2
                        vmCoin2 = vm.getCoin2();
                    }
                    updateLiveDataRegistration(5, vmCoin2);


                    if (vmCoin2 != null) {
                        // read vm.Coin2.getValue()
                        vmCoin2GetValue = vmCoin2.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The same avatar value drives both the background and the head image.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivBg, vmUserAvatarGetValue);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivHead, vmUserAvatarGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full invalidation. The listener objects never change, and they
            // look up mClick on each click.
            this.tvBack.setOnClickListener(mCallback1);
            this.tvEvaluate.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, vmCoincountGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The view is named for a gift count but is fed from Coin1. Likewise tvVideoCount
            // below shows Coin2, and tvCoin shows Coincount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, vmCoin1GetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongTime, vmTimeCountGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickNameGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCount, vmCoin2GetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.SettlementFragment.ProxyClick click = mClick;



        // mClick is copied into a local first, so a null check and a call always see the same
        // handler. While no handler is set, a click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.UserAvatar
        flag 1 (0x2L): vm.Coincount
        flag 2 (0x4L): vm.TimeCount
        flag 3 (0x8L): vm.NickName
        flag 4 (0x10L): vm.Coin1
        flag 5 (0x20L): vm.Coin2
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
