/*
 * Binds the fragment_my_chlid_dynamic layout to a UserViewModel and a
 * MyDynamicsFragment.ProxyClick handler, and exposes its RecyclerView and NestedScrollView. The
 * factories inflate the layout or wrap a root that was already inflated. A concrete subclass
 * implements setVm and setClick, storing into mVm and mClick for the getters to return. It uses
 * the same view-model type as FragmentMyBinding.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.MyDynamicsFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel;

public abstract class FragmentMyChlidDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDynamices;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected UserViewModel mVm;

  @Bindable
  protected MyDynamicsFragment.ProxyClick mClick;

  /**
   * Receives the two views already resolved from the layout; _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentMyChlidDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerDynamices, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDynamices = recyclerDynamices;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MyDynamicsFragment.ProxyClick click);

  @Nullable
  public MyDynamicsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMyChlidDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChlidDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentMyChlidDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_chlid_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyChlidDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChlidDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMyChlidDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_chlid_dynamic, null, false, component);
  }

  public static FragmentMyChlidDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyChlidDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_chlid_dynamic layout; the lookup is
    // keyed by that layout id and the result is cast to this type.
    return (FragmentMyChlidDynamicBinding)bind(component, view, R.layout.fragment_my_chlid_dynamic);
  }
}
