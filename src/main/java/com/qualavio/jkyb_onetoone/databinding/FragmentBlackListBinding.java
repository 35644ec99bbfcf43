/*
 * Holds the three views with ids from the fragment_black_list layout: a floating action button, a
 * swipe recycler list and a swipe-refresh container. It also offers the static ways to get a
 * binding for that layout. The inflate overloads without a component pass DataBindingUtil's
 * default component to their component-taking twins, which inflate R.layout.fragment_black_list
 * through ViewDataBinding.inflateInternal. bind wraps a view that already holds that layout.
 * Subclasses supply the view references through the protected constructor, which stores them once
 * in final fields, and no variable setters are declared.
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
 * Abstract binding for fragment_black_list. The Impl subclass fills the view fields and implements the setters.
 */
public abstract class FragmentBlackListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatbtn;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * The three views arrive already found by the subclass, and _localFieldCount tells the base
   * class how many observable values the binding may watch.
   */
  protected FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton floatbtn, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives back a detached view tree, so the caller must add
    // the root to its parent itself.
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
  }

  public static FragmentBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_black_list, looked up or created with
    // the given component and keyed by that layout id.
    return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
  }
}
