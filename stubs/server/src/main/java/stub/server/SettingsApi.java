// Stand-in for the app's backend: settings of the signed-in user (private switches, prices), account cancel requests, feedback.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SettingsApi implements StubServer.Group {
    static final List<String> SWITCHES = List.of("is_open_hide_nearby", "is_open_hide_distance", "is_open_hide_online_time",
            "is_open_lianmai", "is_open_like_msg", "is_open_comment_msg", "is_open_do_not_msg", "is_open_do_not_disturb");
    /** Prices a user may ask, by bus_api/app_fee type: 0 per minute of a call, 1 per text message. */
    static final List<List<Integer>> FEES = List.of(List.of(0, 10, 20, 30, 50, 80, 100), List.of(0, 1, 2, 5, 10));

    /** Settings by user id. */
    final Map<String, JsonObject> settings = new HashMap<>();
    final List<String> cancelRequests = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();

    @Override
    public void register(StubServer server, State state) {
        server.on("user_api/get_private_set", true, call -> {
            JsonObject s = of(call.caller).deepCopy();
            s.addProperty("custom_video_charging_coin", CallApi.price(state, call.caller, 2));   // the user's own prices, as calls charge
            s.addProperty("custom_voice_charging_coin", CallApi.price(state, call.caller, 1));
            return Reply.ok(s);
        });

        server.on("bus_api/app_fee", true, call -> {
            int type = "1".equals(call.param("type")) ? 1 : 0;
            JsonArray list = new JsonArray();
            for (int coin : FEES.get(type)) {
                JsonObject o = new JsonObject();
                o.addProperty("coin", coin);
                list.add(o);
            }
            return Reply.ok(list);
        });

        server.on("user_api/to_set_private", true, call -> {
            String name = call.param("name");
            int value;
            try {
                value = Integer.parseInt(call.param("type"));
            } catch (NumberFormatException e) {
                return Reply.refuse("参数错误");
            }
            if (SWITCHES.contains(name)) {
                if (value != 0 && value != 1) return Reply.refuse("参数错误");
            } else if (name.equals("custom_video_charging_coin") || name.equals("custom_voice_charging_coin")) {
                if (!FEES.get(0).contains(value)) return Reply.refuse("价格不在可选范围内");
                call.caller.addProperty(name, value);   // kept on the user, where the user page and CallApi read it
                return Reply.ok("设置成功");
            } else if (name.equals("custom_msg_price")) {
                if (!FEES.get(1).contains(value)) return Reply.refuse("价格不在可选范围内");
            } else {
                return Reply.refuse("参数错误");
            }
            of(call.caller).addProperty(name, value);
            return Reply.ok("设置成功");
        });

        server.on("bus_api/user_cancel_apply", true, call -> {
            String id = call.caller.get("id").getAsString();
            if (!cancelRequests.contains(id)) cancelRequests.add(id);
            return Reply.ok("注销申请已提交");
        });

        // Multipart: tel, content and the screenshots as file parts.
        server.on("feedback_api/add", true, call -> {
            String content = call.param("content").trim();
            if (content.isEmpty()) return Reply.refuse("请描述您遇到的问题");
            JsonObject f = new JsonObject();
            f.addProperty("uid", call.caller.get("id").getAsString());
            f.addProperty("tel", call.param("tel"));
            f.addProperty("content", content);
            f.addProperty("images", call.files.size());
            feedback.add(f);
            return Reply.ok("提交成功");
        });
    }

    /** The user's settings: switches off and the lowest message price until changed (call prices are the user's own fields). */
    JsonObject of(JsonObject user) {
        return settings.computeIfAbsent(user.get("id").getAsString(), id -> {
            JsonObject s = new JsonObject();
            SWITCHES.forEach(k -> s.addProperty(k, 0));
            s.addProperty("custom_msg_price", FEES.get(1).get(0));
            return s;
        });
    }
}
