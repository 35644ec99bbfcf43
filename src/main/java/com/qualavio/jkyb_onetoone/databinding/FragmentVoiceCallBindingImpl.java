/*
 * Concrete voice call binding: it maps eleven views out of the inflated tree, watches five
 * observable values on VoiceCallViewModel and routes four buttons to VoicCallFragment.ProxyClick.
 * Each source of change sets its own bit in mDirtyFlags: onFieldChange for the five observables,
 * and setVm, setClick and invalidateAll for the rest, as laid out in the flag mapping at the end
 * of the class. executeBindings snapshots and clears the flags under the lock. It then re-reads
 * and re-registers only the observables whose own bit, or the vm or invalidate bit, is set, and
 * writes text, images and visibility from those values. Taps reach _internalCallbackOnClick, which
 * reads the current handler.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public class FragmentVoiceCallBindingImpl extends FragmentVoiceCallBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry only an id, so mapBindings finds them by id and places them at
        // slots 8 to 10, after the tagged slots 0 to 7.
        sViewsWithIds.put(R.id.btn_small_window, 8);
        sViewsWithIds.put(R.id.tv_station, 9);
        sViewsWithIds.put(R.id.tv_time_view, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unnamed ImageView that receives the same avatar URL as ivOppositeAvatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Unnamed TextView whose tap goes to offLineInp.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public FragmentVoiceCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0-7 come from binding tags and 8-10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable watched in executeBindings. The slot order here
        // decides which view each public field gets; for example, btnSoundOff is slot 4 and
        // btnAnswer is slot 6.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on the tag-found views; the three id-only views are left
        // unchanged.
        this.btnAnswer.setTag(null);
        this.btnHansFree.setTag(null);
        this.btnSoundOff.setTag(null);
        this.ivOppositeAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOppositeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        // Sets only the invalidate bit 0x80, which the listener block and all five value blocks
        // test, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (com.qualavio.jkyb_onetoone.BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel) variable);
        }
        else if (com.qualavio.jkyb_onetoone.BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VoicCallFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0xa1 to 0xb0), so a new vm makes the next pass
            // re-read and re-register all five observables; it does not reattach listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VoicCallFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x40, so a new handler triggers a pass that
            // changes no view. It still takes effect because _internalCallbackOnClick reads mClick
            // at tap time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.qualavio.jkyb_onetoone.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-4: vm.nick_name, vm.avath, vm.isNoVoice, vm.isSpeakerphone, vm.isCall
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == com.qualavio.jkyb_onetoone.BR._all) {
            // Slot n sets bit 1<<n. For example, a change to isCall in slot 4 sets 0x10, which
            // only the 0xb0 mask matches, so the next pass updates just btnAnswer's visibility.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other slots, and notifications for a single property id rather than _all, are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass sees the same vm even if setVm runs
        // meanwhile.
        com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel vm = mVm;
        java.lang.String vmNickNameGetValue = null;
        java.lang.String vmAvathGet = null;
        // Defaults that apply when vm or an observable is null: null text, and false for the three
        // flags.
        boolean vmIsNoVoiceGetValue = false;
        boolean vmIsSpeakerphoneGetValue = false;
        boolean vmIsCallGetValue = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmNick_name = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvath = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmIsNoVoice = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmIsSpeakerphone = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmIsCall = null;

        // 0xa1 = invalidate 0x80 | vm 0x20 | nick_name 0x1; each of the other value masks follows
        // the same pattern with its own bit.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    vmNick_name = vm.getNick_name();
                }
                // Registration runs even when the value is null. It replaces whatever slot 0
                // watched before, so an earlier vm's LiveData stops feeding this binding.
                updateLiveDataRegistration(0, vmNick_name);
                if (vmNick_name != null) {
                    vmNickNameGetValue = vmNick_name.getValue();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                if (vm != null) {
                    vmAvath = vm.getAvath();
                }
                // Uses updateRegistration rather than the LiveData variant, because avath is an
                // observable field read with get().
                updateRegistration(1, vmAvath);
                if (vmAvath != null) {
                    vmAvathGet = vmAvath.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    vmIsNoVoice = vm.isNoVoice();
                }
                updateLiveDataRegistration(2, vmIsNoVoice);
                if (vmIsNoVoice != null) {
                    // safeUnbox turns a null Boolean into false, so a LiveData with no value reads
                    // as false.
                    vmIsNoVoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoVoice.getValue());
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                if (vm != null) {
                    vmIsSpeakerphone = vm.isSpeakerphone();
                }
                updateLiveDataRegistration(3, vmIsSpeakerphone);
                if (vmIsSpeakerphone != null) {
                    vmIsSpeakerphoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpeakerphone.getValue());
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    vmIsCall = vm.isCall();
                }
                updateLiveDataRegistration(4, vmIsCall);
                if (vmIsCall != null) {
                    vmIsCallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCall.getValue());
                }
        }
        // Listeners are set only when the invalidate bit is present, that is, on the first pass or
        // an explicit invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSoundOff.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.btnAnswer.setOnClickListener(mCallback3);
            this.btnHansFree.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOppositeName, vmNickNameGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Both avatar views are given the same URL through the app's imageUrl adapter.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView1, vmAvathGet);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivOppositeAvatar, vmAvathGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Picks one of two fixed labels from vmIsNoVoiceGetValue; with a null vm the flag is
            // false, so the second label is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSoundOff, ((vmIsNoVoiceGetValue) ? ("静音") : ("取消静音")));
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Same two-label choice for the speakerphone flag; false, including the null-vm case,
            // picks the second label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHansFree, ((vmIsSpeakerphoneGetValue) ? ("关闭免提") : ("免提")));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // btnAnswer's visibility follows isCall through viewIsGone; with no vm the flag passed
            // is false.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.btnAnswer, vmIsCallGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VoicCallFragment.ProxyClick click = mClick;
        // With no handler set, the tap is dropped for all four buttons.
        if (click == null) {
            return;
        }
        // Source ids match the listeners set in executeBindings: 1 is btnSoundOff, 2 is
        // mboundView5, 3 is btnAnswer and 4 is btnHansFree.
        switch(sourceId) {
            case 1: {
                click.enableAudio();
                break;
            }
            case 2: {
                click.offLineInp();
                break;
            }
            case 3: {
                click.connect();
                break;
            }
            case 4: {
                click.enableSpeakerphone();
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nick_name
        flag 1 (0x2L): vm.avath
        flag 2 (0x4L): vm.isNoVoice
        flag 3 (0x8L): vm.isSpeakerphone
        flag 4 (0x10L): vm.isCall
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
