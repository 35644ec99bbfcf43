// Stand-in for ShareSDK (cn.sharesdk, social sign-in/share service): a platform whose client app is absent here, so sign-in and share fail through the listener.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** Sign-in needs the platform's client app or its web page; neither is reachable here, so it reports an error. */
    public void showUser(String account) {
        fail(listener, ACTION_USER_INFOR);
    }

    void fail(PlatformActionListener l, int action) {
        if (l == null) return;
        Throwable t = new IllegalStateException(name + " client is not available on this device");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, t));
    }

    /** What a share sends; the fields the app fills in. */
    public static class ShareParams {
        private String title, text, url, imageUrl;
        private int shareType;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
