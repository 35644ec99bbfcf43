/*
 * Typed binding for the fragment_main layout. The static inflate and bind factories pass the
 * layout id and a binding component to the data binding library, which returns the concrete
 * subclass; the forms that take no component use the default one. That subclass passes seven views
 * with ids through the constructor, and they are kept as final fields here. The click proxy and
 * view model sit in two @Bindable fields that only the abstract setters fill, and the getters
 * return null until a setter has run.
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
 * Abstract binding for fragment_main. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick mClick;

  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel mVm;

  @NonNull
  public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx bottomNavigationView;

  @NonNull
  public final android.widget.TextView btnInvitationCode;

  @NonNull
  public final android.widget.RelativeLayout labWomenFree;

  @NonNull
  public final android.widget.FrameLayout llAnchor;

  @NonNull
  public final android.widget.ImageView titleRight;

  @NonNull
  public final android.widget.RelativeLayout topBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the views it was built
   * with for its whole life.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx bottomNavigationView, android.widget.TextView btnInvitationCode, android.widget.RelativeLayout labWomenFree, android.widget.FrameLayout llAnchor, android.widget.ImageView titleRight, android.widget.RelativeLayout topBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btnInvitationCode = btnInvitationCode;
    this.labWomenFree = labWomenFree;
    this.llAnchor = llAnchor;
    this.titleRight = titleRight;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract; getClick below only reads mClick, so it returns whatever the subclass setter
   * last stored there.
   */
  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel Vm);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component, so binding adapters installed through
    // DataBindingUtil.setDefaultComponent apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_main; even with attachToRoot false, a non-null root
    // still supplies layout params to the inflated top view.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view with no parent-derived layout params, which
    // the caller must attach itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The generated mapper chooses the subclass from the layout id, so the cast holds only for a
    // view inflated from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
