/*
 * Typed entry points for the pictures layout. inflate and bind pass
 * R.layout.fragment_my_chlid_pictures and the default binding component straight to the library,
 * which builds the concrete binding. The view model and click proxy live in two @Bindable fields
 * whose setters are abstract, while the getters return the fields, or null before a setter has
 * run. No view fields are exposed, so the constructor takes only the component, the root and the
 * local field count.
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
 * Abstract binding type for R.layout.fragment_my_chlid_pictures. Callers get a concrete subclass from inflateInternal or
 * bind.
 */
public abstract class FragmentMyChlidPicturesBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel mVm;
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.MyPicturesFragment.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the pictures
     * subclass passes 2.
     */
    protected FragmentMyChlidPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel vm);

    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.MyPicturesFragment.ProxyClick click);

    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.MyPicturesFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMyChlidPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still gives the inflated top view its layout
        // params.
        return ViewDataBinding.<FragmentMyChlidPicturesBinding>inflateInternal(inflater, R.layout.fragment_my_chlid_pictures, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyChlidPicturesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with false returns the view detached, with no parent-derived layout params.
        return ViewDataBinding.<FragmentMyChlidPicturesBinding>inflateInternal(inflater, R.layout.fragment_my_chlid_pictures, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyChlidPicturesBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from this layout, because the library
        // picks the subclass from the layout id.
        return (FragmentMyChlidPicturesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_chlid_pictures);
    }
}
