/*
 * Keeps the fragment_setting_privacy views in step with the model variable. Four check boxes show
 * the model's near, distance, online and voice_switch values, and two more check boxes send taps
 * to the click handler. Setting a variable, calling invalidateAll or a reported live data change
 * each store the one dirty flag. executeBindings then reads all four live data from the current
 * model, re-registers them in slots 0 to 3 and rewrites every check state. Taps arrive through two
 * OnClickListener objects with source ids 1 and 2.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_setting_privacy: views tagged binding_1..6, clicks to ProxyClick, 4 observed live data of model.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentSettingPrivacyBindingImpl extends FragmentSettingPrivacyBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are made: the root and all six views come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallbackFragmentSettingPrivacy1;
    private final android.view.View.OnClickListener mCallbackFragmentSettingPrivacy2;
    /**
     * -1 means a pass is pending before the first one runs. Writers always store 1, and
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at index 0 plus the six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the updateLiveDataRegistration indexes 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select switchWarningTone and switchShake in _internalCallbackOnClick.
        mCallbackFragmentSettingPrivacy1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallbackFragmentSettingPrivacy2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass binds all views.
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
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingPrivacyFragment.ProxyClick) variable);
            return true;
        }
        // An unknown id returns false and changes nothing.
        if (com.qualavio.jkyb_onetoone.BR.model == variableId) {
            setModel((com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingPrivacyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }
    public void setModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel Model) {
        this.mModel = Model;
        // A new model marks everything dirty. The next pass then registers all four live data
        // against this model, which replaces the observers held on the previous one.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A report from any local slot with BR._all leads to a full rebind; reports with other
        // field ids are ignored.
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
            // Clearing under the lock means a change that arrives during this pass marks a fresh
            // pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel model = mModel;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld0 = model != null ? model.getNear() : null;
        // Slot 0 follows the model's near value; passing null when the model is null unregisters
        // the slot.
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld1 = model != null ? model.getDistance() : null;
        updateLiveDataRegistration(1, ld1);
        Object v1 = ld1 != null ? ld1.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld2 = model != null ? model.getOnline() : null;
        updateLiveDataRegistration(2, ld2);
        Object v2 = ld2 != null ? ld2.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld3 = model != null ? model.getVoice_switch() : null;
        updateLiveDataRegistration(3, ld3);
        Object v3 = ld3 != null ? ld3.getValue() : null;
        // Check box mapping: 1 is near, 2 is distance, 3 is online and 4 is voice_switch. A null
        // model or value gives unchecked; for example, if getOnline() holds null then v2 is null
        // and box 3 is unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, Boolean.TRUE.equals(v0));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, Boolean.TRUE.equals(v1));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, Boolean.TRUE.equals(v2));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, Boolean.TRUE.equals(v3));
        // Boxes 5 and 6 get no checked value from this binding; only their taps are routed, to
        // sources 1 and 2.
        this.mboundView5.setOnClickListener(mCallbackFragmentSettingPrivacy1);
        this.mboundView6.setOnClickListener(mCallbackFragmentSettingPrivacy2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingPrivacyFragment.ProxyClick click = mClick;
        switch (sourceId) {
            // Source 1 comes from box 5 and source 2 from box 6, as wired in executeBindings.
            case 1: if (click != null) click.switchWarningTone(); break;
            case 2: if (click != null) click.switchShake(); break;
        }
    }
}
