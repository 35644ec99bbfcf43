// Stand-in for the IM SDK (com.tencent.imsdk.v2): the signed-in user's conversations, newest first, from the IM server.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** nextSeq 0 starts at the newest conversation; the result's nextSeq is where the next page starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.run(() -> {
            List<V2TIMConversation> all = fetch();
            int from = (int) Math.min(nextSeq, all.size()), to = Math.min(all.size(), from + count);
            return new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to < all.size() ? to : 0);
        }, callback);
    }

    /** Runs on the client thread. */
    List<V2TIMConversation> fetch() throws Exception {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMConversation> list = new ArrayList<>();
        for (JsonElement e : im.post("conversations", new JsonObject()).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            V2TIMConversation c = new V2TIMConversation();
            c.userID = o.get("userID").getAsString();
            c.showName = o.has("showName") ? o.get("showName").getAsString() : null;
            c.unreadCount = o.get("unreadCount").getAsInt();
            c.lastMessage = V2TIMMessage.fromWire(o.getAsJsonObject("lastMessage"), im.loginUser);
            list.add(c);
        }
        return list;
    }

    void dispatch(List<V2TIMConversation> changed) {
        for (V2TIMConversationListener l : listeners) l.onConversationChanged(changed);
    }
}
