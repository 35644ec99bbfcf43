/*
 * Declares the binding for the fragment_dynamic_pictures_preview_item layout. It exposes one
 * ImageViewTouch as ivPicture and has no bindable variables. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component. They forward to the overloads
 * that call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public abstract class FragmentDynamicPicturesPreviewItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageViewTouch ivPicture;

  /**
   * The subclass passes the ImageViewTouch it found in the layout. It is stored once in a final
   * field and never reassigned.
   */
  protected FragmentDynamicPicturesPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewTouch ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  /**
   * Uses the default component and no parent view.
   */
  @NonNull
  public static FragmentDynamicPicturesPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPicturesPreviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attachToRoot give a detached view tree.
    return ViewDataBinding.<FragmentDynamicPicturesPreviewItemBinding>inflateInternal(inflater, R.layout.fragment_dynamic_pictures_preview_item, null, false, component);
  }

  /**
   * Lets the caller choose a parent for layout params and whether to attach to it.
   */
  @NonNull
  public static FragmentDynamicPicturesPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPicturesPreviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicPicturesPreviewItemBinding>inflateInternal(inflater, R.layout.fragment_dynamic_pictures_preview_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentDynamicPicturesPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPicturesPreviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (FragmentDynamicPicturesPreviewItemBinding)bind(component, view, R.layout.fragment_dynamic_pictures_preview_item);
  }
}
