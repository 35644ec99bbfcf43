/*
 * Declares the phone-number sign-in binding: btnLogin and etPhoneNumber as fields, plus
 * LoginViewModel and ProxyClick variables. It also provides static factories that inflate or bind
 * fragment_sign_in_phone_number and return that binding.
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
import com.qualavio.jkyb_onetoone.ui.fragment.login.SignInPhoneNumberFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel;

public abstract class FragmentSignInPhoneNumberBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The subclass reads this and mClick; setViewModel and setClick in the subclass are the ways to
   * change them.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected SignInPhoneNumberFragment.ProxyClick mClick;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for this binding.
   */
  protected FragmentSignInPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditText etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhoneNumber = etPhoneNumber;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable SignInPhoneNumberFragment.ProxyClick click);

  @Nullable
  public SignInPhoneNumberFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent and passes root and attachToRoot through to inflation.
   */
  @NonNull
  public static FragmentSignInPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes which layout is inflated, and the result is returned as this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_sign_in_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static FragmentSignInPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_sign_in_phone_number, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_sign_in_phone_number, using the default
   * component.
   */
  public static FragmentSignInPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInPhoneNumberBinding)bind(component, view, R.layout.fragment_sign_in_phone_number);
  }
}
