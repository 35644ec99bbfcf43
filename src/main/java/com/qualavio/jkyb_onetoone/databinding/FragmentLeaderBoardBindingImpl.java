/*
 * Keeps the leaderboard screen's views in step with a LeaderBoardViewModel and sends taps to a
 * LeaderBoardFragment.ProxyClick handler. Setting either variable, or a change in any of the
 * thirteen LiveData fields the model exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the fields
 * whose bits are set, and updates only the matching views. Each LiveData field is observed under a
 * local slot 0–12 that matches its dirty bit, so onFieldChange can map a change back to its bit.
 * Five views get click listeners with source ids 1–5, and _internalCallbackOnClick turns each id
 * into a ProxyClick call.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Implements the callback Listener so that the five OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentLeaderBoardBindingImpl extends FragmentLeaderBoardBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 20–26 of the
        // bindings array; the private constructor casts those slots to the views passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 20);
        sViewsWithIds.put(R.id.radio_root, 21);
        sViewsWithIds.put(R.id.button_check, 22);
        sViewsWithIds.put(R.id.rb_thisWeek, 23);
        sViewsWithIds.put(R.id.rb_thisMonth, 24);
        sViewsWithIds.put(R.id.rb_totalList, 25);
        // Slot 26 is the RecyclerView handed to the superclass; no code in this binding fills or
        // updates it.
        sViewsWithIds.put(R.id.leaderboard, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header view at slot 1; its click runs source id 1, which calls ProxyClick.back().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView oneNickname;
    @NonNull
    private final android.widget.TextView oneTotal;
    @NonNull
    private final android.widget.LinearLayout rank3;
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView threeAvatarUrl;
    @NonNull
    private final android.widget.TextView threeNickName;
    @NonNull
    private final android.widget.TextView threeTotal;
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mineAvatar;
    @NonNull
    private final android.widget.TextView mineTotal;
    @NonNull
    private final android.widget.TextView mineOrderNum;
    /**
     * Header view at slot 4; its click runs source id 2, which calls ProxyClick.help().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * rank2 gets the listener with source id 3, so tapping it calls gohomepage(2); rank1 and rank3
     * are wired the same way with ids 4 and 5.
     */
    @NonNull
    private final android.widget.LinearLayout rank2;
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView twoAvatarUrl;
    @NonNull
    private final android.widget.TextView twoNickName;
    @NonNull
    private final android.widget.TextView twoTotal;
    @NonNull
    private final android.widget.LinearLayout rank1;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each mCallback5N holds source id N (mCallback55 is id 5 and belongs to rank3); the id
     * decides which case of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks root and fills a 27-slot array: slots 0–19 hold views found by their
     * binding tags and slots 20–26 hold the views listed in sViewsWithIds.
     */
    public FragmentLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable local fields, slots 0–12, and matches the cases of
        // onFieldChange and the updateLiveDataRegistration slots in executeBindings.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            );
        // Clears the tag each bound view carried in the inflated layout, after mapBindings has
        // used that tag to place the view in the array.
        this.fuhaobang.setTag(null);
        this.imgOne.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.oneNickname = (android.widget.TextView) bindings[11];
        this.oneNickname.setTag(null);
        this.oneTotal = (android.widget.TextView) bindings[12];
        this.oneTotal.setTag(null);
        this.rank3 = (android.widget.LinearLayout) bindings[13];
        this.rank3.setTag(null);
        this.threeAvatarUrl = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[14];
        this.threeAvatarUrl.setTag(null);
        this.threeNickName = (android.widget.TextView) bindings[15];
        this.threeNickName.setTag(null);
        this.threeTotal = (android.widget.TextView) bindings[16];
        this.threeTotal.setTag(null);
        this.mineAvatar = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[17];
        this.mineAvatar.setTag(null);
        this.mineTotal = (android.widget.TextView) bindings[18];
        this.mineTotal.setTag(null);
        this.mineOrderNum = (android.widget.TextView) bindings[19];
        this.mineOrderNum.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rank2 = (android.widget.LinearLayout) bindings[5];
        this.rank2.setTag(null);
        this.twoAvatarUrl = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[6];
        this.twoAvatarUrl.setTag(null);
        this.twoNickName = (android.widget.TextView) bindings[7];
        this.twoNickName.setTag(null);
        this.twoTotal = (android.widget.TextView) bindings[8];
        this.twoTotal.setTag(null);
        this.rank1 = (android.widget.LinearLayout) bindings[9];
        this.rank1.setTag(null);
        this.meilibang.setTag(null);
        // Links this binding to its root view so that the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        // The last step in construction, so the first executeBindings sees flag 15 and reads every
        // field and sets up the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits; nothing is lost because
                // every mask tested in executeBindings includes 0x8000.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones starting value that
            // mDirtyFlags holds before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the view model and id 1 the click handler. Any other id leaves the binding
        // unchanged and returns false, so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.LeaderBoardViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.LeaderBoardViewModel Vm) {
        // Flag 13 (0x2000) is part of every LiveData mask, for example 0xa001 = 0x8000 | 0x2000 |
        // 0x1. A new view model therefore makes the next pass read all thirteen fields again and
        // move each observer to the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick Click) {
        // Flag 14 (0x4000) is tested by no mask in executeBindings, so changing the handler
        // updates no view. The listeners read mClick only when a tap happens, so the new handler
        // applies to the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration when that LiveData was
        // observed. A true result means a dirty bit was set and tells the base class to schedule a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm3Avatar((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmOneTotal((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVm3UserNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmMineAvatar((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeVmCheckedMeili((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeVmOneAvatar((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeVmOneUserNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeVmMineOrderNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 8 :
                return onChangeVmTwoUserNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 9 :
                return onChangeVmMineTotal((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 10 :
                return onChangeVm3Total((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 11 :
                return onChangeVmTwoAvatar((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 12 :
                return onChangeVmTwoTotal((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for fieldId 0, the whole-value change that a LiveData update reports; any
     * other field id returns false and leaves mDirtyFlags as it is. The other twelve handlers
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeVm3Avatar(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Vm3Avatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOneTotal(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmOneTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm3UserNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Vm3UserNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMineAvatar(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmMineAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the font sizes of fuhaobang and meilibang, not any text.
     */
    private boolean onChangeVmCheckedMeili(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData VmCheckedMeili, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOneAvatar(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmOneAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOneUserNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmOneUserNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMineOrderNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmMineOrderNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTwoUserNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTwoUserNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMineTotal(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmMineTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm3Total(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Vm3Total, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTwoAvatar(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTwoAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTwoTotal(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmTwoTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vm3Avatar = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmOneUserNickname = null;
        java.lang.String vmOneUserNicknameGetValue = null;
        // These defaults are replaced whenever the 0xa010 block runs, and the setters that use
        // them are guarded by the same mask.
        float fuhaobangCheckedVmCheckedMeiliGetValueFloat16Fuhaobang20 = 0;
        com.qualavio.jkyb_onetoone.viewmodel.state.LeaderBoardViewModel vm = mVm;
        java.lang.String vmOneTotalGetValue = null;
        java.lang.String vmMineOrderNumGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData vmCheckedMeili = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTwoUserNickname = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vm3UserNickname = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmOneAvatar = null;
        com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmMineTotal = null;
        float meilibangCheckedVmCheckedMeiliGetValueFloat20Meilibang16 = 0;
        java.lang.Boolean vmCheckedMeiliGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmMineOrderNum = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTwoAvatar = null;
        java.lang.String vmTwoAvatarGetValue = null;
        java.lang.String vm3AvatarGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vm3Total = null;
        java.lang.String vm3UserNicknameGetValue = null;
        java.lang.String vmMineTotalGetValue = null;
        java.lang.String vmTwoUserNicknameGetValue = null;
        boolean vmCheckedMeiliGetValueBoolean = false;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmOneTotal = null;
        java.lang.String vmOneAvatarGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmMineAvatar = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmTwoTotal = null;
        java.lang.String vmMineAvatarGetValue = null;
        java.lang.String vm3TotalGetValue = null;
        java.lang.String vmTwoTotalGetValue = null;

        // 0xbfff covers bits 0–13 and 15, which is every bit except the click handler's bit 14, so
        // a pass caused only by setClick reads nothing.
        if ((dirtyFlags & 0xbfffL) != 0) {


                // Example: after a oneTotal update only 0x2 is set, so 0x2 & 0xa001 is 0 and this
                // block is skipped, while the 0xa002 block runs. A new vm or invalidateAll runs
                // every block.
                if ((dirtyFlags & 0xa001L) != 0) {

                        if (vm != null) {
                            // read vm.3avatar
                            vm3Avatar = vm.get_3_avatar();
                        }
                        // Observes the LiveData under slot 0, so its later changes reach
                        // onFieldChange case 0. When vm is null the slot gets null and the
                        // previous observer is dropped.
                        updateLiveDataRegistration(0, vm3Avatar);
                        if (vm3Avatar != null) {
                            // read vm.3avatar.value
                            vm3AvatarGetValue = vm3Avatar.getValue();
                        }
                }
                if ((dirtyFlags & 0xa002L) != 0) {

                        if (vm != null) {
                            // read vm.oneTotal
                            vmOneTotal = vm.getOne_total();
                        }
                        updateLiveDataRegistration(1, vmOneTotal);
                        if (vmOneTotal != null) {
                            // read vm.oneTotal.value
                            vmOneTotalGetValue = vmOneTotal.getValue();
                        }
                }
                if ((dirtyFlags & 0xa004L) != 0) {

                        if (vm != null) {
                            // read vm.3userNickname
                            vm3UserNickname = vm.get_3_user_nickname();
                        }
                        updateLiveDataRegistration(2, vm3UserNickname);
                        if (vm3UserNickname != null) {
                            // read vm.3userNickname.value
                            vm3UserNicknameGetValue = vm3UserNickname.getValue();
                        }
                }
                if ((dirtyFlags & 0xa008L) != 0) {

                        if (vm != null) {
                            // read vm.mineAvatar
                            vmMineAvatar = vm.getMine_avatar();
                        }
                        updateLiveDataRegistration(3, vmMineAvatar);
                        if (vmMineAvatar != null) {
                            // read vm.mineAvatar.value
                            vmMineAvatarGetValue = vmMineAvatar.getValue();
                        }
                }
                if ((dirtyFlags & 0xa010L) != 0) {

                        if (vm != null) {
                            // read vm.checkedMeili
                            vmCheckedMeili = vm.getCheckedMeili();
                        }
                        updateLiveDataRegistration(4, vmCheckedMeili);
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset value counts as false in the size choice below.
                        if (vmCheckedMeili != null) {
                            // read vm.checkedMeili.value
                            vmCheckedMeiliGetValue = vmCheckedMeili.getValue();
                        }

                        // read safeUnbox(vm.checkedMeili.value)
                        vmCheckedMeiliGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedMeiliGetValue);
                    // Records in the local copy which side of the checkedMeili ternary applies:
                    // 0x20000 and 0x80000 for true, 0x10000 and 0x40000 for false.
                    if((dirtyFlags& 0xa010L) != 0) {
                        if(vmCheckedMeiliGetValueBoolean) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // getDimension returns the size in pixels. When the value is true,
                        // fuhaobang gets text_size_16 and meilibang gets text_size_20; when it is
                        // false or null the two sizes are swapped. Either way the two views always
                        // get different sizes.
                        Resources resources = fuhaobang.getResources();
                        // read safeUnbox(vm.checkedMeili.value) ? @dimen/text_size_16:@dimen/text_size_20
                        fuhaobangCheckedVmCheckedMeiliGetValueFloat16Fuhaobang20 = ((vmCheckedMeiliGetValueBoolean) ? (resources.getDimension(R.dimen.text_size_16)) : (resources.getDimension(R.dimen.text_size_20)));


                        // read safeUnbox(vm.checkedMeili.value) ? @dimen/text_size_20:@dimen/text_size_16
                        meilibangCheckedVmCheckedMeiliGetValueFloat20Meilibang16 = ((vmCheckedMeiliGetValueBoolean) ? (meilibang.getResources().getDimension(R.dimen.text_size_20)) : (meilibang.getResources().getDimension(R.dimen.text_size_16)));
                }
                if ((dirtyFlags & 0xa020L) != 0) {

                        if (vm != null) {
                            // read vm.oneAvatar
                            vmOneAvatar = vm.getOne_avatar();
                        }
                        updateLiveDataRegistration(5, vmOneAvatar);
                        if (vmOneAvatar != null) {
                            // read vm.oneAvatar.value
                            vmOneAvatarGetValue = vmOneAvatar.getValue();
                        }
                }
                if ((dirtyFlags & 0xa040L) != 0) {

                        if (vm != null) {
                            // read vm.oneUserNickname
                            vmOneUserNickname = vm.getOne_user_nickname();
                        }
                        updateLiveDataRegistration(6, vmOneUserNickname);
                        if (vmOneUserNickname != null) {
                            // read vm.oneUserNickname.value
                            vmOneUserNicknameGetValue = vmOneUserNickname.getValue();
                        }
                }
                if ((dirtyFlags & 0xa080L) != 0) {

                        if (vm != null) {
                            // read vm.mineOrderNum
                            vmMineOrderNum = vm.getMine_order_num();
                        }
                        updateLiveDataRegistration(7, vmMineOrderNum);
                        if (vmMineOrderNum != null) {
                            // read vm.mineOrderNum.value
                            vmMineOrderNumGetValue = vmMineOrderNum.getValue();
                        }
                }
                if ((dirtyFlags & 0xa100L) != 0) {

                        if (vm != null) {
                            // read vm.twoUserNickname
                            vmTwoUserNickname = vm.getTwo_user_nickname();
                        }
                        updateLiveDataRegistration(8, vmTwoUserNickname);
                        if (vmTwoUserNickname != null) {
                            // read vm.twoUserNickname.value
                            vmTwoUserNicknameGetValue = vmTwoUserNickname.getValue();
                        }
                }
                if ((dirtyFlags & 0xa200L) != 0) {

                        if (vm != null) {
                            // read vm.mineTotal
                            vmMineTotal = vm.getMine_total();
                        }
                        updateLiveDataRegistration(9, vmMineTotal);
                        if (vmMineTotal != null) {
                            // read vm.mineTotal.value
                            vmMineTotalGetValue = vmMineTotal.getValue();
                        }
                }
                if ((dirtyFlags & 0xa400L) != 0) {

                        if (vm != null) {
                            // read vm.3total
                            vm3Total = vm.get_3_total();
                        }
                        updateLiveDataRegistration(10, vm3Total);
                        if (vm3Total != null) {
                            // read vm.3total.value
                            vm3TotalGetValue = vm3Total.getValue();
                        }
                }
                if ((dirtyFlags & 0xa800L) != 0) {

                        if (vm != null) {
                            // read vm.twoAvatar
                            vmTwoAvatar = vm.getTwo_avatar();
                        }
                        updateLiveDataRegistration(11, vmTwoAvatar);
                        if (vmTwoAvatar != null) {
                            // read vm.twoAvatar.value
                            vmTwoAvatarGetValue = vmTwoAvatar.getValue();
                        }
                }
                // 0xb000 is 0x8000 | 0x2000 | 0x1000: the same full-refresh and new-vm bits plus
                // twoTotal's own bit.
                if ((dirtyFlags & 0xb000L) != 0) {

                        if (vm != null) {
                            // read vm.twoTotal
                            vmTwoTotal = vm.getTwo_total();
                        }
                        updateLiveDataRegistration(12, vmTwoTotal);
                        if (vmTwoTotal != null) {
                            // read vm.twoTotal.value
                            vmTwoTotalGetValue = vmTwoTotal.getValue();
                        }
                }
        }
        // All view writes come after every read above, using the values collected there; a field
        // that was not read keeps its default of null and is not written, because its guard fails
        // too.
        if ((dirtyFlags & 0xa010L) != 0) {

            // With vm null, checkedMeili counts as false, so fuhaobang gets text_size_20 and
            // meilibang gets text_size_16.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.fuhaobang, fuhaobangCheckedVmCheckedMeiliGetValueFloat16Fuhaobang20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.meilibang, meilibangCheckedVmCheckedMeiliGetValueFloat20Meilibang16);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            // imgOne shows oneAvatar through CustomBindAdapter.imageUrl, which receives null when
            // the view model or its value is missing.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.imgOne, vmOneAvatarGetValue);
        }
        // Listeners are set only on a full invalidation; they look up mClick on each tap, so they
        // need no rebinding when the handler changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback51);
            this.rank3.setOnClickListener(mCallback55);
            this.mboundView4.setOnClickListener(mCallback52);
            this.rank2.setOnClickListener(mCallback53);
            this.rank1.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            // Like the other text writes below, this passes the LiveData's current value, or null
            // when the view model or the LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneNickname, vmOneUserNicknameGetValue);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneTotal, vmOneTotalGetValue);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.threeAvatarUrl, vm3AvatarGetValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeNickName, vm3UserNicknameGetValue);
        }
        if ((dirtyFlags & 0xa400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeTotal, vm3TotalGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mineAvatar, vmMineAvatarGetValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTotal, vmMineTotalGetValue);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineOrderNum, vmMineOrderNumGetValue);
        }
        if ((dirtyFlags & 0xa800L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.twoAvatarUrl, vmTwoAvatarGetValue);
        }
        if ((dirtyFlags & 0xa100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoNickName, vmTwoUserNicknameGetValue);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoTotal, vmTwoTotalGetValue);
        }
    }
    /**
     * Reads mClick once into a local so that the null check and the call use the same reference;
     * with no handler set, every tap does nothing. The ids map as follows: 1 calls back, 2 calls
     * help, and 3, 4 and 5 come from rank2, rank1 and rank3, which call gohomepage with 2, 1 and
     * 3.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 5 comes from rank3, so this passes 3.
                    click.gohomepage(3);
                }
                break;
            }
            case 2: {
                com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 2 comes from the header view at slot 4.
                    click.help();
                }
                break;
            }
            case 1: {
                com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 1 comes from the header view at slot 1.
                    click.back();
                }
                break;
            }
            case 4: {
                com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 4 comes from rank1, so this passes 1.
                    click.gohomepage(1);
                }
                break;
            }
            case 3: {
                com.qualavio.jkyb_onetoone.ui.fragment.LeaderBoardFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 3 comes from rank2, so this passes 2.
                    click.gohomepage(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.3avatar
        flag 1 (0x2L): vm.oneTotal
        flag 2 (0x4L): vm.3userNickname
        flag 3 (0x8L): vm.mineAvatar
        flag 4 (0x10L): vm.checkedMeili
        flag 5 (0x20L): vm.oneAvatar
        flag 6 (0x40L): vm.oneUserNickname
        flag 7 (0x80L): vm.mineOrderNum
        flag 8 (0x100L): vm.twoUserNickname
        flag 9 (0x200L): vm.mineTotal
        flag 10 (0x400L): vm.3total
        flag 11 (0x800L): vm.twoAvatar
        flag 12 (0x1000L): vm.twoTotal
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): click
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L), flag 18 (0x40000L): safeUnbox(vm.checkedMeili.value) is false
        flag 17 (0x20000L), flag 19 (0x80000L): safeUnbox(vm.checkedMeili.value) is true
    flag mapping end*/
}
