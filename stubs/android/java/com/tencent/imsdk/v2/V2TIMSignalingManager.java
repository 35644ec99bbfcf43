// Stand-in for the IM SDK (com.tencent.imsdk.v2): hands the invitation events fetched from the IM server to the listeners.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    private final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    void dispatch(JsonObject ev) {
        String id = ev.get("inviteID").getAsString(), inviter = ev.get("inviter").getAsString(), data = ev.get("data").getAsString();
        List<String> me = Collections.singletonList(V2TIMManager.getInstance().getLoginUser());
        for (V2TIMSignalingListener l : listeners) {
            // groupID is always empty and inviteeList only the signed-in user here; the real SDK
            // passes the invitation's own.
            if ("invite".equals(ev.get("kind").getAsString())) l.onReceiveNewInvitation(id, inviter, "", me, data);
            else l.onInvitationCancelled(id, inviter, data);
        }
    }
}
