/*
 * Declares the views and bindable variables of the sign-in layout, plus static factories that
 * inflate or bind that layout. The nine view fields are final and set once from the constructor. A
 * concrete subclass supplies the setters for the view model and click handler. Instances are
 * created through inflateInternal or bind using the fragment_sign_in layout id, with the default
 * component when none is given.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel;

public abstract class FragmentSignInBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected LoginViewModel mViewModel;
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick mClick;


    /**
     * _localFieldCount is passed to the base class as the number of observed local fields. The
     * views arrive already resolved from the layout and are stored unchanged.
     */
    protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnQq, android.widget.ImageButton btnWechat
        , android.widget.EditText etPhoneNumber, android.widget.EditText etVerifyCode
        , android.widget.LinearLayout llSendCode, android.widget.TextView tvCellphoneNumber
        , android.widget.TextView tvCountDown, android.widget.TextView tvUserAgreement
        , com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQq = btnQq;
        this.btnWechat = btnWechat;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.llSendCode = llSendCode;
        this.tvCellphoneNumber = tvCellphoneNumber;
        this.tvCountDown = tvCountDown;
        this.tvUserAgreement = tvUserAgreement;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick getClick() {
        return mClick;
    }
    public final android.widget.ImageButton btnQq;
    public final android.widget.ImageButton btnWechat;
    public final android.widget.EditText etPhoneNumber;
    public final android.widget.EditText etVerifyCode;
    public final android.widget.LinearLayout llSendCode;
    public final android.widget.TextView tvCellphoneNumber;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvUserAgreement;
    public final com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo videoPlayer;
    @NonNull
    public static FragmentSignInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component, so the layout is inflated with no parent and not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false. The caller must add the returned
        // root to a container. Layout params that depend on a parent are not applied.
        return (FragmentSignInBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false,
        bindingComponent);
    }


    @NonNull
    public static FragmentSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, and the returned binding
        // still refers to the layout's own root view.
        return (FragmentSignInBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignInBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_sign_in. The view must come from that layout
        // id, not some other one.
        return (FragmentSignInBinding) bind(bindingComponent, view, R.layout.fragment_sign_in);
    }

}
