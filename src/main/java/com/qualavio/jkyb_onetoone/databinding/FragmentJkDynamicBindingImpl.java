/*
 * Implements the dynamic-feed binding, which observes no data: its only variable is the click
 * handler, and its only view work is attaching three click listeners. invalidateAll sets bit 0x2,
 * which makes executeBindings attach the listeners. setClick sets bit 0x1, which changes no view
 * because each listener reads mClick when tapped. _internalCallbackOnClick maps source ids 1 to 3
 * to the filter, search and create actions, and ignores clicks while no handler is set.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.generated.callback.OnClickListener;

public class FragmentJkDynamicBindingImpl extends FragmentJkDynamicBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views with ids but no expressions; slots 1 to 3 are the clickable text
        // views, and slot 0 is the root, giving the 7 slots mapped below.
        sViewsWithIds.put(R.id.viewpager_linear, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback109;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    public FragmentJkDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJkDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.btnFiltrate.setTag(null);
        this.btnSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listeners; without it no view would respond
        // to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the click variable, and every other id returns false.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.dynamic.JKDynamicFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.dynamic.JKDynamicFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.ui.fragment.dynamic.JKDynamicFragment.ProxyClick click = mClick;
        // Only invalidateAll sets 0x2; after setClick alone the bits are 0x1, and 0x1 & 0x2 = 0,
        // so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFiltrate.setOnClickListener(mCallback109);
            this.btnSearch.setOnClickListener(mCallback110);
            this.mboundView3.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.dynamic.JKDynamicFragment.ProxyClick click = mClick;



        // A local copy keeps the null check and the call on the same handler.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            switch(sourceId) {
                // An id other than 1, 2 or 3 matches no case and does nothing.
                case 1: {
                    click.showFiltrateDialog();
                    break;
                }
                case 2: {
                    click.jumptoSearch();
                    break;
                }
                case 3: {
                    click.creatDynamic();
                    break;
                }
            }
        }
    }
}
