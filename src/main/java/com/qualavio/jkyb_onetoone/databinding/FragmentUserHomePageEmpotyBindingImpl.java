/*
 * Binds the empty-page layout to a UserHomePageViewModel, showing the vm's nickname LiveData in a
 * text view. setVm and the nickname observer OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes a snapshot of the bits, re-reads the nickname, re-registers its observer
 * as local field 0 and sets the text. The click handler is only stored.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class FragmentUserHomePageEmpotyBindingImpl extends FragmentUserHomePageEmpotyBinding  {

    /** sIncludes 无 include 布局*/
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /** sViewsWithIds 带 id 的视图*/
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the two id-bearing views to slots 2 and 3, which the constructor passes on as
        // ivBack and tvDesc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362661, 2);
        sViewsWithIds.put(2131363377, 3);
    }
    /** mboundView0 空页面*/
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /** mboundView1 昵称 */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentUserHomePageEmpotyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the nickname text at 1 and the two id views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserHomePageEmpotyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the nickname LiveData, with id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xb mask, so the next pass
                // re-reads the nickname.
                mDirtyFlags = 0x8L;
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
        // Uses the same ids as the parent binding: 4 for vm and 1 for click.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of the 0xb mask, so a new vm causes the nickname to be re-read from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick Click) {
        // Stores the handler only; it sets no dirty bit, asks for no rebind, and executeBindings
        // does not read it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickname((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickname(StringLiveData VmNickname, int fieldId) {
        // Only fieldId 0, the LiveData value, sets 0x1; the base class then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive mid-pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNicknameGetValue = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm = mVm;
        StringLiveData vmNickname = null;

        // 0xb covers a nickname change (0x1), a vm change (0x2) and a full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                // A null vm passes null here, which drops the previous observer.
                updateLiveDataRegistration(0, vmNickname);


                if (vmNickname != null) {
                    // read StringLiveData.value
                    vmNicknameGetValue = vmNickname.getValue();
                }
        }
        // Example: with a vm whose nickname holds a string, that string is shown; with a null vm,
        // vmNicknameGetValue stays null and the text is set to null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
