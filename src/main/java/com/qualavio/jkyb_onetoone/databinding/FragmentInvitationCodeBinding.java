/*
 * Declares the binding type that a fragment inflates or binds for the fragment_invitation_code
 * layout, and holds its two bindable variables. Callers get an instance from one of the static
 * factories. They then pass the click handler and view model through the abstract setters, which a
 * subclass implements to store the value and schedule a rebind. The getters only read the stored
 * fields back.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_invitation_code layout: the click, vm variables.
 */
public abstract class FragmentInvitationCodeBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setClick, so getClick returns null until a handler has been
     * set.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel mVm;

    protected FragmentInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value in mClick, because getClick and any click dispatch read
     * that field.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the root view is
        // not added to it.
        return ViewDataBinding.<FragmentInvitationCodeBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInvitationCodeBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInvitationCodeBinding bind(@NonNull View view) {
        // The layout id passed here decides which binding class is built, so the view must come
        // from fragment_invitation_code for the cast to hold.
        return (FragmentInvitationCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code);
    }
}
