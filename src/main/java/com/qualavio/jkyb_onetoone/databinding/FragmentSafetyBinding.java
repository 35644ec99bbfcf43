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
import com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SafetyFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel;

/**
 * Abstract binding for layout fragment_safety, with two variables, click and model. Each setter is
 * implemented by the concrete subclass.
 */
public abstract class FragmentSafetyBinding extends ViewDataBinding {

  /**
   * Set through setClick and read back by getClick. May be null.
   */
  @Bindable
  protected SafetyFragment.ProxyClick mClick;
  /**
   * Set through setModel and read back by getModel. May be null.
   */
  @Bindable
  protected SettingPrivacyViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 0.
   */
  protected FragmentSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates and binds the layout for a type-safe wrapper around a collection of {@link
   * android.view.View}s.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   * true), or else simply an object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if attachToParent is false).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * If false, parent is only used to create the correct subclass of LayoutParams for the root view
   * in the XML.
   * @return The inflated binding for the layout. This will either be a new instance or the one
   * already created. Null for merge layouts.
   */
  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe wrapper around a collection of {@link
   * android.view.View}s.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   * true), or else simply an object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if attachToParent is false).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * If false, parent is only used to create the correct subclass of LayoutParams for the root view
   * in the XML.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding for the layout. This will either be a new instance or the one
   * already created. Null for merge layouts.
   */
  @Deprecated
  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent,
                                              @Nullable Object component) {
    // Inflates fragment_safety. When attachToParent is false, parent only supplies LayoutParams
    // for the root.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, parent, attachToParent, component);
  }

  /**
   * Inflates and binds the layout for a type-safe wrapper around a collection of {@link
   * android.view.View}s.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The inflated binding for the layout. This will either be a new instance or the one
   * already created. Null for merge layouts.
   */
  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe wrapper around a collection of {@link
   * android.view.View}s.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding for the layout. This will either be a new instance or the one
   * already created. Null for merge layouts.
   */
  @Deprecated
  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Inflates without a parent, so the root keeps no parent-specific LayoutParams.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, null, false, component);
  }

  /**
   * Bind a view to the associated data-binding object.
   *
   * @param view The view to bind
   * @return Bound view data binding object or null if bindings fail.
   */
  @NonNull
  public static FragmentSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to the associated data-binding object.
   *
   * @param view The view to bind
   * @param component The DataBindingComponent or null.
   * @return Bound view data binding object or null if bindings fail.
   */
  @Deprecated
  @NonNull
  public static FragmentSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_safety.
    return (FragmentSafetyBinding)bind(component, view, R.layout.fragment_safety);
  }

  /**
   * Accepts null. In the Impl, this is the only setter that marks a dirty bit.
   */
  public abstract void setClick(@Nullable SafetyFragment.ProxyClick click);

  @Nullable
  public SafetyFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Accepts null. The Impl only stores it, so setting model alone triggers no rebind.
   */
  public abstract void setModel(@Nullable SettingPrivacyViewModel model);

  @Nullable
  public SettingPrivacyViewModel getModel() {
    return mModel;
  }
}
