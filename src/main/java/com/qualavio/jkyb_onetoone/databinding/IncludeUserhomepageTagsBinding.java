/*
 * Declares the binding type for include_userhomepage_tags, with one bindable UserHomePageViewModel
 * variable and static factories that pass DataBindingUtil's default component. The setter is
 * abstract, so the subclass controls how a new vm reaches the views; getVm only returns what was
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

import com.qualavio.jkyb_onetoone.R;

/**
 * Abstract binding type for R.layout.include_userhomepage_tags. Callers get a concrete subclass from inflateInternal or
 * bind.
 */
public abstract class IncludeUserhomepageTagsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm; null until then.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel mVm;

    protected IncludeUserhomepageTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm);

    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel getVm() {
        return mVm;
    }

    /**
     * Each factory calls inflateInternal or bind directly with the default component rather than
     * through a component overload.
     */
    @NonNull
    public static IncludeUserhomepageTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeUserhomepageTagsBinding>inflateInternal(inflater, R.layout.include_userhomepage_tags, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root view.
     */
    @NonNull
    public static IncludeUserhomepageTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeUserhomepageTagsBinding>inflateInternal(inflater, R.layout.include_userhomepage_tags, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind call is keyed on R.layout.include_userhomepage_tags, and its result is cast to this
     * type.
     */
    public static IncludeUserhomepageTagsBinding bind(@NonNull View view) {
        return (IncludeUserhomepageTagsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_userhomepage_tags);
    }
}
