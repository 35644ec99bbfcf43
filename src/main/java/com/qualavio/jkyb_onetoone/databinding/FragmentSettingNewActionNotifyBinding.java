/*
 * Declares the binding type for fragment_setting_new_action_notify, which holds a click handler
 * and a SettingTXTXViewModel for the layout's expressions. Callers get an instance from inflate or
 * bind and then pass the two variables through setClick and setVm. The concrete subclass decides
 * how those setters schedule view updates. The getters here just return the stored fields.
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
 * Base type for the fragment_setting_new_action_notify layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentSettingNewActionNotifyBinding extends ViewDataBinding {
    /**
     * Null until setClick runs, and null is accepted; the subclass reads this field when a bound
     * view is tapped.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingNewActionNotifyFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the subclass
     * passes 2.
     */
    protected FragmentSettingNewActionNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingNewActionNotifyFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SettingNewActionNotifyFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentSettingNewActionNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes this layout id so the library creates the matching binding. When attachToRoot is
        // false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<FragmentSettingNewActionNotifyBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_setting_new_action_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingNewActionNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied.
        return ViewDataBinding.<FragmentSettingNewActionNotifyBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_setting_new_action_notify, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingNewActionNotifyBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout, and binds it with the default component.
        return (FragmentSettingNewActionNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_setting_new_action_notify);
    }
}
