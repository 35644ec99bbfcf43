/*
 * Binds the recommend screen's root LinearLayout, which holds one included recyclerview layout.
 * The click handler is stored but not wired to any view. Invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are all forwarded to the included binding, so this class
 * makes no view updates of its own.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRecommmendBindingImpl extends FragmentRecommmendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // One include set for root slot 0 places the include_recyclerview binding at slot 1 of the
    // bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {com.qualavio.jkyb_onetoone.R.layout.include_recyclerview});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final com.qualavio.jkyb_onetoone.databinding.IncludeRecyclerviewBinding mboundView0;

  // Measured Dirty Flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRecommmendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentRecommmendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (com.qualavio.jkyb_onetoone.databinding.IncludeRecyclerviewBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the only bit used, and executeBindings clears the flags without testing any
            // bit.
            mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    // The include's pending work counts as this binding's pending work.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setClick((com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment.ProxyClick Click) {
    // Only stores the handler: no dirty bit is set and no rebind is requested.
    this.mClick = Click;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets LiveData used inside the include be observed with the same
    // lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // data binding executeBindings() children

    executeBindingsOn(mboundView0);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable slots, there is no field change to handle.
    return false;
  }
}
