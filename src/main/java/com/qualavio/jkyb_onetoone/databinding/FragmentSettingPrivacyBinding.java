/*
 * Declares the binding type for fragment_setting_privacy, which stores a click handler and a
 * SettingPrivacyViewModel under the names click and model. Instances come from inflate or bind.
 * setClick and setModel are left to the concrete subclass, which stores into mClick and mModel, so
 * the getters here return whatever was last set.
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
 * Base type for the fragment_setting_privacy layout: the views with ids and the click, model variables.
 */
public abstract class FragmentSettingPrivacyBinding extends ViewDataBinding {
    /**
     * Null until setClick runs; the subclass reads it only when a tap arrives.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingPrivacyFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel mModel;

    /**
     * The subclass passes 4, one slot for each observed live data of the model.
     */
    protected FragmentSettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingPrivacyFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingPrivacyFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel Model);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the view is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSettingPrivacyBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_setting_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingPrivacyBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_setting_privacy, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingPrivacyBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_setting_privacy view, using the default component.
        return (FragmentSettingPrivacyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_setting_privacy);
    }
}
