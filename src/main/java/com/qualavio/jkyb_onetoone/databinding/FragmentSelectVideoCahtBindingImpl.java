/*
 * Connects the fragment_select_video_caht views to a SelectVideoChatViewModel and a
 * SelectVideoChatFragment.ProxyClick: one text view shows vm.textNum, and clicks on tvChange and a
 * button go to clickChange and fastMatch. Changes to vm, to click or to the observed textNum field
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views those bits cover. The fifteen views that have ids but no
 * expression are located through sViewsWithIds and handed to the superclass as fields.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Acts as the Listener for its two click callbacks, which report source ids 1 and 2.
 */
public class FragmentSelectVideoCahtBindingImpl extends FragmentSelectVideoCahtBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 18 hold the views found only by id, after slots 0 to 3 for the root and the
        // views with expressions or listeners, so mapBindings needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.ll_video, 5);
        sViewsWithIds.put(R.id.list_player, 6);
        sViewsWithIds.put(R.id.radio_group1, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.rb3, 10);
        sViewsWithIds.put(R.id.radio_group2, 11);
        sViewsWithIds.put(R.id.rb4, 12);
        sViewsWithIds.put(R.id.rb5, 13);
        sViewsWithIds.put(R.id.rb6, 14);
        sViewsWithIds.put(R.id.radio_group3, 15);
        sViewsWithIds.put(R.id.rb7, 16);
        sViewsWithIds.put(R.id.rb8, 17);
        sViewsWithIds.put(R.id.rb9, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * mCallback102 carries source id 2 (fastMatch, on mboundView2), and mCallback101 carries
     * source id 1 (clickChange, on tvChange).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentSelectVideoCahtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSelectVideoCahtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0 for vm.textNum; each cast index must match sViewsWithIds, and
        // bindings[1] is tvChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the view tags now that each view has been mapped into a field.
        this.tvChange.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // binding call back to mCallback101,mCallback102.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings (0xb and 0x8)
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set only by setClick, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 1 select vm and click; any other id returns false, and a wrong-typed object
        // fails the cast.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new vm re-reads textNum and moves the slot 0
            // observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in no mask, so setting click changes no view; the callbacks read mClick when
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the textNum field registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextNum((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTextNum(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTextNum, int fieldId) {
        // Field id 0 signals that the whole field changed; it sets 0x1, and returning true leads
        // to a rebind.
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
            // Zeroing under the lock lets changes that arrive during this pass set fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTextNum = null;
        com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick click = mClick;
        java.lang.String vmTextNumGet = null;

        // 0xb covers textNum, vm and full refresh. Example: after setVm alone, 0x2 & 0xb is
        // nonzero, so textNum is fetched and the text updated; after setClick alone, 0x4 & 0xb is
        // 0, and nothing is read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.textNum
                    vmTextNum = vm.getTextNum();
                }
                // Moves the slot 0 observation to the current field, or to nothing when vm or the
                // field is null.
                updateRegistration(0, vmTextNum);


                // vmTextNumGet stays null when the field is null, and that null is what the text
                // view receives.
                if (vmTextNum != null) {
                    // read vm.textNum.get()
                    vmTextNumGet = vmTextNum.get();
                }
        }
        // The click listeners never change, so they are set only on full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback102);
            this.tvChange.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTextNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick click = mClick;



        // Reads mClick at click time; with no handler set, both clicks are ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickChange();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.fastMatch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.textNum
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
