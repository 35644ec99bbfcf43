/*
 * Binds a VoiceCallViewModel and a VideoCallLoadingFragment.ProxyClick to the loading layout.
 * Nick_name goes into tvOppositeName, avath goes into both image views through imageUrl, and
 * btnBreak taps go to offLineInp. Setters and observer callbacks set bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock, then re-reads and rewrites only what those
 * bits cover.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public class FragmentVideoCallLoadingBindingImpl extends FragmentVideoCallLoadingBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvStation and tvTimeView are found by id into slots 5 and 6. They get no data here, and
        // their tags are left untouched.
        sViewsWithIds.put(2131363463, 5);
        sViewsWithIds.put(2131363492, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback114;

    public FragmentVideoCallLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0–4 are the views whose tags are cleared below, and 5–6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are used: 0 for Nick_name and 1 for avath, which differs from the
        // numbering in the video-call binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnBreak.setTag(null);
        this.ivOppositeAvatar.setTag(null);
        this.ivOppositiBr.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOppositeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Sets 0x10, which is part of the 0x15, 0x16 and 0x17 masks, so the first pass reads both
        // values and attaches btnBreak's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, replacing the all-ones initial value.
                mDirtyFlags = 0x10L;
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
        // Uses the same variable ids as the video-call binding: 4 for vm, 1 for click; any other
        // id returns false.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallLoadingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both the 0x15 and 0x16 masks, so a new vm re-reads and re-registers
            // Nick_name and avath.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallLoadingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in none of the executeBindings masks; the listener reads mClick when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmAvath((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; the returned true lets the base class schedule a rebind.
     */
    private boolean onChangeVmNickName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAvath(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAvath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvathGet = null;
        java.lang.String vmNickNameGetValue = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvath = null;
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallLoadingFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmNick_name = null;

        // 0x17 covers bits 0–2 and 4. A pass triggered only by setClick skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means Nick_name changed, vm was replaced, or full invalidation. With a null vm,
            // slot 0 stops observing and the text becomes null.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.Nick_name
                        vmNick_name = vm.getNick_name();
                    }
                    updateLiveDataRegistration(0, vmNick_name);


                    if (vmNick_name != null) {
                        // read vm.Nick_name.getValue()
                        vmNickNameGetValue = vmNick_name.getValue();
                    }
            }

            // 0x16 means avath changed, vm was replaced, or full invalidation; the value is read
            // with get() because it is an observable field rather than LiveData.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.avath
                        vmAvath = vm.getAvath();
                    }
                    updateRegistration(1, vmAvath);


                    if (vmAvath != null) {
                        // read vm.avath.get()
                        vmAvathGet = vmAvath.get();
                    }
            }
        }
        // The single listener is attached only on full invalidation, because it is final and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBreak.setOnClickListener(mCallback114);
        }
        // Both image views receive the same avath value, which is null when vm or its field is
        // null.
        if ((dirtyFlags & 0x16L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivOppositeAvatar, vmAvathGet);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivOppositiBr, vmAvathGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOppositeName, vmNickNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallLoadingFragment.ProxyClick click = mClick;



        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // With only one listener there is no switch on sourceId. A tap before setClick, or after
        // setClick(null), does nothing.
        if (clickJavaLangObjectNull) {




            click.offLineInp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.Nick_name
        flag 1 (0x2L): vm.avath
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
