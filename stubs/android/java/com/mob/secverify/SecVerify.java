// Stand-in for SecVerify (com.mob.secverify, carrier one-tap sign-in service): answers as a device without carrier one-tap support.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;

public final class SecVerify {
    /** Code of the failure this stand-in reports: no carrier gateway. */
    public static final int CODE_UNSUPPORTED = -1;

    private SecVerify() {
    }

    /** No carrier gateway here: the page never opens and the token request fails through its callback. */
    public static void verify(PageCallback pageCallback, GetTokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            VerifyException e = new VerifyException(CODE_UNSUPPORTED, "one-tap sign-in is not supported on this device");
            pageCallback.pageCallback(CODE_UNSUPPORTED, e.getMessage());
            callback.onFailure(e);
        });
    }
}
