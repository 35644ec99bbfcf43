/*
 * Declares typed access to the fragment_select_video_caht layout: public final fields for a
 * RecyclerView, five LinearLayouts, nine checkboxes and a text view, plus the bindable mVm and
 * mClick that a subclass fills through setVm and setClick. Each static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The result is cast to this
 * type, so the cast holds only for a view inflated from this layout. The constructor stores the
 * views it is handed, and finding them in the view tree falls to the subclass constructor.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualavio.jkyb_onetoone.R;

/**
 * Left abstract because setVm, setClick and the rebind methods need the subclass's dirty-flag
 * bookkeeping.
 */
public abstract class FragmentSelectVideoCahtBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPlayer;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.widget.LinearLayout radioGroup1;
    @NonNull
    public final android.widget.LinearLayout radioGroup2;
    @NonNull
    public final android.widget.LinearLayout radioGroup3;
    @NonNull
    public final android.widget.CheckBox rb1;
    @NonNull
    public final android.widget.CheckBox rb2;
    @NonNull
    public final android.widget.CheckBox rb3;
    @NonNull
    public final android.widget.CheckBox rb4;
    @NonNull
    public final android.widget.CheckBox rb5;
    @NonNull
    public final android.widget.CheckBox rb6;
    @NonNull
    public final android.widget.CheckBox rb7;
    @NonNull
    public final android.widget.CheckBox rb8;
    @NonNull
    public final android.widget.CheckBox rb9;
    @NonNull
    public final android.widget.TextView tvChange;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel mVm;
    /**
     * Written by setClick; the subclass's click callbacks read it at the moment of a click.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observed slots the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected FragmentSelectVideoCahtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listPlayer
        , android.widget.LinearLayout llTop
        , android.widget.LinearLayout llVideo
        , android.widget.LinearLayout radioGroup1
        , android.widget.LinearLayout radioGroup2
        , android.widget.LinearLayout radioGroup3
        , android.widget.CheckBox rb1
        , android.widget.CheckBox rb2
        , android.widget.CheckBox rb3
        , android.widget.CheckBox rb4
        , android.widget.CheckBox rb5
        , android.widget.CheckBox rb6
        , android.widget.CheckBox rb7
        , android.widget.CheckBox rb8
        , android.widget.CheckBox rb9
        , android.widget.TextView tvChange
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listPlayer = listPlayer;
        this.llTop = llTop;
        this.llVideo = llVideo;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.rb7 = rb7;
        this.rb8 = rb8;
        this.rb9 = rb9;
        this.tvChange = tvChange;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the view reflects
     * it on the next binding pass.
     */
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.videoonline.SelectVideoChatFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
     * set.
     */
    @NonNull
    public static FragmentSelectVideoCahtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectVideoCahtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, in
        // which case nothing is attached.
        return ((FragmentSelectVideoCahtBinding)androidx.databinding.ViewDataBinding.<FragmentSelectVideoCahtBinding>inflateInternal(inflater, R.layout.fragment_select_video_caht, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentSelectVideoCahtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectVideoCahtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params from a parent
        // are not applied.
        return ((FragmentSelectVideoCahtBinding)androidx.databinding.ViewDataBinding.<FragmentSelectVideoCahtBinding>inflateInternal(inflater, R.layout.fragment_select_video_caht, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentSelectVideoCahtBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectVideoCahtBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from
        // fragment_select_video_caht.
        return (FragmentSelectVideoCahtBinding)bind(bindingComponent, view, R.layout.fragment_select_video_caht);
    }
}
