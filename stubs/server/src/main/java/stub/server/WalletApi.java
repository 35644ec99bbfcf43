// Stand-in for the app's backend: gifts, recharge and VIP orders (unpaid until a payment), spending and income logs, exchange, withdrawal, account binding, chat unlocking.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Money of a user: "coin" (spendable, see {@link CallApi#coin}), "income" (coins earned from gifts, calls and unlocks),
 * "cash" and "audit_cash" (yuan of exchanged income and of withdrawals under review). Orders made by pay_api stay
 * "unpaid": this server takes no payment, so nothing here ever marks one paid.
 */
public class WalletApi implements StubServer.Group {
    /** Income coins per yuan, for exchange and withdrawal. */
    static final int PROPORTION = 10;
    /** Free chat unlocks a day (VIPs get more). */
    static final int DAILY_UNLOCKS = 1, VIP_DAILY_UNLOCKS = 3;
    /** Offered withdrawal amounts in yuan (ids 1..n). */
    static final int[] CASH_AMOUNTS = {10, 50, 100};

    static final class Wallet {
        /** uid -> log lines, newest first: spending (the wallet's log) and income (the earnings log). */
        final Map<String, List<JsonObject>> spent = new HashMap<>(), earned = new HashMap<>();
        final List<JsonObject> orders = new ArrayList<>();
        /** "uid:target:child" unlocked for good; "uid:date" -> free unlocks used that day. */
        final Set<String> unlocked = new HashSet<>();
        final Map<String, Integer> freeUsed = new HashMap<>();
    }

    private static final Map<State, Wallet> WALLETS = Collections.synchronizedMap(new WeakHashMap<>());

    static Wallet wallet(State state) { return WALLETS.computeIfAbsent(state, s -> new Wallet()); }

    @Override
    public void register(StubServer server, State state) {
        server.on("deal_api/get_gift_list", true, call -> {
            JsonObject d = new JsonObject();
            d.addProperty("coin", String.valueOf(CallApi.coin(state, call.caller)));
            JsonArray list = new JsonArray();
            for (JsonElement g : state.seed.getAsJsonArray("gifts")) {
                JsonObject o = g.getAsJsonObject().deepCopy();
                o.addProperty("count", "1");
                list.add(o);
            }
            d.add("list", list);
            return Reply.ok(d);
        });

        // Coins go from the sender's coin to the receiver's income; code 0 when they are short (the app offers recharge).
        server.on("deal_api/to_send_gift", true, call -> {
            JsonObject me = call.caller, to = state.users.get(call.param("to_user_id"));
            JsonObject gift = gift(state, call.param("gid"));
            int count = call.param("count").matches("\\d{1,4}") ? Integer.parseInt(call.param("count")) : 0;
            if (to == null || to == me || gift == null || count < 1) return Reply.refuse("礼物赠送失败");
            int cost = gift.get("coin").getAsInt() * count;
            if (CallApi.coin(state, me) < cost) return Reply.refuse(currency(state) + "余额不足，请先充值");
            me.addProperty("coin", CallApi.coin(state, me) - cost);
            to.addProperty("income", num(to, "income") + cost);
            HomeApi.book(state, me, to, cost);   // counts to both rankings
            to.addProperty("gift_num", num(to, "gift_num") + count);
            JsonArray received = to.has("gift_list") ? to.getAsJsonArray("gift_list") : new JsonArray();
            JsonObject same = null;
            for (JsonElement e : received) if (e.getAsJsonObject().get("id").getAsString().equals(gift.get("id").getAsString())) same = e.getAsJsonObject();
            if (same == null) {
                same = new JsonObject();
                same.add("id", gift.get("id"));
                same.add("img", gift.get("img"));
                same.addProperty("count", "0");
                received.add(same);
            }
            same.addProperty("count", String.valueOf(same.get("count").getAsInt() + count));
            to.add("gift_list", received);
            String what = gift.get("name").getAsString() + "x" + count;
            log(state, wallet(state).spent, me, to, -cost, "赠送礼物", "送给" + ProfileApi.text(to, "user_nickname") + " " + what);
            log(state, wallet(state).earned, to, me, cost, "收到礼物", ProfileApi.text(me, "user_nickname") + "送来 " + what);
            if (!call.param("channel").isEmpty()) CallApi.giftSent(state, call.param("channel"), cost);
            return Reply.ok(new JsonObject());
        });

        // Flat {coin, pay_list, list, ...} beside data: the app's converter rebuilds data from the top level.
        server.on("recharge_api/get_recharge_page_data", true, call -> {
            JsonObject o = Reply.ok(new JsonObject());
            o.addProperty("coin", CallApi.coin(state, call.caller));
            o.add("pay_list", state.seed.getAsJsonArray("pay_list"));
            o.add("list", state.seed.getAsJsonArray("recharge"));
            o.addProperty("vip_day", vipDays(call.caller));
            o.addProperty("charge_speed", "");
            o.addProperty("first_charge_give_invite_num", 0);
            return o;
        });

        server.on("pay_api/pay", true, call -> order(state, call, "coin", "recharge"));
        server.on("pay_api/pay_vip", true, call -> order(state, call, "vip", "vip"));

        server.on("withdrawal_api/get_wallet", true, call -> {
            JsonObject d = new JsonObject();
            d.addProperty("coin", CallApi.coin(state, call.caller));
            d.add("list", page(wallet(state).spent, call));
            return Reply.ok(d);
        });

        server.on("withdrawal_api/get_profit_list", true, call -> Reply.ok(page(wallet(state).earned, call)));

        server.on("withdrawal_api/get_coin", true, call -> Reply.ok(diamond(state, call.caller)));

        // The coin tab's exchange: all income becomes cash at PROPORTION coins a yuan.
        server.on("withdrawal_api/to_exchange", true, call -> {
            JsonObject me = call.caller;
            int income = num(me, "income");
            if (income <= PROPORTION) return Reply.refuse("可兑换" + currency(state) + "不足");
            me.addProperty("income", income % PROPORTION);
            me.addProperty("cash", cash(me, "cash").add(BigDecimal.valueOf(income / PROPORTION)).toPlainString());
            return Reply.ok(diamond(state, me));
        });

        server.on("withdrawal_api/get_money", true, call -> {
            JsonObject me = call.caller, info = new JsonObject(), d = new JsonObject();
            info.addProperty("withdrawal_proportion", "0%");
            info.addProperty("cash_day_limit", 1);
            info.addProperty("balance", cash(me, "cash").toPlainString());
            info.addProperty("audit_moeny", cash(me, "audit_cash").toPlainString());
            account(me, info);
            JsonArray list = new JsonArray();
            for (int i = 0; i < CASH_AMOUNTS.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("money", String.valueOf(CASH_AMOUNTS[i]));
                list.add(o);
            }
            d.add("info", info);
            d.add("list", list);
            return Reply.ok(d);
        });

        server.on("withdrawal_api/get_tx_info", true, call -> {
            JsonObject me = call.caller, d = new JsonObject();
            d.addProperty("income", String.valueOf(num(me, "income")));
            d.addProperty("audit_income", cash(me, "audit_cash").intValue());
            d.addProperty("desc1", "可提现收益（" + currency(state) + "）");
            d.addProperty("desc2", "约" + BigDecimal.valueOf(num(me, "income")).divide(BigDecimal.valueOf(PROPORTION), 2, RoundingMode.DOWN) + "元");
            d.addProperty("desc3", "收益可兑换为" + currency(state) + "或提现到支付宝");
            d.addProperty("desc4", "满" + PROPORTION * CASH_AMOUNTS[0] + currency(state) + "可提现");
            account(me, d);
            d.addProperty("exchange_proportion", "1:1");
            d.addProperty("withdrawal_proportion", "0%");
            return Reply.ok(d);
        });

        // The earnings page's exchange: income becomes coins one for one.
        server.on("withdrawal_api/to_income_exchange_coin", true, call -> {
            JsonObject me = call.caller;
            int income = num(me, "income");
            if (income <= 0) return Reply.refuse("暂无可兑换的收益");
            me.addProperty("income", 0);
            me.addProperty("coin", CallApi.coin(state, me) + income);
            return Reply.ok("兑换成功");
        });

        // GET (no id): the earnings page withdraws all income; POST id: one of get_money's amounts from the cash balance.
        server.on("withdrawal_api/to_apply_cash", true, call -> {
            JsonObject me = call.caller;
            if (!me.has("pay_number")) return Reply.refuse("请先绑定支付宝账号");
            BigDecimal amount;
            if (call.param("id").isEmpty()) {
                int income = num(me, "income");
                if (income < PROPORTION * CASH_AMOUNTS[0]) return Reply.refuse("收益不足，满" + PROPORTION * CASH_AMOUNTS[0] + "可提现");
                amount = BigDecimal.valueOf(income).divide(BigDecimal.valueOf(PROPORTION), 2, RoundingMode.DOWN);
                me.addProperty("income", 0);
            } else {
                int i = call.param("id").matches("\\d+") ? Integer.parseInt(call.param("id")) - 1 : -1;
                if (i < 0 || i >= CASH_AMOUNTS.length) return Reply.refuse("提现金额不存在");
                amount = BigDecimal.valueOf(CASH_AMOUNTS[i]);
                if (cash(me, "cash").compareTo(amount) < 0) return Reply.refuse("余额不足");
                me.addProperty("cash", cash(me, "cash").subtract(amount).toPlainString());
            }
            me.addProperty("audit_cash", cash(me, "audit_cash").add(amount).toPlainString());
            return Reply.ok("提现申请已提交，等待审核");
        });

        server.on("withdrawal_api/binding_account", true, call -> {
            String number = call.param("pay_number").trim(), name = call.param("pay_name").trim();
            if (number.isEmpty() || name.isEmpty()) return Reply.refuse("请填写支付宝账号和姓名");
            call.caller.addProperty("pay_number", number);
            call.caller.addProperty("pay_name", name);
            return Reply.ok("绑定成功");
        });

        server.on("vip_api/get_see_count", true, call -> {
            JsonObject me = call.caller, d = new JsonObject();
            d.addProperty("sex", num(me, "sex"));
            d.addProperty("is_auth", num(me, "is_auth"));
            d.addProperty("auth_status", num(me, "is_auth"));
            d.addProperty("if_vip", num(me, "is_vip"));
            d.addProperty("see_count", 0);
            d.addProperty("buy_see_count", freeLeft(state, me));
            d.addProperty("invite_see_count", 0);
            d.addProperty("if_show_invite", 0);
            d.addProperty("invite_desc", "");
            d.addProperty("if_js", wallet(state).unlocked.contains(unlockKey(call)) ? 1 : 0);
            return Reply.ok(d);
        });

        // unlock_type 1 pays lwsy_unlock_coin (to the other party's income), 3 uses one of the day's free unlocks.
        server.on("vip_api/to_unlock", true, call -> {
            JsonObject me = call.caller, to = state.users.get(call.param("to_user_id"));
            if (to == null || to == me) return Reply.refuse("用户不存在");
            Wallet w = wallet(state);
            String key = unlockKey(call);
            if (!w.unlocked.contains(key)) {
                switch (call.param("unlock_type")) {
                    case "1" -> {
                        int price = state.config.get(key.endsWith(":photo") ? "photo_unlock_coin" : "lwsy_unlock_coin").getAsInt();
                        if (CallApi.coin(state, me) < price) return Reply.refuse(currency(state) + "余额不足");
                        me.addProperty("coin", CallApi.coin(state, me) - price);
                        to.addProperty("income", num(to, "income") + price);
                        log(state, w.spent, me, to, -price, "解锁聊天", "解锁与" + ProfileApi.text(to, "user_nickname") + "的聊天");
                        log(state, w.earned, to, me, price, "聊天解锁", ProfileApi.text(me, "user_nickname") + "解锁了与你的聊天");
                    }
                    case "3" -> {
                        if (freeLeft(state, me) <= 0) return Reply.refuse("今日免费解锁次数已用完");
                        w.freeUsed.merge(id(me) + ":" + LocalDate.now(), 1, Integer::sum);
                    }
                    default -> { return Reply.refuse("暂无可用的解锁次数"); }
                }
                w.unlocked.add(key);
            }
            JsonObject o = Reply.of(Reply.OK, "解锁成功");
            o.addProperty("see_count", 0);
            o.addProperty("if_unlock", 1);
            o.addProperty("if_vip", num(me, "is_vip"));
            o.addProperty("sex", num(me, "sex"));
            return o;
        });
    }

    /** An order for a recharge package (seed "recharge") or VIP package (seed "vip"), paid through the chosen channel. */
    private static JsonObject order(State state, Call call, String kind, String packages) {
        JsonObject pack = null, channel = null;
        for (JsonElement e : state.seed.getAsJsonArray(packages)) if (e.getAsJsonObject().get("id").getAsString().equals(call.param("rid"))) pack = e.getAsJsonObject();
        for (JsonElement e : state.seed.getAsJsonArray("pay_list")) if (e.getAsJsonObject().get("id").getAsString().equals(call.param("pid"))) channel = e.getAsJsonObject();
        if (pack == null && InviteApi.PROMO.get("id").getAsString().equals(call.param("rid"))) pack = InviteApi.PROMO;
        if (pack == null || channel == null) return Reply.refuse("订单创建失败");
        String no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + state.newToken().substring(0, 8);
        JsonObject o = new JsonObject();
        o.addProperty("order_no", no);
        o.addProperty("uid", id(call.caller));
        o.addProperty("kind", kind);
        o.addProperty("rid", call.param("rid"));
        o.addProperty("money", pack.get("money").getAsString());
        o.addProperty("status", "unpaid");
        wallet(state).orders.add(o);
        int type = channel.get("pid").getAsInt();
        JsonObject pay = new JsonObject();
        pay.addProperty("type", type);
        pay.addProperty("is_wap", 0);
        if (type == 2) {   // WeChat: the prepay fields the app hands to the WeChat SDK
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx" + state.seed.getAsJsonObject("im").get("sdkappid").getAsString());
            wx.addProperty("partnerid", "1" + state.seed.getAsJsonObject("im").get("sdkappid").getAsString());
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", state.newToken());
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a random token. A real backend computes it over the other prepay fields
            // with the merchant's WeChat Pay key, as WeChat Pay requires, so these fields do not
            // stand for a payable WeChat order.
            wx.addProperty("sign", state.newToken().toUpperCase());
            pay.addProperty("pay_info", wx.toString());
        } else {           // Alipay: the order string the app hands to PayTask
            // A real Alipay app order string carries fields such as app_id, method and
            // biz_content, plus an RSA signature over them. Here the string is a few loose
            // parameters with a random token as the sign.
            pay.addProperty("pay_info", "out_trade_no=" + no + "&total_amount=" + pack.get("money").getAsString()
                    + "&subject=" + pack.get("name").getAsString() + "&sign=" + state.newToken());
        }
        return Reply.ok(pay);
    }

    private static JsonObject diamond(State state, JsonObject me) {
        JsonObject d = new JsonObject();
        d.addProperty("exchange_proportion", PROPORTION);
        d.addProperty("coin", CallApi.coin(state, me));
        d.addProperty("exchange_coin", num(me, "income"));
        return d;
    }

    private static void account(JsonObject me, JsonObject into) {
        into.addProperty("is_bind_pay", me.has("pay_number") ? 1 : 0);
        into.addProperty("pay_name", ProfileApi.text(me, "pay_name"));
        into.addProperty("pay_number", ProfileApi.text(me, "pay_number"));
    }

    private static void log(State state, Map<String, List<JsonObject>> logs, JsonObject owner, JsonObject other, int coins, String title, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", (coins > 0 ? "+" : "") + coins);
        o.addProperty("title", title);
        o.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        o.addProperty("to_user_id", id(other));
        o.addProperty("sex", num(other, "sex"));
        o.addProperty("avatar", ProfileApi.text(other, "avatar"));
        o.addProperty("desc", desc);
        logs.computeIfAbsent(id(owner), k -> new ArrayList<>()).add(0, o);
    }

    private static JsonArray page(Map<String, List<JsonObject>> logs, Call call) {
        JsonArray all = new JsonArray();
        logs.getOrDefault(id(call.caller), List.of()).forEach(all::add);
        return ChatApi.page(all, call);
    }

    private static int freeLeft(State state, JsonObject me) {
        int quota = num(me, "is_vip") == 1 ? VIP_DAILY_UNLOCKS : DAILY_UNLOCKS;
        return Math.max(0, quota - wallet(state).freeUsed.getOrDefault(id(me) + ":" + LocalDate.now(), 0));
    }

    /** type 3 is the album; type 2 is chat: child_type 1 the contact details, 2 (or none) the chat. */
    static String unlockKey(Call call) {
        return id(call.caller) + ":" + call.param("to_user_id") + ":" + ("3".equals(call.param("type")) ? "photo" : "1".equals(call.param("child_type")) ? "contact" : "chat");
    }

    private static JsonObject gift(State state, String id) {
        for (JsonElement g : state.seed.getAsJsonArray("gifts")) if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        return null;
    }

    private static int vipDays(JsonObject u) { return num(u, "is_vip") == 1 ? Math.max(1, num(u, "vip_day")) : 0; }

    private static BigDecimal cash(JsonObject u, String key) { return u.has(key) ? new BigDecimal(u.get(key).getAsString()) : BigDecimal.ZERO; }

    private static int num(JsonObject u, String key) {
        return u.has(key) && !u.get(key).getAsString().isEmpty() ? u.get(key).getAsInt() : 0;
    }

    private static String currency(State state) { return state.config.get("currency_name").getAsString(); }

    private static String id(JsonObject u) { return u.get("id").getAsString(); }
}
