// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): start-up, sign-in on the IM stand-in, and the app's controllers.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static Context appContext;
    private static final List<TUIChatControllerListener> chatListeners = new CopyOnWriteArrayList<>();
    private static final List<TUIConversationControllerListener> conversationListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context, int sdkAppID) {
        appContext = context.getApplicationContext();
        // The SDK listener given here is null, so connection and kicked-offline events are dropped
        // unless initSDK is called again with one; the real TUIKit registers its own listener at
        // init.
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID, new V2TIMSDKConfig(), null);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userID, String userSig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userID, userSig, forward(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(forward(callback));
    }

    /** A controller that builds and draws the app's own message kinds. */
    public static void addChatListener(TUIChatControllerListener listener) {
        chatListeners.add(listener);
    }

    public static void addConversationListener(TUIConversationControllerListener listener) {
        conversationListeners.add(listener);
    }

    public static List<TUIChatControllerListener> getChatListeners() {
        return chatListeners;
    }

    public static List<TUIConversationControllerListener> getConversationListeners() {
        return conversationListeners;
    }

    private static V2TIMCallback forward(IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        };
    }
}
