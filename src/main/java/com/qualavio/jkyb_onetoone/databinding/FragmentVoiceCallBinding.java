/*
 * Binding base for the voice call layout. It holds public fields for the eight id'd views (four
 * buttons, an avatar and three text views) and the vm and click variables. Each inflate and bind
 * overload without a component argument delegates to a deprecated one that takes a component
 * object. That overload passes the component with the layout id to ViewDataBinding. The concrete
 * subclass supplies setVm and setClick.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1.VoicCallFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel;

/**
 * Base for the fragment_voice_call binding: the views with ids and the vm and click variables.
 */
public abstract class FragmentVoiceCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnHansFree;

  @NonNull
  public final TextView btnSmallWindow;

  @NonNull
  public final TextView btnSoundOff;

  @NonNull
  public final RoundImageView ivOppositeAvatar;

  @NonNull
  public final TextView tvOppositeName;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Held here so getVm works on any subclass; null until setVm runs.
   */
  @Bindable
  protected VoiceCallViewModel mVm;

  /**
   * Handler whose methods the subclass's click listeners call.
   */
  @Bindable
  protected VoicCallFragment.ProxyClick mClick;

  /**
   * Stores the views after the subclass has cast them; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected FragmentVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAnswer, TextView btnHansFree, TextView btnSmallWindow, TextView btnSoundOff, RoundImageView ivOppositeAvatar, TextView tvOppositeName, TextView tvStation, TextView tvTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnHansFree = btnHansFree;
    this.btnSmallWindow = btnSmallWindow;
    this.btnSoundOff = btnSoundOff;
    this.ivOppositeAvatar = ivOppositeAvatar;
    this.tvOppositeName = tvOppositeName;
    this.tvStation = tvStation;
    this.tvTimeView = tvTimeView;
  }

  /**
   * Left to the subclass, which stores mVm and schedules the rebind.
   */
  public abstract void setVm(@Nullable VoiceCallViewModel vm);

  @Nullable
  public VoiceCallViewModel getVm() {
    return mVm;
  }

  /**
   * Left to the subclass, like setVm, for the handler held in mClick.
   */
  public abstract void setClick(@Nullable VoicCallFragment.ProxyClick click);

  @Nullable
  public VoicCallFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. attachToRoot follows LayoutInflater rules, so with a null
   * root nothing is attached.
   */
  @NonNull
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is an untyped Object passed straight to inflateInternal; the three-argument form
   * calls this with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCallBinding>inflateInternal(inflater, R.layout.fragment_voice_call, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false; the one-argument form calls it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCallBinding>inflateInternal(inflater, R.layout.fragment_voice_call, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_voice_call, using the default
   * component.
   */
  public static FragmentVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under this layout id with the given component; the one-argument
   * bind passes the default component.
   */
  @Deprecated
  public static FragmentVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceCallBinding)bind(component, view, R.layout.fragment_voice_call);
  }
}
