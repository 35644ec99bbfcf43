/*
 * Declares the typed handle for the fragment_feedback layout. It exposes public references to the
 * phone EditText and the picture RecyclerView, the bindable vm and click slots, and static entry
 * points that inflate or bind the layout. FragmentFeedbackBindingImpl supplies setVm and setClick,
 * which store the value and schedule a rebind.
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

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInputPhone;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewPictureList;
    @Bindable
    protected com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel mVm;

    @Bindable
    protected com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick mClick;

    /**
     * _localFieldCount sizes the observer slots that the subclass registers through. The two views
     * come from the subclass's mapped bindings array.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInputPhone
        , androidx.recyclerview.widget.RecyclerView recyclerviewPictureList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputPhone = etInputPhone;
        this.recyclerviewPictureList = recyclerviewPictureList;
    }
    public abstract void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel Vm);
    @Nullable
    public com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick Click);
    @Nullable
    public com.qualavio.jkyb_onetoone.ui.fragment.login.SignInFeedbackFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * The non-deprecated overloads pass DataBindingUtil's default component. The data binding
     * library picks the concrete class from the layout id.
     */
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater semantics: root may be null, and attachToRoot true adds the
        // inflated view to root.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, com.qualavio.jkyb_onetoone.R.layout.fragment_feedback, null, false, component);
    }
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_feedback, instead of inflating a
        // new one.
        return (FragmentFeedbackBinding)bind(component, view, com.qualavio.jkyb_onetoone.R.layout.fragment_feedback);
    }
}
