/*
 * Implements the binding for fragment_loading_girls, which fills five TextViews from
 * StringLiveData of the LoadingGirlsViewModel, toggles two views from BooleanLiveData, and sends
 * four taps to the fragment's ProxyClick. executeBindings registers the seven live data under
 * local field indexes 0 to 6. A change in any of them arrives in onFieldChange, sets the single
 * dirty flag and leads to a full pass that rereads them all. The setters and invalidateAll take
 * the same route, and the click listeners built in the constructor call back into
 * _internalCallbackOnClick.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_loading_girls: views tagged binding_1..11, clicks to ProxyClick, 7 observed live data of vm.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentLoadingGirlsBindingImpl extends FragmentLoadingGirlsBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallbackFragmentLoadingGirls1;
    private final android.view.View.OnClickListener mCallbackFragmentLoadingGirls2;
    private final android.view.View.OnClickListener mCallbackFragmentLoadingGirls3;
    private final android.view.View.OnClickListener mCallbackFragmentLoadingGirls4;
    /**
     * Nonzero means a pass is pending; invalidateAll in the constructor replaces the initial -1
     * with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoadingGirlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: two LinearLayouts at 0 and 1 and ten TextViews at 2 to 11,
        // in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingGirlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 sizes the observer table for indexes 0 to 6 used by executeBindings; a new live data
        // needs a new index and a larger count.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 set here are what the switch in _internalCallbackOnClick matches on.
        mCallbackFragmentLoadingGirls1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallbackFragmentLoadingGirls2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallbackFragmentLoadingGirls3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallbackFragmentLoadingGirls4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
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
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel) variable);
            return true;
        }
        // Unknown ids return false so a caller setting variables by id can detect them.
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel Vm) {
        // The previous model's live data stay registered until the scheduled pass replaces each
        // index with the new model's objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Live data changes report field id BR._all; returning true lets the base class request
        // the rebind, and any other id is ignored.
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
            // Reading and clearing the flags in one locked step lets a change that lands during
            // this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        // A null mVm makes every live data null, which unregisters all seven indexes, empties the
        // five texts and leaves views 7 and 8 visible.
        com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld0 = vm != null ? vm.getNike_name() : null;
        updateLiveDataRegistration(0, ld0);
        Object v0 = ld0 != null ? ld0.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld1 = vm != null ? vm.getInfo() : null;
        updateLiveDataRegistration(1, ld1);
        Object v1 = ld1 != null ? ld1.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld2 = vm != null ? vm.getHop1() : null;
        updateLiveDataRegistration(2, ld2);
        Object v2 = ld2 != null ? ld2.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld3 = vm != null ? vm.getHop2() : null;
        updateLiveDataRegistration(3, ld3);
        Object v3 = ld3 != null ? ld3.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData ld4 = vm != null ? vm.getHop3() : null;
        updateLiveDataRegistration(4, ld4);
        Object v4 = ld4 != null ? ld4.getValue() : null;
        // isAuth and getWx return BooleanLiveData, so their values drive visibility instead of
        // text.
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld5 = vm != null ? vm.isAuth() : null;
        updateLiveDataRegistration(5, ld5);
        Object v5 = ld5 != null ? ld5.getValue() : null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ld6 = vm != null ? vm.getWx() : null;
        updateLiveDataRegistration(6, ld6);
        Object v6 = ld6 != null ? ld6.getValue() : null;
        // A null value becomes an empty string; any other value is shown through String.valueOf,
        // so an unset live data never shows the word null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v0 == null ? "" : String.valueOf(v0));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v1 == null ? "" : String.valueOf(v1));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v2 == null ? "" : String.valueOf(v2));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v3 == null ? "" : String.valueOf(v3));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, v4 == null ? "" : String.valueOf(v4));
        // Only a stored TRUE hides the view: isAuth holding true gives GONE, while null or false
        // both give VISIBLE.
        this.mboundView7.setVisibility(Boolean.TRUE.equals(v5) ? View.GONE : View.VISIBLE);
        this.mboundView8.setVisibility(Boolean.TRUE.equals(v6) ? View.GONE : View.VISIBLE);
        // mboundView1, the inner LinearLayout, takes callback 1, and views 9 to 11 take 2 to 4;
        // for example, tapping mboundView10 reaches id 3 and calls retract.
        this.mboundView1.setOnClickListener(mCallbackFragmentLoadingGirls1);
        this.mboundView9.setOnClickListener(mCallbackFragmentLoadingGirls2);
        this.mboundView10.setOnClickListener(mCallbackFragmentLoadingGirls3);
        this.mboundView11.setOnClickListener(mCallbackFragmentLoadingGirls4);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsFragment.ProxyClick click = mClick;
        switch (sourceId) {
            case 1: if (click != null) click.detail(); break;
            // Cases 2 and 4 both call delete and differ only in the argument, 1 or 2, matching
            // views 9 and 11.
            case 2: if (click != null) click.delete(1); break;
            case 3: if (click != null) click.retract(); break;
            case 4: if (click != null) click.delete(2); break;
        }
    }
}
