/*
 * Drives the face-ID preparation screen from one observed integer, the view model's auth status,
 * plus two button clicks. Setting vm or click records a dirty bit and requests a rebind, and a
 * change in the status LiveData arrives through onFieldChange and sets its own bit.
 * executeBindings then takes a snapshot of the bits and reads the status once. From that value it
 * picks result and tip strings, three background and icon pairs, and the flag passed to viewIsGone
 * for the first row. The two button listeners are attached only on a full rebind and call into the
 * current click object through _internalCallbackOnClick.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentFaceidPrepareBindingImpl extends FragmentFaceidPrepareBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; the three views with ids but no expressions take the last array slots, 12
        // to 14, after the twelve bound views at 0 to 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 12);
        sViewsWithIds.put(R.id.tvTips, 13);
        sViewsWithIds.put(R.id.ivStatus, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is built once with a fixed id, 1 or 2, and reads mClick only when tapped, so
     * replacing click needs no new listener.
     */
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: vm.authStatus, 0x2: vm, 0x4: click, 0x8: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Fifteen slots cover every bound view and every view with an id.
     */
    public FragmentFaceidPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFaceidPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the status LiveData at local field id 0; slots 10 to 14 become the
        // public view fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags that located each view during mapping returns setTag to the app's use.
        this.btnEditUserinfo.setTag(null);
        this.btnStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Starting from a full rebind (0x8) makes the first pass set the listeners and every
        // status-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit tested alone, by the listener step, and it is also part of
                // the 0xb mask.
                mDirtyFlags = 0x8L;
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
        // Ids 4 and 1 are the vm and click variables; any other id is reported as not set.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdPrepareFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new view model makes the next pass re-read its
            // status and refresh every status-driven view.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4, the vm variable, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdPrepareFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 falls outside every mask tested in executeBindings; the listeners read mClick at
            // tap time, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status LiveData registered in executeBindings.
                return onChangeVmAuthStatus((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthStatus(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmAuthStatus, int fieldId) {
        // fieldId 0 means the LiveData's value changed; only then is the status bit set and true
        // returned to ask for a rebind.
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel vm = mVm;
        int vmAuthStatusGetValueInt = 0;
        boolean vmAuthStatusInt2 = false;
        boolean vmAuthStatusIntMinus1 = false;
        boolean vmAuthStatusInt1 = false;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData vmAuthStatus = null;
        java.lang.String resultText = null;
        java.lang.String tipsText = null;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView5DrawableLeft = null;
        android.graphics.drawable.Drawable mboundView6Background = null;
        android.graphics.drawable.Drawable mboundView7DrawableLeft = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        android.graphics.drawable.Drawable mboundView9DrawableLeft = null;

        // 0xb covers status, vm and full rebind, so a change to click alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.authStatus
                    vmAuthStatus = vm.getAuth_status();
                }
                // Observes the current LiveData at slot 0 and replaces any earlier one; with a
                // null vm, null is passed and the observation is dropped.
                updateLiveDataRegistration(0, vmAuthStatus);

                // read vm.authStatus.getValue()
                vmAuthStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmAuthStatus != null ? vmAuthStatus.getValue() : null);

                // read vm.authStatus.getValue() == 2
                vmAuthStatusInt2 = (vmAuthStatusGetValueInt) == (2);
                // read vm.authStatus.getValue() == -1
                vmAuthStatusIntMinus1 = (vmAuthStatusGetValueInt) == (-1);
                // read vm.authStatus.getValue() == 1
                vmAuthStatusInt1 = (vmAuthStatusGetValueInt) == (1);
            // safeUnbox turns a null vm or a null value into 0, so a missing status behaves like
            // any status other than 1, 2 or -1; status 2 sets the upper bit of each pair, any
            // other value the lower one.
            if ((dirtyFlags & 0xbL) != 0) {
                if(vmAuthStatusInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Same pattern for the status-1 test, which only the two strings depend on.
            if ((dirtyFlags & 0xbL) != 0) {
                if(vmAuthStatusInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read vm.authStatus.getValue() == 2 ? bg_full_dedede_r10 : bg_full_65db79_r10
                mboundView8Background = ((vmAuthStatusInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_full_dedede_r10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_full_65db79_r10)));
                // read vm.authStatus.getValue() == 2 ? ckrz_icon : tanchuang_icon_chankanrenzheng
                mboundView7DrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), ((vmAuthStatusInt2) ? (R.drawable.ckrz_icon) : (R.drawable.tanchuang_icon_chankanrenzheng)));
                // read vm.authStatus.getValue() == 2 ? bg_full_dedede_r10 : bg_full_c781f8_r10
                mboundView4Background = ((vmAuthStatusInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_full_dedede_r10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_full_c781f8_r10)));
                // read vm.authStatus.getValue() == 2 ? zrtx_icon : tanchuang_icon_zhenrentouxiang
                mboundView9DrawableLeft = ((vmAuthStatusInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.zrtx_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.tanchuang_icon_zhenrentouxiang)));
                // read vm.authStatus.getValue() == 2 ? bg_full_dedede_r10 : bg_full_c781f8_r10
                mboundView6Background = ((vmAuthStatusInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_full_dedede_r10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_full_c781f8_r10)));
                // read vm.authStatus.getValue() == 2 ? sy_icon : tanchuang_icon_shouyifanbei
                mboundView5DrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((vmAuthStatusInt2) ? (R.drawable.sy_icon) : (R.drawable.tanchuang_icon_shouyifanbei)));
                // read vm.authStatus.getValue() == 1 ? v_tips1 : v_tips2
                tipsText = mboundView3.getResources().getString(((vmAuthStatusInt1) ? (R.string.v_tips1) : (R.string.v_tips2)));
                // read vm.authStatus.getValue() == 1 ? v_success : v_fail
                resultText = ((vmAuthStatusInt1) ? (mboundView2.getResources().getString(R.string.v_success)) : (mboundView2.getResources().getString(R.string.v_fail)));
        }
        // Listeners are set only on a full rebind because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnEditUserinfo.setOnClickListener(mCallback1);
            this.btnStart.setOnClickListener(mCallback2);
        }
        // Worked example: status 1 gives v_success and v_tips1 with the colored backgrounds and
        // tanchuang icons, and passes false to viewIsGone. Status 2 gives v_fail and v_tips2 with
        // the dedede backgrounds and the other icons. Status -1 gives v_fail and v_tips2 with the
        // colored backgrounds, and is the only value that passes true.
        if ((dirtyFlags & 0xbL) != 0) {
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView1, vmAuthStatusIntMinus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipsText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, mboundView5DrawableLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView7, mboundView7DrawableLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView9, mboundView9DrawableLeft);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 belongs to btnEditUserinfo, 2 to
        // btnStart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdPrepareFragment.ProxyClick click = mClick;
                // Reading mClick once into a local means the null check and the call see the same
                // object; with no click set, a tap does nothing.
                if (click != null) {
                    click.goEditUserInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdPrepareFragment.ProxyClick click = mClick;
                if (click != null) {
                    // Runs only for btnStart, under the same null guard as case 1.
                    click.goOn();
                }
                break;
            }
        }
    }
}
