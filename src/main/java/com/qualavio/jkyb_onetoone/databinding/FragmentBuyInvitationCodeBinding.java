/*
 * Declares the fragment_buy_invitation_code binding, which exposes no view fields and two bindable
 * variables: click, a ProxyClick handler, and vm, an InvitationCodeViewModel. Subclasses implement
 * the setters, and the getters return the last value stored, or null. inflate and bind always use
 * DataBindingUtil's default component and pass R.layout.fragment_buy_invitation_code to
 * inflateInternal or bind.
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
 * Base type for the fragment_buy_invitation_code layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentBuyInvitationCodeBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeBuyFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel mVm;

    /**
     * Unlike the other bindings, no view references are passed up; _localFieldCount sizes the base
     * class's slots for observed values.
     */
    protected FragmentBuyInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * FragmentBuyInvitationCodeBindingImpl stores the handler, marks the binding dirty, notifies
     * BR.click and requests a rebind, and the handler is read at tap time.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeBuyFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.InvitationCodeBuyFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentBuyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBuyInvitationCodeBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_buy_invitation_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<FragmentBuyInvitationCodeBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_buy_invitation_code, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBuyInvitationCodeBinding bind(@NonNull View view) {
        return (FragmentBuyInvitationCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_buy_invitation_code);
    }
}
