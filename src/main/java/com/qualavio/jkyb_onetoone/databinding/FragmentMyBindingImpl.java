/*
 * Keeps the fragment_my views in step with a UserViewModel and routes fourteen clickable views to
 * UserFragment.ProxyClick methods. The constructor maps the layout's views into fields, builds one
 * numbered click listener for each action and calls invalidateAll. setVm, setClick and the four
 * observed view-model fields each set their own bit in mDirtyFlags under a lock, and bit 0x40
 * forces a full pass. executeBindings takes and clears those bits, reads again only what is dirty,
 * renews its observers and pushes text and image values to the views. Clicks reach
 * _internalCallbackOnClick, which dispatches on the listener's number.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.BR;
import com.qualavio.jkyb_onetoone.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings stores them in slots 20
        // and 21, after slots 0 to 19, which the constructor reads for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 20);
        sViewsWithIds.put(R.id.mohuavatar, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows the text of getAuth_status_str.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Receives the getAvatar string through CustomBindAdapter.imageUrl.
     */
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the text of getHf_desc.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each mCallbackNN carries the source id NN minus 67 (mCallback79 carries 12), and
     * _internalCallbackOnClick uses that id to pick the ProxyClick method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array with the tagged views
     * and with the two id-only views listed in sViewsWithIds.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange;
        // bindings[0] becomes llAnchor and bindings[3] becomes tvName.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.llAnchor.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that root finds the same instance.
        setRootTag(root);
        // listeners
        mCallback69 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id reported back to _internalCallbackOnClick;
        // mCallback79 carries 12, and executeBindings attaches it to mboundView15, which leads to
        // navToVideoAuthPrepare.
        mCallback79 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 12);
        mCallback77 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 10);
        mCallback74 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 13);
        mCallback78 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 11);
        mCallback68 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 9);
        mCallback75 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 14);
        mCallback71 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        // The constructor ends by forcing a full pass, so the first executeBindings reads every
        // view-model value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them in; 0x40 alone is enough, because every mask
        // tested in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that no pass has
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 1 are the values that setVm and setClick pass to notifyPropertyChanged. Any
        // other id is ignored and returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel Vm) {
        // The field is written before the dirty bit is set, so the next pass sees the new object.
        // Bit 0x10 is in masks 0x51 to 0x58, so all four observed values are read again and
        // observed on the new instance. A null Vm leaves every read null: each observer is
        // dropped, and the three text views and the image get null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick Click) {
        // Bit 0x20 is in no mask of executeBindings, so a new handler causes no view work; each
        // listener reads mClick at the moment it fires.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the ones executeBindings registers. A true return makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmAuthStatusStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmAvatar((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmHfDesc((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmUserNickname, int fieldId) {
        // Only a BR._all notification is handled; any narrower property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 matches only mask 0x51, so a nickname change refreshes tvName and leaves
                // the avatar and the status views untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthStatusStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmAuthStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 matches only mask 0x52, which refreshes mboundView16.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 matches only mask 0x54, so only the image on mboundView19 is set again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHfDesc(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmHfDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 matches only mask 0x58, which refreshes mboundView9.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm on another thread during this pass cannot mix two view
        // models.
        com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;
        // Each local stays null when vm or its field is null, and the matching view setter below
        // then receives null.
        java.lang.String vmAuthStatusStrGetValue = null;
        java.lang.String vmUserNicknameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmUserNickname = null;
        java.lang.String vmHfDescGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmAuthStatusStr = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmHfDesc = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvatar = null;
        java.lang.String vmAvatarGet = null;

        // 0x5f covers every bit except 0x20, so a pass caused only by setClick skips all
        // view-model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Mask 0x51 joins the nickname bit, the vm bit and the full-pass bit. After setVm,
            // dirtyFlags 0x10 passes all four tests; after an avatar change, 0x4 passes only the
            // 0x54 test.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.userNickname
                        vmUserNickname = vm.getUser_nickname();
                    }
                    // Observes this LiveData under local id 0, replacing any earlier registration
                    // for that id; null removes it. LiveData is only observed once a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, vmUserNickname);


                    // getValue returns null while the LiveData holds no value.
                    if (vmUserNickname != null) {
                        // read vm.userNickname.getValue()
                        vmUserNicknameGetValue = vmUserNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.authStatusStr
                        vmAuthStatusStr = vm.getAuth_status_str();
                    }
                    updateLiveDataRegistration(1, vmAuthStatusStr);


                    if (vmAuthStatusStr != null) {
                        // read vm.authStatusStr.getValue()
                        vmAuthStatusStrGetValue = vmAuthStatusStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    // The avatar is a data-binding Observable, not a LiveData, so it uses
                    // updateRegistration and get(), and it is observed even without a lifecycle
                    // owner.
                    updateRegistration(2, vmAvatar);


                    if (vmAvatar != null) {
                        // read vm.avatar.get()
                        vmAvatarGet = vmAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.hfDesc
                        vmHfDesc = vm.getHf_desc();
                    }
                    updateLiveDataRegistration(3, vmHfDesc);


                    if (vmHfDesc != null) {
                        // read vm.hfDesc.getValue()
                        vmHfDescGetValue = vmHfDesc.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass, which happens after the constructor or
        // invalidateAll. mboundView2, mboundView9, mboundView16 and mboundView19 get no listener.
        if ((dirtyFlags & 0x40L) != 0) {

            // mboundView1 gets id 1 (navToEditUserInfo), mboundView10 to mboundView15 get ids 7 to
            // 12, mboundView17 gets 13 (navToSetting) and mboundView18 gets 14 (updateAvatar).
            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView10.setOnClickListener(mCallback74);
            this.mboundView11.setOnClickListener(mCallback75);
            this.mboundView12.setOnClickListener(mCallback76);
            this.mboundView13.setOnClickListener(mCallback77);
            this.mboundView14.setOnClickListener(mCallback78);
            this.mboundView15.setOnClickListener(mCallback79);
            this.mboundView17.setOnClickListener(mCallback80);
            this.mboundView18.setOnClickListener(mCallback81);
            // mboundView4 to mboundView8 carry ids 2 to 6: navToMyEarnings, toVipWeb,
            // navToMyWallet, navToMission and navToInvitationPhoneBill.
            this.mboundView4.setOnClickListener(mCallback69);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
            this.mboundView7.setOnClickListener(mCallback72);
            this.mboundView8.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // running this again after a vm-only change leaves identical text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmAuthStatusStrGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Called with null when vm or getAvatar() is null.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView19, vmAvatarGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmHfDescGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // tvName is the base-class field from bindings[3] and shows the nickname LiveData's
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserNicknameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor; an id outside 1
        // to 14 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                // mClick is read when the click happens, not when the listener was attached, so a
                // later setClick takes effect at once; with no handler set, the click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.navToEditUserInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 2, from mboundView4.
                    click.navToMyEarnings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 3, from mboundView5.
                    click.toVipWeb();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 4, from mboundView6.
                    click.navToMyWallet();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 5, from mboundView7.
                    click.navToMission();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 6, from the LinearLayout mboundView8.
                    click.navToInvitationPhoneBill();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 7, from mboundView10.
                    click.navToInvitationCode();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 8, from mboundView11.
                    click.navToMyDynamicList();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 9, from mboundView12.
                    click.navToMyPhotoAlbum();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 10, from mboundView13.
                    click.navToFootPrint();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 11, from mboundView14.
                    click.navToVisitorList();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 12, from mboundView15.
                    click.navToVideoAuthPrepare();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 13, from mboundView17.
                    click.navToSetting();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 14, from mboundView18, the only RelativeLayout in this binding.
                    click.updateAvatar();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userNickname
        flag 1 (0x2L): vm.authStatusStr
        flag 2 (0x4L): vm.avatar
        flag 3 (0x8L): vm.hfDesc
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
