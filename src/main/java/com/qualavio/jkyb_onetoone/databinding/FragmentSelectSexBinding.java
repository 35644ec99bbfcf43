/*
 * Exposes the fragment_select_sex layout as eight typed view fields (back and continue buttons,
 * and for each sex a row, an image and a checkbox) plus one bindable ProxyClick handler. inflate
 * and bind create or attach the binding. The subclass receives the views through the constructor
 * and keeps mClick current through setClick, which getClick reads back.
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
 * Abstract binding for fragment_select_sex. The Impl subclass fills the view fields and implements the variable setters.
 */
public abstract class FragmentSelectSexBinding extends ViewDataBinding {
  /**
   * Read by the click callbacks at the moment of a tap, so a replacement takes effect from the
   * next tap.
   */
  @Bindable
  protected com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick mClick;

  /**
   * Final and non-null: set once in the constructor from the mapped views, so they stay valid for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final android.widget.Button btnKeepGoing;

  @NonNull
  public final android.widget.CheckBox cbFemale;

  @NonNull
  public final android.widget.CheckBox cbMale;

  @NonNull
  public final android.widget.ImageView ivFemale;

  @NonNull
  public final android.widget.ImageView ivMale;

  @NonNull
  public final android.widget.LinearLayout llFemale;

  @NonNull
  public final android.widget.LinearLayout llMale;

  /**
   * Parameter order matters: the subclass casts each binding slot into this exact position, and a
   * swapped pair of same-typed views such as cbFemale and cbMale would compile but wire the wrong
   * widget.
   */
  protected FragmentSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnBack, android.widget.Button btnKeepGoing, android.widget.CheckBox cbFemale, android.widget.CheckBox cbMale, android.widget.ImageView ivFemale, android.widget.ImageView ivMale, android.widget.LinearLayout llFemale, android.widget.LinearLayout llMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnKeepGoing = btnKeepGoing;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
  }

  /**
   * Implementations store Click and schedule a rebind; null is allowed and makes taps do nothing.
   */
  public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick Click);

  @Nullable
  public com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one; the public inflate overloads route
   * here or to its no-parent twin.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSexBinding>inflateInternal(inflater, R.layout.fragment_select_sex, root, attachToRoot, component);
  }

  /**
   * No parent, so the root is returned unattached and without parent layout parameters.
   */
  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSexBinding>inflateInternal(inflater, R.layout.fragment_select_sex, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_select_sex rather than inflating a new one.
   */
  public static FragmentSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSexBinding)bind(component, view, R.layout.fragment_select_sex);
  }
}
