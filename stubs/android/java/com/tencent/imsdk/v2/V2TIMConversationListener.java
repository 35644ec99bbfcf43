// Stand-in for the IM SDK (com.tencent.imsdk.v2): the conversation list changed (new message, read).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
