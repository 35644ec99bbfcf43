// Stand-in for the IM cloud the chat runs on (im/*): sign-in with the user signature the backend hands out, one-to-one
// messages (text, custom, pictures uploaded to /files) stored per receiver and fetched by the receiver, conversations with unread counts, read receipts, blacklist.
// Other server code sends over IM (call invitations, system tips) through sendText/sendCustom/invite/cancelInvitation.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ImApi implements StubServer.Group {
    public static final int TEXT = 1, CUSTOM = 2, IMAGE = 3;
    static final int NOT_SIGNED_IN = 6014, BAD_SIG = 70001, NO_USER = 20003, BLOCKED = 20007;

    /** The IM data of one server, found by its state. */
    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private static final class Store {
        final Map<String, String> byToken = new HashMap<>(), tokenOf = new HashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, List<JsonObject>> events = new HashMap<>();
        /** user -> last event sequence the user fetched */
        final Map<String, Long> fetched = new HashMap<>();
        /** "reader|peer" -> sequence up to which reader read peer's messages */
        final Map<String, Long> read = new HashMap<>();
        final Map<String, Set<String>> black = new HashMap<>();
        long seq;

        JsonObject event(String user, String kind) {
            JsonObject ev = new JsonObject();
            ev.addProperty("seq", ++seq);
            ev.addProperty("kind", kind);
            events.computeIfAbsent(user, k -> new ArrayList<>()).add(ev);
            return ev;
        }

        JsonObject store(String from, String to, int elemType, String content) {
            JsonObject m = new JsonObject();
            m.addProperty("seq", ++seq);
            m.addProperty("msgID", "m" + seq);
            m.addProperty("sender", from);
            m.addProperty("receiver", to);
            m.addProperty("timestamp", System.currentTimeMillis() / 1000);
            m.addProperty("elemType", elemType);
            m.addProperty(field(elemType), content);
            messages.add(m);
            event(to, "message").add("message", m);
            return m;
        }

        long read(String reader, String peer) {
            return this.read.getOrDefault(reader + "|" + peer, 0L);
        }
    }

    /** Where a message of this type keeps its content: the text, the picture's URL or the custom payload. */
    private static String field(int elemType) {
        return elemType == TEXT ? "text" : elemType == IMAGE ? "url" : "data";
    }

    private static Store store(State state) {
        return STORES.computeIfAbsent(state, s -> new Store());
    }

    /** A text message from one user (or a system account) to another; returns it as stored. */
    /** How many one-to-one messages the user and each peer exchanged (both directions). */
    public static Map<String, Integer> exchanged(State state, String user) {
        Map<String, Integer> counts = new HashMap<>();
        synchronized (state) {
            for (JsonObject m : store(state).messages) {
                String from = m.get("sender").getAsString(), to = m.get("receiver").getAsString();
                if (from.equals(user)) counts.merge(to, 1, Integer::sum);
                else if (to.equals(user)) counts.merge(from, 1, Integer::sum);
            }
        }
        return counts;
    }

    public static JsonObject sendText(State state, String from, String to, String text) {
        synchronized (state) { return store(state).store(from, to, TEXT, text); }
    }

    /** A custom message (data: the JSON payload the app's controllers read). */
    public static JsonObject sendCustom(State state, String from, String to, String data) {
        synchronized (state) { return store(state).store(from, to, CUSTOM, data); }
    }

    public static void invite(State state, String inviter, String invitee, String inviteID, String data) {
        signal(state, "invite", inviter, invitee, inviteID, data);
    }

    public static void cancelInvitation(State state, String inviter, String invitee, String inviteID, String data) {
        signal(state, "cancel", inviter, invitee, inviteID, data);
    }

    private static void signal(State state, String kind, String inviter, String invitee, String inviteID, String data) {
        synchronized (state) {
            JsonObject ev = store(state).event(invitee, kind);
            ev.addProperty("inviteID", inviteID);
            ev.addProperty("inviter", inviter);
            ev.addProperty("data", data);
        }
    }

    private interface Signed { JsonObject handle(Call call, Store im, String me); }

    /** An endpoint for a signed-in IM user (im_token from im/login). */
    private static void on(StubServer server, State state, String action, Signed handler) {
        server.on("im/" + action, false, call -> {
            Store im = store(state);
            String me = im.byToken.get(call.param("im_token"));
            return me == null ? Reply.of(NOT_SIGNED_IN, "IM 未登录或已在其他设备登录") : handler.handle(call, im, me);
        });
    }

    @Override
    public void register(StubServer server, State state) {
        server.on("im/login", false, call -> {
            String id = call.param("userID");
            JsonObject user = state.users.get(id);
            if (user == null || !user.has("user_sign") || !user.get("user_sign").getAsString().equals(call.param("userSig")))
                return Reply.of(BAD_SIG, "userSig 校验失败");
            Store im = store(state);
            String old = im.tokenOf.get(id);
            if (old != null) im.byToken.remove(old);
            String token = state.newToken();
            im.byToken.put(token, id);
            im.tokenOf.put(id, token);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("after", im.fetched.getOrDefault(id, 0L));
            return Reply.ok(data);
        });

        on(server, state, "logout", (call, im, me) -> {
            im.byToken.remove(im.tokenOf.remove(me));
            return Reply.ok("ok");
        });

        on(server, state, "send", (call, im, me) -> {
            String to = call.param("receiver");
            if (!state.users.containsKey(to)) return Reply.of(NO_USER, "用户不存在");
            if (im.black.getOrDefault(to, Set.of()).contains(me)) return Reply.of(BLOCKED, "消息已发出，但被对方拒收了");
            int type = Integer.parseInt(call.param("elemType"));
            return Reply.ok(im.store(me, to, type, call.param(field(type))).deepCopy());
        });

        // A picture goes to the storage part (POST /files) with this token under this key before its message is sent.
        on(server, state, "upload_token", (call, im, me) -> {
            String token = state.newToken();
            state.uploadTokens.put(token, me);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("key", "im_" + state.newToken());
            data.addProperty("up", state.origin + "/files");
            return Reply.ok(data);
        });

        // What is new for the caller after the sequence it had; fetching marks it fetched.
        on(server, state, "pull", (call, im, me) -> {
            long after = Long.parseLong(call.param("after"));
            JsonArray list = new JsonArray();
            for (JsonObject ev : im.events.getOrDefault(me, List.of()))
                if (ev.get("seq").getAsLong() > after) {
                    list.add(ev.deepCopy());
                    im.fetched.merge(me, ev.get("seq").getAsLong(), Math::max);
                }
            return Reply.ok(list);
        });

        on(server, state, "conversations", (call, im, me) -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            Map<String, Integer> unread = new HashMap<>();
            for (JsonObject m : im.messages) {
                boolean mine = m.get("sender").getAsString().equals(me);
                if (!mine && !m.get("receiver").getAsString().equals(me)) continue;
                String peer = m.get(mine ? "receiver" : "sender").getAsString();
                last.remove(peer);
                last.put(peer, m);
                if (!mine && m.get("seq").getAsLong() > im.read(me, peer)) unread.merge(peer, 1, Integer::sum);
            }
            List<String> peers = new ArrayList<>(last.keySet());
            Collections.reverse(peers);
            JsonArray list = new JsonArray();
            for (String peer : peers) {
                JsonObject c = new JsonObject();
                c.addProperty("userID", peer);
                JsonObject user = state.users.get(peer);
                if (user != null && user.has("user_nickname")) c.add("showName", user.get("user_nickname"));
                c.addProperty("unreadCount", unread.getOrDefault(peer, 0));
                c.add("lastMessage", withRead(im, me, last.get(peer)));
                list.add(c);
            }
            return Reply.ok(list);
        });

        // Up to count messages with userID before the sequence "before" (0: the newest), newest first.
        on(server, state, "history", (call, im, me) -> {
            String peer = call.param("userID");
            long before = Long.parseLong(call.param("before"));
            int count = Integer.parseInt(call.param("count"));
            JsonArray list = new JsonArray();
            for (int i = im.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                JsonObject m = im.messages.get(i);
                String s = m.get("sender").getAsString(), r = m.get("receiver").getAsString();
                boolean between = s.equals(me) && r.equals(peer) || s.equals(peer) && r.equals(me);
                if (between && (before == 0 || m.get("seq").getAsLong() < before)) list.add(withRead(im, me, m));
            }
            return Reply.ok(list);
        });

        // The caller read everything from userID so far; userID gets a read receipt.
        on(server, state, "read", (call, im, me) -> {
            String peer = call.param("userID");
            im.read.put(me + "|" + peer, im.seq);
            JsonObject ev = im.event(peer, "receipt");
            ev.addProperty("userID", me);
            ev.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return Reply.ok("ok");
        });

        on(server, state, "black/add", (call, im, me) -> black(call, im, me, true));
        on(server, state, "black/delete", (call, im, me) -> black(call, im, me, false));
    }

    /** A copy of a message; the caller's own ones say whether the receiver has read them. */
    private static JsonObject withRead(Store im, String me, JsonObject m) {
        JsonObject c = m.deepCopy();
        if (m.get("sender").getAsString().equals(me))
            c.addProperty("peerRead", m.get("seq").getAsLong() <= im.read(m.get("receiver").getAsString(), me));
        return c;
    }

    private static JsonObject black(Call call, Store im, String me, boolean add) {
        Set<String> mine = im.black.computeIfAbsent(me, k -> new HashSet<>());
        JsonArray results = new JsonArray();
        for (JsonElement e : call.json.getAsJsonArray("userIDList")) {
            String id = e.getAsString();
            boolean changed = add ? mine.add(id) : mine.remove(id);
            JsonObject r = new JsonObject();
            r.addProperty("userID", id);
            r.addProperty("resultCode", changed ? 0 : add ? 31307 : 31308);
            r.addProperty("resultInfo", changed ? "" : add ? "已在黑名单中" : "不在黑名单中");
            results.add(r);
        }
        return Reply.ok(results);
    }
}
