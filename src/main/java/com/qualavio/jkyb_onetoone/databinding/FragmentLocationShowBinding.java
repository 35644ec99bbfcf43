/*
 * Gives callers a typed handle on the fragment_location_show layout, with its MapView and a
 * LocationSelectViewModel variable. Callers inflate or bind, then call setVm; the subclass
 * supplies setVm and takes mapView from the mapped views. Each overload without a component fills
 * in DataBindingUtil's default and forwards to the one marked deprecated. That overload calls the
 * runtime with this layout's id.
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
 * Abstract binding for fragment_location_show. The Impl subclass fills the view fields and implements the setters.
 */
public abstract class FragmentLocationShowBinding extends ViewDataBinding {
  /**
   * The view model last passed to setVm; getVm returns it, null until set.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.viewmodel.state.LocationSelectViewModel mVm;

  /**
   * Final and assigned once in the constructor from the view mapped under the mapView id.
   */
  @NonNull
  public final com.amap.api.maps.MapView mapView;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 0.
   */
  protected FragmentLocationShowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.amap.api.maps.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LocationSelectViewModel Vm);

  @Nullable
  public com.qualavio.jkyb_onetoone.viewmodel.state.LocationSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLocationShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationShowBinding>inflateInternal(inflater, R.layout.fragment_location_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationShowBinding>inflateInternal(inflater, R.layout.fragment_location_show, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  public static FragmentLocationShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationShowBinding)bind(component, view, R.layout.fragment_location_show);
  }
}
