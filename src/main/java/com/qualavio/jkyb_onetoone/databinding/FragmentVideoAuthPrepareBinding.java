/*
 * Typed binding for the fragment_video_auth_prepare layout. The static inflate and bind methods
 * create or attach an instance through the data binding library. It exposes the start button. It
 * also holds a click handler and a VideoAuthViewModel, whose setters are left to a subclass that
 * refreshes the views.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.my.txyface.VideoAuthPrepareFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel;

public abstract class FragmentVideoAuthPrepareBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    /**
     * Stored here so getClick can return it. setClick is abstract so the implementing class can
     * mark the views for rebinding whenever the handler changes.
     */
    @Bindable
    protected VideoAuthPrepareFragment.ProxyClick mClick;
    @Bindable
    protected VideoAuthViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The button
     * reference is supplied by the subclass once it has mapped the inflated views.
     */
    protected FragmentVideoAuthPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
    }

    public abstract void setClick(@Nullable VideoAuthPrepareFragment.ProxyClick click);

    @Nullable
    public VideoAuthPrepareFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable VideoAuthViewModel vm);

    @Nullable
    public VideoAuthViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot true, the
     * inflated layout is added to root at once.
     */
    @NonNull
    public static FragmentVideoAuthPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoAuthPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoAuthPrepareBinding>inflateInternal(inflater, R.layout.fragment_video_auth_prepare, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, as the null and false in the delegate show.
     */
    @NonNull
    public static FragmentVideoAuthPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoAuthPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoAuthPrepareBinding>inflateInternal(inflater, R.layout.fragment_video_auth_prepare, null, false, component);
    }

    /**
     * Attaches to a view already inflated from fragment_video_auth_prepare instead of inflating a
     * new one, using the default component.
     */
    @NonNull
    public static FragmentVideoAuthPrepareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoAuthPrepareBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentVideoAuthPrepareBinding)bind(component, view, R.layout.fragment_video_auth_prepare);
    }
}
