/*
 * Implements the invitation code binding with a single dirty flag. The two variable setters, the
 * constructor and field-change events all set mDirtyFlags to 1 and ask for a rebind;
 * executeBindings clears the flag and attaches two click listeners. The listeners are built once
 * in the constructor, each carrying a source id, and every tap comes back through
 * _internalCallbackOnClick, which calls commit or gotoBuy. No expression reads mVm, so setting the
 * view model only schedules a pass that reattaches the same listeners.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_invitation_code: views tagged binding_1..2, clicks to ProxyClick.
 * Any change (a variable or an observed value) rebinds every expression.
 */
public class FragmentInvitationCodeBindingImpl extends FragmentInvitationCodeBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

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
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Any nonzero value means bindings are pending; -1 marks a new object, and the constructor's
     * invalidateAll replaces it with 1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of 3 slots, with index 0
        // being the root group, and that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observable fields or live
        // data; nothing here calls updateLiveDataRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing each view's tag removes the marker that let mapBindings collect it; setRootTag
        // then stores this binding on the root so a lookup from that view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each listener reports its tap with the id given here, and 1 and 2 must match the cases
        // in _internalCallbackOnClick.
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first pass sees the fully built fields and listeners.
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
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeFragment.ProxyClick) variable);
            return true;
        }
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel) variable);
            return true;
        }
        // Unknown ids return false, so a caller that sets variables by id can tell this layout
        // does not declare them.
        return false;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        // The flag is set under the lock before requestRebind, so the scheduled executeBindings
        // finds pending work instead of returning early.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) count; any other field id leaves the flags alone and
        // returns false, so no rebind follows.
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With nothing pending, for instance a second scheduled pass after the first already
        // cleared the flag, the method exits without touching views.
        if (dirtyFlags == 0) return;
        // The same listener objects are reassigned on every pass; they hold no handler themselves,
        // so nothing needs rebuilding.
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mClick is read at tap time; a null handler ignores the tap.
        com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeFragment.ProxyClick click = mClick;
        switch (sourceId) {
            // Id 1 comes from the listener on mboundView1 and id 2 from mboundView2; an id with no
            // case does nothing.
            case 1: if (click != null) click.commit(); break;
            case 2: if (click != null) click.gotoBuy(); break;
        }
    }
}
