// Stand-in for the Agora RTC SDK: one engine per process; channels are kept by the backend stand-in (<jkyb.server.url>/rtc/*), no media.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Joining a channel registers the local uid with the backend stand-in; the engine then polls the channel's members
 * every half second and reports users who came or went to the handlers, on its own thread as the SDK does.
 * Camera, microphone and speaker are plain settings: there is no capture and no playback.
 */
public class RtcEngine {
    /** onUserOffline reason when a user leaves on purpose. */
    public static final int USER_OFFLINE_QUIT = 0;
    private static final long POLL_MS = 500;
    private static RtcEngine instance;

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rtc-engine");
        t.setDaemon(true);
        return t;
    });
    private final OkHttpClient http = new OkHttpClient();
    private final Set<Integer> members = new HashSet<>();
    private ScheduledFuture<?> polling;
    private String channel;
    private int localUid;
    private long joinedAt;
    private boolean speakerphone;

    private RtcEngine() {}

    /** Returns the process's engine (created on first use) with the handler added. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine();
        instance.addHandler(handler);
        return instance;
    }

    /** Leaves the channel and releases the engine; the next create makes a new one. */
    public static synchronized void destroy() {
        if (instance == null) return;
        RtcEngine e = instance;
        instance = null;
        e.worker.execute(e::leave);
        e.worker.shutdown();
    }

    /** A view for a user's video; nothing is drawn into it (no decoder here). */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    /** Joins (or joins again) the channel as uid: reports success, then every other user already in it. */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        worker.execute(() -> {
            if (channel != null && !channel.equals(channelName)) leave();
            channel = channelName;
            localUid = uid;
            joinedAt = System.currentTimeMillis();
            members.clear();
            JsonArray now = call("join");
            for (IRtcEngineEventHandler h : handlers) h.onJoinChannelSuccess(channelName, uid, 0);
            update(now);
            if (polling == null) polling = worker.scheduleWithFixedDelay(() -> update(call("members")), POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
        });
        return 0;
    }

    public int leaveChannel() {
        if (!worker.isShutdown()) worker.execute(this::leave);
        return 0;
    }

    private void leave() {
        if (polling != null) polling.cancel(false);
        polling = null;
        if (channel != null) call("leave");
        channel = null;
        members.clear();
    }

    /** Reports the difference between the members the backend lists and those reported so far. */
    private void update(JsonArray list) {
        if (list == null || channel == null) return;
        Set<Integer> now = new HashSet<>();
        for (JsonElement e : list) if (e.getAsInt() != localUid) now.add(e.getAsInt());
        int elapsed = (int) (System.currentTimeMillis() - joinedAt);
        for (Integer uid : now)
            if (members.add(uid)) for (IRtcEngineEventHandler h : handlers) h.onUserJoined(uid, elapsed);
        for (Integer uid : new HashSet<>(members))
            if (!now.contains(uid)) {
                members.remove(uid);
                for (IRtcEngineEventHandler h : handlers) h.onUserOffline(uid, USER_OFFLINE_QUIT);
            }
    }

    /** POSTs {channel, uid} to rtc/&lt;action&gt;; returns the channel's member uids, or null when unreachable. */
    private JsonArray call(String action) {
        String base = System.getProperty("jkyb.server.url");
        if (base == null || channel == null) return null;
        JsonObject body = new JsonObject();
        body.addProperty("channel", channel);
        body.addProperty("uid", localUid);
        Request req = new Request.Builder().url(base.replaceAll("/+$", "") + "/rtc/" + action)
                .post(RequestBody.create(body.toString().getBytes(StandardCharsets.UTF_8), MediaType.get("application/json")))
                .build();
        try (Response rsp = http.newCall(req).execute()) {
            JsonObject o = JsonParser.parseString(rsp.body().string()).getAsJsonObject();
            return o.get("code").getAsInt() == 1 ? o.getAsJsonArray("data") : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public int setParameters(String parameters) { return 0; }

    public int enableVideo() { return 0; }

    public int enableAudio() { return 0; }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) { return 0; }

    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }

    public boolean isSpeakerphoneEnabled() { return speakerphone; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }

    public int setupLocalVideo(VideoCanvas canvas) { return 0; }

    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }

    public int switchCamera() { return 0; }

    public int muteLocalAudioStream(boolean muted) { return 0; }

    public int muteLocalVideoStream(boolean muted) { return 0; }
}
