/*
 * Binds an edit-profile layout to an EditUserInfoViewModel and a ProxyClick handler through the
 * androidx data binding runtime. The constructor resolves 51 view slots from the inflated layout,
 * wraps twenty clickable rows in numbered click callbacks and asks for a first full bind. Each of
 * 24 observable values on the view model owns one bit in a shared dirty mask. Change notifications
 * set that bit, and executeBindings takes a snapshot of the mask, rereads the flagged values,
 * moves its observers onto them and pushes the results into text views, image views and visibility
 * adapters. Two EditTexts write their text back into the nickname and introduction values, and
 * each click is passed to whatever ProxyClick is set at the moment of the tap.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualavio.jkyb_onetoone.BR;
import com.qualavio.jkyb_onetoone.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id. The binding object is
 * therefore the one place where taps become ProxyClick calls.
 */
public class FragmentEditUserInfoBindingImpl extends FragmentEditUserInfoBinding implements com.qualavio.jkyb_onetoone.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that mapBindings finds by android:id rather than by a binding tag. Their
     * slots, 48 to 50, come after the tagged views 0 to 47, so the 51-entry array passed to
     * mapBindings has room for all of them. The constructor hands these three slots to the base
     * class as the seek layout, seek bar and value text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seekLayout, 48);
        sViewsWithIds.put(R.id.seekBar, 49);
        sViewsWithIds.put(R.id.tv_value, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held so the constructor can clear its tag. Neither executeBindings nor the click wiring uses
     * this container.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nickname input. Each pass that rereads vm.nickname (bit 0x10000) writes into it, and
     * mboundView10androidTextAttrChanged writes the user's typing back into vm.nickname, which
     * makes this a two-way binding.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Clickable row wired to source id 3, which calls clickBirthday. The birthday text it shows is
     * bound into mboundView12, not into this container.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Its visibility follows the same vm.sex == 1 test that drives mboundView3, because both are
     * passed vmSexIsOne through CustomBindAdapter.viewIsGone in one block.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Introduction input. It is bound two ways like the nickname field: it is filled from
     * vm.introduce and writes back through mboundView20androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView20;
    /**
     * Shows the character count of vm.introduce as a decimal string, set in the same block that
     * fills mboundView20 so the two stay in step.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Clickable container wired to source id 1, which calls selectVideo. Its visibility is also
     * passed the vm.sex == 1 result, so that one test controls both tapping and showing.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Avatar image. During a pass that rereads vm.sex it receives a placeholder drawable chosen by
     * sex. During a pass that rereads vm.avatar it is passed the URL through
     * CustomBindAdapter.imageUrl. When both run in one pass, the URL call comes after the drawable
     * call.
     */
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView7;
    /**
     * Shows R.string.man when vm.sex equals 1, and R.string.women otherwise, including when the
     * value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows vm.id and is refreshed only by bit 0x80000 or by a vm or full rebind. It has no click
     * callback.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Each mCallbackN is created in the constructor with source id N minus 153, so this one
     * carries id 9. It is attached once, during the full bind, to mboundView24, and a tap on that
     * row becomes checkList(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 51-entry array, placing
     * tagged views at their tag index and the three id-only views at the slots from sViewsWithIds.
     * The array is then handed to the private constructor.
     */
    public FragmentEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 24 to the base class as the number of local observer slots, which matches the slots 0
     * to 23 handled in onFieldChange and used by updateRegistration. Every mboundViewN field then
     * takes array slot N, so the number in each field name is its slot.
     */
    private FragmentEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            );
        // Clears the tag that the layout used to mark this view for mapBindings. Once the view is
        // held in a field, that marker has no further use. The same step is repeated for every
        // bound view below.
        this.ivPicture.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, where the data binding library can later look it
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback168 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 15);
        // Each listener keeps this binding and a fixed source id. The ids run from 1 to 20 in the
        // order of the callback field numbers, from mCallback154 with id 1 to mCallback173 with id
        // 20. The statements may appear in any order because they only fill final fields.
        mCallback156 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 3);
        mCallback164 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 11);
        mCallback160 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 7);
        mCallback172 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 19);
        mCallback157 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 4);
        mCallback169 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 16);
        mCallback165 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 12);
        mCallback173 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 20);
        mCallback161 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 8);
        mCallback158 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 5);
        mCallback166 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 13);
        mCallback154 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 1);
        mCallback162 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 9);
        mCallback170 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 17);
        mCallback159 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 6);
        mCallback155 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 14);
        mCallback163 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 10);
        mCallback171 = new com.qualavio.jkyb_onetoone.generated.callback.OnClickListener(this, 18);
        // Called last so that every view field, callback and inverse listener exists before the
        // first bind is requested.
        invalidateAll();
    }

    /**
     * Replaces the dirty mask with bit 26 alone rather than OR-ing it in. This also overwrites the
     * all-ones starting value the field is given. Every update block in executeBindings tests a
     * mask that contains 0x4000000, so this one bit makes all values reread. It also runs the
     * block that attaches text watchers and click listeners, which nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        // Dirty-mask writes happen under the binding's own lock, the same one executeBindings
        // takes to snapshot and clear the mask, so a flag set from another thread cannot be lost
        // between read and reset.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Asks for a later executeBindings pass instead of binding right away, so several changes
        // in a row fold into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including bit 25 from setClick, even though that
     * bit starts no view work in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 4 for the view model and id 1 for the click handler, the same ids that
     * setVm and setClick pass to notifyPropertyChanged. Any other id returns false so the caller
     * knows it was ignored. An object of the wrong type fails at the cast with a
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.EditUserInfoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 24, which every read block in executeBindings includes in its mask (0x5xxxxxx). A
     * new view model therefore causes all 24 values to be reread and all observers to move onto
     * the new instance's fields. Passing null clears every bound text and image value on the next
     * pass.
     */
    @Override
    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells anything observing this binding itself that variable 4 changed. This is separate
        // from the rebind that is requested next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 25, which no mask in executeBindings contains, so no view is redrawn. No rebind is
     * needed because _internalCallbackOnClick reads mClick at tap time, so the new handler takes
     * effect on the next tap.
     */
    @Override
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.EditUserInfoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observable registered under slot localFieldId reports a
     * change. The slot numbers match the first argument of the updateRegistration and
     * updateLiveDataRegistration calls in executeBindings, and slot k owns dirty bit 1 << k (for
     * example, slot 16 owns 0x10000). Returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHopeLabel((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmChooseRelation((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmFreeTime((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmYearRevenue((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmAvatar((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmHeight((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                // Slots 6 and 14 hold StringLiveData and are cast to that type. Slot 8 holds an
                // IntObservableField, and the rest hold StringObservableField. If a slot were
                // registered with a different type, the cast here would throw.
                return onChangeVmGoCityStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeVmImageLabel((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeVmSex((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 9 :
                return onChangeVmWeight((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 10 :
                return onChangeVmVideoPath((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeVmIntroduce((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 12 :
                return onChangeVmBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 13 :
                return onChangeVmHopeLife((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 14 :
                return onChangeVmResideCityStr((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 15 :
                return onChangeVmTogetherType((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 16 :
                return onChangeVmNickname((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 17 :
                return onChangeVmEducation((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 18 :
                return onChangeVmVideoUrl((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 19 :
                return onChangeVmId((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 20 :
                return onChangeVmLoveType((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 21 :
                return onChangeVmOccupation((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 22 :
                return onChangeVmStatureType((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 23 :
                return onChangeVmMarriage((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when fieldId is BR._all, which is the id an ObservableField sends when its
     * value is set. Any other fieldId returns false, so no rebind is requested. Every onChangeVm
     * method below follows this pattern with its own bit.
     */
    private boolean onChangeVmHopeLabel(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmHopeLabel, int fieldId) {
        if (fieldId == BR._all) {
            // Taken under the same lock that executeBindings holds while copying and zeroing the
            // mask, so a change that arrives during a bind either reaches this pass or stays set
            // for the next.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChooseRelation(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmChooseRelation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmFreeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYearRevenue(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmYearRevenue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 causes only the imageUrl call on mboundView7. The sex-based placeholder on that
     * view is driven by bit 0x100 instead.
     */
    private boolean onChangeVmAvatar(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeight(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This value is LiveData rather than an ObservableField. Its changes reach this method through
     * the observer added by updateLiveDataRegistration, and that observer delivers updates only
     * while the binding has a lifecycle owner set.
     */
    private boolean onChangeVmGoCityStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmGoCityStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageLabel(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmImageLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives four outputs in one pass: the visibility of mboundView2 and mboundView3,
     * the placeholder drawable of mboundView7, and the text of mboundView8.
     */
    private boolean onChangeVmSex(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeight(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the imageUrl call on ivPicture, which is passed the video path string.
     */
    private boolean onChangeVmVideoPath(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmVideoPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes both the introduction EditText and its length counter, mboundView21.
     * Typing into the EditText leads back here through the inverse listener, so the counter
     * follows each keystroke.
     */
    private boolean onChangeVmIntroduce(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHopeLife(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmHopeLife, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the go-city value, this is LiveData on slot 14 and updates only while a lifecycle owner
     * is set. Its text lands in mboundView33.
     */
    private boolean onChangeVmResideCityStr(me.hgj.jetpackmvvm.callback.livedata.StringLiveData VmResideCityStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTogetherType(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTogetherType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typing in mboundView10 sets vm.nickname through the inverse listener, which arrives here and
     * sets bit 0x10000. The next pass writes the same text back, and the adapter's setText leaves
     * the view unchanged when the text already matches.
     */
    private boolean onChangeVmNickname(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEducation(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmEducation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 recomputes whether the video URL is empty and passes that result to the
     * visibility adapter for ivPlay.
     */
    private boolean onChangeVmVideoUrl(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoveType(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmLoveType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOccupation(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmOccupation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatureType(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmStatureType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarriage(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmMarriage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases. The first phase rereads each value whose own bit, the vm
     * bit 0x1000000 or the full bit 0x4000000 is set, and re-registers its observer. The second
     * phase writes those values to views under the same masks, so a view is touched only when its
     * value was reread in this pass.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, then works from the local copy. A change that
        // arrives afterwards sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once so that the whole pass uses the same view model and
        // handler, even if setVm or setClick runs on another thread during the pass.
        com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel vm = mVm;
        com.qualavio.jkyb_onetoone.ui.fragment.EditUserInfoFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmHopeLabel = null;
        java.lang.String hopeLabelGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmChooseRelation = null;
        java.lang.String vmChooseRelationGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmFreeTime = null;
        java.lang.String vmFreeTimeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmYearRevenue = null;
        java.lang.String vmYearRevenueGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAvatar = null;
        java.lang.String vmAvatarGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmHeight = null;
        java.lang.String vmHeightGet = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmGoCityStr = null;
        java.lang.String vmGoCityStrGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmImageLabel = null;
        java.lang.String vmImageLabelGet = null;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField vmSex = null;
        java.lang.Integer vmSexGet = null;
        boolean vmSexIsOne = false;
        android.graphics.drawable.Drawable vmSexAvatarDrawable = null;
        java.lang.String vmSexText = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmWeight = null;
        java.lang.String vmWeightGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmVideoPath = null;
        java.lang.String vmVideoPathGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmIntroduce = null;
        java.lang.String vmIntroduceGet = null;
        int vmIntroduceGetLength = 0;
        java.lang.String introduceLenString = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmBirthday = null;
        java.lang.String vmBirthdayGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmHopeLife = null;
        java.lang.String vmHopeLifeGet = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData vmResideCityStr = null;
        java.lang.String vmResideCityStrGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTogetherType = null;
        java.lang.String vmTogetherTypeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNickname = null;
        java.lang.String vmNicknameGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmEducation = null;
        java.lang.String vmEducationGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmVideoUrl = null;
        java.lang.String vmVideoUrlGet = null;
        int vmVideoUrlInt = 0;
        boolean vmVideoUrlBoolean = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmId = null;
        java.lang.String vmIdGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmLoveType = null;
        java.lang.String vmLoveTypeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmOccupation = null;
        java.lang.String vmOccupationGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmStatureType = null;
        java.lang.String vmStatureTypeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmMarriage = null;
        java.lang.String vmMarriageGet = null;

        // 0x5ffffff covers bits 0 to 24 and bit 26, meaning any value bit, the vm bit or the full
        // bit. Bit 25 is left out, so a pass started only by setClick skips every read.
        if ((dirtyFlags & 0x5ffffffL) != 0) {


            // Each block's mask is its own bit OR 0x1000000 (vm) OR 0x4000000 (full). For example,
            // if only hopeLabel changed, dirtyFlags is 0x1: 0x1 & 0x5000001 is nonzero, so this
            // block runs, and no other block's mask shares that bit.
            if ((dirtyFlags & 0x5000001L) != 0) {
                if (vm != null) {
                    // read vm.hopeLabel
                    vmHopeLabel = vm.getHope_label();
                }
                // Moves the slot 0 observer onto the field object held now, so a replaced field is
                // watched and the old one is no longer watched. With a null vm, null is registered
                // and the slot is emptied. The slot number must stay in step with case 0 of
                // onFieldChange.
                updateRegistration(0, vmHopeLabel);
                // With no view model or no field, hopeLabelGet stays null and mboundView17 is
                // later given null text.
                if (vmHopeLabel != null) {
                    // read vm.hopeLabel.get()
                    hopeLabelGet = vmHopeLabel.get();
                }
            }
            if ((dirtyFlags & 0x5000002L) != 0) {
                if (vm != null) {
                    // read vm.chooseRelation
                    vmChooseRelation = vm.getChoose_relation();
                }
                updateRegistration(1, vmChooseRelation);
                if (vmChooseRelation != null) {
                    // read vm.chooseRelation.get()
                    vmChooseRelationGet = vmChooseRelation.get();
                }
            }
            if ((dirtyFlags & 0x5000004L) != 0) {
                if (vm != null) {
                    // read vm.freeTime
                    vmFreeTime = vm.getFree_time();
                }
                updateRegistration(2, vmFreeTime);
                if (vmFreeTime != null) {
                    // read vm.freeTime.get()
                    vmFreeTimeGet = vmFreeTime.get();
                }
            }
            if ((dirtyFlags & 0x5000008L) != 0) {
                if (vm != null) {
                    // read vm.yearRevenue
                    vmYearRevenue = vm.getYear_revenue();
                }
                updateRegistration(3, vmYearRevenue);
                if (vmYearRevenue != null) {
                    // read vm.yearRevenue.get()
                    vmYearRevenueGet = vmYearRevenue.get();
                }
            }
            if ((dirtyFlags & 0x5000010L) != 0) {
                if (vm != null) {
                    // read vm.avatar
                    vmAvatar = vm.getAvatar();
                }
                updateRegistration(4, vmAvatar);
                if (vmAvatar != null) {
                    // read vm.avatar.get()
                    vmAvatarGet = vmAvatar.get();
                }
            }
            if ((dirtyFlags & 0x5000020L) != 0) {
                if (vm != null) {
                    // read vm.height
                    vmHeight = vm.getHeight();
                }
                updateRegistration(5, vmHeight);
                if (vmHeight != null) {
                    // read vm.height.get()
                    vmHeightGet = vmHeight.get();
                }
            }
            if ((dirtyFlags & 0x5000040L) != 0) {
                if (vm != null) {
                    // read vm.goCityStr
                    vmGoCityStr = vm.getGo_city_str();
                }
                // The LiveData registration path is used for slot 6 because getGo_city_str returns
                // LiveData. Its value is read with getValue, which can be null before anything is
                // posted.
                updateLiveDataRegistration(6, vmGoCityStr);
                if (vmGoCityStr != null) {
                    // read vm.goCityStr.getValue()
                    vmGoCityStrGet = vmGoCityStr.getValue();
                }
            }
            if ((dirtyFlags & 0x5000080L) != 0) {
                if (vm != null) {
                    // read vm.imageLabel
                    vmImageLabel = vm.getImage_label();
                }
                updateRegistration(7, vmImageLabel);
                if (vmImageLabel != null) {
                    // read vm.imageLabel.get()
                    vmImageLabelGet = vmImageLabel.get();
                }
            }
            if ((dirtyFlags & 0x5000100L) != 0) {
                if (vm != null) {
                    // read vm.sex
                    vmSex = vm.getSex();
                }
                // Registers slot 8 with the IntObservableField. The value is read as a boxed
                // Integer, so it can be null.
                updateRegistration(8, vmSex);
                if (vmSex != null) {
                    // read vm.sex.get()
                    vmSexGet = vmSex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sex.get()) == 1
                vmSexIsOne = androidx.databinding.ViewDataBinding.safeUnbox(vmSexGet) == 1;
                // safeUnbox turns a null Integer into 0, so a missing sex value counts as not 1.
                // For example, 1 gives true, while 2, 0 and null all give false.
                if(vmSexIsOne) {
                        // These bits record in the local copy which branch was taken. They are set
                        // only in dirtyFlags, never in mDirtyFlags.
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }


                // Chooses the placeholder from mboundView7's context: R.drawable.touxiang_nan when
                // sex is 1, and R.drawable.touxiang_nv in every other case, including null.
                vmSexAvatarDrawable = ((vmSexIsOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.touxiang_nan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.touxiang_nv)));


                // Chooses the label from mboundView8's resources: R.string.man when sex is 1, and
                // R.string.women in every other case.
                vmSexText = ((vmSexIsOne) ? (mboundView8.getResources().getString(R.string.man)) : (mboundView8.getResources().getString(R.string.women)));
            }
            if ((dirtyFlags & 0x5000200L) != 0) {
                if (vm != null) {
                    // read vm.weight
                    vmWeight = vm.getWeight();
                }
                updateRegistration(9, vmWeight);
                if (vmWeight != null) {
                    // read vm.weight.get()
                    vmWeightGet = vmWeight.get();
                }
            }
            if ((dirtyFlags & 0x5000400L) != 0) {
                if (vm != null) {
                    // read vm.videoPath
                    vmVideoPath = vm.getVideo_path();
                }
                updateRegistration(10, vmVideoPath);
                if (vmVideoPath != null) {
                    // read vm.videoPath.get()
                    vmVideoPathGet = vmVideoPath.get();
                }
            }
            if ((dirtyFlags & 0x5000800L) != 0) {
                if (vm != null) {
                    // read vm.introduce
                    vmIntroduce = vm.getIntroduce();
                }
                updateRegistration(11, vmIntroduce);
                if (vmIntroduce != null) {
                    // read vm.introduce.get()
                    vmIntroduceGet = vmIntroduce.get();
                }
                // A null introduction leaves the length at 0, so the counter shows "0". For
                // example, "hello" gives length 5 and the string "5".
                if (vmIntroduceGet != null) {
                    // read vm.introduce.get().length()
                    vmIntroduceGetLength = vmIntroduceGet.length();
                }


                // read ("")+(vm.introduce.get().length())
                introduceLenString = ("")+(vmIntroduceGetLength);
            }
            if ((dirtyFlags & 0x5001000L) != 0) {
                if (vm != null) {
                    // read vm.birthday
                    vmBirthday = vm.getBirthday();
                }
                updateRegistration(12, vmBirthday);
                if (vmBirthday != null) {
                    // read vm.birthday.get()
                    vmBirthdayGet = vmBirthday.get();
                }
            }
            if ((dirtyFlags & 0x5002000L) != 0) {
                if (vm != null) {
                    // read vm.hopeLife
                    vmHopeLife = vm.getHope_life();
                }
                updateRegistration(13, vmHopeLife);
                if (vmHopeLife != null) {
                    // read vm.hopeLife.get()
                    vmHopeLifeGet = vmHopeLife.get();
                }
            }
            if ((dirtyFlags & 0x5004000L) != 0) {
                if (vm != null) {
                    // read vm.resideCityStr
                    vmResideCityStr = vm.getReside_city_str();
                }
                updateLiveDataRegistration(14, vmResideCityStr);
                if (vmResideCityStr != null) {
                    // read vm.resideCityStr.getValue()
                    vmResideCityStrGet = vmResideCityStr.getValue();
                }
            }
            if ((dirtyFlags & 0x5008000L) != 0) {
                if (vm != null) {
                    // read vm.togetherType
                    vmTogetherType = vm.getTogether_type();
                }
                updateRegistration(15, vmTogetherType);
                if (vmTogetherType != null) {
                    // read vm.togetherType.get()
                    vmTogetherTypeGet = vmTogetherType.get();
                }
            }
            if ((dirtyFlags & 0x5010000L) != 0) {
                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                updateRegistration(16, vmNickname);
                if (vmNickname != null) {
                    // read vm.nickname.get()
                    vmNicknameGet = vmNickname.get();
                }
            }
            if ((dirtyFlags & 0x5020000L) != 0) {
                if (vm != null) {
                    // read vm.education
                    vmEducation = vm.getEducation();
                }
                updateRegistration(17, vmEducation);
                if (vmEducation != null) {
                    // read vm.education.get()
                    vmEducationGet = vmEducation.get();
                }
            }
            if ((dirtyFlags & 0x5040000L) != 0) {
                if (vm != null) {
                    // read vm.videoUrl
                    vmVideoUrl = vm.getVideo_url();
                }
                updateRegistration(18, vmVideoUrl);
                if (vmVideoUrl != null) {
                    // read vm.videoUrl.get()
                    vmVideoUrlGet = vmVideoUrl.get();
                }
                // A null URL keeps vmVideoUrlInt at 0, so the equality test that follows treats
                // null and "" the same. For example, "" gives true, and "abc" gives length 3 and
                // therefore false.
                if (vmVideoUrlGet != null) {
                    // read vm.videoUrl.get().length()
                    vmVideoUrlInt = vmVideoUrlGet.length();
                }


                // read vm.videoUrl.get().length() == 0
                vmVideoUrlBoolean = (vmVideoUrlInt) == (0);
            }
            if ((dirtyFlags & 0x5080000L) != 0) {
                if (vm != null) {
                    // read vm.id
                    vmId = vm.getId();
                }
                updateRegistration(19, vmId);
                if (vmId != null) {
                    // read vm.id.get()
                    vmIdGet = vmId.get();
                }
            }
            if ((dirtyFlags & 0x5100000L) != 0) {
                if (vm != null) {
                    // read vm.loveType
                    vmLoveType = vm.getLove_type();
                }
                updateRegistration(20, vmLoveType);
                if (vmLoveType != null) {
                    // read vm.loveType.get()
                    vmLoveTypeGet = vmLoveType.get();
                }
            }
            if ((dirtyFlags & 0x5200000L) != 0) {
                if (vm != null) {
                    // read vm.occupation
                    vmOccupation = vm.getOccupation();
                }
                updateRegistration(21, vmOccupation);
                if (vmOccupation != null) {
                    // read vm.occupation.get()
                    vmOccupationGet = vmOccupation.get();
                }
            }
            if ((dirtyFlags & 0x5400000L) != 0) {
                if (vm != null) {
                    // read vm.statureType
                    vmStatureType = vm.getStature_type();
                }
                updateRegistration(22, vmStatureType);
                if (vmStatureType != null) {
                    // read vm.statureType.get()
                    vmStatureTypeGet = vmStatureType.get();
                }
            }
            if ((dirtyFlags & 0x5800000L) != 0) {
                if (vm != null) {
                    // read vm.marriage
                    vmMarriage = vm.getMarriage();
                }
                updateRegistration(23, vmMarriage);
                if (vmMarriage != null) {
                    // read vm.marriage.get()
                    vmMarriageGet = vmMarriage.get();
                }
            }
        }
        // This is the write phase. Each test repeats its read block's mask, so the value used here
        // is the one just read in this pass. Blocks whose values were not reread leave their views
        // as they are.
        if ((dirtyFlags & 0x5000400L) != 0) {
            // Passes the video path, which may be null, to the custom imageUrl adapter for
            // ivPicture.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.ivPicture, vmVideoPathGet);
        }
        if ((dirtyFlags & 0x5040000L) != 0) {
            // Passes true for a null or empty video URL. What the custom adapter does with ivPlay
            // for that value is decided in CustomBindAdapter.
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.ivPlay, vmVideoUrlBoolean);
        }
        if ((dirtyFlags & 0x5010000L) != 0) {
            // The adapter compares the new text with the view's current text and leaves the view
            // alone when they match. This keeps the nickname's two-way cycle from repeating after
            // the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmNicknameGet);
        }
        // This block runs only on a full bind, because the watchers and listeners are final fields
        // that never change. A new vm or click handler does not need them attached again, since
        // they read mVm and mClick when they fire.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Attaches only the InverseBindingListener, with the before, on and after callbacks
            // left null. The listener runs on each text change and copies the text into
            // vm.nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback156);
            this.mboundView13.setOnClickListener(mCallback157);
            // Source id 5 calls editwechat. No view model value is bound to text inside this row.
            this.mboundView15.setOnClickListener(mCallback158);
            this.mboundView16.setOnClickListener(mCallback159);
            this.mboundView18.setOnClickListener(mCallback160);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback161);
            this.mboundView24.setOnClickListener(mCallback162);
            this.mboundView26.setOnClickListener(mCallback163);
            this.mboundView28.setOnClickListener(mCallback164);
            // Source id 1 calls selectVideo. The same container's visibility is set from the sex
            // test in a later block.
            this.mboundView3.setOnClickListener(mCallback154);
            this.mboundView30.setOnClickListener(mCallback165);
            this.mboundView32.setOnClickListener(mCallback166);
            this.mboundView34.setOnClickListener(mCallback167);
            this.mboundView36.setOnClickListener(mCallback168);
            this.mboundView38.setOnClickListener(mCallback169);
            this.mboundView40.setOnClickListener(mCallback170);
            this.mboundView42.setOnClickListener(mCallback171);
            this.mboundView44.setOnClickListener(mCallback172);
            this.mboundView46.setOnClickListener(mCallback173);
            // Source id 2 calls clickAvatar.
            this.mboundView6.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x5001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBirthdayGet);
        }
        if ((dirtyFlags & 0x5200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmOccupationGet);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, hopeLabelGet);
        }
        if ((dirtyFlags & 0x5000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmImageLabelGet);
        }
        // One boolean feeds both containers and the avatar and label. A change to the sex value
        // therefore updates all four views in the same pass.
        if ((dirtyFlags & 0x5000100L) != 0) {
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView2, vmSexIsOne);
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.viewIsGone(this.mboundView3, vmSexIsOne);
            // Sets the placeholder first. In a pass that also rereads vm.avatar, the imageUrl call
            // further down runs on the same view afterwards.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, vmSexAvatarDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSexText);
        }
        if ((dirtyFlags & 0x5000800L) != 0) {
            // The EditText and its counter are updated together from one read of vm.introduce, so
            // the counter matches the text that was just written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmIntroduceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, introduceLenString);
        }
        if ((dirtyFlags & 0x5000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmChooseRelationGet);
        }
        if ((dirtyFlags & 0x5100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmLoveTypeGet);
        }
        if ((dirtyFlags & 0x5008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmTogetherTypeGet);
        }
        if ((dirtyFlags & 0x5000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmFreeTimeGet);
        }
        if ((dirtyFlags & 0x5020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmEducationGet);
        }
        if ((dirtyFlags & 0x5004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmResideCityStrGet);
        }
        if ((dirtyFlags & 0x5000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, vmGoCityStrGet);
        }
        if ((dirtyFlags & 0x5800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, vmMarriageGet);
        }
        if ((dirtyFlags & 0x5000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, vmYearRevenueGet);
        }
        if ((dirtyFlags & 0x5400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, vmStatureTypeGet);
        }
        if ((dirtyFlags & 0x5000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, vmHeightGet);
        }
        if ((dirtyFlags & 0x5000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, vmWeightGet);
        }
        if ((dirtyFlags & 0x5002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, vmHopeLifeGet);
        }
        // Passes the avatar string, which may be null, to the custom imageUrl adapter on the same
        // view that got the sex placeholder above.
        if ((dirtyFlags & 0x5000010L) != 0) {
            com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter.imageUrl(this.mboundView7, vmAvatarGet);
        }
        if ((dirtyFlags & 0x5080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmIdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualavio.jkyb_onetoone.ui.fragment.EditUserInfoFragment.ProxyClick click = mClick;



        // Uses the source id to choose one ProxyClick method. Each case checks the handler it
        // copied at the start for null, so a tap before setClick or after setClick(null) does
        // nothing. An id outside 1 to 20 matches no case and is ignored.
        switch(sourceId) {
            case 15: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 15 belongs to the row mboundView36, whose text shows vm.marriage.
                    click.checkList(5);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickBirthday();
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 11 belongs to the row mboundView28, which shows vm.freeTime. It passes 9,
                    // which breaks the row order of the other checkList arguments, so each
                    // argument is tied to its case rather than to the row's position.
                    click.checkList(9);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickSelfLabel();
                }
                break;
            }
            case 19: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickWeight();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickOccupation();
                }
                break;
            }
            case 16: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 16 belongs to the row mboundView38, which shows vm.yearRevenue.
                    click.checkList(6);
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 12 belongs to the row mboundView30, which shows vm.education.
                    click.checkList(4);
                }
                break;
            }
            case 20: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 20 belongs to the last row, mboundView46, which shows vm.hopeLife.
                    click.checkList(8);
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 8 belongs to the row mboundView22, which shows vm.chooseRelation. It
                    // passes 1, the lowest checkList argument used here.
                    click.checkList(1);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.editwechat();
                }
                break;
            }
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickResideCity();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.selectVideo();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 9 belongs to the row mboundView24, which shows vm.loveType.
                    click.checkList(2);
                }
                break;
            }
            case 17: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 17 belongs to the row mboundView40, which shows vm.statureType.
                    click.checkList(7);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickHopeLabel();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickAvatar();
                }
                break;
            }
            case 14: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickWantGoCity();
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Id 10 belongs to the row mboundView26, which shows vm.togetherType.
                    click.checkList(3);
                }
                break;
            }
            case 18: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clickHeight();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView10. It reads the current text and stores it in
        // vm.nickname. That store sends a change to slot 16, which requests a rebind, and the
        // rebind writes back the same text, so the view is left unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.nickname.get()
            //         is vm.nickname.set(text of mboundView10)
            java.lang.String mboundView10Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel vm = mVm;
            // vm.nickname
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNickname = null;
            // vm != null
            if (vm != null) {
                // Reads mVm and the field when the text changes rather than capturing them
                // earlier, so typing always reaches the current view model. With no view model or
                // no field, the text is not stored anywhere.
                vmNickname = vm.getNickname();
                if (vmNickname != null) {
                    // Setting the field sends the BR._all change that onChangeVmNickname turns
                    // into bit 0x10000.
                    vmNickname.set(mboundView10Text);
                }
            }
        }
    };
    /**
     * Listener for the introduction EditText, attached in the full-bind block. Each change stores
     * the text into vm.introduce, and the next pass refreshes the counter. For example, typing a
     * third character into "ab" gives "abc", and mboundView21 shows "3".
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.introduce.get()
            //         is vm.introduce.set(text of mboundView20)
            java.lang.String mboundView20Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // vm
            com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel vm = mVm;
            // vm.introduce
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmIntroduce = null;
            // vm != null
            if (vm != null) {
                // Looks up the field at change time, as the nickname listener does, so a view
                // model set later through setVm receives the text.
                vmIntroduce = vm.getIntroduce();
                if (vmIntroduce != null) {
                    // This store sets bit 0x800, which refreshes both the EditText, where the
                    // adapter ignores identical text, and the length counter.
                    vmIntroduce.set(mboundView20Text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hopeLabel
        flag 1 (0x2L): vm.chooseRelation
        flag 2 (0x4L): vm.freeTime
        flag 3 (0x8L): vm.yearRevenue
        flag 4 (0x10L): vm.avatar
        flag 5 (0x20L): vm.height
        flag 6 (0x40L): vm.goCityStr
        flag 7 (0x80L): vm.imageLabel
        flag 8 (0x100L): vm.sex
        flag 9 (0x200L): vm.weight
        flag 10 (0x400L): vm.videoPath
        flag 11 (0x800L): vm.introduce
        flag 12 (0x1000L): vm.birthday
        flag 13 (0x2000L): vm.hopeLife
        flag 14 (0x4000L): vm.resideCityStr
        flag 15 (0x8000L): vm.togetherType
        flag 16 (0x10000L): vm.nickname
        flag 17 (0x20000L): vm.education
        flag 18 (0x40000L): vm.videoUrl
        flag 19 (0x80000L): vm.id
        flag 20 (0x100000L): vm.loveType
        flag 21 (0x200000L): vm.occupation
        flag 22 (0x400000L): vm.statureType
        flag 23 (0x800000L): vm.marriage
        flag 24 (0x1000000L): vm
        flag 25 (0x2000000L): click
        flag 26 (0x4000000L): null
        flags 27-30 (0x8000000L..0x40000000L): branches of safeUnbox(vm.sex.get()) == 1
    flag mapping end*/
}
