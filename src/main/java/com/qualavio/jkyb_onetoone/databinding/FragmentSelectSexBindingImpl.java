/*
 * Wires fragment_select_sex so that the back button calls ProxyClick.back and the continue button
 * calls ProxyClick.keepGoing. The constructor maps nine views, builds two click listeners with
 * source ids 1 and 2, and schedules a first pass. That pass attaches the listeners. Each tap then
 * reads mClick afresh, so a later setClick needs no reattachment. mDirtyFlags, guarded by this
 * object's lock, records what changed between passes.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentSelectSexBindingImpl extends FragmentSelectSexBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to slots 3 to 8 of the bindings array; slots 1 and 2 are the two
        // buttons, found without an id entry, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_male, 3);
        sViewsWithIds.put(R.id.iv_male, 4);
        sViewsWithIds.put(R.id.cb_male, 5);
        sViewsWithIds.put(R.id.ll_female, 6);
        sViewsWithIds.put(R.id.iv_female, 7);
        sViewsWithIds.put(R.id.cb_female, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full invalidation; the starting -1 has both
     * set.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: cbFemale is slot 8 and cbMale slot 5, so each view
        // reaches its like-named field.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnKeepGoing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone is enough
                // because it attaches both listeners.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is recognised; the cast throws ClassCastException for a
        // non-ProxyClick value, and null is stored as it is.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on; the listeners already attached
            // read mClick on each tap, so the new handler works without rebinding them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running during the pass sets its bit
            // again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and both
        // listeners are set; after only setClick the flags are 0x1 and nothing is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.btnKeepGoing.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is the id given to the OnClickListener in the constructor; an id other than 1 or 2
     * matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.SelectSexFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.keepGoing();
                }
                break;
            }
        }
    }
}
