/*
 * Keeps the fragment_viewpager views in step with a UserHomePageViewModel and forwards one button
 * click to a ProxyClick. Eight LiveData fields of the view model are observed through local slots
 * 0 to 7. When one of them changes, onFieldChange sets that field's dirty bit and the base class
 * schedules executeBindings. executeBindings snapshots and clears the bits, then re-reads and
 * re-registers only the fields whose bit, the vm bit or the full-refresh bit is set. It then
 * pushes the values into text views and visibility adapters, and attaches the click listener on a
 * full refresh.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

/**
 * Implementing Listener lets one OnClickListener instance call back into _internalCallbackOnClick
 * with its source id.
 */
public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.rv_pictures, 10);
        // These three views are found by id at indexes 9 to 11; with indexes 0 to 8 used below,
        // the array passed to mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.rv_cards, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once in the constructor with source id 1 and reused by every later rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public FragmentViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it has been captured in its field.
        this.btnPhotoUnluck.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPhotoDesc.setTag(null);
        // Stores this binding on the root so looking up the binding for that view returns this
        // instance.
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it to
        // btnPhotoUnluck.
        mCallback124 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit and appears in every read mask in executeBindings,
                // so the next pass re-reads all eight fields and also attaches the click listener.
                mDirtyFlags = 0x400L;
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
        // Ids 4 and 1 are the ones setVm and setClick report through notifyPropertyChanged; any
        // other id returns false.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel Vm) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of each per-field mask (for example 0x501 = 0x400|0x100|0x1). A new vm
            // therefore re-reads every field and moves each observer slot to the new model's
            // LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x200. The listener reads mClick on every click, so
            // a new proxy takes effect without any view being rewritten.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 resideCity, 1 goCity, 2
        // giftNumStr, 3 ifPhotoShow, 4 photoMoney, 5 photoDesc, 6 uid, 7 giftNum. The cast here
        // must match the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResideCity((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmGoCity((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmGiftNumStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmIfPhotoShow((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
            case 4 :
                return onChangeVmPhotoMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeVmPhotoDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeVmUid((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeVmGiftNum((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is scheduled.
        return false;
    }
    // a fieldId of 0 means the whole observable changed
    private boolean onChangeVmResideCity(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmResideCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone makes the next pass re-read resideCity and rewrite only
                    // mboundView5.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; the false path leaves the
            // flags untouched.
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoCity(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmGoCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives mboundView6 from goCity.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftNumStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmGiftNumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives mboundView8 from giftNumStr.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIfPhotoShow(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmIfPhotoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 recomputes the ifPhotoShow == 1 flag that is passed to viewIsGone
                    // for mboundView1.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmPhotoMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 rewrites the btnPhotoUnluck text from photoMoney.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmPhotoDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 rewrites tvPhotoDesc from photoDesc.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUid(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives mboundView4 from uid.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftNum(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmGiftNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 recomputes the giftNum == 0 flag that is passed to viewIsGone for
                    // mboundView7.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResideCityValue = null;
        // mVm and mClick are each read once, so the whole pass works from one pair of values even
        // if a setter runs meanwhile.
        com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmGoCity = null;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData vmGiftNum = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmGiftNumStr = null;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData vmIfPhotoShow = null;
        java.lang.String vmUidValue = null;
        java.lang.String vmPhotoMoneyValue = null;
        java.lang.String vmPhotoDescValue = null;
        java.lang.Integer vmIfPhotoShowGetValueViewInt3 = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmUid = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmPhotoMoney = null;
        boolean vmIfPhotoShowGetValueViewIntMboundView7Int2 = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmResideCity = null;
        java.lang.Integer vmGiftNumMboundView7Int1 = null;
        boolean vmIfPhotoShowMboundView1Int = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmPhotoDesc = null;
        com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataFragment.ProxyClick click = mClick;
        java.lang.String vmGoCityValue1 = null;
        java.lang.String vmGiftNumStrValue1 = null;

        // 0x5ff covers the eight field bits, the vm bit and the full-refresh bit. A pass caused
        // only by setClick (0x200) skips every read. Example: a giftNum change sets 0x80, and only
        // the 0x580 block below runs.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                if (vm != null) {
                    // read vm.resideCity
                    vmResideCity = vm.getReside_city();
                }
                // Registration runs even when vm or the field is null, so slot 0 stops observing
                // the old LiveData and tracks only the current one.
                updateLiveDataRegistration(0, vmResideCity);

                if (vmResideCity != null) {
                    // read vm.resideCity.value
                    vmResideCityValue = vmResideCity.getValue();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (vm != null) {
                    // read vm.goCity
                    vmGoCity = vm.getGo_city();
                }
                updateLiveDataRegistration(1, vmGoCity);

                if (vmGoCity != null) {
                    // read vm.goCity.value
                    vmGoCityValue1 = vmGoCity.getValue();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (vm != null) {
                    // read vm.giftNumStr
                    vmGiftNumStr = vm.getGift_num_str();
                }
                updateLiveDataRegistration(2, vmGiftNumStr);

                if (vmGiftNumStr != null) {
                    // read vm.giftNumStr.value
                    vmGiftNumStrValue1 = vmGiftNumStr.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (vm != null) {
                    // read vm.ifPhotoShow
                    vmIfPhotoShow = vm.getIf_photo_show();
                }
                updateLiveDataRegistration(3, vmIfPhotoShow);

                if (vmIfPhotoShow != null) {
                    // read vm.ifPhotoShow.getValue()
                    vmIfPhotoShowGetValueViewInt3 = vmIfPhotoShow.getValue();
                }
                // read vm.ifPhotoShow.getValue() == 1
                vmIfPhotoShowMboundView1Int = (androidx.databinding.ViewDataBinding.safeUnbox(vmIfPhotoShowGetValueViewInt3)) == (1);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (vm != null) {
                    // read vm.photoMoney
                    vmPhotoMoney = vm.getPhoto_money();
                }
                updateLiveDataRegistration(4, vmPhotoMoney);

                if (vmPhotoMoney != null) {
                    // read vm.photoMoney.value
                    vmPhotoMoneyValue = vmPhotoMoney.getValue();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (vm != null) {
                    // read vm.photoDesc
                    vmPhotoDesc = vm.getPhoto_desc();
                }
                updateLiveDataRegistration(5, vmPhotoDesc);

                if (vmPhotoDesc != null) {
                    // read vm.photoDesc.value
                    vmPhotoDescValue = vmPhotoDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (vm != null) {
                    // read vm.uid
                    vmUid = vm.getUid();
                }
                updateLiveDataRegistration(6, vmUid);

                if (vmUid != null) {
                    // read vm.uid.value
                    vmUidValue = vmUid.getValue();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                if (vm != null) {
                    // read vm.giftNum
                    vmGiftNum = vm.getGift_num();
                }
                updateLiveDataRegistration(7, vmGiftNum);

                if (vmGiftNum != null) {
                    // read vm.giftNum.getValue()
                    vmGiftNumMboundView7Int1 = vmGiftNum.getValue();
                }
                // read vm.giftNum.getValue() == 0
                vmIfPhotoShowGetValueViewIntMboundView7Int2 = (androidx.databinding.ViewDataBinding.safeUnbox(vmGiftNumMboundView7Int1)) == (0);
            }
        }
        // The write phase reuses the read masks, so a view is touched only when its source was
        // re-read; for example, dirty flags of 0x20 reach only tvPhotoDesc.
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhotoUnluck, vmPhotoMoneyValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the full-refresh bit attaches the listener, and setClick never reattaches it,
            // because the listener resolves mClick on each click.
            this.btnPhotoUnluck.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The flag passed to viewIsGone for mboundView1 is ifPhotoShow == 1; what the adapter
            // does with it is decided in CustomBindAdapter.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView1, vmIfPhotoShowMboundView1Int);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUidValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmResideCityValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmGoCityValue1);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView7, vmIfPhotoShowGetValueViewIntMboundView7Int2);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmGiftNumStrValue1);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoDesc, vmPhotoDescValue);
        }
    }
    /**
     * Only mCallback124, created with source id 1, routes here, so sourceId is not examined.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataFragment.ProxyClick click = mClick;

        // mClick is read at click time, so a click before setClick, or after it is set to null,
        // does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.unlick();
        }
    }
    /**
     * Every bit is set at construction, so a binding is pending before invalidateAll narrows the
     * flags to 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resideCity
        flag 1 (0x2L): vm.goCity
        flag 2 (0x4L): vm.giftNumStr
        flag 3 (0x8L): vm.ifPhotoShow
        flag 4 (0x10L): vm.photoMoney
        flag 5 (0x20L): vm.photoDesc
        flag 6 (0x40L): vm.uid
        flag 7 (0x80L): vm.giftNum
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
