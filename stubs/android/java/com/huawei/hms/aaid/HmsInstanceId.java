// Stand-in for HMS push (com.huawei.hms.aaid, push service): a device without HMS Core, which hands out no push token.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Empty: no HMS Core answers here, so offline push stays unconfigured. */
    public String getToken(String appId, String scope) {
        return "";
    }
}
