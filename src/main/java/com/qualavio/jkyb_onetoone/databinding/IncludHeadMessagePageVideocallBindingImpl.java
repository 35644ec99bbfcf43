/*
 * Drives the video-call header: four round avatar images, a wave view and a clickable root. The
 * view model's four avatar URL LiveData values feed the images, and a chain of emptiness checks
 * over the URLs decides the root's gone flag. Setters and observed changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * what the bits require, and pushes values into the views. A click on the root calls back through
 * _internalCallbackOnClick, which reads the current click proxy at click time.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public class IncludHeadMessagePageVideocallBindingImpl extends IncludHeadMessagePageVideocallBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts exist, so only the wave view is looked up by id; it lands in binding slot
   * 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wave_view, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView1;
  @NonNull
  private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView2;
  @NonNull
  private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView3;
  @NonNull
  private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView4;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback34;

  /**
   * mapBindings collects six views: slots 0–4 are found by their binding tags and slot 5 is found
   * through sViewsWithIds.
   */
  public IncludHeadMessagePageVideocallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludHeadMessagePageVideocallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match the four avatar LiveData slots handled in onFieldChange (cases 0–3).
    super(bindingComponent, root, 4
      , (com.qualavio.jkyb_onetoone.app.widget.customview.WaveView) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing each tag stops the view from being mistaken for an unbound tagged view later.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
    // Runs last, after every view and the listener exist, so the first bind sees a complete
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the field's initial all-ones value; 0x40 alone is
        // the only bit that attaches the root click listener.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The answer is true while any bit is set, and executeBindings clears all of them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id leaves both variables untouched and returns false so the caller knows the
      // variable is not part of this layout.
      if (4 == variableId) {
        setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel) variable);
      }
      else if (1 == variableId) {
        setClick((com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // OR-ing keeps bits for any changes that have not yet been bound.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    // A new click proxy needs no view update, because the mask 0x5f used by executeBindings
    // excludes 0x20; the listener reads mClick only when a click happens.
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks which avatar bit to set; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmAvatarurl1((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
      case 1 :
        return onChangeVmAvatarurl2((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
      case 2 :
        return onChangeVmAvatarurl3((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
      case 3 :
        return onChangeVmAvatarurl4((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmAvatarurl1(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl1, int fieldId) {
    // Only fieldId 0 marks the URL dirty; a true result tells the base class that the bindings
    // must run again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAvatarurl2(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAvatarurl3(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAvatarurl4(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are taken and zeroed under the lock, so a change during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String VmAvatarurl4Get = null;
    me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl1 = null;
    java.lang.String VmAvatarurl3Get = null;
    java.lang.String VmAvatarurl2Get = null;
    com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel Vm = mVm;
    me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl2 = null;
    me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl4 = null;
    boolean VmAvatarurl1GetLengthIsGone = false;
    com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick Click = mClick;
    me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAvatarurl3 = null;
    boolean VmAvatarurl4GetLengthIsGone = false;
    java.lang.String VmAvatarurl1Get = null;
    boolean VmAvatarurl3GetLengthIsGone = false;
    boolean VmAvatarurl2GetLengthIsGone = false;

    // Any URL, view model or invalidate bit reruns the emptiness chain, because the root's gone
    // flag depends on all four URLs.
    if ((dirtyFlags & 0x5fL) != 0) {


          if (Vm != null) {
            // read Vm.avatarurl1
            VmAvatarurl1 = Vm.getAvatarurl1();
          }
          // Registering with a null LiveData drops any earlier observer in slot 0, so a cleared
          // view model stops driving updates.
          updateLiveDataRegistration(0, VmAvatarurl1);


          if (VmAvatarurl1 != null) {
            // read Vm.avatarurl1.getValue()
            VmAvatarurl1Get = VmAvatarurl1.getValue();
          }


          // read (Vm.avatarurl1.getValue()).length()
          VmAvatarurl1GetLengthIsGone = (((VmAvatarurl1Get) == null) ? 0 : (VmAvatarurl1Get).length()) == 0;
        // The chain records its progress as extra local bits: 0x1000 means URL 1 is empty (null or
        // length 0), which lets the next stage read URL 2's length.
        if((dirtyFlags & 0x5fL) != 0) {
          if(VmAvatarurl1GetLengthIsGone) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
      // These nested reads fetch URLs 2–4 only for their images, and they also keep slots 1–3
      // registered whenever the view model changes.
      if ((dirtyFlags & 0x52L) != 0) {
          if (Vm != null) {
            // read Vm.avatarurl2
            VmAvatarurl2 = Vm.getAvatarurl2();
          }
          updateLiveDataRegistration(1, VmAvatarurl2);


          if (VmAvatarurl2 != null) {
            // read Vm.avatarurl2.getValue()
            VmAvatarurl2Get = VmAvatarurl2.getValue();
          }
      }
      if ((dirtyFlags & 0x54L) != 0) {
          if (Vm != null) {
            // read Vm.avatarurl3
            VmAvatarurl3 = Vm.getAvatarurl3();
          }
          updateLiveDataRegistration(2, VmAvatarurl3);


          if (VmAvatarurl3 != null) {
            // read Vm.avatarurl3.getValue()
            VmAvatarurl3Get = VmAvatarurl3.getValue();
          }
      }
      if ((dirtyFlags & 0x58L) != 0) {
          if (Vm != null) {
            // read Vm.avatarurl4
            VmAvatarurl4 = Vm.getAvatarurl4();
          }
          updateLiveDataRegistration(3, VmAvatarurl4);


          if (VmAvatarurl4 != null) {
            // read Vm.avatarurl4.getValue()
            VmAvatarurl4Get = VmAvatarurl4.getValue();
          }
      }
    }
    // URL 2's length is only examined when URL 1 is empty. For example, if URL 1 is "a", this
    // block is skipped.
    if ((dirtyFlags & 0x1000L) != 0) {

          if (Vm != null) {
            // read Vm.avatarurl2
            VmAvatarurl2 = Vm.getAvatarurl2();
          }
          updateLiveDataRegistration(1, VmAvatarurl2);


          if (VmAvatarurl2 != null) {
            // read Vm.avatarurl2.getValue()
            VmAvatarurl2Get = VmAvatarurl2.getValue();
          }


          // read (Vm.avatarurl2.getValue()).length()
          VmAvatarurl2GetLengthIsGone = (((VmAvatarurl2Get) == null) ? 0 : (VmAvatarurl2Get).length()) == 0;
    }
    if ((dirtyFlags & 0x5fL) != 0) {

        // avatarurl1 and avatarurl2 both empty
        if(!VmAvatarurl1GetLengthIsGone) {
              // Forcing false here makes the flag mean "URLs 1 and 2 are both empty", so a
              // non-empty URL 1 ends the chain.
              VmAvatarurl2GetLengthIsGone = false;
        }
        if((dirtyFlags & 0x5fL) != 0) {
          // 0x100 lets stage three measure URL 3; 0x80 skips it.
          if(VmAvatarurl2GetLengthIsGone) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
    }
    // For example, with URL 1 null and URL 2 "", both are empty, 0x100 is set, and URL 3 is
    // measured here.
    if ((dirtyFlags & 0x100L) != 0) {

          if (Vm != null) {
            // read Vm.avatarurl3
            VmAvatarurl3 = Vm.getAvatarurl3();
          }
          updateLiveDataRegistration(2, VmAvatarurl3);


          if (VmAvatarurl3 != null) {
            // read Vm.avatarurl3.getValue()
            VmAvatarurl3Get = VmAvatarurl3.getValue();
          }


          // read (Vm.avatarurl3.getValue()).length()
          VmAvatarurl3GetLengthIsGone = (((VmAvatarurl3Get) == null) ? 0 : (VmAvatarurl3Get).length()) == 0;
    }
    if ((dirtyFlags & 0x5fL) != 0) {

        // avatarurl1 to avatarurl3 all empty
        if(!VmAvatarurl2GetLengthIsGone) {
              // The flag now means "URLs 1 to 3 are all empty"; if URL 3 is "x" it stays false,
              // and so does every later stage.
              VmAvatarurl3GetLengthIsGone = false;
        }
        if((dirtyFlags & 0x5fL) != 0) {
          if(VmAvatarurl3GetLengthIsGone) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
    }
    // URL 4 is measured only after URLs 1–3 were all found empty.
    if ((dirtyFlags & 0x400L) != 0) {

          if (Vm != null) {
            // read Vm.avatarurl4
            VmAvatarurl4 = Vm.getAvatarurl4();
          }
          updateLiveDataRegistration(3, VmAvatarurl4);


          if (VmAvatarurl4 != null) {
            // read Vm.avatarurl4.getValue()
            VmAvatarurl4Get = VmAvatarurl4.getValue();
          }


          // read (Vm.avatarurl4.getValue()).length()
          VmAvatarurl4GetLengthIsGone = (((VmAvatarurl4Get) == null) ? 0 : (VmAvatarurl4Get).length()) == 0;
    }
    // After this step the URL 4 flag is true only when all four URLs are null or empty, and that
    // single value reaches the root.
    if ((dirtyFlags & 0x5fL) != 0) {

        // all four avatars empty
        if(!VmAvatarurl3GetLengthIsGone) {
              VmAvatarurl4GetLengthIsGone = false;
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // The listener is attached only on a full invalidate, because the root never needs it set
      // again.
      this.mboundView0.setOnClickListener(mCallback34);
    }
    if ((dirtyFlags & 0x5fL) != 0) {

      // The root's gone flag is the result of the whole chain.
      com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView0, VmAvatarurl4GetLengthIsGone);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // Each image is refreshed when its own URL, the view model or invalidate-all is dirty, and
      // it may receive null.
      com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView1, VmAvatarurl1Get);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView2, VmAvatarurl2Get);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView3, VmAvatarurl3Get);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView4, VmAvatarurl4Get);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean ClickJavaLangObjectNull = false;
    // click
    com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick Click = mClick;



    // Copying mClick to a local first means a concurrent setClick(null) cannot cause a call on
    // null; a click with no proxy does nothing.
    ClickJavaLangObjectNull = (Click) != (null);
    if (ClickJavaLangObjectNull) {



      // sourceId is not checked, since the root's listener (id 1) is the only one.
      Click.toVideoCall();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.avatarurl1
      flag 1 (0x2L): vm.avatarurl2
      flag 2 (0x4L): vm.avatarurl3
      flag 3 (0x8L): vm.avatarurl4
      flag 4 (0x10L): vm
      flag 5 (0x20L): click
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L): avatarurl1 and avatarurl2 not both empty
      flag 8 (0x100L): avatarurl1 and avatarurl2 both empty
      flag 9 (0x200L): avatarurl1 to avatarurl3 not all empty
      flag 10 (0x400L): avatarurl1 to avatarurl3 all empty
      flag 11 (0x800L): avatarurl1 not empty
      flag 12 (0x1000L): avatarurl1 empty
    flag mapping end*/
}
