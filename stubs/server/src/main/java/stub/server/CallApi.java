// Stand-in for the app's backend: video_call_api (placing, answering, ending and charging calls; the summary) and the peer card of the call screens.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A call: caller, callee, kind (1 voice, 2 video), its RTC channel and what it cost. The man in the call pays by the
 * minute (the caller when both or neither are men) at the callee's price (custom_video/voice_charging_coin, else the
 * default of calls.json); coins are the users' "coin" (seeded from calls.json), the other party earns them as "income".
 * Voice calls are charged by video_call_time_charging, which the app calls every 59 s; a video call is charged when
 * it ends, per started minute since it was answered.
 */
public class CallApi implements StubServer.Group {
    /** Codes the call screens act on. */
    static final int NO_BALANCE = 10002, LOW_BALANCE = 10013, CALL_OVER = 100011;

    static final class Calls {
        final List<JsonObject> all = new ArrayList<>();
        final JsonObject seed;

        Calls() {
            try (InputStreamReader r = new InputStreamReader(CallApi.class.getResourceAsStream("calls.json"), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(r).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final Map<State, Calls> CALLS = Collections.synchronizedMap(new WeakHashMap<>());

    static Calls calls(State state) {
        return CALLS.computeIfAbsent(state, s -> new Calls());
    }

    /** Counts a gift sent during the call on the channel towards its summary. */
    public static void giftSent(State state, String channel, int coins) {
        JsonObject call = byChannel(state, channel);
        if (call != null) call.addProperty("gift", call.get("gift").getAsInt() + coins);
    }

    @Override
    public void register(StubServer server, State state) {
        server.on("video_call_api/video_call_1215", true, call -> {
            JsonObject me = call.caller, peer = state.users.get(call.param("id"));
            if (peer == null || peer == me) return Reply.refuse("用户不存在");
            int type = "1".equals(call.param("call_type")) ? 1 : 2;
            JsonObject c = new JsonObject();
            c.addProperty("channel_id", "ch" + state.newToken().substring(0, 12));
            c.addProperty("caller", id(me));
            c.addProperty("callee", id(peer));
            c.addProperty("type", type);
            c.addProperty("payer", sex(peer) == 1 && sex(me) != 1 ? id(peer) : id(me));
            c.addProperty("price", price(state, peer, type));
            c.addProperty("state", "calling");
            c.addProperty("charged", 0);
            c.addProperty("gift", 0);
            if (id(me).equals(c.get("payer").getAsString()) && coin(state, me) < c.get("price").getAsInt())
                return Reply.of(NO_BALANCE, "余额不足，请先充值");
            calls(state).all.add(c);
            JsonObject data = new JsonObject();
            data.add("channel_id", c.get("channel_id"));
            return Reply.ok(data);
        });

        server.on("video_call_api/reply_video_call_0907", true, call -> {
            JsonObject c = byChannel(state, call.param("channel"));
            if (c == null || !c.get("callee").getAsString().equals(id(call.caller)) || !"calling".equals(str(c, "state")))
                return Reply.refuse("通话已结束");
            if ("2".equals(call.param("type"))) {
                c.addProperty("state", "declined");
                return Reply.ok("已拒绝");
            }
            JsonObject payer = state.users.get(str(c, "payer"));
            if (payer == call.caller && coin(state, payer) < c.get("price").getAsInt())
                return Reply.of(NO_BALANCE, "余额不足，请先充值");
            c.addProperty("state", "talking");
            c.addProperty("answered", now());
            return Reply.ok("ok");
        });

        // the caller hangs up his latest call
        server.on("video_call_api/hang_up_video_call_0907", true, call -> {
            JsonObject c = latest(state, id(call.caller), null);
            if (c != null) end(state, c);
            return Reply.ok("ok");
        });

        server.on("video_call_api/end_video_call_0907", true, call -> {
            JsonObject c = latest(state, call.param("id"), call.param("to_user_id"));
            if (c == null || !(id(call.caller).equals(call.param("id")) || id(call.caller).equals(call.param("to_user_id"))))
                return Reply.refuse("通话不存在");
            end(state, c);
            return Reply.ok("ok");
        });

        // one minute of the payer's voice call
        server.on("video_call_api/video_call_time_charging", true, call -> {
            JsonObject c = latest(state, id(call.caller), null);
            if (c == null || !"talking".equals(str(c, "state")) || !str(c, "payer").equals(id(call.caller)))
                return Reply.of(CALL_OVER, "通话已结束");
            int price = c.get("price").getAsInt();
            // the app ends the call itself on this code (end_video_call_0907 / hang-up)
            if (coin(state, call.caller) < price) return Reply.of(NO_BALANCE, "余额不足，通话已结束");
            charge(state, c, price);
            return coin(state, call.caller) < price ? Reply.of(LOW_BALANCE, "余额不足一分钟，请及时充值") : Reply.ok("ok");
        });

        server.on("video_call_api/get_video_call_end_info", true, call -> {
            JsonObject c = byChannel(state, call.param("channel_id"));
            if (c == null || !(str(c, "caller").equals(id(call.caller)) || str(c, "callee").equals(id(call.caller))))
                return Reply.refuse("通话不存在");
            int talk = c.get("charged").getAsInt(), gift = c.get("gift").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("video_count", String.valueOf(talk));
            data.addProperty("gift_count", String.valueOf(gift));
            data.addProperty("total_count", String.valueOf(talk + gift));
            data.addProperty("is_follow", "0");
            return Reply.ok(data);
        });

        // the other party's card on the call screens
        server.on("personal_api/get_user_page_info", true, call -> {
            JsonObject u = state.users.get(call.param("id"));
            if (u == null) return Reply.refuse("用户不存在");
            JsonObject data = new JsonObject();
            data.add("avatar", u.get("avatar"));
            data.add("user_nickname", u.get("user_nickname"));
            return Reply.ok(data);
        });
    }

    private static void end(State state, JsonObject c) {
        if ("talking".equals(str(c, "state")) && c.get("type").getAsInt() == 2) {
            long minutes = (now() - c.get("answered").getAsLong() + 59_999) / 60_000;
            int due = (int) Math.min(minutes * c.get("price").getAsInt(), coin(state, state.users.get(str(c, "payer"))));
            charge(state, c, due);
        }
        c.addProperty("state", "ended");
    }

    /** Moves coins from the payer to the other party's income and counts them to the call. */
    private static void charge(State state, JsonObject c, int coins) {
        String payer = str(c, "payer");
        JsonObject from = state.users.get(payer);
        JsonObject to = state.users.get(payer.equals(str(c, "caller")) ? str(c, "callee") : str(c, "caller"));
        from.addProperty("coin", coin(state, from) - coins);
        to.addProperty("income", (to.has("income") ? to.get("income").getAsInt() : 0) + coins);
        c.addProperty("charged", c.get("charged").getAsInt() + coins);
        HomeApi.book(state, from, to, coins);
    }

    /** The user's coins; the first time, the balance calls.json gives (0 without one). */
    static int coin(State state, JsonObject user) {
        if (!user.has("coin")) {
            JsonObject seeded = calls(state).seed.getAsJsonObject("coin");
            user.addProperty("coin", seeded.has(id(user)) ? seeded.get(id(user)).getAsInt() : 0);
        }
        return user.get("coin").getAsInt();
    }

    static int price(State state, JsonObject callee, int type) {
        String key = type == 1 ? "custom_voice_charging_coin" : "custom_video_charging_coin";
        if (callee.has(key) && !callee.get(key).getAsString().isEmpty()) return callee.get(key).getAsInt();
        return calls(state).seed.getAsJsonObject("price").get(type == 1 ? "voice" : "video").getAsInt();
    }

    private static JsonObject byChannel(State state, String channel) {
        for (JsonObject c : calls(state).all) if (str(c, "channel_id").equals(channel)) return c;
        return null;
    }

    /** The latest call of a (with b, when given) that has not ended. */
    private static JsonObject latest(State state, String a, String b) {
        List<JsonObject> all = calls(state).all;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            String x = str(c, "caller"), y = str(c, "callee");
            boolean withA = x.equals(a) || y.equals(a), withB = b == null || x.equals(b) || y.equals(b);
            if (withA && withB && !"ended".equals(str(c, "state")) && !"declined".equals(str(c, "state"))) return c;
        }
        return null;
    }

    /** The backend's own clock (wall time), not the simulated clock of the app it serves in a test. */
    private static long now() { return java.time.Instant.now().toEpochMilli(); }

    private static String id(JsonObject user) { return user.get("id").getAsString(); }

    private static int sex(JsonObject user) { return user.has("sex") ? user.get("sex").getAsInt() : 0; }

    private static String str(JsonObject o, String key) { return o.get(key).getAsString(); }
}
