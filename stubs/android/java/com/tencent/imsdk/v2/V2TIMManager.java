// Stand-in for the IM SDK (com.tencent.imsdk.v2): sign-in and one-to-one messages through the IM part of the
// backend stand-in (stubs/server, /im/*) over HTTP; while signed in a background thread fetches what is new.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class V2TIMManager {
    /** Answer codes of the IM server that the client acts on. */
    static final int ERR_NETWORK = 6002, ERR_NOT_LOGGED_IN = 6014;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Gson GSON = new Gson();
    /** One thread: calls and the fetch of what is new run in order. */
    static final ScheduledExecutorService IO = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "im-client");
        t.setDaemon(true);
        return t;
    });
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDS = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager PUSH = new V2TIMOfflinePushManager();
    private static final V2TIMSignalingManager SIGNALING = new V2TIMSignalingManager();

    private final OkHttpClient http = new OkHttpClient();
    private V2TIMSDKListener sdkListener;
    volatile String loginUser;
    private volatile String token;
    private long after;
    private ScheduledFuture<?> poll;

    /** An answer of the IM server other than success. */
    static class ImException extends Exception {
        final int code;

        ImException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    interface Call<T> {
        T run() throws Exception;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDS;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return PUSH;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING;
    }

    /**
     * Context, sdkAppID and config are ignored here, and the result is always true; the real SDK
     * sets itself up for that app and can return false.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userID", userID);
        body.addProperty("userSig", userSig);
        run(() -> {
            JsonObject data = post("login", body).getAsJsonObject();
            synchronized (this) {
                stopPolling();
                loginUser = userID;
                token = data.get("token").getAsString();
                after = data.get("after").getAsLong();
                // New events come by polling here: a fetch starts at once, then another one second
                // after each fetch ends. The real SDK has them pushed over its own connection.
                poll = IO.scheduleWithFixedDelay(this::pull, 0, 1, TimeUnit.SECONDS);
            }
            // Here onConnectSuccess follows each successful login, whereas the real SDK reports it
            // when its server connection comes up after initSDK.
            if (sdkListener != null) MAIN.post(sdkListener::onConnectSuccess);
            return null;
        }, valueOf(callback));
    }

    public void logout(V2TIMCallback callback) {
        run(() -> {
            if (token != null) post("logout", new JsonObject());
            synchronized (this) {
                stopPolling();
                loginUser = null;
                token = null;
            }
            return null;
        }, valueOf(callback));
    }

    public String getLoginUser() {
        return loginUser;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = MESSAGES.createTextMessage(text);
        MESSAGES.sendMessage(msg, userID, callback);
        // msgID is still null here, because read() sets it only when the server answers on the
        // client thread; the real SDK returns the new message's ID at once.
        return msg.msgID;
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = MESSAGES.createCustomMessage(customData);
        MESSAGES.sendMessage(msg, userID, callback);
        // This returns null too, for the same reason as the text send, unlike the real SDK.
        return msg.msgID;
    }

    private void stopPolling() {
        if (poll != null) poll.cancel(false);
        poll = null;
    }

    /** Fetches the events queued for the signed-in user and hands them to the listeners on the main thread. */
    private void pull() {
        String me = loginUser;
        try {
            JsonObject body = new JsonObject();
            body.addProperty("after", after);
            JsonArray events = post("pull", body).getAsJsonArray();
            if (events.size() == 0) return;
            List<V2TIMMessage> messages = new ArrayList<>();
            List<V2TIMMessageReceipt> receipts = new ArrayList<>();
            List<JsonObject> signals = new ArrayList<>();
            for (JsonElement e : events) {
                JsonObject ev = e.getAsJsonObject();
                after = Math.max(after, ev.get("seq").getAsLong());
                switch (ev.get("kind").getAsString()) {
                    case "message":
                        messages.add(V2TIMMessage.fromWire(ev.getAsJsonObject("message"), me));
                        break;
                    case "receipt":
                        receipts.add(new V2TIMMessageReceipt(ev.get("userID").getAsString(), ev.get("timestamp").getAsLong()));
                        break;
                    default:
                        signals.add(ev);
                }
            }
            List<V2TIMConversation> changed = messages.isEmpty() ? null : CONVERSATIONS.fetch();
            MAIN.post(() -> {
                if (!me.equals(loginUser)) return;
                for (V2TIMMessage m : messages) MESSAGES.dispatch(m);
                if (!receipts.isEmpty()) MESSAGES.dispatchReceipts(receipts);
                for (JsonObject s : signals) SIGNALING.dispatch(s);
                if (changed != null) CONVERSATIONS.dispatch(changed);
            });
        } catch (ImException e) {
            if (e.code == ERR_NOT_LOGGED_IN) {
                synchronized (this) {
                    stopPolling();
                    loginUser = null;
                    token = null;
                }
                if (sdkListener != null) MAIN.post(sdkListener::onKickedOffline);
            }
        } catch (Exception e) {
            if (sdkListener != null) MAIN.post(() -> sdkListener.onConnectFailed(ERR_NETWORK, e.getMessage()));
        }
    }

    /** POSTs to &lt;jkyb.server.url&gt;/im/&lt;path&gt; with the IM session token; returns "data" of a reply with code 1. */
    JsonElement post(String path, JsonObject body) throws IOException, ImException {
        String base = System.getProperty("jkyb.server.url");
        if (base == null) throw new IOException("jkyb.server.url is not set");
        if (token != null) body.addProperty("im_token", token);
        Request req = new Request.Builder().url(base.replaceAll("/+$", "") + "/im/" + path)
                .post(RequestBody.create(body.toString().getBytes(StandardCharsets.UTF_8), MediaType.get("application/json")))
                .build();
        try (Response rsp = http.newCall(req).execute()) {
            JsonObject o = GSON.fromJson(rsp.body().string(), JsonObject.class);
            int code = o.get("code").getAsInt();
            if (code != 1) throw new ImException(code, o.get("msg").getAsString());
            return o.get("data");
        }
    }

    /** Puts a file into the server's storage (POST /files with an upload token from im/upload_token); returns its URL. */
    String upload(File file) throws IOException, ImException {
        JsonObject t = post("upload_token", new JsonObject()).getAsJsonObject();
        String up = t.get("up").getAsString(), key = t.get("key").getAsString();
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", t.get("token").getAsString())
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get(type != null ? type : "application/octet-stream")))
                .build();
        try (Response rsp = http.newCall(new Request.Builder().url(up).post(form).build()).execute()) {
            if (!rsp.isSuccessful()) throw new IOException("upload failed: " + rsp.code());
        }
        return up + "/" + key;
    }

    /** Runs a call on the client thread and reports its outcome on the main thread. */
    static <T> void run(Call<T> call, V2TIMValueCallback<T> callback) {
        IO.execute(() -> {
            try {
                T value = call.run();
                if (callback != null) MAIN.post(() -> callback.onSuccess(value));
            } catch (ImException e) {
                if (callback != null) MAIN.post(() -> callback.onError(e.code, e.getMessage()));
            } catch (Exception e) {
                if (callback != null) MAIN.post(() -> callback.onError(ERR_NETWORK, String.valueOf(e.getMessage())));
            }
        });
    }

    static V2TIMValueCallback<Object> valueOf(V2TIMCallback callback) {
        return callback == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }
}
