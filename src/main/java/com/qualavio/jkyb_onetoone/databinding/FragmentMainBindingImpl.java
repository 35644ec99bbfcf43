/*
 * Binds the main fragment's layout to a MainViewModel and a MainFragment.ProxyClick. The
 * constructor maps the inflated views into an eight-slot bindings array, passes seven of them to
 * the FragmentMainBinding base and schedules a first full rebind. The setters and the women_free
 * observer each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads vm.women_free, shows its value as text in
 * mboundView2, and attaches the click listener on the first pass. A tap is routed through
 * _internalCallbackOnClick to whichever click object is current at that moment.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array that mapBindings fills. The private
        // constructor casts bindings[3] through bindings[7] at these same indexes, so the two must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.bottom_navigation_view, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.btn_invitation_code, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Starting at -1L (all bits set) makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: women_free, registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.labWomenFree.setTag(null);
        this.llAnchor.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so that the first executeBindings installs the click listener and reads
        // women_free.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Nothing is lost, because 0x8 falls inside
                // both masks, 0xb and 0x8, so every binding step reruns.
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
        // Ids 4 and 1 match the notifyPropertyChanged ids used by setVm and setClick. Any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new vm makes the next pass re-read women_free and move
            // the observer over to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in neither mask, so executeBindings redraws nothing for a new click object.
            // The new object takes effect at the next tap, because _internalCallbackOnClick reads
            // mClick at that time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWomenFree((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWomenFree(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmWomenFree, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets 0x1. That bit is inside 0xb,
        // so the text is reformatted. Any other fieldId returns false and schedules nothing.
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
        // Bits are taken and cleared in one locked step. A change that arrives during the pass
        // therefore sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmWomenFreeGe10 = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmWomenFree = null;
        java.lang.Integer vmWomenFreeGet = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.women_free
                    VmWomenFree = vm.getWomen_free();
                }
                // When vm is null this registers null at slot 0, which drops any earlier observer,
                // so a cleared vm no longer drives the text.
                updateLiveDataRegistration(0, VmWomenFree);


                if (VmWomenFree != null) {
                    // read vm.women_free.getValue()
                    vmWomenFreeGet = VmWomenFree.getValue();
                }


                // A null value leaves the text null. For example, a value of 3 becomes "3".
                if (vmWomenFreeGet != null) {
                    // read (vm.women_free.getValue())
                    javaLangStringVmWomenFreeGe10 = (vmWomenFreeGet).toString();
                }
        }
        // Only the initial pass or invalidateAll sets 0x8. The listener needs no re-attachment on
        // later passes because mCallback41 is fixed and dispatches through mClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.labWomenFree.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmWomenFreeGe10);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualavio.jkyb_onetoone.ui.fragment.MainFragment.ProxyClick clickCallback = mClick;
        boolean clickClickJavaLangObjectNull = false;



        clickClickJavaLangObjectNull = (clickCallback) != (null);
        // With no click object set, the tap is ignored.
        if (clickClickJavaLangObjectNull) {





            clickCallback.womenStrikeUpAConversationWith();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.women_free
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
