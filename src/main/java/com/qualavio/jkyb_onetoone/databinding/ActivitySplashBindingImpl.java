/*
 * Binds the splash layout: tvSkip shows the text of the view model's time LiveData, and taps on
 * ivStart and tvSkip go to the ProxyClick handler. The dirty-flag word has four bits: 0x1 for a
 * time change, 0x2 for a new handler, 0x4 for a new view model and 0x8 for a full pass. Setters
 * and LiveData changes set bits and request a rebind, and executeBindings reads and clears them,
 * then re-registers the LiveData, sets listeners and writes the text as the bits require.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, local id 0, is used for vm.time; bindings slots 1 and 2 are
        // ivStart and tvSkip.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivStart.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which matches both the text mask 0xd and the listener mask 0x8
                // in executeBindings, so the first pass does everything.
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
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so a new handler causes no view
            // update; taps read mClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after setVm only 0x4 is set; 0x4 & 0xd = 0x4, so the text is re-read, but
            // 0x4 & 0x8 = 0, so the listeners are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTime(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTime, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == com.qualavio.jkyb_onetoone.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTime = null;
        java.lang.String vmTimeGetValue = null;

        // 0xd combines 0x1, 0x4 and 0x8: a time change, a new view model or a full pass.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.time
                    vmTime = vm.getTime();
                }
                // Runs even when vm or its time is null, so the slot-0 observer either moves to
                // the current LiveData or is dropped.
                updateLiveDataRegistration(0, vmTime);

                if (vmTime != null) {
                    // read vm.time.getValue()
                    vmTimeGetValue = vmTime.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivStart.setOnClickListener(mCallback1);
            this.tvSkip.setOnClickListener(mCallback2);
        }
        // vmTimeGetValue is still null when vm or its time is null, so tvSkip is then given null
        // text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, vmTimeGetValue);
        }
    }
    /**
     * Source id 1 comes from the ivStart listener and calls toweb, and 2 comes from tvSkip and
     * calls skip; with no handler set, a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.toweb();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.activity.SplashActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.skip();
                }
                break;
            }
        }
    }
}
