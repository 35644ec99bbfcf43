/*
 * Binds a VoiceCallViewModel and a VideoCallFragment.ProxyClick to the video-call layout's views.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the view-model
 * values whose bits are set, moves its observers onto them, and writes the results into views.
 * Seven click listeners are created in the constructor with source ids 1–7 and all land in
 * _internalCallbackOnClick, which forwards to whatever ProxyClick is current at tap time.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

/**
 * Implementing the OnClickListener.Listener interface lets every listener created below report
 * back here with its source id, instead of each holding its own target.
 */
public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 13–19, so those views are found by id rather than by a
        // binding tag; they receive no data and no listeners here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362781, 13);
        sViewsWithIds.put(2131362780, 14);
        sViewsWithIds.put(2131362398, 15);
        sViewsWithIds.put(2131362539, 16);
        sViewsWithIds.put(R.id.lastItemLayout, 17);
        sViewsWithIds.put(R.id.firstItemLayout, 18);
        sViewsWithIds.put(2131363246, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 sends taps to sendTextMessage through source id 6, and mboundView10 just above
     * sends them to offLineInp through id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView2's background follows isNoVideo (black when true, transparent otherwise), and its
     * taps go to onLocalContainerClick through id 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView3's visibility adapter is given the unboxed value of vm.isNoVideo.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * mboundView4 and mboundView9 both get the raw showOtherViews value through viewIsGone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView6 shows vm.Nick_name as text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView8 gets the negation of showOtherViews through viewIsVisibilty, and its taps open
     * the gift dialog through id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    /**
     * A callback field's numeric suffix is not its source id: the dispatcher switches on the
     * number passed to the constructor, so mCallback99, for example, carries 6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;

    /**
     * mapBindings fills a 20-slot array. Slots 0–12 hold the views whose tags are cleared in the
     * private constructor, and slots 13–19 hold the views listed in sViewsWithIds.
     */
    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field slots, matching ids 0–3 in onFieldChange and
        // in the registration calls of executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.GiftItemLayout) bindings[18]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.GiftRootLayout) bindings[16]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[5]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.GiftItemLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            );
        // Clears the binding tags on views that are now held in fields.
        this.activityVideoChatView.setTag(null);
        this.btnShowMenu.setTag(null);
        this.btnSmallWindow.setTag(null);
        this.controlPanel.setTag(null);
        this.ivOppositeAvatar.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback100 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 7);
        mCallback99 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 6);
        mCallback96 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because its 0x40 bit makes the first executeBindings
        // attach all seven listeners. It also evaluates every view-model branch, since 0x40 is
        // part of every mask there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones initial value. 0x40
                // alone is enough because each branch mask in executeBindings (0x51, 0x52, 0x54,
                // 0x58) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit that only marks click (0x20), even
            // though that bit drives no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to setVm and id 1 routes to setClick. Any other id returns false,
        // so the caller learns that the variable is not part of this layout. A value of the wrong
        // type fails at the cast.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel Vm) {
        // The field is written before the bit is set so the next pass reads the new model. 0x10 is
        // in all four view-model masks, so swapping vm re-reads all four observables and moves
        // every registration; a null vm turns them all into null or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallFragment.ProxyClick Click) {
        // Taps read mClick at the moment they happen, so a new click object takes effect without a
        // view update. 0x20 appears in none of executeBindings' masks.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in executeBindings' registration calls: 0
        // isNoVideo, 1 Nick_name, 2 avath, 3 showOtherViews. A true result tells the base class
        // that something changed, and it then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNoVideo((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeVmNickName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmAvath((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmShowOtherViews((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNoVideo(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData VmIsNoVideo, int fieldId) {
        // Only fieldId 0 marks the observable as changed and sets its bit; any other id is ignored
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNickName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAvath(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAvath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowOtherViews(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData VmShowOtherViews, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. Changes that arrive during this pass
        // set fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNickNameGetValue = null;
        android.graphics.drawable.Drawable mboundView2AndroidBackgroundAndroidColorConvertColorToDrawableMboundView2GetColorFromResourceMboundView2AndroidColorBlackMboundView2GetColorFromResourceMboundView2AndroidColorTransparent = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel vm = mVm;
        java.lang.String vmAvathGet = null;
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallFragment.ProxyClick click = mClick;
        boolean vmShowOtherViewsGetValue = false;
        int mboundView2AndroidColorBlackMboundView2AndroidColorTransparent = 0;
        boolean vmIsNoVideoGetValue = false;
        boolean vmShowOtherViewsGetValueInverse = false;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmIsNoVideo = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmNick_name = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvath = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmShowOtherViews = null;

        // 0x5f covers bits 0–4 and 6, meaning any observable change, a new vm, or full
        // invalidation. A pass caused only by setClick (0x20) skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means isNoVideo changed, vm was replaced, or everything was invalidated. For
            // example, a LiveData update on isNoVideo sets 0x1. 0x1 & 0x51 is nonzero while the
            // other three masks give zero, so only mboundView2 and mboundView3 are updated.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.isNoVideo()
                        vmIsNoVideo = vm.isNoVideo();
                    }
                    // When vm is null, vmIsNoVideo stays null and slot 0 stops observing its
                    // previous source.
                    updateLiveDataRegistration(0, vmIsNoVideo);


                    // safeUnbox turns a null Boolean into false, so an unset value gives the
                    // transparent background and false visibility input.
                    if (vmIsNoVideo != null) {
                        // read vm.isNoVideo().getValue()
                        vmIsNoVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoVideo.getValue());
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsNoVideoGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.isNoVideo().getValue() ? @color/black : @color/transparent
                    mboundView2AndroidColorBlackMboundView2AndroidColorTransparent = ((vmIsNoVideoGetValue) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.transparent)));


                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(vm.isNoVideo().getValue() ? @color/black : @color/transparent)
                    mboundView2AndroidBackgroundAndroidColorConvertColorToDrawableMboundView2GetColorFromResourceMboundView2AndroidColorBlackMboundView2GetColorFromResourceMboundView2AndroidColorTransparent = androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2AndroidColorBlackMboundView2AndroidColorTransparent);
            }

            // 0x52 covers Nick_name, vm and invalidation. The text becomes null when vm, the
            // LiveData or its value is null.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.Nick_name
                        vmNick_name = vm.getNick_name();
                    }
                    updateLiveDataRegistration(1, vmNick_name);


                    if (vmNick_name != null) {
                        // read vm.Nick_name.getValue()
                        vmNickNameGetValue = vmNick_name.getValue();
                    }
            }
            // avath is an observable field rather than LiveData, so it uses updateRegistration and
            // get() instead of getValue().
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.avath
                        vmAvath = vm.getAvath();
                    }
                    updateRegistration(2, vmAvath);


                    if (vmAvath != null) {
                        // read vm.avath.get()
                        vmAvathGet = vmAvath.get();
                    }
            }
            // Both the value and its inverse come from one read. For example, showOtherViews true
            // gives mboundView4 and mboundView9 true and mboundView8 false; an unset value gives
            // false and true.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.showOtherViews
                        vmShowOtherViews = vm.getShowOtherViews();
                    }
                    updateLiveDataRegistration(3, vmShowOtherViews);


                    if (vmShowOtherViews != null) {
                        // read vm.showOtherViews.getValue()
                        vmShowOtherViewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowOtherViews.getValue());
                    }


                    // read !vm.showOtherViews.getValue()
                    vmShowOtherViewsGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmShowOtherViewsGetValue));
            }
        }
        // Listeners are attached only on full invalidation, because the listener objects are final
        // and never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnShowMenu.setOnClickListener(mCallback100);
            this.btnSmallWindow.setOnClickListener(mCallback96);
            this.controlPanel.setOnClickListener(mCallback94);
            this.mboundView10.setOnClickListener(mCallback98);
            this.mboundView11.setOnClickListener(mCallback99);
            this.mboundView2.setOnClickListener(mCallback95);
            this.mboundView8.setOnClickListener(mCallback97);
        }
        // Writes to views come after all reads, each under the same mask as its read, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x54L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivOppositeAvatar, vmAvathGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidBackgroundAndroidColorConvertColorToDrawableMboundView2GetColorFromResourceMboundView2AndroidColorBlackMboundView2GetColorFromResourceMboundView2AndroidColorTransparent);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsVisibilty(this.mboundView3, vmIsNoVideoGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView4, vmShowOtherViewsGetValue);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsVisibilty(this.mboundView8, vmShowOtherViewsGetValueInverse);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView9, vmShowOtherViewsGetValue);
        }
        // Uses the same 0x52 mask as the Nick_name read above, so vmNickNameGetValue is always
        // freshly computed whenever it is written.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmNickNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallFragment.ProxyClick click = mClick;



        // Each case first checks click for null, so a tap before setClick or after setClick(null)
        // does nothing; the tapped View argument is not used.
        switch(sourceId) {
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showSettingMenu();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.sendTextMessage();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.smallWindow();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cleanorshowViews();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.offLineInp();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showSendGiftDialog();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLocalContainerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNoVideo
        flag 1 (0x2L): vm.Nick_name
        flag 2 (0x4L): vm.avath
        flag 3 (0x8L): vm.showOtherViews
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vm.isNoVideo.getValue() ? @color/black : @color/transparent
        flag 8 (0x100L): vm.isNoVideo.getValue() ? @color/black : @color/transparent
    flag mapping end*/
}
