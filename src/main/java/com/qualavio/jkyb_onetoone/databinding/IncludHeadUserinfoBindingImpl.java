/*
 * Binds the user-info header: a notification strip whose gone flag follows the view model's
 * integer ifShowNotify field, plus two click targets. Setting the view model or a field change ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes those bits and
 * recomputes whether the value equals 1. The close button and the third tagged text view share one
 * callback entry, _internalCallbackOnClick, which uses the source id to pick which proxy method to
 * run.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludHeadUserinfoBindingImpl extends IncludHeadUserinfoBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Without an id map, all four views, the close button included, are found through their binding
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback123;
  @NonNull
  private final android.view.View.OnClickListener mCallback122;

  public IncludHeadUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are gathered; slot 2 is the close button and is handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludHeadUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[2]
      );
    // Unlike a view found by id, the close button carries a binding tag, which is cleared here.
    this.btnCloseNotify.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback123 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
    // The ids 1 and 2 given to the listeners are the sourceId values that _internalCallbackOnClick
    // switches on.
    mCallback122 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x8 makes the first pass attach both listeners and read the notify field.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids other than 4 and 1 are rejected by returning false.
      if (4 == variableId) {
        setVm((com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel) variable);
      }
      else if (1 == variableId) {
        setClick((com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // A new view model sets 0x2, which falls inside mask 0xb and forces ifShowNotify to be read
      // again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIfShowNotify((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIfShowNotify(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmIfShowNotify, int fieldId) {
    // Only fieldId 0 marks the field dirty and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets changes made during binding schedule another pass.
      mDirtyFlags = 0;
    }
    com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel Vm = mVm;
    boolean VmIfShowNotifyInt0Int1 = false;
    me.hgj.jetpackmvvm.callback.databind.IntObservableField VmIfShowNotify = null;
    com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick Click = mClick;
    java.lang.Integer VmIfShowNotifyGet = null;
    int VmIfShowNotifyInt0 = 0;

    // Mask 0xb covers the field, the view model and invalidate-all but not click, so a new click
    // proxy alone leaves the views unchanged.
    if ((dirtyFlags & 0xbL) != 0) {


          if (Vm != null) {
            // read Vm.ifShowNotify
            VmIfShowNotify = Vm.getIf_show_notify();
          }
          // Passing null unregisters slot 0 when there is no view model.
          updateRegistration(0, VmIfShowNotify);


          if (VmIfShowNotify != null) {
            // read Vm.ifShowNotify.get()
            VmIfShowNotifyGet = VmIfShowNotify.get();
          }


          // read safeUnbox(Vm.ifShowNotify.get())
          VmIfShowNotifyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(VmIfShowNotifyGet);


          // read safeUnbox(Vm.ifShowNotify.get()) == 1
          VmIfShowNotifyInt0Int1 = (VmIfShowNotifyInt0) == (1);
    }
    // Both listeners are attached only on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.btnCloseNotify.setOnClickListener(mCallback122);
      this.mboundView3.setOnClickListener(mCallback123);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // safeUnbox turns a null value into 0, so a null field gives false; only a value of exactly
      // 1 gives true.
      com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView1, VmIfShowNotifyInt0Int1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean ClickJavaLangObjectNull = false;
    // click
    com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick Click = mClick;



    // Each case copies and null-checks the proxy first, so a click made before setClick does
    // nothing.
    switch(sourceId) {
      case 1: {
        // click != null

        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            // Source 1 is the close button's listener.
            Click.overlook();
        }
        break;
      }
      case 2: {
        // click != null

        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            // Source 2 belongs to the listener attached to mboundView3.
            Click.settting_notify_fun();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.ifShowNotify
      flag 1 (0x2L): vm
      flag 2 (0x4L): click
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
