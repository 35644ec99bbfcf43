// Stand-in for the IM SDK (com.tencent.imsdk.v2): connection events of the signed-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    /** The same user signed in elsewhere; this client is signed out. */
    public void onKickedOffline() {
    }
}
