/*
 * Binding base for the fragment_user_dynamic layout, which declares no id'd views and no
 * variables, so the class holds only the constructor and the factory methods. Each factory hands
 * the layout id and the default component to ViewDataBinding, which returns the matching subclass.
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
 * Abstract binding type for R.layout.fragment_user_dynamic. Callers get a concrete subclass from inflateInternal or
 * bind.
 */
public abstract class FragmentUserDynamicBinding extends ViewDataBinding {

    protected FragmentUserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false still uses a non-null root for
        // layout params.
        return ViewDataBinding.<FragmentUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_user_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_user_dynamic, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserDynamicBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate methods; view should be the root of a
        // fragment_user_dynamic inflation.
        return (FragmentUserDynamicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_dynamic);
    }
}
