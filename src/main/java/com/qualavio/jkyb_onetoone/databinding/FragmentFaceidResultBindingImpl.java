/*
 * Binds a face-ID result screen to the auth status held by a VideoAuthViewModel and to a
 * ProxyClick handler. Setters and LiveData change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads the status integer,
 * and picks texts, backgrounds and left icons for the result text, the tips, three tiles and the
 * start button. A tap on the start button comes back through _internalCallbackOnClick, which
 * forwards it to whatever click handler is current at that moment. The auth status is the only
 * observed value, and replacing the click handler redraws no view.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public class FragmentFaceidResultBindingImpl extends FragmentFaceidResultBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag, each keyed to its slot in the bindings array.
     * iv_result is found this way at index 10 and handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_result, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvResult;
    @NonNull
    private final android.widget.TextView tvTips;
    @NonNull
    private final android.widget.RelativeLayout rlFirst;
    @NonNull
    private final android.widget.TextView tvFirst;
    @NonNull
    private final android.widget.RelativeLayout rlSecond;
    @NonNull
    private final android.widget.TextView tvSecond;
    @NonNull
    private final android.widget.RelativeLayout rlThird;
    @NonNull
    private final android.widget.TextView tvThird;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Walks root and collects 11 views into indices 0 to 10, then hands that array to the private
     * constructor.
     */
    public FragmentFaceidResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFaceidResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots. Only slot 0, vm.authStatus, is ever registered.
        // bindings[9] is the start button and bindings[10] the image found by id.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The tags served only to locate each view during mapping, so they are cleared once every
        // view is in its field.
        this.btnStart.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvResult = (android.widget.TextView) bindings[1];
        this.tvResult.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[2];
        this.tvTips.setTag(null);
        this.rlFirst = (android.widget.RelativeLayout) bindings[3];
        this.rlFirst.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[4];
        this.tvFirst.setTag(null);
        this.rlSecond = (android.widget.RelativeLayout) bindings[5];
        this.rlSecond.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[6];
        this.tvSecond.setTag(null);
        this.rlThird = (android.widget.RelativeLayout) bindings[7];
        this.rlThird.setTag(null);
        this.tvThird = (android.widget.TextView) bindings[8];
        this.tvThird.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to assign every view, since no value has been applied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the auth status changed, 0x2 the vm was replaced, 0x4 the click
                // handler was replaced, and 0x8 means everything. 0x8 lies inside the 0xb mask
                // used by executeBindings, so a full refresh reassigns every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so a fresh binding reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setVm and id 1 to setClick. Any other id changes nothing and
        // returns false, so the caller knows the variable was not taken. A wrong object type for a
        // known id fails at the cast with ClassCastException.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdResultFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel Vm) {
        // The vm is stored before the flag is raised, so the pass scheduled by requestRebind sees
        // the new vm. Bit 0x2 makes executeBindings re-read vm.authStatus and re-register slot 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdResultFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask, so a new handler redraws nothing. The tap path
            // reads mClick at the moment of the tap instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the authStatus LiveData registered in executeBindings. Changes reported for
        // any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuthStatus((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthStatus(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmAuthStatus, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmAuthStatusGetValue = 0;
        boolean status2 = false;
        java.lang.String btnStartResourcesGetStringStatus2AuthAgainBtnStartResourcesGetStringAuthNow = null;
        boolean status1 = false;
        boolean status = false;
        boolean status2OrStatus = false;
        int status2Status = 0;
        android.graphics.drawable.Drawable drawableGetContextTvSecondGetContextTs_icon = null;
        android.graphics.drawable.Drawable drawableGetContextBtnStartGetContextStatus2BgBtnFullCaiseJianbian360Bg = null;
        android.graphics.drawable.Drawable drawableGetContextRlFirstGetContextStatus2BgBgFullDedededeR10BgFull = null;
        java.lang.String tvResultResourcesGetStringFalseRIdVFailTvResultResourcesGetStringTrueRIdVSuccess = null;
        android.graphics.drawable.Drawable drawableGetContextRlThirdGetContextStatus2BgBgFullDedededeR10BgFull = null;
        android.graphics.drawable.Drawable drawableGetContextRlSecondGetContextStatus2BgBgFullDedededeR10BgFull = null;
        android.graphics.drawable.Drawable drawableGetContextTvThirdGetContextStatus2NsIconTanchuangIconNvshenzhanshi = null;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData vmAuthStatus = null;
        android.graphics.drawable.Drawable drawableGetContextTvFirstGetContextStatus2SyIconTanchuangIconShouyifanbei = null;
        java.lang.String tvTipsResourcesGetStringFalseRIdVTips4TvTipsResourcesGetStringTrueRIdVTips3 = null;

        // The fields are read once into locals, so one pass works with a single vm and a single
        // click handler throughout.
        com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdResultFragment.ProxyClick click = mClick;

        // The mask 0xb is 0x1, 0x2 and 0x8 together. A status change, a new vm or a full refresh
        // recomputes every derived value. A click-only change (0x4) skips the whole computation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.authStatus
                    vmAuthStatus = vm.getAuth_status();
                }
                // Registering slot 0 on every pass moves the observer to the LiveData held by the
                // current vm. With a null vm the LiveData is null, so the old one stops triggering
                // rebinds.
                updateLiveDataRegistration(0, vmAuthStatus);


                // safeUnbox turns a null value into 0, so a missing status matches none of -1, 1
                // or 2. For example, null gives status2, status and status1 all false.
                if (vmAuthStatus != null) {
                    // read vm.authStatus.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmAuthStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAuthStatus.getValue());
                }


                // read status == 2
                status2 = (androidxDatabindingViewDataBindingSafeUnboxVmAuthStatusGetValue) == (2);
                // read status == -1
                status = (androidxDatabindingViewDataBindingSafeUnboxVmAuthStatusGetValue) == (-1);
                // read status == 1
                status1 = (androidxDatabindingViewDataBindingSafeUnboxVmAuthStatusGetValue) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(status2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(status) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(status1) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }



                // When status2 is true (value 2), all three tiles get bg_full_dedede_r10 and the
                // icons become sy_icon, ts_icon and ns_icon. Any other value gives each tile its
                // own background and the tanchuang_* icon.
                if (status2) {
                    // read AppCompatResources.getDrawable(rlThird.getContext(), R.drawable.bg_full_dedede_r10)
                    drawableGetContextRlThirdGetContextStatus2BgBgFullDedededeR10BgFull = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlThird.getContext(), R.drawable.bg_full_dedede_r10);
                }
                else {
                    // read AppCompatResources.getDrawable(rlThird.getContext(), R.drawable.bg_full_de65c3_r10)
                    drawableGetContextRlThirdGetContextStatus2BgBgFullDedededeR10BgFull = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlThird.getContext(), R.drawable.bg_full_de65c3_r10);
                }
                if (status2) {
                    // read AppCompatResources.getDrawable(tvSecond.getContext(), R.drawable.ts_icon)
                    drawableGetContextTvSecondGetContextTs_icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSecond.getContext(), R.drawable.ts_icon);
                }
                else {
                    // read AppCompatResources.getDrawable(tvSecond.getContext(), R.drawable.tanchuang_icon_xitongtuisong)
                    drawableGetContextTvSecondGetContextTs_icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSecond.getContext(), R.drawable.tanchuang_icon_xitongtuisong);
                }



                if (status2) {
                    // read AppCompatResources.getDrawable(rlSecond.getContext(), R.drawable.bg_full_dedede_r10)
                    drawableGetContextRlSecondGetContextStatus2BgBgFullDedededeR10BgFull = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlSecond.getContext(), R.drawable.bg_full_dedede_r10);
                }
                else {
                    // read AppCompatResources.getDrawable(rlSecond.getContext(), R.drawable.bg_full_f3b343_r10)
                    drawableGetContextRlSecondGetContextStatus2BgBgFullDedededeR10BgFull = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlSecond.getContext(), R.drawable.bg_full_f3b343_r10);
                }
                if (status2) {
                    // read R.drawable.ns_icon
                    status2Status = R.drawable.ns_icon;
                }
                else {
                    // read R.drawable.tanchuang_icon_nvshenzhanshi
                    status2Status = R.drawable.tanchuang_icon_nvshenzhanshi;
                }
                // read AppCompatResources.getDrawable(tvThird.getContext(), status2?R.drawable.ns_icon:R.drawable.tanchuang_icon_nvshenzhanshi)
                drawableGetContextTvThirdGetContextStatus2NsIconTanchuangIconNvshenzhanshi = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThird.getContext(), status2Status);
                if (status2) {
                    // read AppCompatResources.getDrawable(tvFirst.getContext(), R.drawable.sy_icon)
                    drawableGetContextTvFirstGetContextStatus2SyIconTanchuangIconShouyifanbei = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFirst.getContext(), R.drawable.sy_icon);
                }
                else {
                    // read AppCompatResources.getDrawable(tvFirst.getContext(), R.drawable.tanchuang_icon_shouyifanbei)
                    drawableGetContextTvFirstGetContextStatus2SyIconTanchuangIconShouyifanbei = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFirst.getContext(), R.drawable.tanchuang_icon_shouyifanbei);
                }



                if (status2) {
                    // read AppCompatResources.getDrawable(rlFirst.getContext(), R.drawable.bg_full_dedede_r10)
                    drawableGetContextRlFirstGetContextStatus2BgBgFullDedededeR10BgFull = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlFirst.getContext(), R.drawable.bg_full_dedede_r10);
                }
                else {
                    // read AppCompatResources.getDrawable(rlFirst.getContext(), R.drawable.bg_full_f881a1_r10)
                    drawableGetContextRlFirstGetContextStatus2BgBgFullDedededeR10BgFull = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlFirst.getContext(), R.drawable.bg_full_f881a1_r10);
                }



                // When status1 is true (value 1), the screen shows v_success and v_tips3. Every
                // other value, including -1, 2 and a null status, shows v_fail and v_tips4.
                if (status1) {
                    // read R.string.v_success
                    tvResultResourcesGetStringFalseRIdVFailTvResultResourcesGetStringTrueRIdVSuccess = tvResult.getResources().getString(R.string.v_success);
                }
                else {
                    // read R.string.v_fail
                    tvResultResourcesGetStringFalseRIdVFailTvResultResourcesGetStringTrueRIdVSuccess = tvResult.getResources().getString(R.string.v_fail);
                }
                if (status1) {
                    // read R.string.v_tips3
                    tvTipsResourcesGetStringFalseRIdVTips4TvTipsResourcesGetStringTrueRIdVTips3 = tvTips.getResources().getString(R.string.v_tips3);
                }
                else {
                    // read R.string.v_tips4
                    tvTipsResourcesGetStringFalseRIdVTips4TvTipsResourcesGetStringTrueRIdVTips3 = tvTips.getResources().getString(R.string.v_tips4);
                }



        }
        // Status 2 or -1 gives the button auth_again and the
        // bg_btn_full_caise_jianbian_360_selector background. Any other value, such as 1 or the 0
        // from a null status, gives auth_now and selector2.
        if ((dirtyFlags & 0xbL) != 0) {

                // read status == 2 || status == -1
                status2OrStatus = status2 || status;
                if (status2OrStatus) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // read AppCompatResources.getDrawable(btnStart.getContext(), status2OrStatus?R.drawable.bg_btn_full_caise_jianbian_360_selector:R.drawable.bg_btn_full_caise_jianbian_360_selector2)
                drawableGetContextBtnStartGetContextStatus2BgBtnFullCaiseJianbian360Bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnStart.getContext(), status2OrStatus ? R.drawable.bg_btn_full_caise_jianbian_360_selector : R.drawable.bg_btn_full_caise_jianbian_360_selector2);
                // read status2OrStatus?R.string.auth_again:R.string.auth_now
                btnStartResourcesGetStringStatus2AuthAgainBtnStartResourcesGetStringAuthNow = btnStart.getResources().getString(status2OrStatus ? R.string.auth_again : R.string.auth_now);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // mCallback12 is always attached, but clickable is set from status2OrStatus. For
            // example, a status of 1 leaves the button non-clickable, so goOn is not reached from
            // a tap.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnStart, mCallback12, status2OrStatus);
            // Visibility is left to the app's viewIsGone adapter, fed by status1 and independent
            // of clickability.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.btnStart, status1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, btnStartResourcesGetStringStatus2AuthAgainBtnStartResourcesGetStringAuthNow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnStart, drawableGetContextBtnStartGetContextStatus2BgBtnFullCaiseJianbian360Bg);
            // Views are written only when the mask matched. After a click-only change they keep
            // the values from the previous pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, tvResultResourcesGetStringFalseRIdVFailTvResultResourcesGetStringTrueRIdVSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, tvTipsResourcesGetStringFalseRIdVTips4TvTipsResourcesGetStringTrueRIdVTips3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlFirst, drawableGetContextRlFirstGetContextStatus2BgBgFullDedededeR10BgFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvFirst, drawableGetContextTvFirstGetContextStatus2SyIconTanchuangIconShouyifanbei);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSecond, drawableGetContextRlSecondGetContextStatus2BgBgFullDedededeR10BgFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvSecond, drawableGetContextTvSecondGetContextTs_icon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlThird, drawableGetContextRlThirdGetContextStatus2BgBgFullDedededeR10BgFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvThird, drawableGetContextTvThirdGetContextStatus2NsIconTanchuangIconNvshenzhanshi);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdResultFragment.ProxyClick click = mClick;



        // mClick is read at tap time, so a handler set after the last rebind still receives the
        // tap. With no handler the tap does nothing. sourceId is not checked; the only callback
        // this class creates has id 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.goOn();
        }
    }
}
