/*
 * Connects a layout's views to six LiveData values from a MyEarningsViewModel and sends five view
 * clicks to a ProxyClick object. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose bits are set. Bit 8, set by invalidateAll, attaches the click
 * listeners; they read mClick when a click happens, so swapping the click handler needs no view
 * update. The audit income value decides both whether btnWithdraw is clickable and what viewIsGone
 * receives for mboundView4.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.hgj.jetpackmvvm.callback.livedata.IntLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

/**
 * Implements the click Listener interface so the five OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class FragmentMyEarningsBindingImpl extends FragmentMyEarningsBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids are mapped to slots 10 and 11, views that carry an id but no expression; the
        // private constructor casts these slots to SwipeRefreshLayout and SwipeRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363249, 10);
        sViewsWithIds.put(2131363062, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Listeners are kept in fields so executeBindings attaches the same objects on every full
     * rebind; the number in a field name differs from the source id it carries, for example
     * mCallback106 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public FragmentMyEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 12 slots, indexes 0 to 11, which
        // the private constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one slot for each LiveData that executeBindings
        // registers under ids 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnExchange.setTag(null);
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvZhifubao.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        // Each source id matches a case in _internalCallbackOnClick: 1 back, 2 showhelp, 3
        // showexchange, 4 showWithdraw, 5 the mboundView8 action.
        mCallback104 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first pass reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask in executeBindings includes 0x100, so this
                // bit alone makes the pass do all of its work.
                mDirtyFlags = 0x100L;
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
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MyEarningsViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.earnings.MyEarningsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyEarningsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in all six LiveData masks, so a new view model makes the next pass read
            // and re-register every LiveData, which replaces the registrations for the old model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.earnings.MyEarningsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 is in none of the masks in executeBindings, so a new click handler updates
            // no view; the attached listeners read mClick when a click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; slots 0 to 5 map to flag bits
     * 0x1 to 0x20. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuditIncome((IntLiveData) object, fieldId);
            case 1 :
                return onChangeVmAuditIncomeStr((StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmBtnTxStr((StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmDesc1((StringLiveData) object, fieldId);
            case 4 :
                return onChangeVmPayNumber((StringLiveData) object, fieldId);
            case 5 :
                return onChangeVmIncome((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuditIncome(IntLiveData VmAuditIncome, int fieldId) {
        // A LiveData change reports field id 0, so only that id marks the value dirty; returning
        // true lets the base class schedule a rebind. The five handlers below follow the same
        // pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuditIncomeStr(StringLiveData VmAuditIncomeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnTxStr(StringLiveData VmBtnTxStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc1(StringLiveData VmDesc1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayNumber(StringLiveData VmPayNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncome(StringLiveData VmIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm and mClick once keeps the whole pass on the same objects, even if a setter
        // runs on another thread meanwhile.
        com.qualavio.jkyb_onetoone.viewmodel.state.MyEarningsViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.earnings.MyEarningsFragment.ProxyClick click = mClick;
        java.lang.String vmAuditIncomeStr = null;
        java.lang.String vmDesc1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAuditIncomeInt0 = false;
        java.lang.String vmBtnTxStr = null;
        IntLiveData vmAuditIncome = null;
        StringLiveData vmIncome = null;
        java.lang.String vmIncomeStr = null;
        StringLiveData vmAuditIncomeStr1 = null;
        StringLiveData vmBtnTxStr1 = null;
        StringLiveData vmDesc11 = null;
        StringLiveData vmPayNumber = null;
        java.lang.String vmPayNumberStr = null;

        // 0x17f covers bits 0 to 6 and bit 8, every input that needs a value read; click's 0x80 is
        // left out. Example: a change to payNumber alone gives 0x10, which passes here and then
        // only the 0x150 block.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Runs on auditIncome, vm or a full rebind. safeUnbox turns a null value into 0, so
            // the flag is true for 0 or null and false for 5.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.auditIncome
                        vmAuditIncome = vm.getAudit_income();
                    }
                    // Registration runs even when vm is null, so a LiveData from an old model
                    // stops notifying this binding; LiveData observation also needs a lifecycle
                    // owner set on the binding.
                    updateLiveDataRegistration(0, vmAuditIncome);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.auditIncome.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxVmAuditIncomeInt0 = androidx.databinding.ViewDataBinding.safeUnbox((vmAuditIncome != null) ? vmAuditIncome.getValue() : null) == 0;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.auditIncomeStr
                        vmAuditIncomeStr1 = vm.getAudit_income_str();
                    }
                    updateLiveDataRegistration(1, vmAuditIncomeStr1);


                    // If vm or the LiveData is null, the value stays null and setText receives
                    // null. The same holds for the four blocks below.
                    if (vmAuditIncomeStr1 != null) {
                        // read vm.auditIncomeStr.getValue()
                        vmAuditIncomeStr = vmAuditIncomeStr1.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.btnTxStr
                        vmBtnTxStr1 = vm.getBtn_tx_str();
                    }
                    updateLiveDataRegistration(2, vmBtnTxStr1);


                    if (vmBtnTxStr1 != null) {
                        // read vm.btnTxStr.getValue()
                        vmBtnTxStr = vmBtnTxStr1.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.desc1
                        vmDesc11 = vm.getDesc1();
                    }
                    updateLiveDataRegistration(3, vmDesc11);


                    if (vmDesc11 != null) {
                        // read vm.desc1.getValue()
                        vmDesc1 = vmDesc11.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.payNumber
                        vmPayNumber = vm.getPay_number();
                    }
                    updateLiveDataRegistration(4, vmPayNumber);


                    if (vmPayNumber != null) {
                        // read vm.payNumber.getValue()
                        vmPayNumberStr = vmPayNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.income
                        vmIncome = vm.getIncome();
                    }
                    updateLiveDataRegistration(5, vmIncome);


                    if (vmIncome != null) {
                        // read vm.income.getValue()
                        vmIncomeStr = vmIncome.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind, because they do not depend on any
        // variable.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnExchange.setOnClickListener(mCallback105);
            this.mboundView1.setOnClickListener(mCallback103);
            this.mboundView2.setOnClickListener(mCallback104);
            this.mboundView8.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWithdraw, vmBtnTxStr);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // setOnClick attaches mCallback106 and sets clickable from the flag, so btnWithdraw
            // reacts only while auditIncome is 0 or unset; an auditIncome of 300 makes it
            // unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnWithdraw, mCallback106, androidxDatabindingViewDataBindingSafeUnboxVmAuditIncomeInt0);
                // The same flag goes to CustomBindAdapter.viewIsGone for mboundView4, the view
                // that shows auditIncomeStr.
                com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmAuditIncomeInt0);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmIncomeStr);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAuditIncomeStr);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDesc1);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhifubao, vmPayNumberStr);
        }
    }
    /**
     * mClick is read when the click happens, so a handler set after binding is used without a
     * rebind; with no handler set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.earnings.MyEarningsFragment.ProxyClick click = mClick;



        // sourceId is the id each listener was built with; an id with no case is ignored.
        switch(sourceId) {
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showWithdraw();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showhelp();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.editAlipay();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showexchange();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass; the bits follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.auditIncome
        flag 1 (0x2L): vm.auditIncomeStr
        flag 2 (0x4L): vm.btnTxStr
        flag 3 (0x8L): vm.desc1
        flag 4 (0x10L): vm.payNumber
        flag 5 (0x20L): vm.income
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
