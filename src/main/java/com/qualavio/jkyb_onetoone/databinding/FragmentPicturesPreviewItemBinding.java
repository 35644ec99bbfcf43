/*
 * Gives typed access to the fragment_pictures_preview_item layout and holds its two bindable
 * variables, vm and click. Every inflate and bind factory uses the default DataBindingComponent
 * and this layout id, and there is no overload that takes a component. The subclass implements
 * setVm and setClick and reads mClick when it rebinds. The getters return the last value set,
 * which may be null.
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
 * Abstract binding type for R.layout.fragment_pictures_preview_item. Callers get a concrete subclass from inflateInternal or
 * bind.
 */
public abstract class FragmentPicturesPreviewItemBinding extends ViewDataBinding {
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.PicturePreviewItemViewModel mVm;
    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.PicturePreviewItemFragment.ProxyClick mClick;

    protected FragmentPicturesPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.PicturePreviewItemViewModel vm);

    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.PicturePreviewItemViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.PicturePreviewItemFragment.ProxyClick click);

    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.PicturePreviewItemFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentPicturesPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot are passed through with the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentPicturesPreviewItemBinding>inflateInternal(inflater, R.layout.fragment_pictures_preview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPicturesPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return ViewDataBinding.<FragmentPicturesPreviewItemBinding>inflateInternal(inflater, R.layout.fragment_pictures_preview_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPicturesPreviewItemBinding bind(@NonNull View view) {
        // The cast assumes that view is the root of a fragment_pictures_preview_item layout.
        return (FragmentPicturesPreviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pictures_preview_item);
    }
}
