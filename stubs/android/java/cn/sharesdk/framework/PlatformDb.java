// Stand-in for ShareSDK (cn.sharesdk): the signed-in account of a platform (none until a sign-in succeeds).
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;

    public String getUserId() {
        return userId;
    }

    void removeAccount() {
        userId = null;
    }
}
