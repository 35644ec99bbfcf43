/*
 * Binds the sign-in flow screen's views to a SignInFlowViewModel and a
 * SignInFlowFragment.ProxyClick handler. A change to any of the view model's five fields, or a new
 * vm or click, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose bits are set. Text typed into editNickname
 * goes back into vm.nickname through an InverseBindingListener. The five click listeners report to
 * _internalCallbackOnClick by source id, which calls the ProxyClick found at click time.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements OnClickListener.Listener so that each listener object made in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSignInFlowBindingImpl extends FragmentSignInFlowBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no id-only views, so mapBindings
     * collects views only by their bound indices.
     */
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
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN holds entry N of the array from mapBindings. Entries 6 and 9 are
     * editNickname and btnNextt, which the superclass holds.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback179;
    /**
     * There is one listener per clickable view. The number passed to each in the constructor is
     * the source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback181;
    /**
     * This is the reverse path of the two-way text binding. executeBindings installs it as the
     * text watcher of editNickname, and it runs on each text change.
     */
    private InverseBindingListener editNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nickname
            //         is vm.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNickname);
            // vm.nickname
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNickname = null;
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull1 = false;
            // vm.nickname != null
            boolean vmNicknameJavaLangObjectNull = false;



            // The typed text reaches the model only when both vm and vm.nickname are non-null.
            // Otherwise the edit stays in the view and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmNickname = vm.getNickname();

                    vmNicknameJavaLangObjectNull = (vmNickname) != (null);
                    if (vmNicknameJavaLangObjectNull) {




                        // If the field notifies on set, onChangeVmNickname marks bit 0x10, and the
                        // next executeBindings writes the nickname back into editNickname.
                        vmNickname.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root's hierarchy and returns an array of 10 views, indexed by binding
     * positions 0 to 9.
     */
    public FragmentSignInFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignInFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4), one each for title, desc, birthday,
        // avatar and nickname. Entries 9 and 6 go to the superclass as btnNextt and editNickname.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            );
        // Clearing each tag removes the marker the layout put on the view for mapBindings.
        this.btnNextt.setTag(null);
        this.editNickname.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback179 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback182 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback183 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallback180 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback181 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x80 alone and schedules
        // the first bind. That bind attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 is in every mask executeBindings tests,
                // so on its own it forces a full refresh and the one-time listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is marked and executeBindings has not yet taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 1 are the ones this binding accepts, for vm and click. Any other id returns
        // false, so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel Vm) {
        // Bit 0x20 is in each field mask (0xa1 to 0xb0). A new vm therefore re-reads and
        // re-registers all five fields, which replaces the observers on the old vm's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear that property 4 changed. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick Click) {
        // Bit 0x40 is outside 0xbf and every view mask, so a new click handler changes no view.
        // The click listeners read mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each field was registered under in executeBindings: 0 title, 1
        // desc, 2 birthday, 3 avatar, 4 nickname. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmAvatar((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmNickname((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the title bit. Returning true lets the
        // base class schedule a rebind, and false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmDesc, int fieldId) {
        // Follows the same rule as title but marks bit 0x2, so only the desc text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmBirthday, int fieldId) {
        // Marks bit 0x4, which limits the next pass to the birthday text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAvatar, int fieldId) {
        // Marks bit 0x8, which limits the next pass to the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmNickname, int fieldId) {
        // Marks bit 0x10, which limits the next pass to the nickname text in editNickname.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleValue = null;
        java.lang.String vmDescValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTitle = null;
        java.lang.String vmBirthdayGet = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmDesc = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvatar = null;
        com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNickname = null;
        java.lang.String vmAvatarGet = null;
        com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick click = mClick;
        java.lang.String vmNicknameGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmBirthday = null;

        // 0xbf is every bit except click's 0x40, so a change to click alone reads nothing.
        if ((dirtyFlags & 0xbfL) != 0) {


                // Mask 0xa1 joins the title bit with vm (0x20) and full refresh (0x80). For
                // example, a title update alone gives dirtyFlags 0x1: this block runs, the other
                // four are skipped, and only mboundView2 is set.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registers slot 0 on the current title LiveData. With a null vm, vmTitle is
                    // null and any earlier registration in that slot is removed.
                    updateLiveDataRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleValue = vmTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (vm != null) {
                        // read vm.desc
                        vmDesc = vm.getDesc();
                    }
                    updateLiveDataRegistration(1, vmDesc);

                    if (vmDesc != null) {
                        // read vm.desc.getValue()
                        vmDescValue = vmDesc.getValue();
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.getBirthday();
                    }
                    // Observable fields use updateRegistration and LiveData fields use
                    // updateLiveDataRegistration. Both route changes to onFieldChange under the
                    // slot number given here.
                    updateRegistration(2, vmBirthday);

                    if (vmBirthday != null) {
                        // read vm.birthday.get()
                        vmBirthdayGet = vmBirthday.get();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    updateRegistration(3, vmAvatar);

                    if (vmAvatar != null) {
                        // read vm.avatar.get()
                        vmAvatarGet = vmAvatar.get();
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (vm != null) {
                        // read vm.nickname
                        vmNickname = vm.getNickname();
                    }
                    updateRegistration(4, vmNickname);

                    if (vmNickname != null) {
                        // read vm.nickname.get()
                        vmNicknameGet = vmNickname.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners and the text watcher are attached only on a full refresh (bit 0x80),
            // because they are fixed objects that do not depend on vm or click.
            this.btnNextt.setOnClickListener(mCallback183);
            // Only the after-change InverseBindingListener is installed; the three null hooks add
            // no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNicknameandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback179);
            this.mboundView4.setOnClickListener(mCallback180);
            this.mboundView7.setOnClickListener(mCallback181);
            this.mboundView8.setOnClickListener(mCallback182);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Writes the nickname into the EditText when the nickname, vm or full-refresh bit is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, vmNicknameGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Passes the avatar string to CustomBindAdapter.imageUrlNoDef for the RoundImageView.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrlNoDef(this.mboundView5, vmAvatarGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The birthday text goes on mboundView8, the same view whose click calls
            // clickBirthday.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBirthdayGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.login.flow.SignInFlowFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Ids map to views as follows: 1 mboundView1, 2 mboundView4, 3 mboundView7, 4 mboundView8,
        // 5 btnNextt. mClick is read at click time, so a handler set after binding is used, and a
        // null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickAvatar();
                }
                break;
            }
            case 3: {



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.another();
                }
                break;
            }
            case 4: {



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickBirthday();
                }
                break;
            }
            case 5: {



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from btnNextt, whose listener mCallback183 carries id 5.
                    click.keepGoing();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.desc
        flag 2 (0x4L): vm.birthday
        flag 3 (0x8L): vm.avatar
        flag 4 (0x10L): vm.nickname
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/

}
