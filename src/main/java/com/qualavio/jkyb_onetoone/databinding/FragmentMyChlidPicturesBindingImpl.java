/*
 * Binds the pictures layout, which has no views with ids: mapBindings collects four tagged views,
 * a LinearLayout root and three TextViews, into slots 0 to 3. Setting vm or click, or a change in
 * either observed LiveData, sets the single dirty bit 0x1 and requests a rebind. executeBindings
 * reads both LiveData from the view model and registers them in slots 0 and 1 so later changes
 * reach onFieldChange. It writes the burn count into two texts and the photo-open text into the
 * third, and attaches click listeners that call the proxy.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentMyChlidPicturesBindingImpl extends FragmentMyChlidPicturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the bound views by their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * One bit serves every input: both setters, onFieldChange and invalidateAll all set 0x1, and
     * every pass rewrites all views.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyChlidPicturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyChlidPicturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's marker tag is cleared once the view is in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The ids are matched as literal numbers; a value passed under any other id returns false
        // and is not stored.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.MyPicturesFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.MyPicturesFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // either live data changed: bind again
        synchronized(this) {
            // Neither localFieldId nor fieldId is checked, and returning true makes the library
            // schedule the rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before reading means a change that arrives during the pass sets the bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        final com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel vm = mVm;
        final com.qualavio.jkyb_onetoone.ui.fragment.my.MyPicturesFragment.ProxyClick click = mClick;
        // Both stay null when vm is null, so the texts are cleared rather than left showing old
        // values.
        String photoOpen = null;
        String burnCount = null;
        if (vm != null) {
            // Registering slot 0 with the current LiveData replaces any earlier source, so a new
            // vm stops updates coming from the previous one.
            updateLiveDataRegistration(0, vm.getPhoto_open_str());
            // getValue is null until the LiveData has a value, and setText then shows an empty
            // text.
            photoOpen = vm.getPhoto_open_str().getValue();
            updateLiveDataRegistration(1, vm.getBurn_count());
            burnCount = vm.getBurn_count().getValue();
        }
        // The first and third texts both show burnCount; for example, a burn count of "3" appears
        // twice, and photoOpen goes to the middle view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, burnCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, photoOpen);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, burnCount);
        // A null click removes the listeners; otherwise each lambda captures the proxy present at
        // bind time, so a later setClick takes effect only after the next pass.
        this.mboundView2.setOnClickListener(click == null ? null : v -> click.photoOpen());
        this.mboundView3.setOnClickListener(click == null ? null : v -> click.rebackAllBurnImg());
    }
}
