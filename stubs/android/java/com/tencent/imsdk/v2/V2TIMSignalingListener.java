// Stand-in for the IM SDK (com.tencent.imsdk.v2): invitations the server sends through IM and their cancellation.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMSignalingListener {
    public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
    }

    public void onInvitationCancelled(String inviteID, String inviter, String data) {
    }
}
