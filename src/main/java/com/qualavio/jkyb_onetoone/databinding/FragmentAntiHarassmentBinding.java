/*
 * Declares the typed binding for fragment_anti_harassment, with two bindable variables, the
 * anti-harassment screen's ProxyClick handler and a SettingViewModel, and no views exposed by id.
 * Getters return the protected fields, and the abstract setters let the implementing class flag a
 * rebind. The static inflate and bind methods take no component argument, and each passes
 * DataBindingUtil's default component with the fragment_anti_harassment layout id to
 * ViewDataBinding.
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
 * Base type for the fragment_anti_harassment layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentAntiHarassmentBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AntiHarassmentSettingFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel mVm;

    protected FragmentAntiHarassmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the handler, which is read at tap time, so replacing it needs no
     * rebinding of listeners.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AntiHarassmentSettingFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.setting.AntiHarassmentSettingFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Implementations store the view model and rebind so the checkbox and the three price texts
     * follow its LiveData.
     */
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentAntiHarassmentBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_anti_harassment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAntiHarassmentBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_anti_harassment, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAntiHarassmentBinding bind(@NonNull View view) {
        return (FragmentAntiHarassmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_anti_harassment);
    }
}
