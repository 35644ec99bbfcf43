/*
 * Implements the auth-prepare binding by watching the view model's auth_status IntLiveData. When
 * the status, the view model or the whole binding is invalidated, it recomputes the start button's
 * text, background and clickability, and passes flags for two inner layouts to viewIsGone. Setters
 * and the live-data observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates what they cover. A press on the
 * button goes through mCallback192 to whatever click handler is current at that moment.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.generated.callback.OnClickListener;

public class FragmentVideoAuthPrepareBindingImpl extends FragmentVideoAuthPrepareBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-mapped views, so mapBindings collects only
        // the four tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListener mCallback192;

    public FragmentVideoAuthPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns those four views indexed 0 to 3, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAuthPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            );
        // Clears the lookup tags mapBindings relied on. setRootTag then links the root view to
        // this binding.
        this.btnStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 1);
        // Makes the first executeBindings fill every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside the 0xb mask tested in
                // executeBindings, so every view is refreshed.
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
        // Ids 4 and 1 are the vm and click variable ids. Any other id leaves state untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id 4: vm
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel) variable);
        }
        // variable id 1: click
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthPrepareFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in the 0xb mask, so the status is reread from the new view model and
            // its live data is re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthPrepareFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask, so a new handler updates no view. Presses still
            // reach the new handler because the callback reads mClick when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the auth_status live data registered in executeBindings. Other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAuthStatus((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAuthStatus(me.hgj.jetpackmvvm.callback.livedata.IntLiveData VmAuthStatus, int fieldId) {
        switch (fieldId) {
            // Any change of the live data sets bit 0x1 and returns true, which tells the base
            // class a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and get their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthPrepareFragment.ProxyClick click = mClick;
        java.lang.String vmAuthStatusCanAuthBtnStartStringAuthNowBtnStartStringAuthing = null;
        boolean vmAuthStatusNotEqualsInt1 = false;
        boolean vmAuthStatusEqualsIntMinus1 = false;
        boolean vmAuthStatusEqualsInt1 = false;
        boolean vmAuthStatusEqualsInt2 = false;
        boolean vmAuthStatusCanAuth = false;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData vmAuthStatus = null;
        int vmAuthStatusGetValue = 0;
        android.graphics.drawable.Drawable vmAuthStatusCanAuthDrawable = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.authStatus
                    vmAuthStatus = vm.getAuth_status();
                }
                // Called even when vmAuthStatus is null. This way a replaced or cleared view model
                // stops being observed, and the new live data, if any, is watched in slot 0.
                updateLiveDataRegistration(0, vmAuthStatus);

                if (vmAuthStatus != null) {
                    // read vm.authStatus.value
                    vmAuthStatusGetValue = ViewDataBinding.safeUnbox(vmAuthStatus.getValue());
                }

                // read vm.authStatus.value != 1
                vmAuthStatusNotEqualsInt1 = (vmAuthStatusGetValue) != (1);
                // read vm.authStatus.value == -1
                vmAuthStatusEqualsIntMinus1 = (vmAuthStatusGetValue) == (-1);
                // read vm.authStatus.value == 1
                vmAuthStatusEqualsInt1 = (vmAuthStatusGetValue) == (1);
            // Bits 0x10 and 0x20 record which branch of the -1 test was taken. Only the 0x10
            // branch needs the == 2 comparison below.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmAuthStatusEqualsIntMinus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read vm.authStatus.value == 2
                vmAuthStatusEqualsInt2 = (vmAuthStatusGetValue) == (2);
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read vm.authStatus.value == -1 ? true : vm.authStatus.value == 2
                vmAuthStatusCanAuth = ((vmAuthStatusEqualsIntMinus1) ? (true) : (vmAuthStatusEqualsInt2));
            if((dirtyFlags & 0xbL) != 0) {
                if(vmAuthStatusCanAuth) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read canAuth ? @string/auth_now : @string/authing
                vmAuthStatusCanAuthBtnStartStringAuthNowBtnStartStringAuthing = btnStart.getResources().getString((vmAuthStatusCanAuth) ? (R.string.auth_now) : (R.string.authing));
                // read canAuth ? @drawable/bg_btn_full_caise_jianbian_360_selector : @drawable/bg_c7c7c7_r23
                vmAuthStatusCanAuthDrawable = AppCompatResources.getDrawable(btnStart.getContext(), ((vmAuthStatusCanAuth) ? (R.drawable.bg_btn_full_caise_jianbian_360_selector) : (R.drawable.bg_c7c7c7_r23)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, vmAuthStatusCanAuthBtnStartStringAuthNowBtnStartStringAuthing);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnStart, vmAuthStatusCanAuthDrawable);
            // the button is only clickable while authentication can be started
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnStart, mCallback192, vmAuthStatusCanAuth);
            // mboundView1 gets true for every status except 1, while mboundView2 gets true only
            // for status 1, so the two layouts always receive opposite values. With status 2,
            // layout 1 gets true and layout 2 gets false.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView1, vmAuthStatusNotEqualsInt1);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView2, vmAuthStatusEqualsInt1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthPrepareFragment.ProxyClick click = mClick;



        // The handler is read at the moment of the press, so a click before setClick, or after
        // click is set to null, does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.goOn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.authStatus
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.authStatus.value == -1 is false
        flag 5 (0x20L): vm.authStatus.value == -1 is true
        flag 6 (0x40L): vm.authStatus.value == -1 ? true : vm.authStatus.value == 2 is false (text)
        flag 7 (0x80L): vm.authStatus.value == -1 ? true : vm.authStatus.value == 2 is true (text)
        flag 8 (0x100L): vm.authStatus.value == -1 ? true : vm.authStatus.value == 2 is false (background)
        flag 9 (0x200L): vm.authStatus.value == -1 ? true : vm.authStatus.value == 2 is true (background)
    flag mapping end*/
    //end
}
