/*
 * Gives callers a typed handle on fragment_login: eight views as public final fields and two
 * variables, a click handler and a LoginViewModel. An instance comes from inflate or bind, and the
 * caller then sets the handler and the model. The concrete subclass wires the handler's methods to
 * the clickable views. The overloads without a component fill in DataBindingUtil's default and
 * forward to the ones marked deprecated, which call the runtime with this layout's id.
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
 * Abstract binding for fragment_login. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The handler last given to setClick. The subclass reads it again at each click, so replacing it
   * takes effect without a rebind.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick mClick;

  /**
   * The view model last given to setViewModel; getViewModel returns it, null until set.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel mViewModel;

  /**
   * Each view field below is final and set once in the constructor from the views the subclass
   * maps out of the layout.
   */
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.ImageButton btnQq;

  @NonNull
  public final android.widget.ImageButton btnWechat;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.LinearLayout llSendCode;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  /**
   * The parameter order must match the subclass call, which passes the views by slot rather than
   * in field order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLogin, android.widget.ImageButton btnQq, android.widget.ImageButton btnWechat, android.widget.EditText etCode, android.widget.EditText etPhone, android.widget.LinearLayout llSendCode, android.widget.TextView tvCountDown, android.widget.TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llSendCode = llSendCode;
    this.tvCountDown = tvCountDown;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and notifies listeners.
   */
  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick, for the view model.
   */
  public abstract void setViewModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel ViewModel);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from fragment_login.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
