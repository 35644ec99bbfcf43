/*
 * Typed binding for the fragment_video_call layout. It exposes twelve views as fields, among them
 * the local and remote containers, the gift layouts, the SVGAImageView, the text input and the
 * control buttons. It also holds a VideoCallFragment.ProxyClick and a VoiceCallViewModel for the
 * layout's expressions. Instances come from the static inflate and bind methods. A subclass
 * supplies the view references to the constructor and implements the two setters so that changing
 * a variable can refresh the views.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.GiftItemLayout;
import com.qualavio.jkyb_onetoone.app.widget.customview.GiftRootLayout;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VideoCallFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityVideoChatView;
    @NonNull
    public final TextView btnShowMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSmallWindow;
    @NonNull
    public final RelativeLayout controlPanel;
    @NonNull
    public final EditText editInput;
    @NonNull
    public final GiftItemLayout firstItemLayout;
    @NonNull
    public final GiftRootLayout giftRoot;
    @NonNull
    public final RoundImageView ivOppositeAvatar;
    @NonNull
    public final GiftItemLayout lastItemLayout;
    /**
     * mLocalContainer is a FrameLayout while mRemoteContainer is a RelativeLayout. Code that adds
     * child views must use the matching LayoutParams type for each.
     */
    @NonNull
    public final FrameLayout mLocalContainer;
    @NonNull
    public final RelativeLayout mRemoteContainer;
    @NonNull
    public final SVGAImageView svgaGift;
    /**
     * getClick returns whatever was last passed to setClick, or null before any call.
     */
    @Bindable
    protected VideoCallFragment.ProxyClick mClick;
    /**
     * setVm takes a VoiceCallViewModel, and getVm returns the same type.
     */
    @Bindable
    protected VoiceCallViewModel mVm;

    /**
     * Each view arrives already cast by the subclass and is stored in a final field, so the
     * references stay fixed for the binding's life. _localFieldCount sizes the base class's table
     * of observed fields.
     */
    protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout activityVideoChatView, TextView btnShowMenu,
                                    androidx.appcompat.widget.AppCompatTextView btnSmallWindow,
                                    RelativeLayout controlPanel, EditText editInput,
                                    GiftItemLayout firstItemLayout, GiftRootLayout giftRoot,
                                    RoundImageView ivOppositeAvatar, GiftItemLayout lastItemLayout,
                                    FrameLayout mLocalContainer, RelativeLayout mRemoteContainer,
                                    SVGAImageView svgaGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityVideoChatView = activityVideoChatView;
        this.btnShowMenu = btnShowMenu;
        this.btnSmallWindow = btnSmallWindow;
        this.controlPanel = controlPanel;
        this.editInput = editInput;
        this.firstItemLayout = firstItemLayout;
        this.giftRoot = giftRoot;
        this.ivOppositeAvatar = ivOppositeAvatar;
        this.lastItemLayout = lastItemLayout;
        this.mLocalContainer = mLocalContainer;
        this.mRemoteContainer = mRemoteContainer;
        this.svgaGift = svgaGift;
    }

    public abstract void setClick(@Nullable VideoCallFragment.ProxyClick click);

    @Nullable
    public VideoCallFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable VoiceCallViewModel vm);

    @Nullable
    public VoiceCallViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component from DataBindingUtil. The four-argument form it delegates to is
     * marked deprecated for direct calls.
     */
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, as the null and false in the delegate show.
     */
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_video_call instead of inflating a new one. The
     * cast is needed because the base bind returns a general ViewDataBinding.
     */
    @NonNull
    public static FragmentVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
    }
}
