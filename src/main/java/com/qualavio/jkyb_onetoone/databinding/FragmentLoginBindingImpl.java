/*
 * Binds fragment_login and turns taps on five of its views into calls on the click handler. The
 * constructor maps nine views, clears the tags of the tagged ones and creates five click
 * listeners, each carrying this binding and a source id from 1 to 5. The first pass, triggered by
 * invalidateAll, attaches them. A tap then reaches _internalCallbackOnClick, which reads mClick at
 * that moment and calls the matching method. setClick and setViewModel only store their value, set
 * a dirty bit and request a rebind; neither bit changes any view in executeBindings.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6, 7 and 8; slot 0 is the root and slots 1 to 5 are the
        // tagged views.
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_count_down, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listeners are created once in the constructor and reused by every pass; the number in
     * each name is the source id it carries.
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

    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: the root at 0, the tagged views at 1 to 5 and the id lookups at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, so slot 4 becomes btnQq and
        // slot 3 becomes btnWechat.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views reached through binding tags have their tags cleared; the three mapped by id
        // are left alone.
        this.llSendCode.setTag(null);
        this.btnLogin.setTag(null);
        this.btnWechat.setTag(null);
        this.btnQq.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // Source id 2 pairs with btnLogin, and case 2 below calls login. Ids 3, 4 and 5 pair with
        // btnWechat, btnQq and tvUserAgreement in the same way.
        mCallback2 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        // Runs after the listeners exist, since the pass it triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one executeBindings checks, so only this call, not setClick
                // or setViewModel, causes the listeners to be attached.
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
        // Ids 1 and 3 are the same values that setClick and setViewModel pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks a new handler; executeBindings does not test it, since the listeners
            // fetch mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the model change and makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x4, so the listeners are attached. After
        // only setClick it is 0x1; 0x1 & 0x4 is 0, and the listeners already set stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llSendCode.setOnClickListener(mCallback1);
            this.btnLogin.setOnClickListener(mCallback2);
            this.btnWechat.setOnClickListener(mCallback3);
            this.btnQq.setOnClickListener(mCallback4);
            this.tvUserAgreement.setOnClickListener(mCallback5);
        }
    }
    /**
     * The entry point for all five listeners: sourceId picks the handler method, and an id with no
     * case does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mClick into a local and calls it only when it is non-null, so a tap
            // before setClick, or after null is set, is ignored.
            case 1: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.sendVerifyCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.login();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.wechatLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.QQLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.qualavio.jkyb_onetoone.ui.fragment.LoginFragment.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.userAgreement();
                }
                break;
            }
        }
    }
}
