/*
 * Holds the three views of the fragment_set_pattern_locker layout as public final fields: an
 * indicator view, a locker view and a message text view. It declares no bindable variables. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * id and casts the result to this type. Callers get typed access to the views without looking them
 * up.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Left abstract: the binding methods of ViewDataBinding must come from a subclass that also
 * locates these views.
 */
public abstract class FragmentSetPatternLockerBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final com.github.ihsg.patternlocker.PatternIndicatorView patternIndicatorView;
    @NonNull
    public final com.github.ihsg.patternlocker.PatternLockerView patternLockerView;
    @NonNull
    public final android.widget.TextView textMsg;

    /**
     * Stores the views it is given; _localFieldCount goes to ViewDataBinding as the number of
     * observed slots.
     */
    protected FragmentSetPatternLockerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.ihsg.patternlocker.PatternIndicatorView patternIndicatorView
        , com.github.ihsg.patternlocker.PatternLockerView patternLockerView
        , android.widget.TextView textMsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patternIndicatorView = patternIndicatorView;
        this.patternLockerView = patternLockerView;
        this.textMsg = textMsg;
    }

    @NonNull
    public static FragmentSetPatternLockerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetPatternLockerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return ((FragmentSetPatternLockerBinding)androidx.databinding.ViewDataBinding.<FragmentSetPatternLockerBinding>inflateInternal(inflater, R.layout.fragment_set_pattern_locker, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentSetPatternLockerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetPatternLockerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout params are not applied.
        return ((FragmentSetPatternLockerBinding)androidx.databinding.ViewDataBinding.<FragmentSetPatternLockerBinding>inflateInternal(inflater, R.layout.fragment_set_pattern_locker, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentSetPatternLockerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetPatternLockerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from
        // fragment_set_pattern_locker.
        return (FragmentSetPatternLockerBinding)bind(bindingComponent, view, R.layout.fragment_set_pattern_locker);
    }
}
