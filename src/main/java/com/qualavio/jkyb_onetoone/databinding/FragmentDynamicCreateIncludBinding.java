/*
 * Base binding for fragment_dynamic_create_includ that only exposes views and binds no variables.
 * The subclass constructor supplies a commit button, three check boxes, a picture RecyclerView and
 * two text views, which stay fixed after construction.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_dynamic_create_includ, which binds no variables.
 */
public abstract class FragmentDynamicCreateIncludBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.CheckBox cb1;

  @NonNull
  public final android.widget.CheckBox cb2;

  @NonNull
  public final android.widget.CheckBox cb3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewPictureList222;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDescBottom;

  protected FragmentDynamicCreateIncludBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit, android.widget.CheckBox cb1, android.widget.CheckBox cb2,
      android.widget.CheckBox cb3, androidx.recyclerview.widget.RecyclerView recyclerviewPictureList222,
      android.widget.TextView tvDesc, android.widget.TextView tvDescBottom) {
    // The fields are assigned right after the super call and are final, so each view is readable
    // as soon as the binding exists; the @NonNull marks mean every argument must be supplied.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.recyclerviewPictureList222 = recyclerviewPictureList222;
    this.tvDesc = tvDesc;
    this.tvDescBottom = tvDescBottom;
  }
}
