/*
 * Gives typed access to the fragment_strikeup_sounds_add layout through static inflate and bind
 * factories. It holds a click handler and a view model in bindable fields. The concrete binding
 * implements the abstract setters so that each new value schedules a rebind, and the getters
 * return the stored fields, or null before any setter runs.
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
 * Base type for the fragment_strikeup_sounds_add layout: the click, vm variables.
 */
public abstract class FragmentStrikeupSoundsAddBinding extends ViewDataBinding {
    /**
     * The concrete binding calls play or delete on this handler when one of its two views is
     * tapped, reading the field at that moment.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSoundsAddFragment.ProxyClick mClick;
    /**
     * The concrete binding stores this model without reading it in any expression.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel mVm;

    protected FragmentStrikeupSoundsAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSoundsAddFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.setting.StrikeUpSoundsAddFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel getVm() {
        return mVm;
    }
    /**
     * With attachToRoot true the views join root, and a null root inflates them without parent
     * layout params.
     */
    @NonNull
    public static FragmentStrikeupSoundsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStrikeupSoundsAddBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_sounds_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static FragmentStrikeupSoundsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStrikeupSoundsAddBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_sounds_add, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_strikeup_sounds_add rather than inflating a new
     * one.
     */
    public static FragmentStrikeupSoundsAddBinding bind(@NonNull View view) {
        return (FragmentStrikeupSoundsAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_sounds_add);
    }
}
