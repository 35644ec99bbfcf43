/*
 * Binds chat_fragment: one view without an id, at slot 1, is shown or hidden by the view model's
 * isFollow LiveData and sends its clicks to ProxyClick.attention. The setters and the LiveData
 * observer each set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask under the lock and redoes only the work those bits cover. The LiveData is observed
 * through local field 0 and is registered again on every vm change, so a new view model replaces
 * the old subscription.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class ChatFragmentBindingImpl extends ChatFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_layout, 2);
        sViewsWithIds.put(R.id.reMission2, 3);
    }
    @NonNull
    private final android.view.View mboundView1;

    /**
     * Bits: 0x1 means the isFollow value changed, 0x2 the vm, 0x4 the click handler, and 0x8 is
     * set only by invalidateAll and drives attaching the click listener.
     */
    private long mDirtyFlags = -1L;

    public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf marks every bit dirty, so the next pass re-reads isFollow and attaches the
                // click listener.
                mDirtyFlags = 0xfL;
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
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel) variable);
        }
        else if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.chat.ChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x2 is set, which makes the next pass re-read isFollow from the new view
            // model but leaves the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.chat.ChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 triggers no work in executeBindings; the listener reads mClick at click
            // time, so the new handler takes effect anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isFollow LiveData; a value change sets bit 0x1 so the
            // visibility is recomputed on the next pass.
            case 0 :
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> value = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                value = vm.isFollow();
            }
            // Moves the observer to the current LiveData; with a null value (no vm), any earlier
            // observation at slot 0 is dropped.
            updateLiveDataRegistration(0, value);
            // Hidden only when the LiveData holds true: a null vm, a null value or false all leave
            // the view VISIBLE, and true makes it GONE.
            boolean hidden = value != null && androidx.databinding.ViewDataBinding.safeUnbox(value.getValue());
            this.mboundView1.setVisibility(hidden ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(v -> {
                com.qualavio.jkyb_onetoone.ui.fragment.chat.ChatFragment.ProxyClick clickCallback = mClick;
                if (clickCallback != null) {
                    clickCallback.attention();
                }
            });
        }
    }
}
