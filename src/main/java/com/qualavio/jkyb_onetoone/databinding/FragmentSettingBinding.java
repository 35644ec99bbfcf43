/*
 * Typed handle for the fragment_setting layout. It holds a SettingFragment ProxyClick handler and
 * a SettingViewModel as bindable variables and exposes no view fields. inflate and bind create or
 * attach it; the subclass implements setClick and setVm, and getClick and getVm return what they
 * last stored.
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
 * Base type for the fragment_setting layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass setter and read when a tap arrives, so null makes taps do nothing.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.SettingFragment.ProxyClick mClick;
    /**
     * Source of the observed switch values; in the subclass, null leaves every bound checkbox
     * unchecked.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel mVm;

    /**
     * _localFieldCount is how many observable slots the base tracks; the subclass passes 6.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.SettingFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.SettingFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel getVm() {
        return mVm;
    }
    /**
     * attachToRoot false means root only supplies layout parameters; the inflated root is returned
     * unattached.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from fragment_setting, using the default component.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return (FragmentSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_setting);
    }
}
