/*
 * Declares the view fields and the static inflate and bind entry points for the
 * fragment_my_mission layout, and leaves setVm and setClick to a subclass. The inflate overloads
 * without a component use DataBindingUtil's default component, and all of them inflate
 * R.layout.fragment_my_mission through inflateInternal. bind wraps a view that is already
 * inflated. mVm and mClick hold the bound variables that the getters return.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.reward.MissionRewardFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel;

/**
 * FragmentMyMissionBindingImpl supplies the setters and the binding passes; callers work through
 * this type.
 */
public abstract class FragmentMyMissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView noviceTitle;
    @NonNull
    public final RecyclerView recyclerDaily;
    @NonNull
    public final RecyclerView recyclerTiro;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected UserViewModel mVm;
    @Bindable
    protected MissionRewardFragment.ProxyClick mClick;
    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is the number of
     * observed fields it tracks, 0 for FragmentMyMissionBindingImpl.
     */
    protected FragmentMyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noviceTitle,
        RecyclerView recyclerDaily, RecyclerView recyclerTiro, NestedScrollView scrollView,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noviceTitle = noviceTitle;
        this.recyclerDaily = recyclerDaily;
        this.recyclerTiro = recyclerTiro;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setVm(@Nullable UserViewModel vm);
    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable MissionRewardFragment.ProxyClick click);
    @Nullable
    public MissionRewardFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * root may be null; the new views are added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyMissionBinding>inflateInternal(inflater, R.layout.fragment_my_mission, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, because the delegate passes null and false.
     */
    @NonNull
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyMissionBinding>inflateInternal(inflater, R.layout.fragment_my_mission, null, false, component);
    }
    /**
     * Expects a view inflated from fragment_my_mission and uses the default component.
     */
    public static FragmentMyMissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyMissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyMissionBinding)bind(component, view, R.layout.fragment_my_mission);
    }
}
