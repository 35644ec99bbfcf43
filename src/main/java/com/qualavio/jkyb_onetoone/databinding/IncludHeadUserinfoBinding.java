/*
 * Declares the binding type for the home page's user-info header. Callers get an instance by
 * inflating that layout or by binding an existing view. It exposes the close-notification text
 * view and holds the home view model and the click proxy. The concrete subclass implements the
 * abstract setters, which is what refreshes the views.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel;

public abstract class IncludHeadUserinfoBinding extends ViewDataBinding {
  /**
   * The close button is the only exposed child; the other bound views are private to the subclass.
   */
  @NonNull
  public final TextView btnCloseNotify;

  /**
   * Both variables stay null until set, and the getters return whatever was stored last.
   */
  @Bindable
  protected HomeViewModel mVm;

  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * The local field count sizes the observable slots the subclass will register, one in this
   * layout.
   */
  protected IncludHeadUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCloseNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseNotify = btnCloseNotify;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludHeadUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component down; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludHeadUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Each factory is tied to this one layout id.
    return ViewDataBinding.<IncludHeadUserinfoBinding>inflateInternal(inflater, R.layout.includ_head_userinfo, null, false, bindingComponent);
  }

  @NonNull
  public static IncludHeadUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludHeadUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // When attachToRoot is true, the header is added to root during inflation.
    return ViewDataBinding.<IncludHeadUserinfoBinding>inflateInternal(inflater, R.layout.includ_head_userinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludHeadUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludHeadUserinfoBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // Wraps a view that is already inflated and casts the binding to this type.
    return (IncludHeadUserinfoBinding)bind(bindingComponent, view, R.layout.includ_head_userinfo);
  }
}
