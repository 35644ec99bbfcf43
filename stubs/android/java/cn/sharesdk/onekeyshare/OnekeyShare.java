// Stand-in for ShareSDK OnekeyShare (cn.sharesdk.onekeyshare, share service): builds the share and reports its outcome to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * With a platform: the content is built, then sending fails, since the platform's client is absent here.
     * Without one the SDK would offer a platform grid; none is offered here, which counts as cancelled.
     */
    public void show(Context context) {
        PlatformActionListener l = callback;
        if (platform == null) {
            if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onCancel(null, Platform.ACTION_SHARE));
            return;
        }
        Platform p = ShareSDK.getPlatform(platform);
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) customizeCallback.onShare(p, params);
        if (l == null) return;
        Throwable t = new IllegalStateException(platform + " client is not available on this device");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(p, Platform.ACTION_SHARE, t));
    }
}
