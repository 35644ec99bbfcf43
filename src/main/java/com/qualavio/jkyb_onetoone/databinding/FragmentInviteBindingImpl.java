/*
 * Binds the invite screen's views to an InviteViewModel and a ProxyClick handler, tracking pending
 * work as bits in mDirtyFlags. Setters and LiveData change callbacks set bits under the instance
 * lock and request a rebind. executeBindings later takes the bits, resets them to zero and does
 * only the work they select: re-reading the desc and income text, and attaching the five click
 * listeners after a full invalidation. Each listener carries a source id from 1 to 5, and
 * _internalCallbackOnClick maps that id to a ProxyClick method, doing nothing while no handler is
 * set.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.BR;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.generated.callback.OnClickListener;

public class FragmentInviteBindingImpl extends FragmentInviteBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 8 to 12 in the bindings
        // array; slots 0 to 7 are the root and the views with expressions.
        sViewsWithIds.put(R.id.tank, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tv_friend, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.item_good, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback35;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    public FragmentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed local fields: desc in slot 0 and income in slot 1,
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.qualavio.jkyb_onetoone.ui.fragment.my.invite.TankView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapBindings, so the
        // view's tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 4);
        mCallback39 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        // Without this the first pass would not attach listeners, because only the 0x10 bit
        // triggers that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 instead of OR-ing it in; that is enough because 0x10 is inside
                // every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8 from setClick alone, even though that bit leads to
            // no view update.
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
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick) variable);
        }
        else {
            // Any id other than 4 (vm) or 1 (click) leaves both variables untouched and reports
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the registrations in executeBindings: slot 0 holds
                // vm.desc and slot 1 holds vm.income.
                return onChangeVmDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmIncome((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmDesc, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty; any other field id returns
        // false with no bit set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncome(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmIncome, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmDesc = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick click = mClick;
        java.lang.String vmDescGetValue = null;
        java.lang.String vmIncomeJavaLangStringGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmIncome = null;

        // 0x17 is 0x10|0x4|0x2|0x1, so any text-related change or a full invalidation enters this
        // block.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: setVm leaves 0x4, and 0x4 & 0x15 = 0x4, so desc is re-read; an income-only
            // change leaves 0x2, and 0x2 & 0x15 = 0, so desc is skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.desc
                    vmDesc = vm.getDesc();
                }
                // With a null vm this registers null and drops any previous observer, and the text
                // below becomes null.
                updateLiveDataRegistration(0, vmDesc);

                if (vmDesc != null) {
                    // read vm.desc.getValue()
                    vmDescGetValue = vmDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.income
                    vmIncome = vm.getIncome();
                }
                updateLiveDataRegistration(1, vmIncome);

                if (vmIncome != null) {
                    // read vm.income.getValue()
                    vmIncomeJavaLangStringGetValue = vmIncome.getValue();
                }
            }
        }
        // setClick's 0x8 bit never reaches this block; reattaching is not needed because each
        // listener reads mClick when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.tvRule.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDescGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmIncomeJavaLangStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick click = mClick;



        // mClick is read once into a local so the null check and the call use the same handler
        // even if setClick runs meanwhile.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            switch(sourceId) {
                // Ids 2 and 3 both start sharing; an id outside 1 to 5 matches no case and does
                // nothing.
                case 1: {
                    click.back();
                    break;
                }
                case 2: {
                    click.startShare();
                    break;
                }
                case 3: {
                    click.startShare();
                    break;
                }
                case 4: {
                    click.startExchange();
                    break;
                }
                case 5: {
                    click.showRuleDialog();
                    break;
                }
            }
        }
    }
}
