/*
 * Binds the wallet recharge screen: eight string LiveData values and one string observable field
 * from the view model drive an avatar image and seven text views. Two views send taps to the click
 * proxy's back and toVipWeb. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under the object lock, re-reads each
 * dirty source and writes only to views whose bits were set. Two texts join currency_name with
 * yu_e or yongchu, so currency_name is re-read whenever either partner changes.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavio.jkyb_onetoone.R;

public class FragmentWalletRechargeBindingImpl extends FragmentWalletRechargeBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_tx and rv_items have ids but no bound expressions; they take slots 10 and 11, after
        // the directly cast views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tx, 10);
        sViewsWithIds.put(R.id.rv_items, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // back
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // toVipWeb
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentWalletRechargeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 12 slots, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWalletRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 matches observer slots 0 to 8 in executeBindings; slots 5, 11, 7, 8 and 10
        // become ivAvatar, rvItems, tvMyDiamond, tvTitleRecharge and tvTx in the superclass.
        super(bindingComponent, root, 9
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on the views taken from directly cast slots; tvTx and rvItems, found by
        // id, are left alone.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMyDiamond.setTag(null);
        this.tvTitleRecharge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x800, which every mask in executeBindings contains, so the first pass
        // reads every source and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // Ids other than 4 and 1 set nothing and return false.
        boolean variableSet = true;
        // 4: vm, 1: click
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletRechargeViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge.MyWalletRechargeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletRechargeViewModel Vm) {
        // Bit 0x200 is in every data mask, so a new view model re-reads all nine sources and moves
        // each observer registration to the new objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge.MyWalletRechargeFragment.ProxyClick Click) {
        // Bit 0x400 is left out of 0xbff and of every write mask, so swapping the proxy rewrites
        // no view; taps read mClick when they happen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls in executeBindings; slot 5 is the observable avatar
        // field rather than LiveData, hence its different cast.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoin((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmUserNickname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmChargeSpeed((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmCurrencyName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeVmYuE((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeVmAvatar((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmYongchu((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeVmVipDay((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 8 :
                return onChangeVmBtnStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoin(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmCoin, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks a bit; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserNickname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmUserNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargeSpeed(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmChargeSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrencyName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmCurrencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // currency_name's bit 0x8 is in the masks 0xa58, 0xa18 and 0xa48, so a
                    // currency change rebuilds both joined texts.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYuE(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmYuE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is also in 0xa58, so currency_name is re-read before the yu_e text
                    // is rebuilt.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYongchu(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmYongchu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is also in 0xa58, so currency_name is re-read before the yongchu
                    // text is rebuilt.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipDay(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmVipDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmBtnStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by changes during this pass cause a
        // later pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletRechargeViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge.MyWalletRechargeFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmCoin = null;
        java.lang.String vmCoinGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmUserNickname = null;
        java.lang.String vmUserNicknameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmChargeSpeed = null;
        java.lang.String vmChargeSpeedGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmCurrencyName = null;
        java.lang.String vmCurrencyNameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmYuE = null;
        java.lang.String vmYuEGetValue = null;
        java.lang.String vmCurrencyNameYuE = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvatar = null;
        java.lang.String vmAvatarGet = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmYongchu = null;
        java.lang.String vmYongchuGetValue = null;
        java.lang.String vmCurrencyNameYongchu = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmVipDay = null;
        java.lang.String vmVipDayGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmBtnStr = null;
        java.lang.String vmBtnStrGetValue = null;

        // 0xbff is every bit except click's 0x400, so a pass caused only by setClick reads
        // nothing.
        if ((dirtyFlags & 0xbffL) != 0) {

            if ((dirtyFlags & 0xa01L) != 0) {
                    // With a null view model each source stays null, which drops the old
                    // registration in its slot and leads to null text.
                    if (vm != null) {
                        // read vm.coin
                        vmCoin = vm.getCoin();
                    }
                    updateLiveDataRegistration(0, vmCoin);


                    if (vmCoin != null) {
                        // read vm.coin.getValue()
                        vmCoinGetValue = vmCoin.getValue();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (vm != null) {
                        // read vm.user_nickname
                        vmUserNickname = vm.getUser_nickname();
                    }
                    updateLiveDataRegistration(1, vmUserNickname);


                    if (vmUserNickname != null) {
                        // read vm.user_nickname.getValue()
                        vmUserNicknameGetValue = vmUserNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (vm != null) {
                        // read vm.charge_speed
                        vmChargeSpeed = vm.getCharge_speed();
                    }
                    updateLiveDataRegistration(2, vmChargeSpeed);


                    if (vmChargeSpeed != null) {
                        // read vm.charge_speed.getValue()
                        vmChargeSpeedGetValue = vmChargeSpeed.getValue();
                    }
            }
            // 0xa58 is 0x800 | 0x200 | 0x40 | 0x10 | 0x8. currency_name is read for its own change
            // and also when yu_e or yongchu changes, because both joined strings need its current
            // value; without 0x10 and 0x40 a yu_e-only change would join a currency_name that was
            // never read.
            if ((dirtyFlags & 0xa58L) != 0) {
                    if (vm != null) {
                        // read vm.currency_name
                        vmCurrencyName = vm.getCurrency_name();
                    }
                    updateLiveDataRegistration(3, vmCurrencyName);


                    if (vmCurrencyName != null) {
                        // read vm.currency_name.getValue()
                        vmCurrencyNameGetValue = vmCurrencyName.getValue();
                    }
            }
            // 0xa18 covers yu_e's 0x10 and currency_name's 0x8. Java string joining writes a null
            // value as the text null: currency "C" and yu_e "12" give "C12", while a null yu_e
            // gives "Cnull".
            if ((dirtyFlags & 0xa18L) != 0) {
                    if (vm != null) {
                        // read vm.yu_e
                        vmYuE = vm.getYu_e();
                    }
                    updateLiveDataRegistration(4, vmYuE);


                    if (vmYuE != null) {
                        // read vm.yu_e.getValue()
                        vmYuEGetValue = vmYuE.getValue();
                    }


                    // read ((vm.currency_name.getValue())) + ((vm.yu_e.getValue()))
                    vmCurrencyNameYuE = ((vmCurrencyNameGetValue)) + ((vmYuEGetValue));
            }
            // Avatar is an observable field, so it uses updateRegistration instead of
            // updateLiveDataRegistration; its string later goes to CustomBindAdapter.imageUrl for
            // ivAvatar.
            if ((dirtyFlags & 0xa20L) != 0) {
                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    updateRegistration(5, vmAvatar);


                    if (vmAvatar != null) {
                        // read vm.avatar.get()
                        vmAvatarGet = vmAvatar.get();
                    }
            }
            // Same join as the yu_e text; 0xa48 includes currency_name's 0x8, so a currency change
            // also rebuilds it.
            if ((dirtyFlags & 0xa48L) != 0) {
                    if (vm != null) {
                        // read vm.yongchu
                        vmYongchu = vm.getYongchu();
                    }
                    updateLiveDataRegistration(6, vmYongchu);


                    if (vmYongchu != null) {
                        // read vm.yongchu.getValue()
                        vmYongchuGetValue = vmYongchu.getValue();
                    }


                    // read ((vm.currency_name.getValue())) + ((vm.yongchu.getValue()))
                    vmCurrencyNameYongchu = ((vmCurrencyNameGetValue)) + ((vmYongchuGetValue));
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    if (vm != null) {
                        // read vm.vipDay
                        vmVipDay = vm.getVip_day();
                    }
                    updateLiveDataRegistration(7, vmVipDay);


                    if (vmVipDay != null) {
                        // read vm.vipDay.getValue()
                        vmVipDayGetValue = vmVipDay.getValue();
                    }
            }
            // 0xb00 is 0x800 | 0x200 | 0x100; btnStr becomes the text of mboundView4, the same
            // view whose tap calls toVipWeb.
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (vm != null) {
                        // read vm.btnStr
                        vmBtnStr = vm.getBtn_str();
                    }
                    updateLiveDataRegistration(8, vmBtnStr);


                    if (vmBtnStr != null) {
                        // read vm.btnStr.getValue()
                        vmBtnStrGetValue = vmBtnStr.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only from values read in
        // this pass.
        if ((dirtyFlags & 0xa20L) != 0) {

            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivAvatar, vmAvatarGet);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserNicknameGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVipDayGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBtnStrGetValue);
        }
        if ((dirtyFlags & 0xa18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrencyNameYuE);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmChargeSpeedGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyDiamond, vmCoinGetValue);
        }
        if ((dirtyFlags & 0xa48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRecharge, vmCurrencyNameYongchu);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is attached to
        // mboundView1 and 2 to mboundView4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge.MyWalletRechargeFragment.ProxyClick click = mClick;



                // mClick is copied to a local so the check and the call see the same proxy; with
                // no proxy the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge.MyWalletRechargeFragment.ProxyClick click = mClick;



                // Same local copy and null check as case 1; a null proxy ignores the tap.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toVipWeb();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coin
        flag 1 (0x2L): vm.user_nickname
        flag 2 (0x4L): vm.charge_speed
        flag 3 (0x8L): vm.currency_name
        flag 4 (0x10L): vm.yu_e
        flag 5 (0x20L): vm.avatar
        flag 6 (0x40L): vm.yongchu
        flag 7 (0x80L): vm.vipDay
        flag 8 (0x100L): vm.btnStr
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
