// Stand-in for the app's backend: dynamics (feed by time/distance, posts with pictures/video, likes, moderated comments, deleting), reports, programme enrolments.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class DynamicApi implements StubServer.Group {
    static final int PAGE = 20;
    static final String[] REPORT_TYPES = { "色情低俗", "广告骚扰", "政治敏感", "诈骗", "辱骂攻击", "其他" };

    final Map<Integer, JsonObject> dynamics = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Set<String> likes = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> enrolls = new ArrayList<>();
    int nextId = 1;

    @Override
    public void register(StubServer server, State state) {
        server.on("bus_api/get_bzone_list", true, call -> {
            JsonObject me = call.caller;
            String owner = call.param("to_user_id"), sex = call.param("sex"), type = call.param("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : dynamics.values()) {
                JsonObject author = state.users.get(str(d, "uid"));
                if (author == null) continue;
                if (!owner.isEmpty() ? !owner.equals(str(d, "uid"))
                        : num(d, "hide_sex") == 1 && num(author, "sex") == num(me, "sex") && !str(d, "uid").equals(str(me, "id"))) continue;
                if (!sex.isEmpty() && !sex.equals(String.valueOf(num(author, "sex")))) continue;
                if (!type.isEmpty() && !type.equals(String.valueOf(num(d, "type")))) continue;
                list.add(d);
            }
            // time 3: nearest first (posts without a place last); otherwise newest first
            Comparator<JsonObject> order = "3".equals(call.param("time"))
                    ? Comparator.comparingDouble(d -> distance(me, d))
                    : Comparator.comparingLong(d -> -d.get("addtime").getAsLong());
            list.sort(order.thenComparing(d -> -num(d, "id")));
            int page = Math.max(1, (int) num(call.params, "page"));
            JsonArray out = new JsonArray();
            list.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(d -> out.add(view(state, me, d)));
            return Reply.list(out);
        });

        server.on("bus_api/get_bzone_detail", true, call -> {
            JsonObject d = dynamics.get((int) num(call.params, "zone_id"));
            return d == null ? Reply.refuse("动态不存在或已删除") : Reply.ok(view(state, call.caller, d));
        });

        server.on("bzone_api/add_dynamic_new", true, call -> {
            JsonObject me = call.caller;
            JsonArray images = new JsonArray();
            for (int i = 1; i <= 9; i++) if (!call.param("file_" + i + "1.png").isEmpty()) images.add(stored(call.param("file_" + i + "1.png")));
            String body = call.param("msg_content").trim();
            if (body.isEmpty() && images.size() == 0 && call.param("video_url").isEmpty()) return Reply.refuse("请输入动态内容！");
            if (body.length() > 200) return Reply.refuse("文字不能超过200个字！");
            JsonObject refused = charge(state, me, call.param("is_pay"), "dy_coin", "发布动态");
            if (refused != null) return refused;
            JsonObject d = new JsonObject();
            d.addProperty("id", nextId++);
            d.addProperty("uid", str(me, "id"));
            d.addProperty("type", call.param("type").isEmpty() ? 1 : Integer.parseInt(call.param("type")));
            d.addProperty("msg_content", body);
            d.add("image_list", images);
            d.addProperty("video_url", stored(call.param("video_url")));
            d.addProperty("cover_url", stored(call.param("cover_url")));
            for (String k : List.of("close_comment", "hide_sex", "hide_location")) d.addProperty(k, (int) num(call.params, k));
            d.addProperty("city", call.param("city"));
            d.addProperty("lat", call.param("lat"));
            d.addProperty("lng", call.param("lng"));
            d.addProperty("addtime", System.currentTimeMillis() / 1000);
            dynamics.put(d.get("id").getAsInt(), d);
            return task("发布成功");
        });

        server.on("bzone_api/del_dynamic", true, call -> {
            JsonObject d = dynamics.get((int) num(call.params, "zone_id"));
            if (d == null) return Reply.refuse("动态不存在或已删除");
            if (!str(d, "uid").equals(str(call.caller, "id"))) return Reply.refuse("只能删除自己的动态");
            dynamics.remove(d.get("id").getAsInt());
            comments.removeIf(c -> c.get("zone_id").getAsInt() == d.get("id").getAsInt());
            return Reply.ok("删除成功");
        });

        server.on("bzone_api/request_like", true, call -> {
            JsonObject d = dynamics.get((int) num(call.params, "zone_id"));
            if (d == null) return Reply.refuse("动态不存在或已删除");
            String key = str(call.caller, "id") + ":" + d.get("id");
            if (!likes.remove(key)) likes.add(key);
            return task(likes.contains(key) ? "点赞成功" : "已取消点赞");
        });

        // Comments wait for review: until then only their writer sees them.
        server.on("bzone_api/add_dynamic_reply", true, call -> {
            JsonObject me = call.caller, d = dynamics.get((int) num(call.params, "zone_id"));
            if (d == null) return Reply.refuse("动态不存在或已删除");
            if (num(d, "close_comment") == 1) return Reply.refuse("该动态已关闭评论");
            String body = call.param("body").trim();
            if (body.isEmpty()) return Reply.refuse("请输入内容！");
            if (!str(d, "uid").equals(str(me, "id"))) {
                JsonObject refused = charge(state, me, call.param("is_pay"), "pl_coin", "评论");
                if (refused != null) return refused;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", comments.size() + 1);
            c.addProperty("zone_id", d.get("id").getAsInt());
            c.addProperty("uid", Integer.parseInt(str(me, "id")));
            c.addProperty("type", 2);
            c.addProperty("body", body);
            c.addProperty("addtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            c.addProperty("status", 0);
            comments.add(c);
            return task("评论成功，等待后台审核");
        });

        server.on("bzone_api/get_reply_list", true, call -> {
            int zone = (int) num(call.params, "zone_id"), page = Math.max(1, (int) num(call.params, "page"));
            JsonArray out = new JsonArray();
            visibleComments(call.caller, zone).stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(c -> {
                JsonObject o = c.deepCopy();
                o.remove("status");
                JsonObject u = state.users.get(String.valueOf(c.get("uid").getAsInt()));
                o.add("userInfo", u == null ? new JsonObject() : publicUser(u));
                out.add(o);
            });
            return Reply.list(out);
        });

        server.on("page_data_api/get_report_type", true, call -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < REPORT_TYPES.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(i + 1));
                t.addProperty("title", REPORT_TYPES[i]);
                out.add(t);
            }
            return Reply.list(out);
        });

        // The reporter stays anonymous to the reported user; the screenshots are kept with the report.
        server.on("user_api/do_report_user", true, call -> {
            String target = call.param("to_user_id");
            if (!state.users.containsKey(target)) return Reply.refuse("举报对象不存在");
            if (target.equals(str(call.caller, "id"))) return Reply.refuse("不能举报自己");
            int type = (int) num(call.params, "type");
            if (type < 1 || type > REPORT_TYPES.length) return Reply.refuse("请选择举报原因");
            JsonObject r = new JsonObject();
            r.addProperty("uid", str(call.caller, "id"));
            r.addProperty("to_user_id", target);
            r.addProperty("type", type);
            r.addProperty("content", call.param("content"));
            r.addProperty("images", call.files.size());
            reports.add(r);
            return Reply.ok("举报成功");
        });

        server.on("bzone_api/to_enroll", true, call -> {
            JsonObject me = call.caller, d = dynamics.get((int) num(call.params, "zone_id"));
            if (d == null) return Reply.refuse("节目不存在或已删除");
            if (str(d, "uid").equals(str(me, "id"))) return Reply.refuse("不能报名自己的节目");
            if (call.param("img_url").isEmpty()) return Reply.refuse("请上传照片");
            if (enrolls.stream().anyMatch(e -> e.get("zone_id").getAsInt() == d.get("id").getAsInt() && str(e, "uid").equals(str(me, "id"))))
                return Reply.refuse("你已报名过了");
            JsonObject e = new JsonObject();
            e.addProperty("id", String.valueOf(enrolls.size() + 1));
            e.addProperty("zone_id", d.get("id").getAsInt());
            e.addProperty("uid", str(me, "id"));
            e.addProperty("owner", str(d, "uid"));
            e.addProperty("img", stored(call.param("img_url")));
            e.addProperty("sq_status", 0);
            e.addProperty("burned", 0);
            e.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            enrolls.add(e);
            return Reply.ok("报名成功");
        });

        server.on("bzone_api/get_enroll_list", true, call -> {
            String me = str(call.caller, "id");
            int page = Math.max(1, (int) num(call.params, "page"));
            List<JsonObject> mine = newestFirst(enrolls.stream().filter(e -> str(e, "owner").equals(me)).toList());
            JsonArray list = new JsonArray();
            mine.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(e -> {
                JsonObject u = state.users.getOrDefault(str(e, "uid"), new JsonObject());
                JsonObject m = new JsonObject();
                m.addProperty("id", str(e, "id"));
                m.addProperty("zone_id", String.valueOf(e.get("zone_id").getAsInt()));
                m.addProperty("if_link_page", 1);
                m.addProperty("to_user_id", str(e, "uid"));
                m.addProperty("create_time", str(e, "create_time"));
                m.addProperty("style", 1);
                m.addProperty("sq_status", (int) num(e, "sq_status"));
                m.addProperty("sq_img_burn", (int) num(e, "burned"));
                m.addProperty("sq_img", num(e, "burned") == 1 ? "" : str(e, "img"));
                m.addProperty("sq_img0", str(e, "img"));
                m.addProperty("title", str(u, "user_nickname") + "报名了你的节目");
                m.addProperty("desc", "");
                m.addProperty("avatar", str(u, "avatar"));
                list.add(m);
            });
            JsonObject data = new JsonObject();
            data.addProperty("num", mine.stream().filter(e -> num(e, "sq_status") == 0).count());
            data.add("list", list);
            return Reply.ok(data);
        });

        server.on("bzone_api/to_enroll_audit", true, call -> {
            JsonObject e = ownEnroll(call);
            int type = (int) num(call.params, "type");
            if (e == null) return Reply.refuse("报名不存在");
            if (type != 1 && type != 2) return Reply.refuse("参数错误");
            if (num(e, "sq_status") != 0) return Reply.refuse("该报名已处理");
            e.addProperty("sq_status", type);
            return Reply.ok(type == 1 ? "已同意" : "已拒绝");
        });

        server.on("bzone_api/to_enroll_burn", true, call -> {
            JsonObject e = ownEnroll(call);
            if (e == null) return Reply.refuse("报名不存在");
            e.addProperty("burned", 1);
            return Reply.ok("已焚毁");
        });
    }

    /** The app names an uploaded file by its storage key; the storage part serves it at /files/<key>. */
    static String stored(String key) {
        return key.isEmpty() || key.contains("://") || key.startsWith("/") ? key : "/files/" + key;
    }

    private JsonObject ownEnroll(Call call) {
        return enrolls.stream().filter(e -> str(e, "id").equals(call.param("id")) && str(e, "owner").equals(str(call.caller, "id")))
                .findFirst().orElse(null);
    }

    private List<JsonObject> visibleComments(JsonObject me, int zone) {
        return newestFirst(comments.stream().filter(c -> c.get("zone_id").getAsInt() == zone
                && (num(c, "status") == 1 || String.valueOf(c.get("uid").getAsInt()).equals(str(me, "id")))).toList());
    }

    /** VIPs and goddesses post and comment free; others pay the config price (is_pay=1) from their coins. */
    private JsonObject charge(State state, JsonObject me, String isPay, String priceKey, String what) {
        double price = Double.parseDouble(state.config.has(priceKey) ? state.config.get(priceKey).getAsString() : "0");
        if (price <= 0 || num(me, "is_vip") == 1 || num(me, "goddess") == 1) return null;
        String currency = state.config.has("currency_name") ? state.config.get("currency_name").getAsString() : "";
        if (!"1".equals(isPay)) return Reply.of(num(me, "sex") == 1 ? -1 : -2, what + "需要消耗" + (int) price + currency);
        if (num(me, "coin") < price) return Reply.of(-100, currency + "余额不足，请先充值");
        me.addProperty("coin", num(me, "coin") - price);
        return null;
    }

    private JsonObject view(State state, JsonObject me, JsonObject d) {
        JsonObject v = d.deepCopy(), author = state.users.get(str(d, "uid"));
        for (String k : List.of("user_nickname", "avatar", "sex", "age", "is_vip", "is_auth", "is_real", "goddess", "occupation", "constellation"))
            if (author.has(k)) v.add(k, author.get(k));
        int id = d.get("id").getAsInt();
        v.addProperty("like_count", likes.stream().filter(k -> k.endsWith(":" + id)).count());
        v.addProperty("is_like", likes.contains(str(me, "id") + ":" + id) ? 1 : 0);
        v.addProperty("comment_count", visibleComments(me, id).size());
        v.addProperty("my_comment_count", comments.stream().filter(c -> c.get("zone_id").getAsInt() == id
                && String.valueOf(c.get("uid").getAsInt()).equals(str(me, "id"))).count());
        v.addProperty("enroll_num", enrolls.stream().filter(e -> e.get("zone_id").getAsInt() == id).count());
        v.addProperty("is_enroll", enrolls.stream().anyMatch(e -> e.get("zone_id").getAsInt() == id && str(e, "uid").equals(str(me, "id"))) ? 1 : 0);
        double km = distance(me, d);
        boolean hidden = num(d, "hide_location") == 1;
        v.addProperty("distance", hidden || km == Double.MAX_VALUE ? "" : String.format("%.1fkm", km));
        if (hidden) v.addProperty("city", "");
        v.addProperty("publish_time", ago(System.currentTimeMillis() / 1000 - d.get("addtime").getAsLong()));
        v.remove("addtime");
        return v;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "user_nickname", "avatar", "sex", "age", "is_vip", "goddess", "is_real"))
            if (u.has(k)) o.add(k, u.get(k));
        return o;
    }

    static String ago(long s) {
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        return s / 86400 + "天前";
    }

    /** Kilometres between the caller's last place and the post's, or MAX_VALUE when either is unknown. */
    static double distance(JsonObject me, JsonObject d) {
        double[] a = place(me), b = place(d);
        if (a == null || b == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static double[] place(JsonObject o) {
        try {
            return new double[] { Double.parseDouble(str(o, "lat")), Double.parseDouble(str(o, "lng")) };
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject task(String msg) {
        JsonObject data = new JsonObject();
        data.add("task", com.google.gson.JsonNull.INSTANCE);
        JsonObject r = Reply.ok(data);
        r.addProperty("msg", msg);
        return r;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(Map<String, String> params, String k) {
        try {
            return Double.parseDouble(params.getOrDefault(k, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
