/*
 * Concrete binding for fragment_home that wires five clickable views to the click proxy. The
 * constructor maps nine views, three of them by id, clears their tags, and creates five click
 * callbacks, each built with this binding as its Listener and a source id from 1 to 5. A full
 * invalidate attaches the callbacks on the next pass, and _internalCallbackOnClick maps a source
 * id to a proxy action. Setting the proxy or the view model only marks dirty bits and requests a
 * rebind.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are the indicator in slot 6, the
        // notification bar in slot 7 and the pager in slot 8; mapBindings fills the other slots
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.li_notify, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clickable view in slot 4 that has no public field; it receives callback 4.
     */
    @Nullable
    private final android.widget.TextView mboundView4;
    /**
     * Each callback is final and created once, so every pass that attaches listeners reuses the
     * same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 click set, 0x2 vm set, 0x4 full invalidate. It starts with all bits set until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A size of 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 5 is the close-notify
        // button, 3 is filtrate, 2 is leaderboard and 1 is search.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSearch.setTag(null);
        this.btnLeaderBoard.setTag(null);
        this.btnFiltrate.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.btnCloseNotify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        // Sets the full-invalidate bit so the first pass attaches all five callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 makes executeBindings attach listeners. For example, after this
                // call the flags are 0x4, 0x4 & 0x4 is nonzero, and all five listeners are set.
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
        // Ids 1 and 4 are the same values the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: flags at 0 become 0x1; at the next pass 0x1 & 0x4 is 0, so listeners are
            // not reattached, but clicks still reach the new proxy because dispatch reads mClick
            // each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new model changes no view in this
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so any field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves any bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSearch.setOnClickListener(mCallback1);
            this.btnLeaderBoard.setOnClickListener(mCallback2);
            this.btnFiltrate.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.btnCloseNotify.setOnClickListener(mCallback5);
        }
    }
    /**
     * Dispatches on the callback's source id; ids outside 1 to 5 match no case and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick click = mClick;
                // A null proxy, as before setClick is called, turns the click into a no-op.
                if ((click) != (null)) {
                    click.jumptoSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.jumptoLeaderBoard();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.showFiltrateDialog();
                }
                break;
            }
            // Source 4 is the untitled view in slot 4.
            case 4: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.settting_notify_fun();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.overlook();
                }
                break;
            }
        }
    }
}
