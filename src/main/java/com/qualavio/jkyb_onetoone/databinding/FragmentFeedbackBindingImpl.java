/*
 * Binds the feedback form: two-way text for vm.desc and vm.phoneNumber, a live character count for
 * the description, a submit button whose background shows whether the form looks complete, and a
 * submit tap forwarded to ProxyClick.feedback. The two InverseBindingListener fields copy typed
 * text back into the view model's LiveData. Those changes return through onFieldChange as dirty
 * bits. executeBindings then snapshots and clears the bits and redraws only the views that depend
 * on them. vm.phoneNumber is observed in two slots, one feeding the phone text and one feeding the
 * button state.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding tag, so it is found by id and placed at index
        // 5.
        sViewsWithIds.put(R.id.recyclerview_picture_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText etDesc;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final android.widget.Button btnSubmit;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etInputPhone and writes the current text into vm.phoneNumber. With
        // no vm, or no phoneNumber LiveData, the edit is not stored. The write comes back as a
        // dirty bit. The rebind's setText then leaves the field alone because its text already
        // matches, which prevents a loop.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.getValue()
            //         is vm.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String etInputPhoneTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            // localize variables for thread safety
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmPhoneNumber = null;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vmPhoneNumber.setValue(((java.lang.String) (etInputPhoneTextString)));
                }
            }
        }
    };
    private InverseBindingListener descTextAttrChanged = new InverseBindingListener() {
        // Same round trip for etDesc and vm.desc. Each stored edit also refreshes tvCount, and it
        // refreshes the submit background when the phone has 11 characters.
        @Override
        public void onChange() {
            // Inverse of vm.desc.getValue()
            //         is vm.desc.setValue((java.lang.String) callbackArg_0)
            java.lang.String etDescTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.desc
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmDesc = null;
            // vm.desc != null
            boolean vmDescJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDesc = vm.getDesc();

                vmDescJavaLangObjectNull = (vmDesc) != (null);
                if (vmDescJavaLangObjectNull) {




                    vmDesc.setValue(((java.lang.String) (etDescTextString)));
                }
            }
        }
    };

    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and collects 6 views into indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: slot 0 holds vm.desc, and slots 1 and 2 each hold what
        // vm.getPhoneNumber() returned.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.etInputPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etDesc = (android.widget.EditText) bindings[1];
        this.etDesc.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[4];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only bit that attaches the text watchers
                // and the click listener. Other bits: 0x1 means desc changed, 0x2 and 0x4 mean
                // phone changed through slot 1 or 2, 0x8 means vm replaced, and 0x10 means click
                // replaced.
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
        // Variable id 4 goes to setVm and id 1 to setClick. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of every data mask, so a new vm re-reads desc and phone and re-registers
            // all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in none of the masks checked by executeBindings. The tap path reads mClick
            // when the tap happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit, so only the views that depend on that slot are redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmPhoneNumber((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber1((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber1(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmPhoneNumber, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmDesc = null;
        boolean vmPhoneNumberGetValueLengthPhoneNumberLength11 = false;
        java.lang.String vmDescGetValueJavaLangStringValueOf = null;
        boolean descNotEmpty = false;
        int vmPhoneNumberGetValueLength = 0;
        boolean vmPhoneNumberGetValuePhoneNumberGetValueLengthLength11 = false;
        com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick click = mClick;
        java.lang.String vmPhoneNumberGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmPhoneNumber = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmPhoneNumber1 = null;
        java.lang.String vmPhoneNumberGetValue2 = null;
        java.lang.String vmDescGetValue1 = null;

        // 0x2f covers every data bit plus the full refresh. A click-only change skips this whole
        // block.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 covers a full refresh, a new vm or a desc change. It re-reads desc for etDesc
            // and the counter.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.desc
                        vmDesc = vm.getDesc();
                    }
                    updateLiveDataRegistration(0, vmDesc);

                // The counter text is the description length as a string. For example, "hello"
                // gives "5", and a null value gives "0".
                if (vmDesc != null) {
                    // read vm.desc.getValue()
                    vmDescGetValue1 = vmDesc.getValue();
                }


                // read ("") + (vm.desc.getValue().length())
                vmDescGetValueJavaLangStringValueOf = ("") + (((vmDescGetValue1) != null) ? (vmDescGetValue1.length()) : (0));
            }
            // 0x2a covers a full refresh, a new vm or a slot-1 phone change. It feeds only
            // etInputPhone's text.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, vmPhoneNumber);

                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }
            }
            // 0x2d joins slot 2's bit with the desc bit because the button state depends on both.
            // A null phone counts as length 0.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber1 = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(2, vmPhoneNumber1);

                if (vmPhoneNumber1 != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue2 = vmPhoneNumber1.getValue();
                }


                // read vm.phoneNumber.getValue().length()
                vmPhoneNumberGetValueLength = ((vmPhoneNumberGetValue2) != null) ? (vmPhoneNumberGetValue2.length()) : (0);


                // read (vm.phoneNumber.getValue().length()) == (11)
                vmPhoneNumberGetValueLengthPhoneNumberLength11 = (vmPhoneNumberGetValueLength) == (11);
                // 0x200 records that the phone has exactly 11 characters. Only then does the desc
                // check below run, which makes the condition a short-circuit AND.
                if((dirtyFlags & 0x2dL) != 0) {
                    if(vmPhoneNumberGetValueLengthPhoneNumberLength11) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Desc is re-read here only after the phone check passed. Otherwise descNotEmpty stays
        // false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.desc
                    vmDesc = vm.getDesc();
                }
                updateLiveDataRegistration(0, vmDesc);

            if (vmDesc != null) {
                // read vm.desc.getValue()
                vmDescGetValue = vmDesc.getValue();
            }


            // read (vm.desc.getValue().length()) > (0)
            descNotEmpty = ((vmDescGetValue != null) ? (vmDescGetValue.length()) : (0)) > (0);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Example: phone "12345678901" (11 characters) with desc "ok" gives true and the
            // bg_btn_full_caise_jianbian_360_selector background. A 10-character phone or an empty
            // desc gives selector2. Only the background changes; the click listener stays attached
            // either way.
            if (vmPhoneNumberGetValueLengthPhoneNumberLength11) {
                vmPhoneNumberGetValuePhoneNumberGetValueLengthLength11 = descNotEmpty;
            }
            else {
                vmPhoneNumberGetValuePhoneNumberGetValueLengthLength11 = false;
            }
            if((dirtyFlags & 0x2dL) != 0) {
                if(vmPhoneNumberGetValuePhoneNumberGetValueLengthLength11) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(), vmPhoneNumberGetValuePhoneNumberGetValueLengthLength11 ? R.drawable.bg_btn_full_caise_jianbian_360_selector : R.drawable.bg_btn_full_caise_jianbian_360_selector2));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so an echo
            // from the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, vmPhoneNumberGetValue);
        }
        // Runs only on a full refresh, at construction or after invalidateAll. The watchers and
        // the click listener are attached once, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descTextAttrChanged);
            this.btnSubmit.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The desc text and its counter are updated together under mask 0x29, so they always
            // reflect the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, vmDescGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmDescGetValueJavaLangStringValueOf);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick click = mClick;



        // mClick is read at tap time, so a handler set after the last rebind still receives the
        // tap. With no handler the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.feedback();
        }
    }
}
