// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): logging.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
