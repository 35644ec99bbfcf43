// Stand-in for the IM SDK (com.tencent.imsdk.v2): creates and sends one-to-one messages (text, custom, image), reads history, marks read.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMElem.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        m.self = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data);
        m.self = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    /** imagePath: a picture file; it is uploaded when the message is sent. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMElem.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem(imagePath, null);
        m.self = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    /** Sends to one user (a picture is uploaded first); on success the message carries the id, time and sequence the server gave it. */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMManager.run(() -> {
            if (message.imageElem != null && message.imageElem.url == null) message.imageElem.url = im.upload(new File(message.imageElem.path));
            JsonObject body = message.toWire();
            body.addProperty("receiver", receiver);
            return message.read(im.post("send", body).getAsJsonObject(), im.loginUser);
        }, callback);
    }

    /** Up to count messages with userID older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userID", userID);
        body.addProperty("count", count);
        body.addProperty("before", lastMsg == null ? 0 : lastMsg.seq);
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMManager.run(() -> {
            List<V2TIMMessage> list = new ArrayList<>();
            for (JsonElement e : im.post("history", body).getAsJsonArray())
                list.add(V2TIMMessage.fromWire(e.getAsJsonObject(), im.loginUser));
            return list;
        }, callback);
    }

    /** Clears the unread count of the conversation with userID and tells userID it was read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userID", userID);
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMManager.run(() -> {
            im.post("read", body);
            List<V2TIMConversation> all = V2TIMManager.getConversationManager().fetch();
            V2TIMManager.MAIN.post(() -> V2TIMManager.getConversationManager().dispatch(all));
            return null;
        }, V2TIMManager.valueOf(callback));
    }

    void dispatch(V2TIMMessage m) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(m);
    }

    void dispatchReceipts(List<V2TIMMessageReceipt> receipts) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvC2CReadReceipt(receipts);
    }
}
