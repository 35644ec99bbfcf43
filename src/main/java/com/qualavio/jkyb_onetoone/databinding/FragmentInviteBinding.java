/*
 * Declares the binding type for the fragment_invite layout, exposing six views as public final
 * fields alongside the click handler and view model variables. A subclass passes those views into
 * the protected constructor, which stores them once, so fragment code can reach the TankView and
 * text views directly. The variables are stored by the subclass's setter implementations and read
 * back by the getters. The static factories inflate or bind fragment_invite and return this type.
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
 * Base type for the fragment_invite layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentInviteBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; being final, it refers to the same view for as long as
     * this binding exists.
     */
    @NonNull
    public final com.qualavio.jkyb_onetoone.ui.fragment.my.invite.TankView tank;
    @NonNull
    public final android.widget.TextView itemGood;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvRule;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView tvFriend;
    /**
     * Null until a subclass's setClick stores a handler; getClick returns it as is.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel mVm;

    /**
     * The views arrive already looked up, so this constructor only stores them; the order of the
     * parameters decides which view goes into which field.
     */
    protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qualavio.jkyb_onetoone.ui.fragment.my.invite.TankView tank, android.widget.TextView itemGood, android.widget.TextView title, android.widget.TextView tvRule, android.widget.TextView desc, android.widget.TextView tvFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tank = tank;
        this.itemGood = itemGood;
        this.title = title;
        this.tvRule = tvRule;
        this.desc = desc;
        this.tvFriend = tvFriend;
    }
    /**
     * Implementations must store into mClick and mVm, since the getters read only those fields.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.invite.InviteFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the binding for fragment_invite through the default component;
        // with attachToRoot false the root only lends layout parameters.
        return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_invite, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInviteBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from fragment_invite, because that layout
        // id chooses the binding class.
        return (FragmentInviteBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_invite);
    }
}
