/*
 * Gives callers a typed handle on the fragment_loading_girls_prepare layout. They get one from
 * inflate or bind, then pass a click handler to setClick. Inflation goes through the data binding
 * runtime with its default component. The concrete subclass supplies setClick and decides when the
 * view is rebound.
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
 * Base type for the fragment_loading_girls_prepare layout: the views with ids and the click variables.
 */
public abstract class FragmentLoadingGirlsPrepareBinding extends ViewDataBinding {
    /**
     * Holds the handler last passed to setClick. getClick returns it unchanged, so it reads null
     * until a handler is set, or after null is set.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsPrepareFragment.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding;
     * the subclass passes 0.
     */
    protected FragmentLoadingGirlsPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsPrepareFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.LoadingGirlsPrepareFragment.ProxyClick getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentLoadingGirlsPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoadingGirlsPrepareBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls_prepare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoadingGirlsPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoadingGirlsPrepareBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls_prepare, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding that the runtime maps to this layout for a view already inflated from
     * it, cast to this type.
     */
    public static FragmentLoadingGirlsPrepareBinding bind(@NonNull View view) {
        return (FragmentLoadingGirlsPrepareBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls_prepare);
    }
}
