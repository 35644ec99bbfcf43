// Stand-in for the app's backend: messages and chat (system_message_api, deal_api chat_page / request_private_chat_pay,
// bus_api get_honey_friend_list and task_chat): system messages and unread counts, notices, the free minutes of a
// chat and paying per message, intimate friends from the messages exchanged over IM.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChatApi implements StubServer.Group {
    /** A man's first {@link #FREE_KEY} seconds with a woman are free; then each message costs {@link #PRICE_KEY} coins. */
    static final String FREE_KEY = "private_chat_free_seconds", PRICE_KEY = "private_chat_coin";
    static final int PAGE = 20;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** user -> system messages, newest last */
    private final Map<String, List<JsonObject>> system = new HashMap<>();
    /** user -> how many system messages the user has seen */
    private final Map<String, Integer> seen = new HashMap<>();
    /** user ("" = everyone) -> notices {avatar, create_time, content, desc, user_id, if_link, to_id, type}, from other groups */
    private final Map<String, List<JsonObject>> notices = new HashMap<>();
    /** "man|woman" -> epoch second the man first opened the chat */
    private final Map<String, Long> chatStart = new HashMap<>();

    @Override
    public void register(StubServer server, State state) {
        server.on("system_message_api/get_system_message", true, call -> {
            List<JsonObject> mine = systemOf(call.caller);
            seen.put(id(call.caller), mine.size());
            JsonArray list = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i).deepCopy());
            return Reply.ok(list);
        });

        server.on("system_message_api/unread_messages", true, call -> {
            JsonObject d = new JsonObject();
            d.addProperty("count", systemOf(call.caller).size() - seen.getOrDefault(id(call.caller), 0));
            return Reply.ok(d);
        });

        // Unread counts by kind: 0 system messages, then each notice type.
        server.on("system_message_api/get_unread_new", true, call -> {
            JsonArray list = new JsonArray();
            JsonObject sys = new JsonObject();
            sys.addProperty("type", 0);
            sys.addProperty("num", systemOf(call.caller).size() - seen.getOrDefault(id(call.caller), 0));
            list.add(sys);
            Map<Integer, Integer> byType = new HashMap<>();
            for (JsonObject n : notices.getOrDefault(id(call.caller), List.of())) byType.merge(n.get("type").getAsInt(), 1, Integer::sum);
            byType.forEach((type, num) -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("num", num);
                list.add(o);
            });
            return Reply.ok(list);
        });

        server.on("system_message_api/get_list", true, call -> Reply.ok(page(noticesOf(id(call.caller), toInt(call.param("type"))), call)));

        // Official notices are the system's notices to everyone (type 0, from no user).
        server.on("system_message_api/get_official_list", true, call -> Reply.ok(page(noticesOf("", 0), call)));

        server.on("deal_api/chat_page", true, call -> {
            long left = freeLeft(state, call.caller, call.param("to_user_id"), true);
            if (left > 0) return chatPage(10002, "免费聊天中", String.format("免费聊天剩余 %02d:%02d", left / 60, left % 60));
            return chatPage(Reply.OK, "ok", "");
        });

        // Sending one message: free for women, in review mode and in a man's free minutes; else it costs coins.
        server.on("deal_api/request_private_chat_pay", true, call -> {
            JsonObject me = call.caller;
            if (freeLeft(state, me, call.param("to_user_id"), false) > 0 || !isMan(me) || grounding(state)) return chatPage(Reply.OK, "ok", "");
            int price = toInt(ProfileApi.text(state.config, PRICE_KEY));
            int coin = toInt(ProfileApi.text(me, "coin"));
            if (coin < price) return chatPage(Reply.REFUSED, "余额不足，请先充值", "");
            me.addProperty("coin", coin - price);
            return chatPage(Reply.OK, "ok", "");
        });

        server.on("bus_api/task_chat", true, call -> Reply.ok(new JsonObject()));

        // Intimate friends: users the caller exchanged messages with, most messages first.
        server.on("bus_api/get_honey_friend_list", true, call -> {
            List<Map.Entry<String, Integer>> peers = new ArrayList<>(ImApi.exchanged(state, id(call.caller)).entrySet());
            peers.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray all = new JsonArray();
            for (Map.Entry<String, Integer> e : peers) {
                JsonObject u = state.users.get(e.getKey());
                if (u == null) continue;
                JsonObject f = new JsonObject();
                for (String k : List.of("id", "avatar", "user_nickname", "sex", "age")) if (u.has(k)) f.add(k, u.get(k));
                f.addProperty("is_online", u.has("is_online") ? u.get("is_online").getAsInt() : 0);
                f.addProperty("intimacy", e.getValue());
                all.add(f);
            }
            return Reply.ok(page(all, call));
        });
    }

    private List<JsonObject> systemOf(JsonObject user) {
        return system.computeIfAbsent(id(user), k -> {
            List<JsonObject> l = new ArrayList<>();
            JsonObject m = new JsonObject();
            m.addProperty("addtime", LocalDateTime.now().format(TIME));
            m.addProperty("centent", "欢迎来到这里，请文明聊天，勿发送违规内容。");
            m.addProperty("url", "");
            l.add(m);
            return l;
        });
    }

    private JsonArray noticesOf(String userId, int type) {
        JsonArray out = new JsonArray();
        List<JsonObject> l = notices.getOrDefault(userId, List.of());
        for (int i = l.size() - 1; i >= 0; i--) if (l.get(i).get("type").getAsInt() == type) out.add(l.get(i).deepCopy());
        return out;
    }

    /** Seconds of free chat the caller has left with the other user; 0 for women and once used up. */
    private long freeLeft(State state, JsonObject me, String other, boolean start) {
        if (!isMan(me) || grounding(state)) return 0;
        String key = id(me) + "|" + other;
        long now = System.currentTimeMillis() / 1000;
        Long began = start ? chatStart.computeIfAbsent(key, k -> now) : chatStart.get(key);
        return began == null ? 0 : Math.max(0, toInt(ProfileApi.text(state.config, FREE_KEY)) - (now - began));
    }

    private static JsonObject chatPage(int code, String msg, String time) {
        JsonObject o = Reply.of(code, msg);
        JsonObject d = new JsonObject();
        d.addProperty("time", time);
        o.add("data", d);
        return o;
    }

    static JsonArray page(JsonArray all, Call call) {
        int page = Math.max(1, toInt(call.param("page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < all.size() && i < page * PAGE; i++) out.add(all.get(i));
        return out;
    }

    private static boolean isMan(JsonObject u) {
        return u.has("sex") && u.get("sex").getAsInt() == 1;
    }

    private static boolean grounding(State state) {
        return toInt(ProfileApi.text(state.config, "is_android_grounding")) == 1;
    }

    private static String id(JsonObject u) {
        return u.get("id").getAsString();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
