/*
 * Drives the about screen: a TextView shows the SettingViewModel's app version and five rows
 * forward taps to the ProxyClick handler. State is a single dirty bit, so setClick, setVm,
 * invalidateAll and any observed LiveData change all set mDirtyFlags to 1 and request a rebind.
 * Once executeBindings has taken and cleared the flag, it re-reads the version, re-registers its
 * LiveData at local field 0 and re-attaches all five listeners. Taps go through OnClickListener
 * wrappers that carry a source id from 1 to 5 and call back into _internalCallbackOnClick.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_about_jkyb: views tagged binding_1..6, clicks to ProxyClick, 1 observed live data of vm.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentAboutJkybBindingImpl extends FragmentAboutJkybBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty, so mapBindings fills all seven slots from the tagged views alone.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallbackFragmentAboutJkyb1;
    private final android.view.View.OnClickListener mCallbackFragmentAboutJkyb2;
    private final android.view.View.OnClickListener mCallbackFragmentAboutJkyb3;
    private final android.view.View.OnClickListener mCallbackFragmentAboutJkyb4;
    private final android.view.View.OnClickListener mCallbackFragmentAboutJkyb5;
    /**
     * Starts as -1; the constructor's invalidateAll replaces it with 1, which is the only nonzero
     * value the rest of the class writes.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutJkybBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0, the version TextView at 1 and the five
        // clickable rows at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutJkybBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the app version LiveData registered at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The wrappers must exist before the first executeBindings, which attaches them; source
        // ids 1 to 5 select the case in _internalCallbackOnClick.
        mCallbackFragmentAboutJkyb1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallbackFragmentAboutJkyb2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallbackFragmentAboutJkyb3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallbackFragmentAboutJkyb4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallbackFragmentAboutJkyb5 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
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
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AboutJKYBFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AboutJKYBFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Overwrites rather than ORs, since the single bit already means rebind everything.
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
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id is
        // ignored and reported as unhandled.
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
        // Skips the pass if nothing changed since the last one, for example when a rebind was
        // requested twice before it ran.
        if (dirtyFlags == 0) return;
        com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel vm = mVm;
        // A null vm yields a null LiveData, and registering null at slot 0 drops any observer of
        // an earlier view model.
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld0 = vm != null ? vm.getAppVersion() : null;
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        // A null value shows as an empty string; any other value goes through String.valueOf.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0 == null ? "" : String.valueOf(v0));
        // Tap mapping: view 2 goes to source 1, 3 to 2, 4 to 3, 5 to 4 and 6 to 5; for example, a
        // tap on mboundView4 reaches lookPlateRule(3).
        this.mboundView2.setOnClickListener(mCallbackFragmentAboutJkyb1);
        this.mboundView3.setOnClickListener(mCallbackFragmentAboutJkyb2);
        this.mboundView4.setOnClickListener(mCallbackFragmentAboutJkyb3);
        this.mboundView5.setOnClickListener(mCallbackFragmentAboutJkyb4);
        this.mboundView6.setOnClickListener(mCallbackFragmentAboutJkyb5);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AboutJKYBFragment.ProxyClick click = mClick;
        // Sources 1 to 3 all call lookPlateRule with their own id as the argument, 4 calls toQQ
        // and 5 calls checkAPPVersion; any other id does nothing.
        switch (sourceId) {
            case 1: if (click != null) click.lookPlateRule(1); break;
            case 2: if (click != null) click.lookPlateRule(2); break;
            case 3: if (click != null) click.lookPlateRule(3); break;
            case 4: if (click != null) click.toQQ(); break;
            case 5: if (click != null) click.checkAPPVersion(); break;
        }
    }
}
