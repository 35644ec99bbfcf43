/*
 * Binds the sign-in layout to a LoginViewModel and a SignInFragment.ProxyClick. executeBindings
 * copies the view model's phone number, verify code and xieyi live data into the two edit texts
 * and the checkbox, and three inverse listeners copy user edits back into that live data. Bits in
 * mDirtyFlags record which inputs changed: the setters, invalidateAll and the live-data callbacks
 * set bits and request a rebind, and executeBindings clears them and updates only the views those
 * bits cover. Clicks on the bound views reach _internalCallbackOnClick through numbered
 * OnClickListener objects, which forward to the current click proxy.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.generated.callback.OnClickListener;
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 and 13 here, so
        // mapBindings can place them in the bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 12);
        sViewsWithIds.put(R.id.tv_count_down, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    // Inverse Binding Event Handlers
    // writes the edited phone number back into viewModel.phoneNumber
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null view model or null live data drops the edit silently; otherwise setValue
            // fires the slot 0 registration, which sets bit 0x1 and schedules a rebind of this
            // same field.
            java.lang.String textValue = TextViewBindingAdapter.getTextString(etPhoneNumber);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringLiveData viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(textValue);
                }
            }
        }
    };
    // writes the edited verify code back into viewModel.verifyCode
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone listener, but through live-data slot 2 and dirty bit 0x4.
            java.lang.String textValue = TextViewBindingAdapter.getTextString(etVerifyCode);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringLiveData viewModelVerifyCode = viewModel.getVerifyCode();
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.setValue(textValue);
                }
            }
        }
    };
    // writes the checkbox state back into viewModel.xieyi
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's state after the toggle and stores it through slot 1, which sets bit
            // 0x2 and leads back to setChecked on the next pass.
            boolean checked = mboundView9.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                BooleanLiveData viewModelXieyi = viewModel.getXieyi();
                if (viewModelXieyi != null) {
                    viewModelXieyi.setValue(checked);
                }
            }
        }
    };

    public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 11 hold bound views, and 12 and 13 hold
        // the id-only views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 (phoneNumber), 1 (xieyi) and
        // 2 (verifyCode) that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo) bindings[12]
            );
        // Each view's tag is cleared once the view has been placed in the bindings array, so the
        // tag is no longer needed to locate it.
        this.btnQq.setTag(null);
        this.btnWechat.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etVerifyCode.setTag(null);
        this.llSendCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCellphoneNumber.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 5);
        mCallback146 = new OnClickListener(this, 3);
        mCallback144 = new OnClickListener(this, 1);
        mCallback150 = new OnClickListener(this, 7);
        mCallback149 = new OnClickListener(this, 6);
        mCallback147 = new OnClickListener(this, 4);
        mCallback145 = new OnClickListener(this, 2);
        mCallback151 = new OnClickListener(this, 8);
        // Puts the first full pass in motion, so listeners and view values are bound even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests (0x37, 0x31, 0x32,
                // 0x34), so it forces a full pass. It is also the only bit that attaches listeners
                // and text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x8 from setClick, counts as pending, even though no
            // view depends on 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 appears in none of the masks in executeBindings, because the click handlers read
            // mClick when a click happens; a new proxy takes effect without touching any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model makes all three live data
            // be fetched again, re-registered and written to the views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed; an unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelXieyi((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyCode((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelPhoneNumber, int fieldId) {
        // Field id 0 stands for a change of the live data's value itself; other field ids are
        // ignored and do not dirty the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXieyi(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewModelXieyi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberValue = null;
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
        com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel viewModel = mViewModel;
        boolean viewModelXieyiGetValue = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelPhoneNumber = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelXieyi = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeValue = null;
        java.lang.Boolean viewModelXieyiValue = null;

        // 0x37 is the union of the three value masks. Example: a phone number change sets only
        // 0x1, so only the 0x31 block runs, and the checkbox and verify-code setters below are
        // skipped because 0x32 and 0x34 are not hit.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Registration runs even when viewModelPhoneNumber is null, which moves
                    // observation of slot 0 off any previous view model's live data.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.xieyi
                        viewModelXieyi = viewModel.getXieyi();
                    }
                    updateLiveDataRegistration(1, viewModelXieyi);


                    if (viewModelXieyi != null) {
                        // read viewModel.xieyi.getValue()
                        viewModelXieyiValue = viewModelXieyi.getValue();
                    }


                    // A null xieyi value, or no view model at all, unboxes to false, so the
                    // checkbox shows unchecked.
                    viewModelXieyiGetValue = ViewDataBinding.safeUnbox(viewModelXieyiValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.getValue()
                        viewModelVerifyCodeValue = viewModelVerifyCode.getValue();
                    }
            }
        }

        // Listeners and text watchers are attached only on a full invalidation. Setting a new view
        // model or click proxy reuses them, because they read mViewModel and mClick when they
        // fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnQq.setOnClickListener(mCallback149);
            this.btnWechat.setOnClickListener(mCallback148);
            // The watcher's inverse listener runs on each text change and pushes the text into
            // viewModel.phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            this.llSendCode.setOnClickListener(mCallback144);
            this.mboundView11.setOnClickListener(mCallback151);
            this.mboundView5.setOnClickListener(mCallback146);
            this.mboundView6.setOnClickListener(mCallback147);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, (CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
            this.tvCellphoneNumber.setOnClickListener(mCallback145);
            this.tvUserAgreement.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs with null when there is no view model, as well as after a user edit echoes back
            // through slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelXieyiGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.sendVerifyCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.wechatLogin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.privacyPolicy();
                }
                break;
            }
            // Ids 2 (tvCellphoneNumber) and 3 (mboundView5) both lead to login().
            case 2: {
                // localize variables for thread safety
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.login();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.QQLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.mobOneKeyLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.login();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Click
                com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFragment.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.userAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.xieyi
        flag 2 (0x4L): viewModel.verifyCode
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
