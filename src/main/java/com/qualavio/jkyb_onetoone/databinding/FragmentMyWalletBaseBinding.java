/*
 * Declares the view fields and the inflate and bind entry points for the fragment_my_wallet_base
 * layout, which has a RadioGroup with two RadioButtons and a ViewPager2 but no bound variables.
 * The overloads without a component use DataBindingUtil's default one. Inflation always goes
 * through inflateInternal with R.layout.fragment_my_wallet_base.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualavio.jkyb_onetoone.R;

public abstract class FragmentMyWalletBaseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnCash;
    @NonNull
    public final RadioGroup radioGroupFiltrate;
    @NonNull
    public final RadioButton tvDiamond;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The views come already cast by the subclass; FragmentMyWalletBaseBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected FragmentMyWalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton btnCash, RadioGroup radioGroupFiltrate, RadioButton tvDiamond, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCash = btnCash;
        this.radioGroupFiltrate = radioGroupFiltrate;
        this.tvDiamond = tvDiamond;
        this.viewPager = viewPager;
    }
    /**
     * root may be null; the layout is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMyWalletBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyWalletBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWalletBaseBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_base, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyWalletBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyWalletBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false for attach, so the returned view hierarchy has no parent.
        return ViewDataBinding.<FragmentMyWalletBaseBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_base, null, false, component);
    }
    public static FragmentMyWalletBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyWalletBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_my_wallet_base; the cast yields this abstract
        // type.
        return (FragmentMyWalletBaseBinding)bind(component, view, R.layout.fragment_my_wallet_base);
    }
}
