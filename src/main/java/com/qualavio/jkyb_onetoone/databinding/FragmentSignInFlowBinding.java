/*
 * Declares the binding type for the fragment_sign_in_flow layout, with the next button and
 * nickname field, a SignInFlowFragment click proxy and a SignInFlowViewModel. The static inflate
 * and bind methods create or attach instances through ViewDataBinding. Subclasses implement
 * setClick and setVm to store the variables and schedule a rebind.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public abstract  class FragmentSignInFlowBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNextt;
    @NonNull
    public final EditText editNickname;
    /**
     * Protected so that the implementing subclass can read these when binding; the getters below
     * return whatever was last set, which may be null.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel mVm;
    /**
     * The views come from the layout already resolved by the caller, and _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected FragmentSignInFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNextt
        , EditText editNickname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextt = btnNextt;
        this.editNickname = editNickname;
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel getVm() {
        return mVm;
    }
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel Vm);
    @NonNull
    public static FragmentSignInFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignInFlowBinding>inflateInternal(inflater, R.layout.fragment_sign_in_flow, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignInFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignInFlowBinding>inflateInternal(inflater, R.layout.fragment_sign_in_flow, null, false, component);
    }
    public static FragmentSignInFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignInFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from fragment_sign_in_flow; the cast assumes
        // the binding found matches this layout.
        return (FragmentSignInFlowBinding)bind(component, view, R.layout.fragment_sign_in_flow);
    }
}
