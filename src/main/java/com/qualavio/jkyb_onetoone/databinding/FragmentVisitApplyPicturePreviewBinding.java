/*
 * Base binding for the fragment_visit_apply_picture_preview layout, carrying one bindable
 * PicturePreviewItemViewModel and no typed view fields. The constructor passes only the component,
 * root and local field count to ViewDataBinding. setVm is abstract, so a subclass decides how a
 * new model is stored and rebound, while getVm returns whatever mVm holds. Each inflate or bind
 * overload without a component forwards to its component-taking version with DataBindingUtil's
 * default component. Those versions call inflateInternal or bind with this layout's id.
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
import com.qualavio.jkyb_onetoone.viewmodel.state.PicturePreviewItemViewModel;

public abstract class FragmentVisitApplyPicturePreviewBinding extends ViewDataBinding {
  /**
   * Holds null until a subclass stores a model, so getVm returns null before the first setVm.
   */
  @Bindable
  protected PicturePreviewItemViewModel mVm;

  protected FragmentVisitApplyPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PicturePreviewItemViewModel vm);

  @Nullable
  public PicturePreviewItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVisitApplyPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_visit_apply_picture_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVisitApplyPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for the new views.
    return ViewDataBinding.<FragmentVisitApplyPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_visit_apply_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitApplyPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_visit_apply_picture_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVisitApplyPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitApplyPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_visit_apply_picture_preview, null, false, component);
  }

  public static FragmentVisitApplyPicturePreviewBinding bind(@NonNull View view) {
    // Meant for views already inflated from this layout; binding by the layout id returns the
    // binding for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVisitApplyPicturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVisitApplyPicturePreviewBinding)bind(component, view, R.layout.fragment_visit_apply_picture_preview);
  }
}
