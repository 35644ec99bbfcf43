/*
 * Connects the message fragment layout to a MessageViewModel and a MessageFragment.ProxyClick. The
 * constructor maps views into an eight-slot bindings array, passes five of them to the
 * FragmentMessageBinding base and keeps three itself. It also creates three click callbacks with
 * source ids 1 to 3 and schedules the first rebind. The setters and the if_show_notify watcher set
 * bits in mDirtyFlags. executeBindings takes those bits, reads vm.if_show_notify and passes
 * mboundView2, together with whether the value equals 1, to viewIsGone. Taps reach
 * _internalCallbackOnClick, which picks a ProxyClick method by source id.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are indexes 5 to 7 of the bindings array. The constructor casts the same slots to
        // the indicator, the pager and the FrameLayout.
        sViewsWithIds.put(R.id.viewpager_linear, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * With all bits set, the binding counts as pending until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the array length for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: if_show_notify, at slot 0. Note that btnCloseNotify comes from slot 3
        // and btnFiltrate from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.btnCloseNotify.setTag(null);
        this.btnFiltrate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xb and 0x8, so the next pass redoes both the visibility
                // and the listeners.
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

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside 0xb, so a new vm makes the next pass re-read if_show_notify and
            // re-register the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in neither mask. A new click object is only read when a tap arrives.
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
        // Only fieldId 0, a change of the field's value, sets 0x1 and triggers re-evaluation.
        // Other ids are ignored.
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
        // Bits are taken and cleared atomically, so a change that comes in mid-pass causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField VmIfShowNotify = null;
        com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick click = mClick;
        boolean vmIfShowNotifyGetBoolean0Get1 = false;
        java.lang.Integer vmIfShowNotifyGet = null;
        int vmIfShowNotifyGetBoolean0 = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.if_show_notify
                    VmIfShowNotify = vm.getIf_show_notify();
                }
                // If vm is null, registering null at slot 0 removes any watcher on a previous
                // field.
                updateRegistration(0, VmIfShowNotify);


                // The value is unboxed with safeUnbox, which turns null into 0. A missing vm or
                // field therefore gives false, as do 0 or 2. Only 1 gives true.
                if (VmIfShowNotify != null) {
                    // read vm.if_show_notify.get()
                    vmIfShowNotifyGet = VmIfShowNotify.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.if_show_notify.get())
                vmIfShowNotifyGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIfShowNotifyGet);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.if_show_notify.get())) == (1)
            vmIfShowNotifyGetBoolean0Get1 = (vmIfShowNotifyGetBoolean0) == (1);
        }
        // The callbacks are fixed objects, so they are attached only on the initial or fully
        // invalidated pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCloseNotify.setOnClickListener(mCallback13);
            this.btnFiltrate.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever the vm or field changed, so the view's visibility follows each new
            // value.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView2, vmIfShowNotifyGetBoolean0Get1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at tap time. While no click object is set, taps do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick clickCallback = mClick;
                boolean clickClickJavaLangObjectNull = false;



                clickClickJavaLangObjectNull = (clickCallback) != (null);
                if (clickClickJavaLangObjectNull) {






                    clickCallback.goSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick clickCallback = mClick;
                boolean clickClickJavaLangObjectNull = false;



                clickClickJavaLangObjectNull = (clickCallback) != (null);
                if (clickClickJavaLangObjectNull) {






                    clickCallback.settting_notify_fun();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment.ProxyClick clickCallback = mClick;
                boolean clickClickJavaLangObjectNull = false;



                clickClickJavaLangObjectNull = (clickCallback) != (null);
                if (clickClickJavaLangObjectNull) {






                    clickCallback.overlook();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.if_show_notify
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
