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
    /** What an album request shows of the applicant's photo until the owner holds it (a generated placeholder). */
    static final String SQ_COVER = "/files/sq_cover.png";

    private final Map<String, Set<String>> follows = new HashMap<>();   // uid -> followed uids
    private final Map<String, Set<String>> blacks = new HashMap<>();    // uid -> blocked uids
    private final Map<String, Set<String>> viewed = new HashMap<>();    // uid + date -> viewed uids
    private final Map<String, LinkedHashMap<String, Long>> visitors = new HashMap<>(); // uid -> visitor -> ms
    private final Map<String, Integer> visits = new HashMap<>();   // "owner:visitor" -> times
    private final List<JsonObject> applies = new ArrayList<>();   // {id, from, owner, img, sq_status, sq_img_burn, create_time}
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
                visits.merge(id(u) + ":" + id(me), 1, Integer::sum);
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
            // the album shows when public (1), to its owner, once paid for (2) or once the owner agreed (3)
            int open = u.has("photo_open") ? u.get("photo_open").getAsInt() : 1;
            d.addProperty("if_photo_show", open == 1 || id(u).equals(id(me)) || open == 2
                    && WalletApi.wallet(state).unlocked.contains(id(me) + ":" + id(u) + ":photo") || open == 3
                    && applies.stream().anyMatch(a -> a.get("from").getAsString().equals(id(me)) && a.get("owner").getAsString().equals(id(u))
                    && a.get("sq_status").getAsInt() == 1) ? 1 : 0);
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
            if (!free && today.size() >= DAILY_VIEWS) {   // used up: a successful reply whose own code isn't 1
                JsonObject d = Reply.of(Reply.REFUSED, "今日免费查看次数已用完，开通会员可无限查看");
                for (String k : List.of("see_count", "if_unlock", "if_vip")) d.addProperty(k, 0);
                d.addProperty("sex", int0(me, "sex"));
                return Reply.ok(d);
            }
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
            d.addProperty("sq_count", String.valueOf(applies.stream().filter(a -> a.get("owner").getAsString().equals(id(me))
                    && a.get("sq_status").getAsInt() == 0).count()));     // album requests waiting for my review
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
        // VisitUserInfo rows: when each visitor came last and how often.
        server.on("bus_api/get_visitor_list", true, call -> {
            JsonObject reply = visitorPage(state, call);
            Map<String, Long> mine = visitors.getOrDefault(id(call.caller), new LinkedHashMap<>());
            reply.getAsJsonArray("data").forEach(e -> {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("create_time", ChatApi.TIME.format(java.time.Instant.ofEpochMilli(mine.get(id(o))).atZone(java.time.ZoneId.systemDefault())));
                o.addProperty("num", String.valueOf(visits.get(id(call.caller) + ":" + id(o))));
            });
            return reply;
        });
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

        // The occupation catalogue for the profile editor: trades with their jobs, in seed order.
        server.on("user_api/get_work_list", true, call -> {
            JsonArray out = new JsonArray();
            state.seed.getAsJsonObject("works").entrySet().forEach(e -> {
                JsonObject trade = label(e.getKey(), out.size() + 1);
                JsonArray jobs = new JsonArray();
                e.getValue().getAsJsonArray().forEach(j -> jobs.add(label(j.getAsString(), jobs.size() + 1)));
                trade.add("son_list", jobs);
                out.add(trade);
            });
            return Reply.ok(out);
        });

        server.on("page_data_api/request_get_evaluate_list", true, call -> Reply.ok(new JsonArray()));

        // Album privacy: 1 public, 2 paid, 3 needs my approval of a photo of the viewer.
        server.on("private_photo_api/set_album", true, call -> {
            int type = (int) DynamicApi.num(call.params, "type");
            if (type < 1 || type > 3) return Reply.refuse("参数错误");
            if (type == 2 && pictures(call.caller, call.caller).size() == 0) return Reply.refuse("请先上传照片后再设置");
            call.caller.addProperty("photo_open", type);
            return Reply.ok("设置成功");
        });
        // Restores my photos that viewers have burned.
        server.on("private_photo_api/remove_burn", true, call -> {
            burned.removeIf(k -> k.split(":")[1].equals(id(call.caller)));
            return Reply.ok("恢复成功");
        });

        // My album grows by uploaded photos (kept under /files/) and videos; "视频认证" puts my video verification under review.
        server.on("private_photo_api/private_photos_upload", true, call -> {
            if (call.files.isEmpty()) return Reply.refuse("请选择照片");
            call.files.values().forEach(f -> {
                String key = "album/" + id(call.caller) + "_" + System.nanoTime() + "_" + f.filename();
                state.stored.put(key, f);
                addToAlbum(state, call.caller, "/files/" + key, 1);
            });
            return Reply.ok(new JsonObject());
        });
        server.on("short_video_api/add_video", true, call -> {
            JsonObject b = call.json != null ? call.json : new JsonObject();
            if (ProfileApi.text(b, "video_url").isEmpty()) return Reply.refuse("请上传视频");
            if ("视频认证".equals(ProfileApi.text(b, "title"))) call.caller.addProperty("auth_status", 0);
            else addToAlbum(state, call.caller, DynamicApi.stored(ProfileApi.text(b, "cover_url")), 2)
                    .addProperty("video_url", DynamicApi.stored(ProfileApi.text(b, "video_url")));
            return Reply.of(Reply.OK, "提交成功");
        });

        // Asking to see an album that needs the owner's approval, with a photo of me; the owner agrees (1) or refuses (2),
        // and sees the photo once.
        server.on("vip_api/to_apply", true, call -> {
            JsonObject to = state.users.get(call.param("to_user_id"));
            if (to == null || to == call.caller) return Reply.refuse("用户不存在");
            if (call.param("img_url").isBlank()) return Reply.refuse("请选择照片");
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(applies.size() + 1));
            a.addProperty("from", id(call.caller));
            a.addProperty("owner", id(to));
            a.addProperty("img", call.param("img_url"));
            a.addProperty("sq_status", 0);
            a.addProperty("sq_img_burn", 0);
            a.addProperty("create_time", ChatApi.TIME.format(java.time.LocalDateTime.now()));
            applies.add(a);
            // the owner's chat shows the request as an "AlbumSq" card that opens the list of requests
            JsonObject card = new JsonObject(), sender = new JsonObject();
            sender.addProperty("title", applyTitle(call.caller));
            sender.addProperty("sq_img", SQ_COVER);
            card.addProperty("version", 1);
            card.addProperty("type", "AlbumSq");
            card.add("sender", sender);
            ImApi.sendCustom(state, id(call.caller), id(to), card.toString());
            return Reply.ok("已发送申请");
        });
        server.on("vip_api/get_apply_list", true, call -> {
            JsonArray out = new JsonArray();
            for (int i = applies.size() - 1; i >= 0; i--) {
                JsonObject a = applies.get(i), from = state.users.get(a.get("from").getAsString());
                if (!a.get("owner").getAsString().equals(id(call.caller))) continue;
                JsonObject o = new JsonObject();
                for (String k : List.of("id", "create_time", "sq_status", "sq_img_burn")) o.add(k, a.get(k));
                o.addProperty("to_user_id", id(from));
                o.addProperty("avatar", ProfileApi.text(from, "avatar"));
                o.addProperty("title", applyTitle(from));
                o.addProperty("desc", "");
                o.addProperty("style", 1);
                o.addProperty("if_link_page", 1);
                o.addProperty("zone_id", "");
                o.addProperty("sq_img", SQ_COVER);
                o.addProperty("sq_img0", a.get("sq_img_burn").getAsInt() == 1 ? "" : a.get("img").getAsString());
                out.add(o);
            }
            return Reply.ok(ChatApi.page(out, call));
        });
        server.on("vip_api/to_sq_audit", true, call -> {
            JsonObject a = apply(call);
            if (a == null) return Reply.refuse("申请不存在");
            if (a.get("sq_status").getAsInt() != 0) return Reply.refuse("已处理过该申请");
            int type = (int) DynamicApi.num(call.params, "type");
            if (type != 1 && type != 2) return Reply.refuse("参数错误");
            a.addProperty("sq_status", type);
            return Reply.ok(type == 1 ? "已同意" : "已拒绝");
        });
        server.on("vip_api/to_sq_burn", true, call -> {
            JsonObject a = apply(call);
            if (a == null) return Reply.refuse("申请不存在");
            a.addProperty("sq_img_burn", 1);
            return Reply.ok("ok");
        });

        server.on("private_photo_api/burn_after_reading", true, call -> {
            burned.add(id(call.caller) + ":" + call.param("to_user_id") + ":" + call.param("id"));
            return Reply.ok("ok");
        });

        // Pays the photo's red packet (photo_unlock_coin where it names none) to see one red-packet photo of another user.
        server.on("vip_api/to_unlock_img", true, call -> {
            String key = id(call.caller) + ":" + call.param("to_user_id") + ":" + call.param("id");
            if (unlocked.contains(key)) return Reply.ok("已解锁");
            JsonObject owner = state.users.get(call.param("to_user_id"));
            JsonObject photo = owner == null || !owner.has("img") ? null : java.util.stream.StreamSupport.stream(owner.getAsJsonArray("img").spliterator(), false)
                    .map(e -> e.getAsJsonObject()).filter(p -> p.get("id").getAsString().equals(call.param("id"))).findFirst().orElse(null);
            if (photo == null) return Reply.refuse("照片不存在");
            int price = (photo.has("red_money") ? photo.get("red_money") : state.config.get("photo_unlock_coin")).getAsInt(), coin = CallApi.coin(state, call.caller);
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

    /** How an application to see an album reads, in the owner's chat card and list. */
    private static String applyTitle(JsonObject from) {
        return ProfileApi.text(from, "user_nickname") + "请求查看你的相册";
    }

    /** The application [id] made to the caller's album. */
    private JsonObject apply(Call call) {
        return applies.stream().filter(a -> a.get("id").getAsString().equals(call.param("id"))
                && a.get("owner").getAsString().equals(id(call.caller))).findFirst().orElse(null);
    }

    private static JsonObject addToAlbum(State state, JsonObject owner, String img, int contentType) {
        if (!owner.has("img")) owner.add("img", new JsonArray());
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(state.users.values().stream().mapToInt(u -> u.has("img") ? u.getAsJsonArray("img").size() : 0).sum() + 1000));
        p.addProperty("img", img);
        p.addProperty("content_type", contentType);
        owner.getAsJsonArray("img").add(p);
        return p;
    }

    private static JsonObject label(String name, int sort) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("sort", sort);
        o.addProperty("label_type", 1);
        o.addProperty("type", 1);
        return o;
    }

    private JsonObject visitorPage(State state, Call call) {
        List<String> v = new ArrayList<>(visitors.getOrDefault(id(call.caller), new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(v);   // newest first
        return page(state, call, v);
    }

    /** Video verification, apart from face verification (is_real): -1 no video sent, 0 under review, 1 verified, 2 refused. */
    private static int authStatus(JsonObject u) {
        return u.has("auth_status") ? u.get("auth_status").getAsInt() : -1;
    }

    private static JsonObject page(State state, Call call, List<String> ids) {
        int page = Math.max(1, (int) DynamicApi.num(call.params, "page"));
        JsonArray out = new JsonArray();
        ids.stream().skip((long) (page - 1) * PAGE).limit(PAGE).map(state.users::get).filter(java.util.Objects::nonNull)
                .forEach(u -> out.add(HomeApi.card(state, call.caller, u)));   // the list rows read every text field of a home list entry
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
