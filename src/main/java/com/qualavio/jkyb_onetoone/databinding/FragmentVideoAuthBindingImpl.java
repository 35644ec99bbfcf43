/*
 * Binds the video auth layout without any observed data. The constructor places the root and three
 * id-bearing views from a four-slot array, setClick only stores the handler, and executeBindings
 * just clears the dirty bits. The only bit in use is 0x2 from invalidateAll, which lets
 * hasPendingBindings report a pending pass until that pass runs.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentVideoAuthBindingImpl extends FragmentVideoAuthBinding  {

    /** sIncludes 无 include 布局*/
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /** sViewsWithIds 带 id 的视图*/
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the camera view, the auth row and the third id view at slots 1 to 3; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jcameraview, 1);
        sViewsWithIds.put(R.id.ll_auth_number, 2);
        sViewsWithIds.put(2131363355, 3);
    }
    /** mboundView0 根布局*/
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, which matches onFieldChange returning false for
        // every id.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.component.video.JCameraView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass, even though that pass changes no view.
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
        // Only id 1 is accepted; any other id returns false with no side effects.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthFragment.ProxyClick Click) {
        // Stores the handler only; no dirty bit or rebind follows.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
