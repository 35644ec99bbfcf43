// Stand-in for the app's backend: other users' home pages and their daily view quota, follows, blacklist, visitors, album unlocks.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class UserApi implements StubServer.Group {
    static final int PAGE = 20;
    /** Home pages a man without VIP may open per day (women and VIPs have no limit). */
    static final int DAILY_VIEWS = 5;

    private final Map<String, Set<String>> follows = new HashMap<>();   // uid -> followed uids
    private final Map<String, Set<String>> blacks = new HashMap<>();    // uid -> blocked uids
    private final Map<String, Set<String>> viewed = new HashMap<>();    // uid + date -> viewed uids
    private final Map<String, LinkedHashMap<String, Long>> visitors = new HashMap<>(); // uid -> visitor -> ms
    private final Set<String> unlocked = new HashSet<>(), burned = new HashSet<>();  // "uid:owner:photo"

    @Override
    public void register(StubServer server, State state) {
        server.on("user_api/get_user_page_info", true, call -> {
            JsonObject me = call.caller, u = state.users.get(call.param("to_user_id"));
            if (u == null) return Reply.refuse("用户不存在");
            if (!id(u).equals(id(me))) {
                LinkedHashMap<String, Long> v = visitors.computeIfAbsent(id(u), k -> new LinkedHashMap<>());
                v.remove(id(me));
                v.put(id(me), System.currentTimeMillis());
            }
            JsonObject d = u.deepCopy();
            for (String k : List.of("phone_number", "token", "coin", "income", "cash", "audit_cash", "pay_number", "pay_name")) d.remove(k);
            d.addProperty("attention", set(follows, id(me)).contains(id(u)) ? 1 : 0);
            d.addProperty("is_black", set(blacks, id(me)).contains(id(u)) ? 1 : 0);
            d.addProperty("is_close", set(blacks, id(u)).contains(id(me)) ? 1 : 0);
            JsonArray pictures = pictures(me, u);
            d.add("pictures", pictures);
            d.addProperty("img_count", pictures.size());
            d.addProperty("auth_status", authStatus(u));
            d.addProperty("video_deduction", String.valueOf(CallApi.price(state, u, 2)));   // per minute, as calls charge
            d.addProperty("voice_deduction", String.valueOf(CallApi.price(state, u, 1)));
            for (String k : List.of("city", "go_city", "constellation", "occupation", "height", "weight", "reside_city", "hope_label",
                    "image_label", "introduce", "wx_number", "last_online_time", "distance", "photo_desc", "title", "desc", "choose_relation",
                    "love_type", "together_type", "education", "year_revenue", "stature_type", "hope_life", "free_time", "marriage"))
                if (!d.has(k)) d.addProperty(k, "");   // the page reads these text fields unchecked
            return Reply.ok(d);
        });

        // Flat reply {code, msg, see_count, if_unlock, ...} that the app's converter rewraps.
        server.on("vip_api/to_see", true, call -> {
            JsonObject me = call.caller;
            String target = call.param("to_user_id");
            Set<String> today = set(viewed, id(me) + LocalDate.now());
            boolean free = int0(me, "sex") != 1 || int0(me, "is_vip") == 1 || today.contains(target);
            if (!free && today.size() >= DAILY_VIEWS) return Reply.refuse("今日免费查看次数已用完，开通会员可无限查看");
            today.add(target);
            JsonObject o = Reply.of(Reply.OK, "ok");
            o.addProperty("see_count", free ? 0 : DAILY_VIEWS - today.size());
            o.addProperty("if_unlock", 1);
            o.addProperty("if_vip", int0(me, "is_vip"));
            o.addProperty("sex", int0(me, "sex"));
            return o;
        });

        server.on("user_api/is_auth", true, call -> {
            JsonObject d = new JsonObject();
            d.addProperty("is_vip", int0(call.caller, "is_vip"));
            d.addProperty("auth_status", authStatus(call.caller));
            return Reply.ok(d);
        });

        server.on("personal_api/click_attention", true, call -> {
            String target = call.param("id");
            if (!state.users.containsKey(target) || target.equals(id(call.caller))) return Reply.refuse("无法关注该用户");
            Set<String> mine = set(follows, id(call.caller));
            if (!mine.remove(target)) mine.add(target);
            return Reply.ok(new JsonObject());
        });

        server.on("personal_api/black_user", true, call -> {
            String target = call.param("to_user_id");
            if (!state.users.containsKey(target) || target.equals(id(call.caller))) return Reply.refuse("无法拉黑该用户");
            Set<String> mine = set(blacks, id(call.caller));
            if (!mine.remove(target)) mine.add(target);
            return Reply.ok(mine.contains(target) ? "已拉黑" : "已取消拉黑");
        });

        server.on("user_api/get_black_list", true, call -> page(state, call, new ArrayList<>(set(blacks, id(call.caller)))));
        server.on("bus_api/get_follow_list", true, call -> page(state, call, new ArrayList<>(set(follows, id(call.caller)))));
        server.on("bus_api/get_fans_list", true, call -> {
            List<String> fans = follows.entrySet().stream().filter(e -> e.getValue().contains(id(call.caller)))
                    .map(Map.Entry::getKey).toList();
            return page(state, call, fans);
        });
        server.on("user_api/get_visitor_list", true, call -> visitorPage(state, call));

        server.on("bus_api/get_user_center_info", true, call -> {
            JsonObject me = call.caller, d = me.deepCopy();
            for (String k : List.of("token", "phone_number")) d.remove(k);
            d.addProperty("attention_all", set(follows, id(me)).size());
            d.addProperty("attention_fans", follows.values().stream().filter(s -> s.contains(id(me))).count());
            d.addProperty("visitor_count", visitors.getOrDefault(id(me), new LinkedHashMap<>()).size());
            d.addProperty("burn_count", burned.stream().filter(k -> k.split(":")[1].equals(id(me))).count());
            d.addProperty("auth_status", authStatus(me));
            d.add("picture_video_list", pictures(me, me));
            d.addProperty("sq_count", "0");     // album requests waiting for my review
            if (!d.has("photo_open")) d.addProperty("photo_open", 1);
            d.addProperty("hf_desc", "");
            return Reply.ok(d);
        });
        server.on("bus_api/user_avatar_edit", true, call -> {
            if (call.param("avatar").isBlank()) return Reply.refuse("请选择头像");
            call.caller.addProperty("avatar", call.param("avatar"));
            call.caller.addProperty("is_real", 0);     // a new face loses the real-person status
            return Reply.ok(new JsonObject());
        });
        server.on("bus_api/get_visitor_list", true, call -> visitorPage(state, call));
        server.on("bus_api/get_my_visitor_list", true, call -> page(state, call, visitors.entrySet().stream()
                .filter(e -> e.getValue().containsKey(id(call.caller))).map(Map.Entry::getKey).toList()));

        // Face verification: the signature for the identity service, its faceId answer (the identity service on this
        // machine), then the app reports the outcome.
        server.on("face_api/get_signature", true, call -> {
            JsonObject d = new JsonObject();
            d.addProperty("appId", "jkyb-face");
            d.addProperty("nonce", Long.toHexString(state.random.nextLong()));
            d.addProperty("sign", Long.toHexString(state.random.nextLong()));
            d.addProperty("license", "");
            return Reply.ok(d);
        });
        server.on("face_api/getfaceid", false, call -> {
            JsonObject o = new JsonObject(), r = new JsonObject();
            boolean ok = call.json != null && state.users.containsKey(call.json.get("userId").getAsString())
                    && !call.json.get("sourcePhotoStr").getAsString().isEmpty();
            o.addProperty("code", ok ? "0" : "66660004");
            o.addProperty("msg", ok ? "请求成功" : "用户或底库照片无效");
            if (ok) {
                r.addProperty("orderNo", call.json.get("orderNo").getAsString());
                r.addProperty("faceId", Long.toHexString(state.random.nextLong()));
                o.add("result", r);
            }
            return o;
        });
        server.on("bus_api/is_real", true, call -> {
            call.caller.addProperty("is_real", "1".equals(call.param("type")) ? 1 : 0);
            return Reply.ok(new JsonObject());
        });

        server.on("page_data_api/request_get_evaluate_list", true, call -> Reply.ok(new JsonArray()));

        server.on("private_photo_api/burn_after_reading", true, call -> {
            burned.add(id(call.caller) + ":" + call.param("to_user_id") + ":" + call.param("id"));
            return Reply.ok("ok");
        });

        // Pays photo_unlock_coin to see one red-packet photo of another user.
        server.on("vip_api/to_unlock_img", true, call -> {
            String key = id(call.caller) + ":" + call.param("to_user_id") + ":" + call.param("id");
            if (unlocked.contains(key)) return Reply.ok("已解锁");
            int price = state.config.get("photo_unlock_coin").getAsInt(), coin = CallApi.coin(state, call.caller);
            if (coin < price) return Reply.refuse("余额不足，请先充值");
            call.caller.addProperty("coin", coin - price);
            unlocked.add(key);
            return Reply.ok("解锁成功");
        });
    }

    /** The owner's album as BurnImgModel items, with the viewer's burn and unlock state. */
    private JsonArray pictures(JsonObject viewer, JsonObject owner) {
        JsonArray out = new JsonArray();
        if (!owner.has("img")) return out;
        owner.getAsJsonArray("img").forEach(e -> {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String key = id(viewer) + ":" + id(owner) + ":" + p.get("id").getAsString();
            if (!p.has("img0")) p.add("img0", p.get("img"));
            for (String k : List.of("content_type", "burn_after_reading", "red_packet")) if (!p.has(k)) p.addProperty(k, k.equals("content_type") ? 1 : 0);
            p.addProperty("if_burn", burned.contains(key) ? 1 : 0);
            p.addProperty("if_unlock", unlocked.contains(key) ? 1 : 0);
            out.add(p);
        });
        return out;
    }

    private JsonObject visitorPage(State state, Call call) {
        List<String> v = new ArrayList<>(visitors.getOrDefault(id(call.caller), new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(v);   // newest first
        return page(state, call, v);
    }

    /** 1 verified, 0 under review, 2 not verified. */
    private static int authStatus(JsonObject u) {
        return u.has("auth_status") ? u.get("auth_status").getAsInt() : int0(u, "is_real") == 1 ? 1 : 2;
    }

    private static JsonObject page(State state, Call call, List<String> ids) {
        int page = Math.max(1, (int) DynamicApi.num(call.params, "page"));
        JsonArray out = new JsonArray();
        ids.stream().skip((long) (page - 1) * PAGE).limit(PAGE).map(state.users::get).filter(java.util.Objects::nonNull).forEach(u -> {
            JsonObject o = new JsonObject();
            for (String k : List.of("id", "user_nickname", "avatar", "sex", "age", "occupation", "reside_city", "is_vip", "is_real", "goddess"))
                if (u.has(k)) o.add(k, u.get(k));
            o.addProperty("is_online", 0);
            out.add(o);
        });
        return Reply.ok(out);
    }

    private static Set<String> set(Map<String, Set<String>> m, String key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private static String id(JsonObject u) { return u.get("id").getAsString(); }

    private static int int0(JsonObject u, String k) {
        return u.has(k) && !u.get(k).isJsonNull() ? u.get(k).getAsInt() : 0;
    }
}
