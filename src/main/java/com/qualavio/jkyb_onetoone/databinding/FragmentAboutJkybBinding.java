/*
 * Declares the typed binding for fragment_about_jkyb, with two bindable variables, the about
 * screen's ProxyClick handler and a SettingViewModel, and no views exposed by id. Getters return
 * the protected fields, and the setters are abstract so the implementing class can flag the
 * binding dirty and request a rebind. The static inflate and bind methods take no component
 * argument and always pass DataBindingUtil's default component to ViewDataBinding.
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
 * Base type for the fragment_about_jkyb layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentAboutJkybBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AboutJKYBFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel mVm;

    protected FragmentAboutJkybBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the handler and schedule a rebind; the handler is read only when a row
     * is tapped.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AboutJKYBFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AboutJKYBFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Implementations store the view model and rebind so the app version text follows its
     * LiveData.
     */
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentAboutJkybBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAboutJkybBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_about_jkyb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutJkybBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAboutJkybBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_about_jkyb, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_about_jkyb.
     */
    public static FragmentAboutJkybBinding bind(@NonNull View view) {
        return (FragmentAboutJkybBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_about_jkyb);
    }
}
