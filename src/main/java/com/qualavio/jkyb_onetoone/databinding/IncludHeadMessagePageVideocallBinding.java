/*
 * Declares the binding type for the message-page video-call header. Callers obtain an instance by
 * inflating that layout or by binding a view that already holds it, and the concrete subclass does
 * the actual view work. It exposes the wave view and carries two bindable variables, the message
 * view model and the click proxy. The setters are abstract, so setting a variable is what leads to
 * the header being refreshed. Factories without a component argument pass DataBindingUtil's
 * default component to their deprecated overloads.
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
import com.qualavio.jkyb_onetoone.app.widget.customview.WaveView;
import com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel;

public abstract class IncludHeadMessagePageVideocallBinding extends ViewDataBinding {
  /**
   * The wave view is the only child exposed to callers; the other header views stay private to the
   * concrete subclass.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Both variables stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected MessageFragment.ProxyClick mClick;

  @Bindable
  protected MessageViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected IncludHeadMessagePageVideocallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveView = waveView;
  }

  public abstract void setClick(@Nullable MessageFragment.ProxyClick click);

  @Nullable
  public MessageFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludHeadMessagePageVideocallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A single-argument call ends at inflateInternal with no parent and attachToRoot false, so the
    // returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludHeadMessagePageVideocallBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
    // The layout id is fixed here, so this factory can only produce this header.
    return ViewDataBinding.<IncludHeadMessagePageVideocallBinding>inflateInternal(inflater, R.layout.includ_head_message_page_videocall, null, false, bindingComponent);
  }

  @NonNull
  public static IncludHeadMessagePageVideocallBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludHeadMessagePageVideocallBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @NonNull Object bindingComponent) {
    // With attachToRoot true, the inflated header is added to root before the binding is returned.
    return ViewDataBinding.<IncludHeadMessagePageVideocallBinding>inflateInternal(inflater, R.layout.includ_head_message_page_videocall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludHeadMessagePageVideocallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludHeadMessagePageVideocallBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // This wraps a view that is already inflated, and the result is cast to this type.
    return (IncludHeadMessagePageVideocallBinding)bind(bindingComponent, view, R.layout.includ_head_message_page_videocall);
  }
}
