/*
 * Declares the typed views and two bindable variables of the fragment_viewpager layout, plus
 * static factories that inflate or bind that layout. The constructor only stores the five views it
 * receives. setVm and setClick stay abstract so the concrete binding can mark dirty flags and
 * request a rebind. The getters just return the last stored value. Each inflate and bind overload
 * that takes no component forwards to its component-taking version, passing DataBindingUtil's
 * default component.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  /**
   * Shows the view model's photo money text, and its click is forwarded to the ProxyClick held in
   * mClick.
   */
  @NonNull
  public final TextView btnPhotoUnluck;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Shows the view model's photo description.
   */
  @NonNull
  public final TextView tvPhotoDesc;

  /**
   * Read once at the start of each rebind; while it is null, every bound text and flag resolves to
   * null or false.
   */
  @Bindable
  protected UserHomePageViewModel mVm;

  /**
   * Looked up at click time, so a click while this is null has no effect.
   */
  @Bindable
  protected UserHomePageUserDataFragment.ProxyClick mClick;

  protected FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPhotoUnluck, RecyclerView rvCards, RecyclerView rvPictures,
      NestedScrollView scrollView, TextView tvPhotoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotoUnluck = btnPhotoUnluck;
    this.rvCards = rvCards;
    this.rvPictures = rvPictures;
    this.scrollView = scrollView;
    this.tvPhotoDesc = tvPhotoDesc;
  }

  /**
   * Callers should use this setter rather than assigning mVm, because the implementation is where
   * the change is flagged and a rebind is requested.
   */
  public abstract void setVm(@Nullable UserHomePageViewModel vm);

  @Nullable
  public UserHomePageViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserHomePageUserDataFragment.ProxyClick click);

  @Nullable
  public UserHomePageUserDataFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root right away; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_viewpager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for the new
    // view hierarchy.
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_viewpager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is inflated without being added to any parent.
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, null, false, component);
  }

  public static FragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
  }
}
