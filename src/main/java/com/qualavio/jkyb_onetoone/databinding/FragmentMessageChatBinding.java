/*
 * Holds the view handles and bindable variables for the message chat layout, plus static factories
 * that inflate or bind R.layout.fragment_message_chat. A concrete subclass supplies setClick and
 * setVm and passes the views, already cast, into the constructor. The getters return whatever
 * those setters last stored, which may be null.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.MessageMessageFragment;
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel;

public abstract class FragmentMessageChatBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MessageMessageFragment.ProxyClick mClick;

  @Bindable
  protected MessageViewModel mVm;

  // views
  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * Typed as a plain View, so callers must cast it to reach anything specific to the included
   * layout.
   */
  @NonNull
  public final View includError;

  @NonNull
  public final LinearLayout liChat;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh1;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The four views are stored as given, and
   * they are final, so they cannot be swapped later.
   */
  protected FragmentMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, View includError, LinearLayout liChat,
      SwipeRefreshLayout swipeRefresh1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.includError = includError;
    this.liChat = liChat;
    this.swipeRefresh1 = swipeRefresh1;
  }

  public abstract void setClick(@Nullable MessageMessageFragment.ProxyClick Click);

  @Nullable
  public MessageMessageFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MessageViewModel Vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload with an explicit component
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageChatBinding>inflateInternal(inflater, R.layout.fragment_message_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentMessageChatBinding>inflateInternal(inflater, R.layout.fragment_message_chat, null, false, component);
  }

  public static FragmentMessageChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a fragment_message_chat layout.
    return (FragmentMessageChatBinding)bind(component, view, R.layout.fragment_message_chat);
  }
}
