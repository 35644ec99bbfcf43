/*
 * Binds fragment_sign_in_verify; its only bound behaviour is a click listener on the countdown
 * text that calls sendVerifyCode on the click handler. Three dirty bits are kept: 0x1 for click,
 * 0x2 for the view model and 0x4 for a full invalidation. executeBindings acts only on 0x4, so the
 * listener is set on the first pass and after each invalidateAll. No observable is registered, and
 * onFieldChange always returns false.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentSignInVerifyBindingImpl extends FragmentSignInVerifyBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // splitEdit3 has no binding tag and is found by its id at index 2; tvCountDown fills index
        // 1.
        sViewsWithIds.put(R.id.splitEdit3, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * -1 sets every bit, including 0x4, until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignInVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: index 0 is the root, index 1 is tvCountDown and index 2 is splitEdit3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSignInVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so this binding has no observable slots.
        super(bindingComponent, root, 0
            , (com.al.open.SplitEditTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvCountDown had a binding tag to clear; splitEdit3 was matched by id.
        this.tvCountDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. Neither bit
                // causes any work in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Here 1 is the id for click and 3 the id for viewModel; any other id returns false.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.SignInVerifyFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInVerifyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps a pending 0x4, so a queued full bind still sets the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2, which executeBindings does not test, so a new view model changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // After only setClick the flags are 0x1, and 0x1 & 0x4 is 0, so no view is touched. The
        // new handler still takes effect because taps read mClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCountDown.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInVerifyFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.sendVerifyCode();
                }
                break;
            }
        }
    }
}
