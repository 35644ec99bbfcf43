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
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment;

/**
 * Abstract binding for layout fragment_recommmend, exposing one variable, click. The concrete
 * subclass decides what storing it does.
 */
public abstract class FragmentRecommmendBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setClick and returned unchanged by getClick.
   */
  @Bindable
  protected HomeRecommendFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 0.
   */
  protected FragmentRecommmendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static FragmentRecommmendBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // Uses the process-wide default component, which may be null.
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
  public static FragmentRecommmendBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent,
                                                  @Nullable Object component) {
    // Inflates fragment_recommmend and returns the binding built for it. attachToParent controls
    // whether parent also becomes the actual parent.
    return ViewDataBinding.<FragmentRecommmendBinding>inflateInternal(inflater, R.layout.fragment_recommmend, parent, attachToParent, component);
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
  public static FragmentRecommmendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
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
  public static FragmentRecommmendBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommmendBinding>inflateInternal(inflater, R.layout.fragment_recommmend, null, false, component);
  }

  /**
   * Bind a view to the associated data-binding object.
   *
   * @param view The view to bind
   * @return Bound view data binding object or null if bindings fail.
   */
  @NonNull
  public static FragmentRecommmendBinding bind(@NonNull View view) {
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
  public static FragmentRecommmendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_recommmend.
    return (FragmentRecommmendBinding)bind(component, view, R.layout.fragment_recommmend);
  }

  /**
   * May be called with null. The Impl only stores the value and schedules no rebind.
   */
  public abstract void setClick(@Nullable HomeRecommendFragment.ProxyClick click);

  @Nullable
  public HomeRecommendFragment.ProxyClick getClick() {
    return mClick;
  }
}
