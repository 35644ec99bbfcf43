/*
 * Declares the fragment_cover_video_list binding: one view field, rlYd, a RelativeLayout, and one
 * bindable variable, click, a CoverVideoListFragment.ProxyClick. Subclasses pass rlYd to the
 * protected constructor and implement setClick, while getClick returns the stored handler or null.
 * The inflate overloads without a component forward DataBindingUtil's default component to the
 * component-taking versions, which inflate R.layout.fragment_cover_video_list through
 * inflateInternal. bind wraps a view that already holds that layout.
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

/**
 * Abstract binding for fragment_cover_video_list: the swipe guide calls click.iknowYinDao.
 */
public abstract class FragmentCoverVideoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlYd;

  /**
   * The subclass reads this when rlYd is tapped, so a handler set after binding still takes
   * effect.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.videoonline.CoverVideoListFragment.ProxyClick mClick;

  protected FragmentCoverVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlYd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlYd = rlYd;
  }

  /**
   * FragmentCoverVideoListBindingImpl stores the handler, sets a dirty bit, notifies BR.click and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.videoonline.CoverVideoListFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.videoonline.CoverVideoListFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCoverVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverVideoListBinding>inflateInternal(inflater, R.layout.fragment_cover_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoverVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCoverVideoListBinding>inflateInternal(inflater, R.layout.fragment_cover_video_list, null, false, component);
  }

  public static FragmentCoverVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from this layout using the given component.
    return (FragmentCoverVideoListBinding)bind(component, view, R.layout.fragment_cover_video_list);
  }
}
