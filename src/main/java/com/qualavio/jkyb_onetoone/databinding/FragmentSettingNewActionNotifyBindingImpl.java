/*
 * Keeps the fragment_setting_new_action_notify views in step with the vm variable. Two check boxes
 * show the vm's is_open_like_msg and is_open_comment_msg values, and the inner layout sends taps
 * to the click handler. Setters, invalidateAll and reported live data changes all set the single
 * dirty flag. executeBindings later consumes that flag, re-registers both live data objects on the
 * current vm and writes the check states. Taps go through one shared OnClickListener with source
 * id 1 into _internalCallbackOnClick.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_setting_new_action_notify: views tagged binding_1..3, clicks to ProxyClick, 2 observed live data of vm.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentSettingNewActionNotifyBindingImpl extends FragmentSettingNewActionNotifyBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so no view is looked up by id and every view is reached through its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallbackFragmentSettingNewActionNotify1;
    /**
     * Starts at -1 so a pass is pending even before the constructor's invalidateAll runs. Only
     * zero versus nonzero matters, because every writer stores 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingNewActionNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root and indexes 1 to 3 are the
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingNewActionNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each live data registered in executeBindings (slots 0 and
        // 1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each view carried once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Built once and reused on every pass; id 1 selects the only case in
        // _internalCallbackOnClick.
        mCallbackFragmentSettingNewActionNotify1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings binds every view.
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
        // Unknown variable ids return false, so a generic caller can tell the variable does not
        // belong to this layout.
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingNewActionNotifyFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingNewActionNotifyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Any variable change sets the one flag, so the next pass rewrites all views, not only
            // those that use click.
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications count; any other field id returns false and schedules
        // nothing. localFieldId is ignored because both slots lead to the same full rebind, and
        // returning true lets the base class request it.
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
            // Reads and clears the flag under the lock, so a change that arrives during this pass
            // sets it again and gets its own pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld0 = vm != null ? vm.is_open_like_msg() : null;
        // Registering on each pass moves the observer to the current vm's live data; a null vm
        // unregisters slot 0.
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld1 = vm != null ? vm.is_open_comment_msg() : null;
        updateLiveDataRegistration(1, ld1);
        Object v1 = ld1 != null ? ld1.getValue() : null;
        // Boolean.TRUE.equals turns null into unchecked. For example, vm null gives ld0 null, then
        // v0 null, so box 2 is unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, Boolean.TRUE.equals(v0));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, Boolean.TRUE.equals(v1));
        // Reassigned on every pass even though the listener object never changes.
        this.mboundView1.setOnClickListener(mCallbackFragmentSettingNewActionNotify1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingNewActionNotifyFragment.ProxyClick click = mClick;
        switch (sourceId) {
            case 1: if (click != null) click.settting_notify_fun(); break;
        }
    }
}
