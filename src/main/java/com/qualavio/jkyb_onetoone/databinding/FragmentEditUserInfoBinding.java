/*
 * Declares the binding for the fragment_edit_user_info layout: five views with ids exposed as
 * final fields, a view-model variable, a click-handler variable, and static factories. The
 * constructor only stores the views handed in by a subclass, and that subclass also implements
 * setVm and setClick. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload inflates or binds
 * R.layout.fragment_edit_user_info through ViewDataBinding.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.EditUserInfoFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel;

public abstract class FragmentEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final TextView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final TextView seekText;

  @Bindable
  protected EditUserInfoViewModel mVm;

  /**
   * Holds the fragment's click handler in the same way, read back through getClick.
   */
  @Bindable
  protected EditUserInfoFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments arrive already found in the inflated tree.
   */
  protected FragmentEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPicture, TextView ivPlay, SeekBar seekBar, RelativeLayout seekLayout,
      TextView seekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.seekLayout = seekLayout;
    this.seekText = seekText;
  }

  @Nullable
  public EditUserInfoViewModel getVm() {
    return mVm;
  }

  @Nullable
  public EditUserInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Left to a subclass, which decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable EditUserInfoViewModel vm);

  public abstract void setClick(@Nullable EditUserInfoFragment.ProxyClick click);

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default component keeps plain callers off the deprecated overload's explicit
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentEditUserInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_info, null, false, component);
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new root to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentEditUserInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view; the cast assumes view was inflated from
    // fragment_edit_user_info.
    return (FragmentEditUserInfoBinding)bind(component, view, R.layout.fragment_edit_user_info);
  }
}
