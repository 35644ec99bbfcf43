/*
 * Binds two checkboxes both ways to the view model's checkedMan and checkedWomen BooleanLiveData,
 * and forwards clicks on four views to the ProxyClick held in mClick. setVm, setClick, LiveData
 * changes and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views they cover. The
 * button's background and clickability follow whether either value is true, and each checkbox's
 * clickability follows the other box's value. Checkbox toggles flow back into the LiveData through
 * the two inverse listeners, and clicks come back through _internalCallbackOnClick by source id.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Implements the click Listener so each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentSelectSexSignInBindingImpl extends FragmentSelectSexSignInBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills its slots only from the
        // views that carry expressions or listeners.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three image views are click targets for source ids 1, 2 and 3; they are kept only so
     * the listeners can be attached to them.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The four callbacks carry source ids 4, 2, 3 and 1 in declaration order, and those ids pick
     * the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbManandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when cbMan's checked state changes, once setListeners has installed this listener,
        // and copies isChecked() into vm.checkedMan; a null vm or a null LiveData drops the value
        // without error.
        @Override
        public void onChange() {
            // Inverse of vm.checkedMan.get()
            //         is vm.checkedMan.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbMan.isChecked();
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.checkedMan
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmCheckedMan = null;
            // vm.checkedMan != null
            boolean vmCheckedManJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCheckedMan = vm.getCheckedMan();

                vmCheckedManJavaLangObjectNull = (vmCheckedMan) != (null);
                if (vmCheckedManJavaLangObjectNull) {




                    // If this binding observes the LiveData, the write comes back as flag 0x1, and
                    // the rebind sets cbMan to the state it already shows.
                    vmCheckedMan.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the cbMan listener, copying cbWomen's checked state into vm.checkedWomen under the
     * same null checks.
     */
    private androidx.databinding.InverseBindingListener cbWomenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedWomen.get()
            //         is vm.checkedWomen.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbWomen.isChecked();
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel vm = mVm;
            // vm.checkedWomen != null
            boolean vmCheckedWomenJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.checkedWomen
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmCheckedWomen = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCheckedWomen = vm.getCheckedWomen();

                vmCheckedWomenJavaLangObjectNull = (vmCheckedWomen) != (null);
                if (vmCheckedWomenJavaLangObjectNull) {




                    vmCheckedWomen.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSelectSexSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the ImageButton, 2 and 4 the ImageViews, 3
        // and 5 the checkboxes, and 6 the button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSexSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for checkedMan and slot 1 for checkedWomen,
        // the indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the view tags now that each view has been mapped into a field.
        this.btnLogin.setTag(null);
        this.cbMan.setTag(null);
        this.cbWomen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 lead to back, checkedMan, checkedWoMen and keepGoing in
        // _internalCallbackOnClick.
        mCallback4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // binding call back to mCallback5,mCallback4,mCallback6,mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-refresh bit, and every mask tested in
                // executeBindings (0x17, 0x16, 0x15, 0x10) includes it, so the next pass redraws
                // everything and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including one set only by setClick, is still waiting for
        // executeBindings to clear it.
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
        // Variable ids 4 and 1 select vm and click, and any other id returns false; an object of
        // the wrong type for a matched id fails the cast with ClassCastException.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x17, 0x16 and 0x15, so a new view model re-reads both LiveData
            // values and redraws both checkboxes and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so a new click handler changes no view; the
            // callbacks read mClick only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is checkedMan and slot 1 is checkedWomen, matching the indices given to
        // updateLiveDataRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckedMan((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeVmCheckedWomen((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckedMan(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData VmCheckedMan, int fieldId) {
        // Field id 0 means the whole value changed, so only then is the bit set; returning true
        // leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedWomen(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData VmCheckedWomen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCheckedManGetBoolean = null;
        boolean vmCheckedManGet = false;
        com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick click = mClick;
        boolean vmCheckedWomenGet = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmCheckedWomen = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmCheckedMan = null;
        android.graphics.drawable.Drawable btnLoginBackground = null;
        // Derived bits are added below: 0x40 and 0x20 record checkedWomen true and false, 0x100
        // and 0x80 record the combined result; of these, only 0x20 is tested later.
        boolean vmCheckedWomenGetVmCheckedManGet = false;

        // 0x17 covers checkedMan, checkedWomen, vm and full refresh; click (0x8) is left out
        // because no view depends on it.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers checkedMan, vm and full refresh, so checkedMan is read here only when
            // one of them changed.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.checkedMan
                    vmCheckedMan = vm.getCheckedMan();
                }
                // Moves observation in slot 0 to the current LiveData, dropping the old one when
                // vm changed; a null vm passes null and stops observing.
                updateLiveDataRegistration(0, vmCheckedMan);

                if (vmCheckedMan != null) {
                    // read vm.checkedMan.get()
                    vmCheckedManGetBoolean = vmCheckedMan.getValue();
                }
                // A null LiveData or a null value unboxes to false.
                vmCheckedManGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedManGetBoolean);
            }

            if (vm != null) {
                // read vm.checkedWomen
                vmCheckedWomen = vm.getCheckedWomen();
            }
            // checkedWomen is read whenever any of the 0x17 bits is set, because the button and
            // both checkboxes depend on it.
            updateLiveDataRegistration(1, vmCheckedWomen);

            // read vm.checkedWomen.get()
            vmCheckedWomenGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedWomen != null ? vmCheckedWomen.getValue() : null);
            // Example: with only 0x2 set and checkedWomen false, the block above skipped
            // checkedMan, so 0x20 forces the read below, because the button result then depends on
            // checkedMan.
            if (vmCheckedWomenGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // When checkedWomen is true the button no longer needs checkedMan, so this re-read is
        // skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            if (vm != null) {
                // read vm.checkedMan
                vmCheckedMan = vm.getCheckedMan();
            }
            // If the LiveData is null, the value falls back to vmCheckedManGetBoolean, which is
            // still null unless the block above read it, so it unboxes to false.
            updateLiveDataRegistration(0, vmCheckedMan);

            // read vm.checkedMan.get()
            vmCheckedManGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedMan != null ? vmCheckedMan.getValue() : vmCheckedManGetBoolean);
        }
        // True when either box is checked: checkedWomen true gives true without consulting
        // checkedMan, otherwise checkedMan decides.
        if ((dirtyFlags & 0x17L) != 0) {
            // read vm.checkedWomen.get() ? true : vm.checkedMan.get()
            vmCheckedWomenGetVmCheckedManGet = vmCheckedWomenGet ? true : vmCheckedManGet;
            if (vmCheckedWomenGetVmCheckedManGet) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // Loads the first selector drawable when either value is true and the second when both
            // are false, using the button's context.
            btnLoginBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLogin.getContext(), vmCheckedWomenGetVmCheckedManGet ? R.drawable.bg_btn_full_caise_jianbian_360_selector : R.drawable.bg_btn_full_caise_jianbian_360_selector2);
        }

        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, btnLoginBackground);
            // Installs mCallback6 and makes the button clickable only when either value is true,
            // so taps do nothing while both are unchecked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnLogin, mCallback6, vmCheckedWomenGetVmCheckedManGet);
        }
        // 0x16 is checkedWomen, vm or full refresh: cbWomen shows checkedWomen, and cbMan is
        // clickable only while checkedWomen is true.
        if ((dirtyFlags & 0x16L) != 0) {
            this.cbMan.setClickable(vmCheckedWomenGet);
            // setChecked does nothing when the state already matches, so the inverse listener is
            // not set off again by its own write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWomen, vmCheckedWomenGet);
        }
        // 0x15 is checkedMan, vm or full refresh: cbMan shows checkedMan, and cbWomen is clickable
        // only while checkedMan is true.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMan, vmCheckedManGet);
            this.cbWomen.setClickable(vmCheckedManGet);
        }
        // The listeners never change, so they are installed only on full refresh; the null
        // OnCheckedChangeListener leaves only the inverse listener attached.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMan, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbManandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbWomen, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbWomenandroidCheckedAttrChanged);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick click = mClick;



        // Reads mClick at click time, so a handler set after binding takes effect at once; with no
        // handler, clicks do nothing.
        switch(sourceId) {
            // Source ids come from the constructor: 1 is mboundView1, 2 mboundView2, 3 mboundView4
            // and 4 btnLogin.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.checkedMan();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.checkedWoMen();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.keepGoing();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkedMan
        flag 1 (0x2L): vm.checkedWomen
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
