/*
 * Declares the binding for the fragment_faceid_prepare layout: two buttons, two images and a tip
 * text as final fields, plus a click-handler variable and a VideoAuthViewModel variable. A
 * subclass supplies the views to the constructor and implements both setters. The static inflate
 * and bind factories either take a component or fetch DataBindingUtil's default one, then defer to
 * ViewDataBinding with R.layout.fragment_faceid_prepare.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdPrepareFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel;

public abstract class FragmentFaceidPrepareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditUserinfo;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected FaceIdPrepareFragment.ProxyClick mClick;

  /**
   * Same for the view model; only a subclass setter writes it.
   */
  @Bindable
  protected VideoAuthViewModel mVm;

  /**
   * The localFieldCount argument is the number of observable fields the subclass watches.
   */
  protected FragmentFaceidPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditUserinfo, Button btnStart, ImageView iconView, ImageView ivStatus,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditUserinfo = btnEditUserinfo;
    this.btnStart = btnStart;
    this.iconView = iconView;
    this.ivStatus = ivStatus;
    this.tvTips = tvTips;
  }

  @Nullable
  public FaceIdPrepareFragment.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public VideoAuthViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FaceIdPrepareFragment.ProxyClick click);

  /**
   * Implemented by a subclass, which decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable VideoAuthViewModel vm);

  @NonNull
  public static FragmentFaceidPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceidPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller places it.
    return ViewDataBinding.<FragmentFaceidPrepareBinding>inflateInternal(inflater, R.layout.fragment_faceid_prepare, null, false, component);
  }

  @NonNull
  public static FragmentFaceidPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceidPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root as a child.
    return ViewDataBinding.<FragmentFaceidPrepareBinding>inflateInternal(inflater, R.layout.fragment_faceid_prepare, root, attachToRoot, component);
  }

  /**
   * Builds a binding over an existing view rather than inflating a new one.
   */
  public static FragmentFaceidPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceidPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_faceid_prepare.
    return (FragmentFaceidPrepareBinding)bind(component, view, R.layout.fragment_faceid_prepare);
  }
}
