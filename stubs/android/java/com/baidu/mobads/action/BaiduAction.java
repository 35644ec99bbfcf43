// Stand-in for Baidu OCPC action SDK (com.baidu.mobads.action, ad conversion reporting): logs the actions instead of sending them.
package com.baidu.mobads.action;

import android.util.Log;

public final class BaiduAction {
    private static int privacyStatus;

    private BaiduAction() {
    }

    public static void setPrivacyStatus(int status) {
        privacyStatus = status;
    }

    /** Actions are only reported once the user agreed to the privacy terms (status 1). */
    public static void logAction(String action) {
        if (privacyStatus == 1) Log.i("BaiduAction", "action " + action);
    }
}
