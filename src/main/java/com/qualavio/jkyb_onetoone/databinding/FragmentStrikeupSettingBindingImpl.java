/*
 * Keeps two text views in step with the view model's words_str and sounds_str live data, and
 * routes taps on two other views to the click handler. The constructor captures the five views,
 * creates both click callbacks and marks the binding dirty. Setters and observed changes set
 * mDirtyFlags, and executeBindings later clears it and rewrites both texts and both listeners in
 * one pass. Observers sit in local field slots 0 and 1 and are moved to the current view model's
 * live data on each pass.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_strikeup_setting: views tagged binding_1..4, clicks to ProxyClick, 2 observed live data of vm.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentStrikeupSettingBindingImpl extends FragmentStrikeupSettingBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * A nonzero value means a rebind is pending, and starting at -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentStrikeupSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to indices 0 to 4, which are the five views cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStrikeupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each live data registered in
        // executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the root view to this binding, so a later lookup from the root finds it.
        setRootTag(root);
        // The id given to each callback is the sourceId that _internalCallbackOnClick switches on:
        // 1 calls gotoSetWords and 2 calls gotoSetSounds.
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Schedules a pass even if no variable is ever set, which leaves both texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * An unknown id returns false so the caller can tell the layout has no such variable, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSettingFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    /**
     * The next pass moves slots 0 and 1 from the old model's live data to the new model's, so the
     * old model stops driving these texts.
     */
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    /**
     * Only a change reported as BR._all marks the binding dirty, and returning true tells the
     * caller to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.qualavio.jkyb_onetoone.BR._all) return false;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during the
            // pass sets them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld0 = vm != null ? vm.getWords_str() : null;
        // Registering before reading makes the binding watch the same live data it displays, and a
        // null vm passes null, which drops any earlier observer in slot 0.
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld1 = vm != null ? vm.getSounds_str() : null;
        updateLiveDataRegistration(1, ld1);
        Object v1 = ld1 != null ? ld1.getValue() : null;
        // A null value, from a null vm or an unset live data, shows as an empty string. For
        // example, words_str holding "hi" shows hi in mboundView2, while a null sounds_str empties
        // mboundView4.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v0 == null ? "" : String.valueOf(v0));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v1 == null ? "" : String.valueOf(v1));
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView3.setOnClickListener(mCallback2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSettingFragment.ProxyClick click = mClick;
        switch (sourceId) {
            case 1: if (click != null) click.gotoSetWords(); break;
            case 2: if (click != null) click.gotoSetSounds(); break;
        }
    }
}
