/*
 * Keeps the user home page views in step with a UserHomePageViewModel and a click handler, across
 * two included layouts. Setters and LiveData callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads only the LiveData whose
 * bits are set, re-registers their observers and pushes the values into the views. It also
 * forwards the vm to both includes and the click handler to the empty-page include, then runs the
 * includes' own pending bindings, whose LiveData observers need the lifecycle owner passed on in
 * setLifecycleOwner.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class FragmentUserHomePageBindingImpl extends FragmentUserHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are twenty-two binding slots. Each setIncludes call records that an included
        // layout sits inside the view at the first index and is stored at the given slot. So the
        // empty-page layout sits inside the root (0) at slot 9, and the tags layout sits inside
        // slot 2 at slot 8.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"fragment_user_home_page_empoty"}, new int[] {9}, new int[] {R.layout.fragment_user_home_page_empoty});
        sIncludes.setIncludes(2, new String[] {"include_userhomepage_tags"}, new int[] {8}, new int[] {R.layout.include_userhomepage_tags});
        // These views have ids but no expressions; mapBindings files them at slots 10 to 21 so the
        // base constructor can receive them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362790, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(2131362748, 12);
        sViewsWithIds.put(R.id.viewpager_linear, 13);
        sViewsWithIds.put(2131362783, 14);
        sViewsWithIds.put(2131363583, 15);
        sViewsWithIds.put(2131363051, 16);
        sViewsWithIds.put(2131362661, 17);
        sViewsWithIds.put(2131362673, 18);
        sViewsWithIds.put(2131362701, 19);
        sViewsWithIds.put(2131363027, 20);
        sViewsWithIds.put(2131363247, 21);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qualavio.jkyb_onetoone.databinding.FragmentUserHomePageEmpotyBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView mboundView6;

    public FragmentUserHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 22-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUserHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.qualavio.jkyb_onetoone.databinding.IncludeUserhomepageTagsBinding) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Links the tags include to this binding so its bindings run from executeBindingsOn at the
        // end of each pass.
        setContainedBinding(this.includUserinfo);
        // Bound views carry a lookup tag from the layout; it is cleared once the view is held in
        // its field.
        this.ivAvatar.setTag(null);
        this.ivFollow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.qualavio.jkyb_onetoone.databinding.FragmentUserHomePageEmpotyBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.reBody.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so one pass rewrites every bound view. The other bits are 0x1 to 0x10 for
                // onFieldChange, 0x20 for setVm and 0x40 for setClick.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own flags, so they have to be invalidated separately.
        includUserinfo.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the include-change bit 0x8 that no
            // update branch reads; otherwise it defers to the two includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includUserinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 1 are the same ids that setVm and setClick send to notifyPropertyChanged; any
        // other id leaves the state untouched and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 makes every vm-dependent branch re-read its LiveData, because the new vm may
            // return different instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is read only by the branch that forwards the handler to the empty-page include.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Observers registered through updateLiveDataRegistration follow this owner's lifecycle;
        // the includes need the same owner or their LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        includUserinfo.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 isClose to 0x1, 1 isFollow to 0x2, 2
        // nickname to 0x4, 3 tags include to 0x8 and 4 avatar to 0x10. Returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsClose((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsFollow((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeVmNickname((StringLiveData) object, fieldId);
            case 3 :
                return onChangeIncludUserinfo((IncludeUserhomepageTagsBinding) object, fieldId);
            case 4 :
                return onChangeVmAvatar((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsClose(BooleanLiveData VmIsClose, int fieldId) {
        // Only fieldId 0, the LiveData's value itself, marks the bit; any other id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollow(BooleanLiveData VmIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(StringLiveData VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludUserinfo(IncludeUserhomepageTagsBinding includUserinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(StringLiveData VmAvatar, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarGetValue = null;
        java.lang.String vmNicknameGetValue = null;
        boolean vmIsCloseBooleanValue = false;
        com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm = mVm;
        Drawable vmIsFollowDrawable = null;
        BooleanLiveData vmIsFollow = null;
        com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick click = mClick;
        boolean vmIsFollowInt1VmIsFollow = false;
        java.lang.Boolean vmIsCloseBoolUnboxed = null;
        StringLiveData vmAvatar = null;
        java.lang.Boolean vmIsFollowBoolUnboxed = null;
        StringLiveData vmNickname = null;
        BooleanLiveData vmIsClose = null;
        boolean vmIsFollowInt1 = false;

        // 0xb7 covers vm, full refresh and the four LiveData bits, so a change to only the include
        // (0x8) or only the handler (0x40) skips every LiveData read.
        if ((dirtyFlags & 0xb7L) != 0) {


            // Runs on a vm change, a full refresh or an isClose change.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.isClose
                        vmIsClose = vm.is_close();
                    }
                    // Points the field-0 observer at the current LiveData; with a null vm this
                    // passes null and drops the old observer.
                    updateLiveDataRegistration(0, vmIsClose);


                    // A null LiveData or null value ends as false through safeUnbox, so without a
                    // vm viewIsGone is called with false.
                    if (vmIsClose != null) {
                        // read vm.isClose.value
                        vmIsCloseBoolUnboxed = vmIsClose.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isClose.value)
                    vmIsCloseBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCloseBoolUnboxed);
            }
            // Example: isFollow holding true gives vmIsFollowInt1 true, the icon ico_guanzhu_1,
            // and false for the tvFollow visibility call. A null or false value gives
            // ico_guanzhu_0 and true.
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (vm != null) {
                        // read vm.isFollow
                        vmIsFollow = vm.isFollow();
                    }
                    updateLiveDataRegistration(1, vmIsFollow);


                    if (vmIsFollow != null) {
                        // read BooleanLiveData.value
                        vmIsFollowBoolUnboxed = vmIsFollow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(BooleanLiveData.value)
                    vmIsFollowInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFollowBoolUnboxed);
                // Records which branch was taken as bit 0x200 or 0x100, in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmIsFollowInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // followed / not followed icon
                vmIsFollowDrawable = AppCompatResources.getDrawable(this.ivFollow.getContext(), vmIsFollowInt1 ? R.drawable.ico_guanzhu_1 : R.drawable.ico_guanzhu_0);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(BooleanLiveData.value)
                vmIsFollowInt1VmIsFollow = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsFollowInt1));
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (vm != null) {
                        // read vm.nickname
                        vmNickname = vm.getNickname();
                    }
                    updateLiveDataRegistration(2, vmNickname);


                    if (vmNickname != null) {
                        // read vm.nickname.value
                        vmNicknameGetValue = vmNickname.getValue();
                    }
            }
            // 0xb0 means a vm change, a full refresh or an avatar change; the same value later
            // goes to both avatar views.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    updateLiveDataRegistration(4, vmAvatar);


                    if (vmAvatar != null) {
                        // read vm.avatar.value
                        vmAvatarGetValue = vmAvatar.getValue();
                    }
            }
        }

            // Forwarded on a vm change or a full refresh; each include then schedules its own pass
            // from its own flags.
            if ((dirtyFlags & 0xa0L) != 0) {

                this.includUserinfo.setVm(vm);
                this.mboundView01.setVm(vm);
            }
            // ivAvatar and the round image view both get the same avatar string, which is null
            // when the vm or its value is missing.
            if ((dirtyFlags & 0xb0L) != 0) {

                CustomBindAdapter.imageUrl(this.ivAvatar, vmAvatarGetValue);
                CustomBindAdapter.imageUrl(this.mboundView6, vmAvatarGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.ivFollow, vmIsFollowDrawable);
                CustomBindAdapter.viewIsVisibilty(this.tvFollow, vmIsFollowInt1VmIsFollow);
            }
        // 0xc0 means a handler change or a full refresh; only the empty-page include receives the
        // handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setClick(click);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The root of the whole empty-page include is passed along with the isClose value,
            // which is false when unset.
            CustomBindAdapter.viewIsGone(this.mboundView01.getRoot(), vmIsCloseBooleanValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The nickname text is null when the vm or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNicknameGetValue);
        }
        // Runs the includes' pending bindings after this binding's own, inside the same pass.
        executeBindingsOn(includUserinfo);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
