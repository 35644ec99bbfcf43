/*
 * Drives the anti-harassment settings screen: a CheckBox follows the view model's do-not-message
 * flag, three TextViews show its custom video, voice and chat charging strings, and three rows
 * forward taps to ProxyClick.setPrice. One dirty bit covers all state, so every setter,
 * invalidateAll and any change of the four observed LiveData set it to 1 and request a rebind.
 * executeBindings then takes and clears the flag, re-registers all four LiveData at local fields 0
 * to 3, rewrites every view and re-attaches the listeners. Taps arrive through OnClickListener
 * wrappers whose source ids 1 to 3 pick the price to set.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_anti_harassment: views tagged binding_1..7, clicks to ProxyClick, 4 observed live data of vm.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentAntiHarassmentBindingImpl extends FragmentAntiHarassmentBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallbackFragmentAntiHarassment1;
    private final android.view.View.OnClickListener mCallbackFragmentAntiHarassment2;
    private final android.view.View.OnClickListener mCallbackFragmentAntiHarassment3;
    private long mDirtyFlags = -1L;

    public FragmentAntiHarassmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the CheckBox at 1, the clickable rows at 2, 4 and 6, and the
        // TextViews at 3, 5 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAntiHarassmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach them; source ids 1 to 3 become
        // the argument of setPrice.
        mCallbackFragmentAntiHarassment1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallbackFragmentAntiHarassment2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallbackFragmentAntiHarassment3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AntiHarassmentSettingFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AntiHarassmentSettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Set to 1, not ORed, because the single bit already forces a full rebind.
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to whole-object changes (BR._all) from any of the four LiveData; other field
        // ids leave the binding clean and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to do when no change happened since the last pass.
        if (dirtyFlags == 0) return;
        com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld0 = vm != null ? vm.is_open_do_not_msg() : null;
        // Each registration replaces whatever LiveData was held at that local field; with a null
        // vm, all four slots get null and stop observing.
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld1 = vm != null ? vm.getCustom_video_charging_coin_str() : null;
        updateLiveDataRegistration(1, ld1);
        Object v1 = ld1 != null ? ld1.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld2 = vm != null ? vm.getCustom_voice_charging_coin_str() : null;
        updateLiveDataRegistration(2, ld2);
        Object v2 = ld2 != null ? ld2.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld3 = vm != null ? vm.getCustom_chat_charging_coin_str() : null;
        updateLiveDataRegistration(3, ld3);
        Object v3 = ld3 != null ? ld3.getValue() : null;
        // Checked only when the value is exactly Boolean.TRUE; false, null or a missing vm leave
        // the box unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, Boolean.TRUE.equals(v0));
        // Slot 3 shows the video string, 5 the voice string and 7 the chat string; a null value
        // becomes an empty text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v1 == null ? "" : String.valueOf(v1));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v2 == null ? "" : String.valueOf(v2));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, v3 == null ? "" : String.valueOf(v3));
        // For example, a tap on mboundView4 fires source 2, which calls setPrice(2); rows 2 and 6
        // map to 1 and 3.
        this.mboundView2.setOnClickListener(mCallbackFragmentAntiHarassment1);
        this.mboundView4.setOnClickListener(mCallbackFragmentAntiHarassment2);
        this.mboundView6.setOnClickListener(mCallbackFragmentAntiHarassment3);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AntiHarassmentSettingFragment.ProxyClick click = mClick;
        // Any source id outside 1 to 3 is ignored.
        switch (sourceId) {
            case 1: if (click != null) click.setPrice(1); break;
            case 2: if (click != null) click.setPrice(2); break;
            case 3: if (click != null) click.setPrice(3); break;
        }
    }
}
