/*
 * Binds the safety settings screen: four LinearLayout rows each get a click listener. Each click
 * goes through _internalCallbackOnClick to the one ProxyClick method chosen by the row's source
 * id. The settings model is only stored. The listeners are installed on the pass after a full
 * invalidation, which the constructor requests. Because the handler is read from mClick at click
 * time, replacing it needs no view update.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the Listener for its own click wrappers and receives their source ids.
 */
public class FragmentSafetyBindingImpl extends FragmentSafetyBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No includes and no id-only views: mapBindings yields the five views, the root plus four
    // rows, at slots 0 to 4.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback9;

  // Measured Dirty Flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
    mCallback10 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
    mCallback9 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 means full refresh and is the only bit executeBindings tests; 0x2 comes from
            // setClick.
            mDirtyFlags = 0x4L;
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
    // Id 2 selects the model and id 1 the click handler; other ids are not set and return false.
    if (2 == variableId) {
      setModel((com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel) variable);
    }
    else if (1 == variableId) {
      setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SafetyFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel Model) {
    // Only stores the model: no dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }
  @Override
  public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SafetyFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 triggers a pass that does no work, since executeBindings tests only 0x4; clicks
      // already read the new mClick when they happen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SafetyFragment.ProxyClick click = mClick;

    // The listeners are attached only after invalidateAll, which the constructor calls.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setOnClickListener(mCallback8);
      this.mboundView2.setOnClickListener(mCallback9);
      this.mboundView3.setOnClickListener(mCallback10);
      this.mboundView4.setOnClickListener(mCallback11);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.qualavio.jkyb_onetoone.ui.fragment.my.setting.SafetyFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // A null handler makes every row click do nothing. Row 1 calls changPhone, row 2 changweChat,
    // row 3 setatternLock and row 4 unsubscribe.
    switch(sourceId) {
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setatternLock();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.changweChat();
        }
        break;
      }
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.changPhone();
        }
        break;
      }
      case 4: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.unsubscribe();
        }
        break;
      }
    }
  }
}
