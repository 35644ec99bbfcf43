/*
 * Declares the binding type for fragment_sign_in_verify, which exposes the split code entry and
 * the countdown text as view fields and holds a click handler and a LoginViewModel. Callers obtain
 * it through inflate or bind. The short overloads forward to the deprecated ones with the default
 * component. Callers then pass the two variables through setClick and setViewModel.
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
 * Abstract binding for fragment_sign_in_verify. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class FragmentSignInVerifyBinding extends ViewDataBinding {
  /**
   * Null until setClick runs; the subclass reads it when the countdown text is tapped.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.login.SignInVerifyFragment.ProxyClick mClick;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel mViewModel;

  /**
   * Assigned once in the constructor; the subclass finds this view by its id rather than by a
   * binding tag.
   */
  @NonNull
  public final com.al.open.SplitEditTextView splitEdit3;

  /**
   * The subclass attaches its click listener to this view.
   */
  @NonNull
  public final android.widget.TextView tvCountDown;

  /**
   * splitEdit3 comes before tvCountDown, matching the subclass's bindings[2] and bindings[1].
   */
  protected FragmentSignInVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.al.open.SplitEditTextView splitEdit3, android.widget.TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitEdit3 = splitEdit3;
    this.tvCountDown = tvCountDown;
  }

  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInVerifyFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.login.SignInVerifyFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel ViewModel);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.fragment_sign_in_verify so the matching binding is created; component may be
    // null.
    return ViewDataBinding.<FragmentSignInVerifyBinding>inflateInternal(inflater, R.layout.fragment_sign_in_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout params apply.
    return ViewDataBinding.<FragmentSignInVerifyBinding>inflateInternal(inflater, R.layout.fragment_sign_in_verify, null, false, component);
  }

  public static FragmentSignInVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the given component.
    return (FragmentSignInVerifyBinding)bind(component, view, R.layout.fragment_sign_in_verify);
  }
}
