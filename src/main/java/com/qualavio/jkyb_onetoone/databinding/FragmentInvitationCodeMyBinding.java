/*
 * Declares the binding type for the fragment_invitation_code_my layout, holding a ProxyClick from
 * the my.invitationcode fragment and a MyInvitationCodeModel as bindable fields. An instance comes
 * from inflate or bind, and the two values are then handed to the abstract setters, whose
 * implementation stores them and schedules a rebind. The getters only return the stored fields,
 * which are null until set.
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
 * Base type for the fragment_invitation_code_my layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentInvitationCodeMyBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.invitationcode.InvitationCodeFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.MyInvitationCodeModel mVm;

    protected FragmentInvitationCodeMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must write mClick, since getClick and tap dispatch read that field.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.invitationcode.InvitationCodeFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.invitationcode.InvitationCodeFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyInvitationCodeModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.MyInvitationCodeModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentInvitationCodeMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form to choose the parent and whether to attach; the one-argument form passes
        // null and false.
        return ViewDataBinding.<FragmentInvitationCodeMyBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvitationCodeMyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInvitationCodeMyBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code_my, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInvitationCodeMyBinding bind(@NonNull View view) {
        // The layout id passed here selects the binding class, so the view must have been inflated
        // from fragment_invitation_code_my.
        return (FragmentInvitationCodeMyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code_my);
    }
}
