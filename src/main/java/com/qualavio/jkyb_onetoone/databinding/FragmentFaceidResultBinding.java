/*
 * Declares the binding for the fragment_faceid_result layout: a start button and a status image as
 * final fields, plus a click-handler variable and a VideoAuthViewModel variable. A subclass passes
 * the views to the constructor and implements setClick and setVm. The static factories either take
 * a component or fetch DataBindingUtil's default one. They then inflate or bind
 * R.layout.fragment_faceid_result through ViewDataBinding.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.FaceIdResultFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel;

public abstract class FragmentFaceidResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivStatus;

  @Bindable
  protected FaceIdResultFragment.ProxyClick mClick;

  /**
   * Written only by a subclass's setVm and read back through getVm.
   */
  @Bindable
  protected VideoAuthViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with
   * ViewDataBinding.
   */
  protected FragmentFaceidResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivStatus = ivStatus;
  }

  @Nullable
  public FaceIdResultFragment.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public VideoAuthViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FaceIdResultFragment.ProxyClick click);

  /**
   * A subclass decides how a new view model reaches the two views.
   */
  public abstract void setVm(@Nullable VideoAuthViewModel vm);

  @NonNull
  public static FragmentFaceidResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceidResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<FragmentFaceidResultBinding>inflateInternal(inflater, R.layout.fragment_faceid_result, null, false, component);
  }

  @NonNull
  public static FragmentFaceidResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceidResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root becomes a child of root.
    return ViewDataBinding.<FragmentFaceidResultBinding>inflateInternal(inflater, R.layout.fragment_faceid_result, root, attachToRoot, component);
  }

  public static FragmentFaceidResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceidResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view; the cast assumes view is the root of
    // fragment_faceid_result.
    return (FragmentFaceidResultBinding)bind(component, view, R.layout.fragment_faceid_result);
  }
}
