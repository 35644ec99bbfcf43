/*
 * Binds the fragment_my layout to a UserViewModel and a UserFragment.ProxyClick handler, and
 * exposes four of its views as final fields. The factories inflate the layout or wrap an existing
 * root. FragmentMyBindingImpl implements setVm and setClick: each stores the value, sets a dirty
 * bit and requests a rebind, and the getters here read the stored value back.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llAnchor;

  @NonNull
  public final ImageView mohuavatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UserViewModel mVm;

  @Bindable
  protected UserFragment.ProxyClick mClick;

  /**
   * Views arrive already resolved from the layout; FragmentMyBindingImpl passes 4 as
   * _localFieldCount, one slot for each observed view-model field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llAnchor, ImageView mohuavatar, SwipeRefreshLayout swipeRefresh,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnchor = llAnchor;
    this.mohuavatar = mohuavatar;
    this.swipeRefresh = swipeRefresh;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserFragment.ProxyClick click);

  @Nullable
  public UserFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as they do in LayoutInflater.inflate: with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my layout; the lookup uses
    // R.layout.fragment_my and then casts the result.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
