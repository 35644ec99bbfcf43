/*
 * Declares the binding base for the fragment_unsubscribe layout and the ways to get an instance:
 * inflate fresh views with or without a parent, or bind views that already exist. Every factory
 * passes the layout id and the default binding component to ViewDataBinding, which returns the
 * concrete subclass. The click handler lives here so getClick works on any subclass. setClick is
 * left abstract, so storing the handler and scheduling a rebind are up to the subclass.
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
 * Base type for the fragment_unsubscribe layout: the views with ids and the click variables.
 */
public abstract class FragmentUnsubscribeBinding extends ViewDataBinding {
    /**
     * Handler whose methods the layout's click expressions call. It is null until setClick runs,
     * and getClick returns whatever was last set.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.setting.UnsubscribeFragment.ProxyClick mClick;

    protected FragmentUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.UnsubscribeFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.setting.UnsubscribeFragment.ProxyClick getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the inflated root view is
        // not added to it. With a null root, attachToRoot has no effect.
        return ViewDataBinding.<FragmentUnsubscribeBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_unsubscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentUnsubscribeBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_unsubscribe, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUnsubscribeBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate methods, and looks the binding up under
        // the fragment_unsubscribe layout id.
        return (FragmentUnsubscribeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_unsubscribe);
    }
}
