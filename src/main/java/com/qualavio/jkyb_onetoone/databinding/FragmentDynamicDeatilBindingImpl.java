/*
 * Binds the detail screen's views to a DynamicDeatilViewModel and a ProxyClick handler. setVm and
 * setClick store the value, raise a dirty bit and request a rebind. executeBindings then reads
 * vm.showFull, registers it as observed field 0, and uses its boolean to pick colors and a
 * drawable for the comment bar, edit box and send button. The three buttons get click callbacks
 * with source ids 1 to 3, which route through _internalCallbackOnClick to whatever mClick holds at
 * click time. Every method that touches mDirtyFlags does so under the object's lock.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.qualavio.jkyb_onetoone.BR;
import com.qualavio.jkyb_onetoone.R;

/**
 * Implementing the callback Listener lets one method serve all three click listeners, which are
 * told apart by source id.
 */
public class FragmentDynamicDeatilBindingImpl extends FragmentDynamicDeatilBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 8 to 17. Slots 0 to 7 are not listed; they are exactly the views
        // whose tags the constructor clears.
        sViewsWithIds.put(2131362973, 8);
        sViewsWithIds.put(2131362675, 9);
        sViewsWithIds.put(2131362502, 10);
        sViewsWithIds.put(2131363550, 11);
        sViewsWithIds.put(2131363371, 12);
        sViewsWithIds.put(2131363418, 13);
        sViewsWithIds.put(2131363454, 14);
        sViewsWithIds.put(2131362103, 15);
        sViewsWithIds.put(2131363063, 16);
        sViewsWithIds.put(2131362709, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The three callbacks carry source ids 1, 2 and 3. They are created once in the constructor
     * and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentDynamicDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for vm.showFull, the only observable this binding
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo) bindings[11]
            );
        this.btnChat.setTag(null);
        this.btnNice.setTag(null);
        this.btnSendCommon.setTag(null);
        this.etBody.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.reCommont.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh flag and replaces the all-ones start value. It is
                // the only bit that causes click listeners to be attached.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is vm and id 1 is click, the same ids the setters pass to
        // notifyPropertyChanged. Any other id sets nothing and returns false.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.DynamicDeatilViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.DynamicDeatilFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read vm.showFull. Taking the lock keeps this write from
     * interleaving with the copy-and-clear in executeBindings.
     */
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.DynamicDeatilViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings. A new handler still takes effect, because
     * the callbacks read mClick when a click happens.
     */
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.DynamicDeatilFragment.ProxyClick Click) {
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
                // Field 0 is the BooleanObservableField registered from vm.showFull.
                return onChangeVmShowFull((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowFull(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmShowFull, int fieldId) {
        // Only a BR._all change marks bit 0x1; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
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
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or showFull is null, because safeUnbox turns a null Boolean
        // into false and selects the false-branch values.
        java.lang.Boolean vmShowFullGet = null;
        int vmShowFullViewEtBodyHintColor = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmShowFull = null;
        android.graphics.drawable.Drawable vmShowFullViewBtnSendCommonAndroidDrawableIco2RVmShowFullViewBtnSendCommonAndroidDrawableIcon = null;
        int vmShowFullViewBtnNiceColorAndroidColorWhite = 0;
        int vmShowFullViewEtBodyColorAndroidColorWhiteVmShowFullViewEtBodyColorTextColor534a56 = 0;
        int vmShowFullViewReCommontColorAndroidColorWhiteVmShowFullViewReCommontColorBlack = 0;
        com.qualavio.jkyb_onetoone.viewmodel.state.DynamicDeatilViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet = false;
        com.qualavio.jkyb_onetoone.ui.fragment.DynamicDeatilFragment.ProxyClick click = mClick;

        // 0xb is 0x1 | 0x2 | 0x8, so showFull is re-read when it changed, when vm was replaced, or
        // on a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.showFull
                    vmShowFull = vm.getShowFull();
                }
                // Moves observer slot 0 to the current showFull field, or unregisters it when
                // vmShowFull is null. Changes on a previous view model then no longer mark this
                // binding dirty.
                updateRegistration(0, vmShowFull);


                if (vmShowFull != null) {
                    // read vm.showFull.get()
                    vmShowFullGet = vmShowFull.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFull.get())
                androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFullGet);
            // These extra bits are set only on the local copy and record which branch was taken.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFull.get()) ? @color/color_707070 : @color/text_color_cec4cc
                vmShowFullViewEtBodyHintColor = androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet ? getColorFromResource(etBody, R.color.color_707070) : getColorFromResource(etBody, R.color.text_color_cec4cc);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFull.get()) ? @drawable/ico_dongtai_pinglun_2 : @drawable/icon_fbpl
                vmShowFullViewBtnSendCommonAndroidDrawableIco2RVmShowFullViewBtnSendCommonAndroidDrawableIcon = androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet ? AppCompatResources.getDrawable(btnSendCommon.getContext(), R.drawable.ico_dongtai_pinglun_2) : AppCompatResources.getDrawable(btnSendCommon.getContext(), R.drawable.icon_fbpl);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFull.get()) ? @color/black : @color/white
                vmShowFullViewBtnNiceColorAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet ? getColorFromResource(etBody, R.color.black) : getColorFromResource(etBody, R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFull.get()) ? @color/white : @color/text_color_534a56
                vmShowFullViewEtBodyColorAndroidColorWhiteVmShowFullViewEtBodyColorTextColor534a56 = androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet ? getColorFromResource(etBody, R.color.white) : getColorFromResource(etBody, R.color.text_color_534a56);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFull.get()) ? @color/black : @color/white
                vmShowFullViewReCommontColorAndroidColorWhiteVmShowFullViewReCommontColorBlack = androidxDatabindingViewDataBindingSafeUnboxVmShowFullGet ? getColorFromResource(reCommont, R.color.black) : getColorFromResource(reCommont, R.color.white);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnChat.setOnClickListener(mCallback16);
            this.btnNice.setOnClickListener(mCallback15);
            this.btnSendCommon.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // convertColorToDrawable wraps each color int in a ColorDrawable before it is set as a
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSendCommon, vmShowFullViewBtnSendCommonAndroidDrawableIco2RVmShowFullViewBtnSendCommonAndroidDrawableIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etBody, androidx.databinding.adapters.Converters.convertColorToDrawable(vmShowFullViewBtnNiceColorAndroidColorWhite));
            this.etBody.setTextColor(vmShowFullViewEtBodyColorAndroidColorWhiteVmShowFullViewEtBodyColorTextColor534a56);
            this.etBody.setHintTextColor(vmShowFullViewEtBodyHintColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reCommont, androidx.databinding.adapters.Converters.convertColorToDrawable(vmShowFullViewReCommontColorAndroidColorWhiteVmShowFullViewReCommontColorBlack));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.DynamicDeatilFragment.ProxyClick click = mClick;



        // Source id 1 calls likeDynamic, 2 calls cahrt and 3 calls commit. A null handler or any
        // other id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.likeDynamic();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.cahrt();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showFull
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
