/*
 * Keeps the phone-bill fragment's views in step with a PhoneBillViewModel and sends four clicks to
 * a ProxyClick handler. Setting vm or click, or a change in one of the four observed values
 * (is_finish, desc, mobile, money), ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose mask matches,
 * and pushes them into the views. Text typed into the EditText flows back into vm.mobile through
 * an inverse listener. Each clickable view carries an OnClickListener holding a source id, and
 * _internalCallbackOnClick maps that id to a handler method.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener interface so each click wrapper made in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentRecevicePhoneBillBindingImpl extends FragmentRecevicePhoneBillBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView's id to slot 9 of the bindings array; views 0 to 8 get no id entry
        // here.
        sViewsWithIds.put(com.qualavio.jkyb_onetoone.R.id.re_recevice_history, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile.get()
            //         is vm.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.mobile != null
            boolean vmMobileJavaLangObjectNull = false;
            // vm.mobile
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmMobile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            // When vm or vm.mobile is null, the typed text is dropped. Otherwise it is written
            // into vm.mobile, which in turn reaches onChangeVmMobile through slot 2 and marks bit
            // 0x4.
            if (vmJavaLangObjectNull) {


                vmMobile = vm.getMobile();

                vmMobileJavaLangObjectNull = (vmMobile) != (null);
                if (vmMobileJavaLangObjectNull) {




                    vmMobile.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // Measured Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecevicePhoneBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 covers indices 0 to 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecevicePhoneBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches, matching cases 0 to 3 in
        // onFieldChange; bindings 9 and 8 go to the base class.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback135 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // The constructor ends with a full invalidation, so the first pass installs the listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is_finish, 0x2 desc, 0x4 mobile, 0x8 money, 0x10 vm, 0x20 click,
                // 0x40 full refresh. Assigning rather than OR-ing replaces the all-ones start
                // value. Every mask in executeBindings includes 0x40, so this one bit makes the
                // next pass redo all work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 1 select vm and click; any other id is not handled and returns false.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every value mask (0x51, 0x52, 0x54, 0x58), so a new vm makes the
            // next pass re-read all four values and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 falls in none of the executeBindings masks; a new handler needs no view update
            // because the click callbacks read mClick when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is_finish, 1 desc, 2 mobile, 3 money. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFinish((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
            case 1 :
                return onChangeVmDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmMobile((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFinish(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmIsFinish, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmDesc, int fieldId) {
        // Same rule as for is_finish, with desc's own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescGetValue = null;
        java.lang.String vmMobileGet = null;
        java.lang.String vmMoneyGetValue = null;
        // safeUnbox(vm.is_finish.getValue()) == 1
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1 = false;
        // safeUnbox(vm.is_finish.getValue()) != 1
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1BooleanFalseVmIsFinishGetValueInt1 = false;
        com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick click = mClick;

        // 0x5f is the union of the four value masks below (0x40, 0x10 and bits 0x1 to 0x8); when
        // only 0x20 is set, all value reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means full refresh, new vm, or is_finish changed. For example, after setVm the
            // flags are 0x10, and 0x10 & 0x51 is non-zero, so is_finish is re-read.
            if ((dirtyFlags & 0x51L) != 0) {
                        me.hgj.jetpackmvvm.callback.livedata.IntLiveData vmIsFinish1 = null;
                        java.lang.Integer vmIsFinishGetValue = null;
                        if (vm != null) {
                            // read vm.is_finish
                            vmIsFinish1 = vm.is_finish();
                        }
                        // Registering slot 0 with the current LiveData, or with null when vm is
                        // null, replaces the observer on the previous object, so only the current
                        // vm's is_finish feeds onFieldChange.
                        updateLiveDataRegistration(0, vmIsFinish1);


                        if (vmIsFinish1 != null) {
                            // read vm.is_finish.getValue()
                            vmIsFinishGetValue = vmIsFinish1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.is_finish.getValue())
                        int androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFinishGetValue);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.is_finish.getValue()) == 1
                        androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValue) == (1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.is_finish.getValue()) == 1 ? false : true
                        androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1BooleanFalseVmIsFinishGetValueInt1 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1) ? (false) : (true));
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    // read vm.desc
                    me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmDesc = null;
                    if (vm != null) {
                        // read vm.desc
                        vmDesc = vm.getDesc();
                    }
                    updateLiveDataRegistration(1, vmDesc);


                    if (vmDesc != null) {
                        // read vm.desc.getValue()
                        vmDescGetValue = vmDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {



                        me.hgj.jetpackmvvm.callback.databind.StringObservableField mMobileVm = null;
                        if (vm != null) {
                            // read vm.mobile
                            mMobileVm = vm.getMobile();
                        }
                        // mobile is an observable field rather than LiveData, so it uses
                        // updateRegistration; its changes still arrive as slot 2.
                        updateRegistration(2, mMobileVm);


                        if (mMobileVm != null) {
                            // read vm.mobile.get()
                            vmMobileGet = mMobileVm.get();
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {



                        // read vm.money
                        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmMoney = null;
                        if (vm != null) {
                            // read vm.money
                            vmMoney = vm.getMoney();
                        }
                        updateLiveDataRegistration(3, vmMoney);


                        if (vmMoney != null) {
                            // read vm.money.getValue()
                            vmMoneyGetValue = vmMoney.getValue();
                        }
            }
        }
        // The listeners and the text watcher are installed only on a full refresh, which the
        // constructor always triggers; they do not depend on the vm or click values.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback134);
            this.mboundView4.setOnClickListener(mCallback135);
            // The watcher calls mboundView6androidTextAttrChanged on each text change, which
            // copies the text back into vm.mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback136);
            this.tvRule.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMoneyGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // mboundView4 receives the ==1 flag and mboundView5 its opposite, so the two views
            // always get opposite flags. With is_finish at 1, mboundView4 gets true and
            // mboundView5 gets false.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGetValueInt1BooleanFalseVmIsFinishGetValueInt1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Setting the text here and copying it back in the inverse listener form a two-way
            // link between the EditText and vm.mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // The handler is read at click time, so a null mClick turns every click into a no-op. Id 1
        // comes from mboundView1, 2 from mboundView4, 3 from mboundView7 and 4 from tvRule, as
        // wired in executeBindings.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showRuleDialog();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showPayDialog();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.recevie();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
        }
    }
}
