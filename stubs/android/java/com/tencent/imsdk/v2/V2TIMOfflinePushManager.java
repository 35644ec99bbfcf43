// Stand-in for the IM SDK (com.tencent.imsdk.v2): offline push settings are accepted and have no further effect here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}
