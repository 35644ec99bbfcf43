/*
 * Declares the typed handle for the fragment_recevice_phone_bill layout: a RecyclerView and a
 * TextView reached by id, plus a ProxyClick handler and a PhoneBillViewModel held as bindable
 * variables. Callers get an instance through inflate or bind. A concrete subclass implements
 * setClick and setVm, which store the values that getClick and getVm read back.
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

/**
 * Base type for the fragment_recevice_phone_bill layout: the views with ids and the click, vm variables.
 */
public abstract class FragmentRecevicePhoneBillBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reReceviceHistory;
    @NonNull
    public final android.widget.TextView tvRule;
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick mClick;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel mVm;

    /**
     * The subclass passes views it has already located; _localFieldCount is the number of
     * observable slots the base class tracks.
     */
    protected FragmentRecevicePhoneBillBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView reReceviceHistory, android.widget.TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reReceviceHistory = reReceviceHistory;
        this.tvRule = tvRule;
    }
    /**
     * Implementations store Click and schedule a rebind; null is accepted and getClick then
     * returns null.
     */
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.my.invite.ReceivePhoneBillFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel getVm() {
        return mVm;
    }
    /**
     * inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentRecevicePhoneBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecevicePhoneBillBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_recevice_phone_bill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with no parent, so the root view comes back unattached and without parent
     * layout parameters.
     */
    @NonNull
    public static FragmentRecevicePhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRecevicePhoneBillBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_recevice_phone_bill, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from fragment_recevice_phone_bill, since the binding is looked up by that
     * layout id.
     */
    public static FragmentRecevicePhoneBillBinding bind(@NonNull View view) {
        return (FragmentRecevicePhoneBillBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.qualavio.jkyb_onetoone.R.layout.fragment_recevice_phone_bill);
    }
}
