/*
 * Concrete binding for the message chat layout. A static table maps three view ids to slots in the
 * array that mapBindings fills from the inflated root, and the private constructor hands slots 0
 * to 3 to the base class. Setting click or vm, directly or through setVariable, stores the value,
 * sets a dirty bit, notifies property observers and requests a rebind. executeBindings only takes
 * and clears the flags, so here the bits feed hasPendingBindings alone.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentMessageChatBindingImpl extends FragmentMessageChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root SwipeRefreshLayout, so id slots start at 1; the size 4 passed to
        // mapBindings covers slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_layout, 1);
        sViewsWithIds.put(R.id.includ_error, 2);
        sViewsWithIds.put(R.id.li_chat, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor's invalidateAll then sets it to 0xf.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the marker tag the inflated root carried; setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.swipeRefresh1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf includes the setter bits 0x2 and 0x4, so a full invalidate leaves every
                // input dirty at once.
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
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            // An object of the wrong type makes this cast throw ClassCastException; null passes
            // the cast and clears the field.
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.MessageMessageFragment.ProxyClick) variable);
        }
        else if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.MessageMessageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        // requestRebind only schedules a pass, so several setter calls before it runs are merged
        // through the shared flags into one executeBindings.
        super.requestRebind();
    }
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could call this, and it
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the same lock the setters use, so a bit set
            // concurrently is either taken by this pass or left for the next.
            mDirtyFlags = 0;
        }
    }
}
