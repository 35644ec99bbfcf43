/*
 * Declares the binding type for fragment_loading_girls, holding the LoadingGirlsFragment click
 * handler and the LoadingGirlsViewModel as bindable fields. Code obtains an instance through
 * inflate or bind, then hands both values to the abstract setters. Their implementation stores the
 * values and schedules a rebind, while the getters only read the fields back and return null until
 * they are set.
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
 * Base type for the fragment_loading_girls layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentLoadingGirlsBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel mVm;

    protected FragmentLoadingGirlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must write mClick, because getClick and tap dispatch read that field.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentLoadingGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form to choose the parent and whether to attach; the one-argument form below
        // passes null and false.
        return ViewDataBinding.<FragmentLoadingGirlsBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoadingGirlsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoadingGirlsBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoadingGirlsBinding bind(@NonNull View view) {
        // The layout id selects the binding class, so the cast holds only for a view inflated from
        // fragment_loading_girls.
        return (FragmentLoadingGirlsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls);
    }
}
