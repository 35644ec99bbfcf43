/*
 * Binds the pop_dynamic_time_filtrate layout to typed view references: one LinearLayout and three
 * TextViews. Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. The shorter overloads supply DataBindingUtil's default component. A concrete
 * subclass fills the four final fields through the protected constructor.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public abstract class PopDynamicTimeFiltrateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgClickClose;

  @NonNull
  public final TextView btnActivityTime;

  @NonNull
  public final TextView btnCreatTime;

  @NonNull
  public final TextView btnDistance;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because this layout
   * observes no fields.
   */
  protected PopDynamicTimeFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgClickClose, TextView btnActivityTime, TextView btnCreatTime,
      TextView btnDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClickClose = bgClickClose;
    this.btnActivityTime = btnActivityTime;
    this.btnCreatTime = btnCreatTime;
    this.btnDistance = btnDistance;
  }

  @NonNull
  public static PopDynamicTimeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicTimeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to the new view, typed
    // through the explicit type argument.
    return ViewDataBinding.<PopDynamicTimeFiltrateBinding>inflateInternal(inflater, R.layout.pop_dynamic_time_filtrate, root, attachToRoot, component);
  }

  @NonNull
  public static PopDynamicTimeFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicTimeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and no parent layout params are
    // applied.
    return ViewDataBinding.<PopDynamicTimeFiltrateBinding>inflateInternal(inflater, R.layout.pop_dynamic_time_filtrate, null, false, component);
  }

  public static PopDynamicTimeFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDynamicTimeFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout. The cast holds only if
    // the view really came from this layout id.
    return (PopDynamicTimeFiltrateBinding)bind(component, view, R.layout.pop_dynamic_time_filtrate);
  }
}
