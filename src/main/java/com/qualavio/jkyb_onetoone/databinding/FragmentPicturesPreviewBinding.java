package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_pictures_preview: the layout binds no variables; views are looked up by id.
 */
public abstract class FragmentPicturesPreviewBinding extends ViewDataBinding {
  protected FragmentPicturesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
