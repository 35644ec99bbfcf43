/*
 * Binding base for the user home page layout. Every id'd view of the layout is a public final
 * field, fixed at construction, and the class also holds the vm and click variables that the
 * layout's expressions read. The toolbar, app bar, indicator and ViewPager2 fields let the
 * fragment reach views it drives in code. includUserinfo is itself a binding for an included
 * layout, so that layout's views are reached through it. Instances come from the inflate and bind
 * factories, which pass the layout id and the default component to ViewDataBinding. setVm and
 * setClick are abstract, so the subclass decides what a change dirties.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;

/**
 * Abstract binding type for R.layout.fragment_user_home_page. Callers get a concrete subclass from inflateInternal or
 * bind.
 */
public abstract class FragmentUserHomePageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * A nested binding object, not a view; the included layout's views are fields of it.
     */
    @NonNull
    public final IncludeUserhomepageTagsBinding includUserinfo;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivFollow;
    @NonNull
    public final android.widget.ImageView ivOptions;
    @NonNull
    public final android.widget.LinearLayout liTishiVideoCall;
    @NonNull
    public final android.widget.LinearLayout llFollow;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mainappbar;
    @NonNull
    public final android.widget.RelativeLayout reBody;
    @NonNull
    public final android.widget.RelativeLayout reMission1;
    @NonNull
    public final android.widget.RelativeLayout reTollbar;
    /**
     * An animation view from the svgaplayer library; nothing in this class starts or stops it.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaGiftIv;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * ViewPager2 held inside viewpagerLinear; no adapter is set here, so the caller must supply
     * one.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.FrameLayout viewpagerLinear;
    /**
     * Read by the layout's expressions. It stays null until setVm runs, and getVm returns whatever
     * was last set.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel mVm;
    /**
     * Handler for the layout's click expressions; null until setClick runs.
     */
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick mClick;

    protected FragmentUserHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout, IncludeUserhomepageTagsBinding includUserinfo, android.widget.ImageView ivAvatar, android.widget.ImageView ivBack, android.widget.ImageView ivFollow, android.widget.ImageView ivOptions, android.widget.LinearLayout liTishiVideoCall, android.widget.LinearLayout llFollow, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.google.android.material.appbar.AppBarLayout mainappbar, android.widget.RelativeLayout reBody, android.widget.RelativeLayout reMission1, android.widget.RelativeLayout reTollbar, com.opensource.svgaplayer.SVGAImageView svgaGiftIv, android.widget.TextView tvFollow, android.widget.TextView tvName, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.FrameLayout viewpagerLinear) {
        // Only stores the views passed in by the subclass, which finds and casts them;
        // _localFieldCount is the number of observable slots ViewDataBinding reserves for that
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.includUserinfo = includUserinfo;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivFollow = ivFollow;
        this.ivOptions = ivOptions;
        this.liTishiVideoCall = liTishiVideoCall;
        this.llFollow = llFollow;
        this.magicIndicator = magicIndicator;
        this.mainappbar = mainappbar;
        this.reBody = reBody;
        this.reMission1 = reMission1;
        this.reTollbar = reTollbar;
        this.svgaGiftIv = svgaGiftIv;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.viewPager = viewPager;
        this.viewpagerLinear = viewpagerLinear;
    }

    /**
     * Left abstract, so storing mVm and requesting any rebind are up to the concrete subclass.
     */
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel vm);

    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel getVm() {
        return mVm;
    }

    /**
     * Same arrangement as setVm, for the handler held in mClick.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick click);

    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; then attachToRoot has no effect and no parent layout params are
        // applied.
        return ViewDataBinding.<FragmentUserHomePageBinding>inflateInternal(inflater, R.layout.fragment_user_home_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentUserHomePageBinding>inflateInternal(inflater, R.layout.fragment_user_home_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserHomePageBinding bind(@NonNull View view) {
        // Binds views already inflated from this layout, using the same default component as
        // inflate.
        return (FragmentUserHomePageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_home_page);
    }
}
