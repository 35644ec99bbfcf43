/*
 * Declares the camera view and the auth-number row and text of the video auth layout, plus a
 * ProxyClick variable and the static factories that create or attach the binding. The shorter
 * factories supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads inflate or bind R.layout.fragment_video_auth through ViewDataBinding, and
 * setClick is left to the subclass.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.component.video.JCameraView;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthFragment;

public abstract class FragmentVideoAuthBinding extends ViewDataBinding {

  @NonNull
  public final JCameraView jcameraview;
  @NonNull
  public final LinearLayout llAuthNumber;
  @NonNull
  public final TextView tvAuthNumber;
  /**
   * Set through setClick and returned by getClick.
   */
  @Bindable
  protected VideoAuthFragment.ProxyClick mClick;

  /**
   * The three views are passed in by position from the subclass's slot array.
   */
  protected FragmentVideoAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView jcameraview, LinearLayout llAuthNumber, TextView tvAuthNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jcameraview = jcameraview;
    this.llAuthNumber = llAuthNumber;
    this.tvAuthNumber = tvAuthNumber;
  }

  public abstract void setClick(@Nullable VideoAuthFragment.ProxyClick click);

  @Nullable
  public VideoAuthFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentVideoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoAuthBinding>inflateInternal(inflater, R.layout.fragment_video_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<FragmentVideoAuthBinding>inflateInternal(inflater, R.layout.fragment_video_auth, null, false, component);
  }

  @NonNull
  public static FragmentVideoAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view of this layout that is already inflated.
    return (FragmentVideoAuthBinding)bind(component, view, R.layout.fragment_video_auth);
  }
}
