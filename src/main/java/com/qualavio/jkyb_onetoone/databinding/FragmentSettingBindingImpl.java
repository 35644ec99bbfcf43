/*
 * Drives the settings screen from a SettingViewModel and a ProxyClick handler. A pass reads six
 * BooleanLiveData values from vm, checks or clears five checkboxes from them, shows or hides one
 * row, and attaches nine click listeners whose source ids pick the ProxyClick method to call. The
 * six values are observed in slots 0 to 5, and a later change to one of them comes back through
 * onFieldChange, which sets the single dirty bit so a new pass runs. setClick and setVm store
 * their value, set the same bit and ask for a rebind. mDirtyFlags is guarded by this object's
 * lock.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_setting: views tagged binding_1..15, clicks to ProxyClick, 6 observed live data of vm.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because no view is looked up by id; mapBindings fills all sixteen slots
        // without it.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * CheckBoxes 3, 4, 5, 7 and 8 show vm's near, distance, online, voice_switch and meiyan_switch
     * values in that order.
     */
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Row shown only while show_voice_switch holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners
    private final android.view.View.OnClickListener mCallbackFragmentSetting1;
    /**
     * Callbacks 1 to 9 go to views 1, 2 and 9 to 15 in that order during executeBindings.
     */
    private final android.view.View.OnClickListener mCallbackFragmentSetting2;
    private final android.view.View.OnClickListener mCallbackFragmentSetting3;
    private final android.view.View.OnClickListener mCallbackFragmentSetting4;
    private final android.view.View.OnClickListener mCallbackFragmentSetting5;
    private final android.view.View.OnClickListener mCallbackFragmentSetting6;
    private final android.view.View.OnClickListener mCallbackFragmentSetting7;
    private final android.view.View.OnClickListener mCallbackFragmentSetting8;
    private final android.view.View.OnClickListener mCallbackFragmentSetting9;
    /**
     * A single bit, 1, stands for every kind of change; the starting -1 also reads as dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 is the root and 1 to 15 are the other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per BooleanLiveData registered in
        // executeBindings.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // Each listener keeps its number, which _internalCallbackOnClick switches on to pick the
        // ProxyClick method.
        mCallbackFragmentSetting1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallbackFragmentSetting2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallbackFragmentSetting3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallbackFragmentSetting4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallbackFragmentSetting5 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallbackFragmentSetting6 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 6);
        mCallbackFragmentSetting7 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 7);
        mCallbackFragmentSetting8 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 8);
        mCallbackFragmentSetting9 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 9);
        // Schedules the first pass, which registers the observers and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every invalidation collapses to the one bit, so a full pass follows.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.SettingFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Any new handler or view model forces a full pass, and that pass also moves the
            // LiveData observers to the current vm.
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
        // notifyPropertyChanged tells property listeners on this binding that vm changed;
        // requestRebind schedules the pass rather than running it inline.
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all, the whole-object id, marks the binding dirty and returns true; a specific
        // field id returns false and leaves the flags alone.
        if (fieldId != com.qualavio.jkyb_onetoone.BR._all) return false;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock; a change during the pass sets the bit again and asks for
        // another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        // vm is read once, so every value below comes from the same view model even if setVm runs
        // meanwhile.
        com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel vm = mVm;
        // With a null vm each LiveData is null and so is its value, which leaves every checkbox
        // unchecked and the voice row hidden.
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld0 = vm != null ? vm.getNear() : null;
        // Registers an observer in slot 0 for this LiveData, replacing any earlier one there;
        // passing null removes the observer.
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld1 = vm != null ? vm.getDistance() : null;
        updateLiveDataRegistration(1, ld1);
        Object v1 = ld1 != null ? ld1.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld2 = vm != null ? vm.getOnline() : null;
        updateLiveDataRegistration(2, ld2);
        Object v2 = ld2 != null ? ld2.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld3 = vm != null ? vm.getShow_voice_switch() : null;
        updateLiveDataRegistration(3, ld3);
        Object v3 = ld3 != null ? ld3.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld4 = vm != null ? vm.getVoice_switch() : null;
        updateLiveDataRegistration(4, ld4);
        Object v4 = ld4 != null ? ld4.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld5 = vm != null ? vm.getMeiyan_switch() : null;
        updateLiveDataRegistration(5, ld5);
        Object v5 = ld5 != null ? ld5.getValue() : null;
        // Boolean.TRUE.equals turns null and false alike into false: near holding true checks
        // mboundView3, while false or an unset value clears it.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, Boolean.TRUE.equals(v0));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, Boolean.TRUE.equals(v1));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, Boolean.TRUE.equals(v2));
        // show_voice_switch true gives VISIBLE; false or null gives GONE, which also removes the
        // row's space from the layout.
        this.mboundView6.setVisibility(Boolean.TRUE.equals(v3) ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, Boolean.TRUE.equals(v4));
        // Values flow one way, from LiveData to checkbox; this binding adds no checked-change
        // listener, so tapping a checkbox does not update vm here.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, Boolean.TRUE.equals(v5));
        // Listeners are set on every pass, but they are the same objects each time, so the views
        // keep the same behaviour.
        this.mboundView1.setOnClickListener(mCallbackFragmentSetting1);
        this.mboundView2.setOnClickListener(mCallbackFragmentSetting2);
        // Views 9 to 14 take callbacks 3 to 8, and view 15, a TextView, takes callback 9.
        this.mboundView9.setOnClickListener(mCallbackFragmentSetting3);
        this.mboundView10.setOnClickListener(mCallbackFragmentSetting4);
        this.mboundView11.setOnClickListener(mCallbackFragmentSetting5);
        this.mboundView12.setOnClickListener(mCallbackFragmentSetting6);
        this.mboundView13.setOnClickListener(mCallbackFragmentSetting7);
        this.mboundView14.setOnClickListener(mCallbackFragmentSetting8);
        this.mboundView15.setOnClickListener(mCallbackFragmentSetting9);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.SettingFragment.ProxyClick click = mClick;
        // Tapping mboundView1 runs case 1, mboundView2 case 2, mboundView9 through mboundView14
        // cases 3 to 8, and mboundView15 case 9; any other id does nothing.
        switch (sourceId) {
            case 1: if (click != null) click.toNewActionNotifySetting(); break;
            case 2: if (click != null) click.navToAntiHarassmentSetting(); break;
            case 3: if (click != null) click.toBlack(); break;
            case 4: if (click != null) click.setatternLock(); break;
            case 5: if (click != null) click.clearCache(); break;
            case 6: if (click != null) click.toAbout(); break;
            case 7: if (click != null) click.unsubscribe(); break;
            case 8: if (click != null) click.checkAPPVersion(); break;
            case 9: if (click != null) click.logout(); break;
        }
    }
}
