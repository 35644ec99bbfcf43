/*
 * Binds the phone-number sign-in screen to a LoginViewModel and a ProxyClick handler. Two text
 * views show the model's titleStr and tishiStr. etPhoneNumber is bound both ways to phoneNumber,
 * so typing writes the model and model changes write the field. On each phoneNumber change,
 * executeBindings checks the length: only exactly 11 characters makes btnLogin clickable and gives
 * it the first drawable. A click then calls sendVerifyCode on the ProxyClick current at that
 * moment.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualavio.jkyb_onetoone.R;

/**
 * Implements OnClickListener.Listener so that mCallback175 can report clicks back through
 * _internalCallbackOnClick.
 */
public class FragmentSignInPhoneNumberBindingImpl extends FragmentSignInPhoneNumberBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback175;
    /**
     * Installed as the text watcher of etPhoneNumber; it copies each edit into
     * viewModel.phoneNumber.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel.phoneNumber
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            // The edit is stored only when viewModel and its phoneNumber LiveData are non-null;
            // otherwise it is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelPhoneNumber = viewModel.getPhoneNumber();

                    viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                    if (viewModelPhoneNumberJavaLangObjectNull) {




                        // Once the LiveData observer delivers this value,
                        // onChangeViewModelPhoneNumber sets bit 0x2, and the next pass re-runs the
                        // 11-character check.
                        viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings returns 5 views at indices 0 to 4.
     */
    public FragmentSignInPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignInPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 3 observable slots, for tishiStr, phoneNumber and titleStr. Entries
        // 4 and 3 become btnLogin and etPhoneNumber.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        // The first bind runs with only bit 0x20, which reads all three fields and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in each mask tested in executeBindings (0x37, 0x31, 0x32, 0x34), so
                // it alone forces a full refresh.
                mDirtyFlags = 0x20L;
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
        // Accepts id 1 for click and id 3 for viewModel; any other id returns false.
        if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.SignInPhoneNumberFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInPhoneNumberFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask, so a new handler triggers no view work; the click path reads
            // mClick when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes every field block re-read from the new model and move its
            // registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match executeBindings: 0 tishiStr, 1 phoneNumber, 2 titleStr.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTishiStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitleStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTishiStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelTishiStr, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelTitleStr, int fieldId) {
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
        // The flags are taken and cleared under the lock, so updates during the pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInPhoneNumberFragment.ProxyClick click = mClick;
        boolean btnLogin2 = false;
        java.lang.String viewModelTitleStrGetValue = null;
        boolean viewModelPhoneNumberAndroidxDatabindingViewDataBindingSafeUnboxLenGeN111Btn = false;
        java.lang.String viewModelTishiStrGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelPhoneNumber = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelTitleStr = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel viewModel = mViewModel;
        int viewModelPhoneNumberGetValueJavaLangStringLength = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGetValueJavaLangStringLength = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelTishiStr = null;
        java.lang.String viewModelPhoneNumberGetValue = null;

        // 0x37 covers the three fields, viewModel and full refresh; only click's 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tishiStr
                        viewModelTishiStr = viewModel.getTishiStr();
                    }
                    updateLiveDataRegistration(0, viewModelTishiStr);

                    if (viewModelTishiStr != null) {
                        // read viewModel.tishiStr.getValue()
                        viewModelTishiStrGetValue = viewModelTishiStr.getValue();
                    }
                }
                // Mask 0x32 is the phone bit plus viewModel and full refresh.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }


                    // A null model or null value gives length 0, which counts as not 11.
                    if (viewModelPhoneNumberGetValue != null) {
                        // read viewModel.phoneNumber.getValue().length()
                        viewModelPhoneNumberGetValueJavaLangStringLength = viewModelPhoneNumberGetValue.length();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneNumber.getValue().length())
                    androidDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGetValueJavaLangStringLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNumberGetValueJavaLangStringLength);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneNumber.getValue().length()) == 11
                    viewModelPhoneNumberAndroidxDatabindingViewDataBindingSafeUnboxLenGeN111Btn = (androidDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGetValueJavaLangStringLength) == (11);
                    // The result goes into bits 0x80 (length 11) or 0x40 (not 11) of the local
                    // copy only. For example, a 10-character value sets 0x40, btnLogin2 ends
                    // false, and the button is made unclickable.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelPhoneNumberAndroidxDatabindingViewDataBindingSafeUnboxLenGeN111Btn) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // Mask 0x34 refreshes the title when titleStr, viewModel or full refresh is
                // marked.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleStr
                        viewModelTitleStr = viewModel.getTitleStr();
                    }
                    updateLiveDataRegistration(2, viewModelTitleStr);

                    if (viewModelTitleStr != null) {
                        // read viewModel.titleStr.getValue()
                        viewModelTitleStrGetValue = viewModelTitleStr.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Bits 0x40 and 0x80 are set only inside the phone block, and the button is updated
            // only under mask 0x32. So this default false never reaches the button without the
            // length check having run.
            btnLogin2 = false;
        }
        else if ((dirtyFlags & 0x80L) != 0) {

            btnLogin2 = true;
        }

        // The button's look, its clickability and the field text all follow phoneNumber, so they
        // are refreshed together.
        if ((dirtyFlags & 0x32L) != 0) {

            // A length of 11 picks bg_btn_full_caise_jianbian_360_selector; any other length picks
            // the selector2 variant.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLogin.getContext(), btnLogin2 ? R.drawable.bg_btn_full_caise_jianbian_360_selector : R.drawable.bg_btn_full_caise_jianbian_360_selector2));
            // setOnClick attaches mCallback175 and sets clickable to btnLogin2, so the button
            // responds only at exactly 11 characters.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnLogin, mCallback175, btnLogin2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberGetValue);
        }
        // The text watcher is attached once, on a full refresh, because it never depends on the
        // model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView1 shows titleStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleStrGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView2 shows tishiStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTishiStrGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInPhoneNumberFragment.ProxyClick click = mClick;



        // There is only one listener, so sourceId is not checked; a null handler makes the click
        // do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.sendVerifyCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tishiStr
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.titleStr
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.phoneNumber.getValue().length() != 11
        flag 7 (0x80L): viewModel.phoneNumber.getValue().length() == 11
    flag mapping end*/

}
