// Stand-in for the app's backend: home lists (bus_api/nearby_user, user_api/refresh_city), say hi, sign-in, search, rankings, random match.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

/**
 * Lists show the other sex's users with complete profiles, 20 a page: the recommended list (reference=1) puts goddesses,
 * real-person and VIP users first, the others are ordered by distance from the caller's last reported location.
 * Saying hi costs the config's ds_coin (refused with -100 when the coins fall short) and earns the other user as much;
 * the rankings add up those coins (and what calls moved) per week, month or in all.
 */
class HomeApi implements StubServer.Group {
    static final int PAGE = 20, LOW_BALANCE = -100;
    static final int[] SIGN_COINS = { 5, 10, 15, 20, 25, 30, 50 };

    private record Spent(String from, String to, int coins, LocalDate day) {}

    private static class Home {
        final List<Spent> ledger = new ArrayList<>();
        final Map<String, List<String>> searches = new HashMap<>();     // uid -> own key words, newest first
        final Map<String, Integer> searched = new LinkedHashMap<>();    // key word -> times searched by anyone
        final Map<String, List<LocalDate>> signs = new HashMap<>();     // uid -> days signed in
    }

    private static final Map<State, Home> HOMES = Collections.synchronizedMap(new WeakHashMap<>());

    private static Home home(State state) { return HOMES.computeIfAbsent(state, s -> new Home()); }

    /** Moves coins from one user to the other's income and books them for the rankings. */
    static void spend(State state, JsonObject from, JsonObject to, int coins) {
        from.addProperty("coin", CallApi.coin(state, from) - coins);
        to.addProperty("income", num(to, "income") + coins);
        book(state, from, to, coins);
    }

    /** Books coins that moved between two users (for the rankings). */
    static void book(State state, JsonObject from, JsonObject to, int coins) {
        home(state).ledger.add(new Spent(id(from), id(to), coins, LocalDate.now()));
    }

    @Override
    public void register(StubServer server, State state) {
        server.on("user_api/refresh_city", true, call -> {
            JsonObject me = call.caller;
            for (String k : List.of("province", "city", "district", "lat", "lng"))
                if (call.params.containsKey(k)) me.addProperty(k, call.param(k));
            return Reply.ok("ok");
        });

        server.on("bus_api/nearby_user", true, call -> {
            JsonObject me = call.caller;
            List<JsonObject> list = others(state, me).stream().filter(u -> matches(call, u)).collect(Collectors.toList());
            if ("1".equals(call.param("reference")))
                list.sort(Comparator.comparingInt((JsonObject u) -> -(num(u, "goddess") + num(u, "is_real") + num(u, "is_vip"))));
            else list.sort(Comparator.comparingDouble(u -> km(me, u)));
            int page = Math.max(1, num(call.params, "page"));
            JsonArray out = new JsonArray();
            list.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(u -> out.add(card(state, me, u)));
            return Reply.ok(out);
        });

        server.on("bus_api/do_one_ds", true, call -> {
            JsonObject to = state.users.get(call.param("to_user_id"));
            if (to == null) return Reply.refuse("用户不存在");
            JsonObject refused = sayHi(state, call.caller, List.of(to));
            if (refused != null) return refused;
            JsonObject d = new JsonObject();
            d.add("task", null);
            return Reply.ok(d);
        });

        server.on("bus_api/do_ds", true, call -> {
            List<JsonObject> to = new ArrayList<>();
            for (String id : call.param("ids").split(",")) if (state.users.containsKey(id)) to.add(state.users.get(id));
            if (to.isEmpty()) return Reply.refuse("请选择要搭讪的用户");
            JsonObject refused = sayHi(state, call.caller, to);
            return refused != null ? refused : Reply.ok("搭讪成功");
        });

        // A batch for one-key greeting and the random video list: other-sex users in random order.
        server.on("bus_api/get_ds_list", true, call -> Reply.ok(items(state, shuffled(state, call.caller), 6)));
        server.on("bus_api/get_rand_video_chat", true, call -> {
            JsonObject d = new JsonObject();
            d.add("list", items(state, shuffled(state, call.caller), Math.max(1, num(call.params, "limit"))));
            d.addProperty("chat_count", 0);
            return Reply.ok(d);
        });
        server.on("bus_api/get_rand_video_match", true, call -> {
            List<JsonObject> all = shuffled(state, call.caller);
            return all.isEmpty() ? Reply.refuse("暂时没有匹配到用户") : Reply.ok(items(state, all, 1).get(0));
        });

        server.on("sign_in_api/get_list", true, call -> Reply.ok(signList(state, call.caller)));
        server.on("sign_in_api/do_sign", true, call -> {
            JsonObject me = call.caller;
            List<LocalDate> days = home(state).signs.computeIfAbsent(id(me), k -> new ArrayList<>());
            LocalDate today = LocalDate.now();
            if (days.contains(today)) return Reply.refuse("今天已经签到过了");
            int streak = streak(days);
            days.add(today);
            int coins = SIGN_COINS[streak % 7];
            me.addProperty("coin", CallApi.coin(state, me) + coins);
            me.addProperty("sign_date", today.toString());
            return Reply.ok("签到成功，获得" + coins + state.config.get("currency_name").getAsString());
        });

        server.on("page_data_api/request_search", true, call -> {
            String word = call.param("key_word").trim();
            if (word.isEmpty()) return Reply.refuse("请输入搜索内容");
            Home h = home(state);
            List<String> mine = h.searches.computeIfAbsent(id(call.caller), k -> new ArrayList<>());
            mine.remove(word);
            mine.add(0, word);
            if (mine.size() > 10) mine.remove(10);
            h.searched.merge(word, 1, Integer::sum);
            JsonArray out = new JsonArray();
            state.users.values().stream().filter(u -> u != call.caller && num(u, "is_reg_perfect") == 1)
                    .filter(u -> id(u).equals(word) || ProfileApi.text(u, "user_nickname").contains(word))
                    .forEach(u -> out.add(card(state, call.caller, u)));
            return Reply.ok(out);
        });
        server.on("page_data_api/search_log", true, call -> {
            Home h = home(state);
            JsonArray mine = new JsonArray(), hot = new JsonArray();
            h.searches.getOrDefault(id(call.caller), List.of()).forEach(w -> mine.add(logItem(w, 1)));
            h.searched.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10)
                    .forEach(e -> hot.add(logItem(e.getKey(), e.getValue())));
            JsonObject d = new JsonObject();
            d.add("list", mine);
            d.add("hot_list", hot);
            return Reply.ok(d);
        });
        server.on("page_data_api/del_search_log", true, call -> {
            home(state).searches.remove(id(call.caller));
            return Reply.ok("ok");
        });

        server.on("rank_api/charm_rank_list", true, call -> Reply.ok(rank(state, call, false)));
        server.on("rank_api/wealth_rank_list", true, call -> Reply.ok(rank(state, call, true)));
    }

    /** Charges the caller ds_coin per user (all or none) and pays each user as much. */
    private static JsonObject sayHi(State state, JsonObject me, List<JsonObject> to) {
        int price = num(state.config, "ds_coin");
        if (CallApi.coin(state, me) < price * to.size())
            return Reply.of(LOW_BALANCE, state.config.get("currency_name").getAsString() + "余额不足，请先充值");
        for (JsonObject u : to) spend(state, me, u, price);
        return null;
    }

    private static List<JsonObject> others(State state, JsonObject me) {
        return state.users.values().stream().filter(u -> u != me && num(u, "is_reg_perfect") == 1
                && (num(me, "sex") == 0 || num(u, "sex") != num(me, "sex"))).collect(Collectors.toList());
    }

    private static List<JsonObject> shuffled(State state, JsonObject me) {
        List<JsonObject> all = others(state, me);
        Collections.shuffle(all, state.random);
        return all;
    }

    private static boolean matches(Call call, JsonObject u) {
        for (String k : List.of("vip", "goddess", "real"))
            if ("1".equals(call.param(k)) && num(u, k.equals("vip") ? "is_vip" : k.equals("real") ? "is_real" : k) != 1) return false;
        if ("1".equals(call.param("is_online")) && !u.has("token")) return false;
        String city = call.param("city");
        if (!city.isEmpty() && !city.equals(ProfileApi.text(u, "reside_city")) && !city.equals(ProfileApi.text(u, "city"))) return false;
        int age = num(u, "age");
        if (!call.param("min_age").isEmpty() && age < num(call.params, "min_age")) return false;
        return call.param("max_age").isEmpty() || age <= num(call.params, "max_age");
    }

    /** A list entry shaped like the app's TargetUserInfo. */
    static JsonObject card(State state, JsonObject me, JsonObject u) {
        JsonObject c = new JsonObject();
        for (String k : List.of("id", "user_nickname", "avatar", "address", "signature", "occupation", "reside_city", "city",
                "video_url", "introduce", "height", "constellation", "image_label", "lat", "lng", "last_online_time", "sign",
                "title", "desc", "choose_relation", "love_type", "together_type", "wx_number"))
            c.addProperty(k, ProfileApi.text(u, k));
        for (String k : List.of("sex", "age", "is_vip", "goddess", "is_real", "is_auth")) c.addProperty(k, num(u, k));
        c.addProperty("is_online", u.has("token") ? 1 : 0);
        c.addProperty("video_deduction", String.valueOf(CallApi.price(state, u, 2)));   // per minute, as calls charge
        c.addProperty("voice_deduction", String.valueOf(CallApi.price(state, u, 1)));
        double km = km(me, u);
        c.addProperty("distance", km == Double.MAX_VALUE ? "" : String.format("%.1fkm", km));
        c.add("img_list", new JsonArray());
        return c;
    }

    /** Great-circle distance in km between the caller's reported location and the user's; MAX_VALUE when one is unknown. */
    static double km(JsonObject a, JsonObject b) {
        if (ProfileApi.text(a, "lat").isEmpty() || ProfileApi.text(b, "lat").isEmpty()) return Double.MAX_VALUE;
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dl = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonArray items(State state, List<JsonObject> users, int limit) {
        JsonArray out = new JsonArray();
        users.stream().limit(limit).forEach(u -> {
            JsonObject i = new JsonObject();
            for (String k : List.of("id", "avatar", "user_nickname", "age", "video_url")) i.addProperty(k, ProfileApi.text(u, k));
            i.addProperty("sex", num(u, "sex"));
            i.addProperty("video_deduction", String.valueOf(CallApi.price(state, u, 2)));
            out.add(i);
        });
        return out;
    }

    /** Days signed in a row up to yesterday or today. */
    private static int streak(List<LocalDate> days) {
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d.minusDays(n))) n++;
        return n;
    }

    /** The current 7-day round: signed days first (status 1), then the days to come. */
    private static JsonObject signList(State state, JsonObject me) {
        List<LocalDate> days = home(state).signs.getOrDefault(id(me), List.of());
        int streak = streak(days);
        boolean today = days.contains(LocalDate.now());
        int done = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        if (!today && done == 7) done = 0;
        LocalDate first = (today ? LocalDate.now() : LocalDate.now().minusDays(1)).minusDays(done - 1);
        if (done == 0) first = LocalDate.now();
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("coin", String.valueOf(SIGN_COINS[i]));
            d.addProperty("date", first.plusDays(i).toString());
            d.addProperty("status", i < done ? 1 : 0);
            d.addProperty("desc", "第" + (i + 1) + "天");
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "已连续签到" + streak + "天");
        o.add("list", list);
        return o;
    }

    private static JsonObject logItem(String word, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("key_word", word);
        o.addProperty("number", String.valueOf(n));
        return o;
    }

    /** Users ranked by coins received (charm) or spent (wealth) this week, this month or in all; the caller's own line. */
    private static JsonObject rank(State state, Call call, boolean wealth) {
        LocalDate now = LocalDate.now();
        LocalDate since = switch (call.param("type")) {
            case "week" -> now.minusDays(now.getDayOfWeek().getValue() - 1);
            case "month" -> now.withDayOfMonth(1);
            default -> LocalDate.MIN;
        };
        Map<String, Integer> sums = new HashMap<>();
        for (Spent s : home(state).ledger)
            if (!s.day.isBefore(since)) sums.merge(wealth ? s.from : s.to, s.coins, Integer::sum);
        List<String> order = sums.keySet().stream()
                .sorted(Comparator.comparingInt((String k) -> -sums.get(k)).thenComparing(k -> k)).limit(50).toList();
        JsonArray list = new JsonArray();
        for (String id : order) list.add(rankItem(state.users.get(id), sums.get(id), order.indexOf(id) + 1));
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("user", rankItem(call.caller, sums.getOrDefault(id(call.caller), 0), order.indexOf(id(call.caller)) + 1));
        return d;
    }

    private static JsonObject rankItem(JsonObject u, int total, int order) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "user_nickname", "avatar")) o.addProperty(k, ProfileApi.text(u, k));
        o.addProperty("sex", num(u, "sex"));
        o.addProperty("total", String.valueOf(total));
        o.addProperty("order_num", order);
        return o;
    }

    private static String id(JsonObject u) { return u.get("id").getAsString(); }

    private static int num(JsonObject o, String k) {
        String s = ProfileApi.text(o, k);
        try { return s.isEmpty() ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    private static int num(Map<String, String> params, String k) {
        try { return (int) Double.parseDouble(params.getOrDefault(k, "0")); } catch (NumberFormatException e) { return 0; }
    }
}
