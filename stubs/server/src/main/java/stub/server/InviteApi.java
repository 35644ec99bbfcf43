// Stand-in for the app's backend: invite codes and invitees, the task list with progress computed from the user's record, task rewards, the phone-credit promotion.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

class InviteApi implements StubServer.Group {
    private record Task(int type, String title, String content, int coin, String link, boolean daily, boolean shareDouble) {}

    /** The types are the ones MissionRewardFragment acts on (1 profile, 3 photos, 4 video auth, 5 notices, 8 sign-in, 15 share). */
    private static final Task[] TASKS = {
            new Task(1, "完善资料", "资料完善度达到100%", 20, "去完善", false, true),
            new Task(3, "上传照片", "上传至少一张相册照片", 20, "去上传", false, true),
            new Task(4, "视频认证", "完成真人视频认证", 50, "去认证", false, true),
            new Task(5, "开启通知", "开启新消息通知", 10, "去开启", false, false),
            new Task(8, "每日签到", "每天签到领金币", 10, "去签到", true, false),
            new Task(15, "分享好友", "分享邀请链接给好友", 10, "去分享", true, true)};

    /** The phone-credit promotion's package, ordered through pay_api/pay like a recharge package. */
    static final JsonObject PROMO = new JsonObject();
    static {
        PROMO.addProperty("id", "tell_money");
        PROMO.addProperty("money", "30");
        PROMO.addProperty("name", "话费返现套餐");
    }

    /** invitee id -> inviter id */
    final Map<String, String> invitedBy = new LinkedHashMap<>();
    /** uid -> done marks ("5" notices opened, "15:<date>" shared that day) */
    final Map<String, Set<String>> marks = new HashMap<>();
    /** uid -> claimed rewards ("<type>[:<date>]", with "+2" once doubled) */
    final Map<String, Set<String>> claimed = new HashMap<>();
    /** uids who bought the phone-credit promotion package: its order stays unpaid here (see WalletApi), so none until a payment */
    final Set<String> promoBuyers = new HashSet<>();
    /** uid -> phone-credit claims, oldest first; one claim per month */
    final Map<String, JsonArray> creditClaims = new HashMap<>();
    /** uid -> coins earned from tasks (also added to the user's coins) */
    final Map<String, Integer> coins = new HashMap<>();

    @Override
    public void register(StubServer server, State state) {
        server.on("invite_api/get_invite_code", true, call -> {
            JsonObject u = call.caller;
            JsonObject d = new JsonObject();
            d.addProperty("avatar", ProfileApi.text(u, "avatar"));
            d.addProperty("invite_code", code(u));
            d.addProperty("invite_num", invitees(u).size());
            d.addProperty("unlock_num", 0);
            d.addProperty("invite_url", inviteUrl(state, u));
            d.addProperty("share_title", "邀请你一起来聊天");
            d.addProperty("share_content", "填写我的邀请码 " + code(u) + " 即可加入");
            d.addProperty("usable_num", invitees(u).size());
            d.addProperty("charge_speed", "");
            for (String k : new String[] {"first_charge_total", "invite_first_charge_num", "invite_give_coin", "first_charge_give_invite_num", "charge_give_invite_num"})
                d.addProperty(k, 0);
            d.addProperty("charge_give_invite_limit", "");
            return Reply.ok(d);
        });

        server.on("invite_api/get_invite_page_info", true, call -> {
            JsonObject u = call.caller;
            JsonObject d = new JsonObject();
            d.addProperty("invite_url", inviteUrl(state, u));
            d.addProperty("invite_charge_proportion", "0");
            d.addProperty("invite_income_proportion", "0");
            d.addProperty("income", String.valueOf(coins.getOrDefault(id(u), 0)));
            d.addProperty("share_title", "邀请你一起来聊天");
            d.addProperty("share_content", "填写我的邀请码 " + code(u) + " 即可加入");
            d.addProperty("desc", "已邀请" + invitees(u).size() + "人");
            JsonArray names = new JsonArray();
            invitees(u).forEach(i -> names.add(ProfileApi.text(state.users.get(i), "user_nickname")));
            d.add("list", names);
            d.addProperty("invite_tx", "");
            d.addProperty("invite_tx_fh", "");
            d.addProperty("invite_reg_reward", "");
            return Reply.ok(d);
        });

        server.on("invite_api/invite_code_verify", true, call -> {
            String given = call.param("invite_code").trim().toUpperCase();
            JsonObject inviter = state.users.values().stream().filter(u -> code(u).equals(given)).findFirst().orElse(null);
            if (inviter == null) return Reply.refuse("邀请码不存在");
            if (inviter == call.caller) return Reply.refuse("不能填写自己的邀请码");
            if (invitedBy.containsKey(id(call.caller))) return Reply.refuse("您已填写过邀请码");
            invitedBy.put(id(call.caller), id(inviter));
            return Reply.ok("验证成功");
        });

        server.on("task_api/get_list", true, call -> {
            JsonObject d = new JsonObject();
            JsonArray novice = new JsonArray(), daily = new JsonArray();
            for (Task t : TASKS) {
                JsonObject o = new JsonObject();
                o.addProperty("type", t.type);
                o.addProperty("title", t.title);
                o.addProperty("content", t.content);
                o.addProperty("give_coin", String.valueOf(t.coin));
                o.addProperty("link_name", t.link);
                o.addProperty("status", done(call.caller, t) ? 1 : 0);
                (t.daily ? daily : novice).add(o);
            }
            d.add("novice", novice);
            d.add("daily", daily);
            return Reply.ok(d);
        });

        // The first claim of a done task pays its coins; a task that shares to double answers a second id to claim once more.
        server.on("task_api/get_reward", true, call -> {
            String given = call.param("id");
            boolean doubling = given.endsWith("_double");
            Task t = task(doubling ? given.substring(0, given.length() - 7) : given);
            if (t == null) return Reply.refuse("任务不存在");
            if (!done(call.caller, t)) return Reply.refuse("任务未完成");
            Set<String> mine = claimed.computeIfAbsent(id(call.caller), k -> new HashSet<>());
            String key = key(t);
            if (doubling) {
                if (!t.shareDouble || !mine.contains(key)) return Reply.refuse("请先领取奖励");
                if (!mine.add(key + "+2")) return Reply.refuse("奖励已领取");
                pay(state, call.caller, t);
                return Reply.ok(new JsonObject());
            }
            if (!mine.add(key)) return Reply.refuse("奖励已领取");
            pay(state, call.caller, t);
            JsonObject d = new JsonObject();
            d.add("task", bean(state, call.caller, t, t.type + "_double"));
            return Reply.ok(d);
        });

        // The phone-credit promotion: buy the package once, then claim its credit to a number once a month.
        server.on("bus_api/get_tell_money", true, call -> {
            JsonObject d = new JsonObject();
            d.addProperty("money", PROMO.get("money").getAsString());
            d.addProperty("pay_money", PROMO.get("money").getAsString());
            d.addProperty("coin", "300");
            d.addProperty("is_finish", promoBuyers.contains(id(call.caller)) ? 1 : 0);
            d.addProperty("rid", PROMO.get("id").getAsString());
            JsonArray pays = new JsonArray();
            String[] names = {"支付宝", "微信支付"};
            for (int i = 1; i <= 2; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("id", i);
                p.addProperty("pid", i);
                p.addProperty("pay_name", names[i - 1]);
                pays.add(p);
            }
            d.add("pay_list", pays);
            return Reply.ok(d);
        });
        server.on("bus_api/get_tell_money_list", true, call -> Reply.ok(creditClaims.getOrDefault(id(call.caller), new JsonArray()).deepCopy()));
        server.on("bus_api/tell_money_receive", true, call -> {
            String mobile = call.param("mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.refuse("请填写正确的手机号！");
            if (!promoBuyers.contains(id(call.caller))) return Reply.refuse("请先购买活动套餐");
            JsonArray mine = creditClaims.computeIfAbsent(id(call.caller), k -> new JsonArray());
            String month = LocalDate.now().toString().substring(0, 7);
            if (mine.size() > 0 && mine.get(mine.size() - 1).getAsJsonObject().get("create_time").getAsString().startsWith(month))
                return Reply.refuse("本月话费已领取");
            JsonObject c = new JsonObject();
            c.addProperty("avatar", ProfileApi.text(call.caller, "avatar"));
            c.addProperty("user_nickname", ProfileApi.text(call.caller, "user_nickname"));
            c.addProperty("mobile", mobile);
            c.addProperty("desc", "领取30元话费");
            c.addProperty("create_time", LocalDate.now().toString());
            mine.add(c);
            return Reply.ok("领取成功");
        });

        server.on("bus_api/open_notice", true, call -> mark(state, call.caller, task("5"), "5"));
        server.on("bus_api/task_invite", true, call -> mark(state, call.caller, task("15"), "15:" + LocalDate.now()));
    }

    /** A task's reward goes to the user's coins. */
    private void pay(State state, JsonObject user, Task t) {
        coins.merge(id(user), t.coin, Integer::sum);
        user.addProperty("coin", CallApi.coin(state, user) + t.coin);
    }

    /** Marks a task done and answers it for claiming while its reward is unclaimed. */
    private JsonObject mark(State state, JsonObject user, Task t, String mark) {
        marks.computeIfAbsent(id(user), k -> new HashSet<>()).add(mark);
        JsonObject d = new JsonObject();
        if (!claimed.getOrDefault(id(user), Set.of()).contains(key(t))) d.add("task", bean(state, user, t, String.valueOf(t.type)));
        return Reply.ok(d);
    }

    private JsonObject bean(State state, JsonObject user, Task t, String claimId) {
        JsonObject b = new JsonObject();
        b.addProperty("id", claimId);
        b.addProperty("give_coin", String.valueOf(t.coin));
        b.addProperty("is_share_double", t.shareDouble ? "1" : "0");
        b.addProperty("share_title", "邀请你一起来聊天");
        b.addProperty("share_content", "填写我的邀请码 " + code(user) + " 即可加入");
        b.addProperty("invite_url", inviteUrl(state, user));
        return b;
    }

    /** Progress from the user's own record and what they did here. */
    private boolean done(JsonObject u, Task t) {
        Set<String> m = marks.getOrDefault(id(u), Set.of());
        String today = LocalDate.now().toString();
        return switch (t.type) {
            case 1 -> ProfileApi.withDegree(u).get("perfect_degree").getAsInt() >= 100;
            case 3 -> u.has("img") && u.get("img").isJsonArray() && u.getAsJsonArray("img").size() > 0;
            case 4 -> u.has("is_auth") && u.get("is_auth").getAsInt() == 1;
            case 5 -> m.contains("5");
            case 8 -> today.equals(ProfileApi.text(u, "sign_date"));
            case 15 -> m.contains("15:" + today);
            default -> false;
        };
    }

    private static Task task(String type) {
        for (Task t : TASKS) if (String.valueOf(t.type).equals(type)) return t;
        return null;
    }

    /** Daily rewards are claimed once a day, the others once. */
    private static String key(Task t) { return t.daily ? t.type + ":" + LocalDate.now() : String.valueOf(t.type); }

    private static String id(JsonObject u) { return u.get("id").getAsString(); }

    static String code(JsonObject u) { return Long.toString(Long.parseLong(id(u)) * 37 + 1000, 36).toUpperCase(); }

    private java.util.List<String> invitees(JsonObject u) {
        return invitedBy.entrySet().stream().filter(e -> e.getValue().equals(id(u))).map(Map.Entry::getKey).toList();
    }

    private static String inviteUrl(State state, JsonObject u) { return state.origin + "/page/invite?code=" + code(u); }
}
