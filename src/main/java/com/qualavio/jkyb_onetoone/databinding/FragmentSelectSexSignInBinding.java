/*
 * Exposes the fragment_select_sex_sign_in layout as a login button and two checkboxes, plus two
 * bindable variables: a SignInSelectSexFragment ProxyClick handler and a SelectSexViewModel.
 * Callers create it with inflate or attach it with bind. The subclass sets the views through the
 * constructor and implements setClick and setVm, whose stored values getClick and getVm return.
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
 * Abstract binding for fragment_select_sex_sign_in. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class FragmentSelectSexSignInBinding extends ViewDataBinding {
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick mClick;

  /**
   * Null until setVm runs; getVm returns whatever was last stored, including null.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel mVm;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.CheckBox cbMan;

  @NonNull
  public final android.widget.CheckBox cbWomen;

  /**
   * The subclass must pass btnLogin, cbMan and cbWomen in this order; the two checkboxes share a
   * type, so a swap would compile silently.
   */
  protected FragmentSelectSexSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLogin, android.widget.CheckBox cbMan, android.widget.CheckBox cbWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbMan = cbMan;
    this.cbWomen = cbWomen;
  }

  /**
   * Implementations store Click and request a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.login.SignInSelectSexFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel Vm);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectSexSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The public inflate overloads end in this one or its no-parent twin, passing the component
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectSexSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSexSignInBinding>inflateInternal(inflater, R.layout.fragment_select_sex_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSexSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSexSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSexSignInBinding>inflateInternal(inflater, R.layout.fragment_select_sex_sign_in, null, false, component);
  }

  /**
   * For a view already inflated from fragment_select_sex_sign_in, using the default component.
   */
  public static FragmentSelectSexSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSexSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSexSignInBinding)bind(component, view, R.layout.fragment_select_sex_sign_in);
  }
}
