// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the open one-to-one chat: its messages, sending, new arrivals, read marks.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the messages of one open one-to-one chat in a single shared instance and listens to the
 * SDK itself as a V2TIMAdvancedMsgListener, unlike TUIKit, where C2CChatManagerKit extends
 * ChatManagerKit.
 */
public class C2CChatManagerKit extends V2TIMAdvancedMsgListener {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    static final int PAGE = 20;

    private ChatInfo chatInfo;
    /** Oldest first. */
    private final List<MessageInfo> messages = new ArrayList<>();
    private Runnable onChanged;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        chatInfo = info;
        messages.clear();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
    }

    public ChatInfo getCurrentChatInfo() {
        return chatInfo;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** older: the page before the oldest shown; else the newest page again. Marks the chat read. */
    public void loadChatMessages(boolean older, IUIKitCallBack callback) {
        ChatInfo chat = chatInfo;
        if (chat == null) return;
        V2TIMMessage last = older && !messages.isEmpty() ? messages.get(0).getTimMessage() : null;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chat.getId(), PAGE, last, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                if (chat != chatInfo) return;
                if (!older) messages.clear();
                for (V2TIMMessage m : list) messages.add(0, MessageInfoUtil.convertTIMMessage2MessageInfo(m));
                changed();
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chat.getId(), null);
                if (callback != null) callback.onSuccess(list.size());
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("C2CChatManagerKit", code, desc);
            }
        });
    }

    /** retry: the item is already in the list (a failed send sent again); else the list shows it as the app's controllers build it. */
    public void sendMessage(MessageInfo info, boolean retry, IUIKitCallBack callback) {
        if (chatInfo == null) return;
        MessageInfo shown = retry ? info : MessageInfoUtil.convertTIMMessage2MessageInfo(info.getTimMessage());
        shown.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (!retry) messages.add(shown);
        changed();
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                shown.setFromUser(m.getSender());
                shown.setMsgTime(m.getTimestamp());
                shown.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                changed();
                if (callback != null) callback.onSuccess(shown);
            }

            @Override
            public void onError(int code, String desc) {
                shown.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                changed();
                if (callback != null) callback.onError("C2CChatManagerKit", code, desc);
            }
        });
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (chatInfo == null || !msg.getUserID().equals(chatInfo.getId())) return;
        messages.add(MessageInfoUtil.convertTIMMessage2MessageInfo(msg));
        changed();
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        onReadReport(receiptList);
    }

    /** The peer has read: own messages sent up to the receipt's time show as read. */
    public void onReadReport(List<V2TIMMessageReceipt> receiptList) {
        if (chatInfo == null) return;
        for (V2TIMMessageReceipt r : receiptList) {
            if (!r.getUserID().equals(chatInfo.getId())) continue;
            for (MessageInfo m : messages)
                if (m.isSelf() && m.getMsgTime() <= r.getTimestamp()) m.setPeerRead(true);
        }
        changed();
    }

    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        chatInfo = null;
        messages.clear();
        onChanged = null;
    }

    private void changed() {
        if (onChanged != null) onChanged.run();
    }
}
