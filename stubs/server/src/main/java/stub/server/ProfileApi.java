// Stand-in for the app's backend: the signed-in user's own profile (bus_api get_user_info, user_info_edit, ...).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.List;

class ProfileApi implements StubServer.Group {
    /** The profile fields the completeness counts, 10 % each. */
    static final List<String> DEGREE_FIELDS = List.of("avatar", "user_nickname", "birthday", "height", "weight",
            "occupation", "introduce", "reside_city", "image_label", "education");
    /** What user_info_edit may change (the app sends its whole UserModel; ids, tokens and states stay the server's). */
    static final List<String> EDITABLE = List.of("user_nickname", "avatar", "birthday", "height", "weight", "constellation",
            "introduce", "image_label", "marriage", "occupation", "parent_occupation", "choose_relation", "love_type",
            "together_type", "education", "year_revenue", "stature_type", "hope_life", "free_time", "hope_label",
            "reside_city", "go_city", "address", "wx_number", "qq_number", "sign", "wx_price", "qq_price", "phone_price",
            "is_open_hide_contact", "is_open_do_not_disturb");

    @Override
    public void register(StubServer server, State state) {
        server.on("bus_api/get_user_info", true, call -> {
            CallApi.coin(state, call.caller);   // the balance shows from the first look
            return Reply.ok(withDegree(call.caller).deepCopy());
        });

        server.on("bus_api/get_perfect_degree", true, call -> {
            JsonObject u = withDegree(call.caller);
            int degree = u.get("perfect_degree").getAsInt();
            JsonObject d = new JsonObject();
            d.addProperty("if_show", degree < 100 ? 1 : 0);
            d.addProperty("perfect_degree", degree);
            d.addProperty("desc", "资料完善度" + degree + "%，完善资料更容易获得关注");
            d.addProperty("video_url", text(u, "video_url").isEmpty() ? 0 : 1);
            d.addProperty("is_sign", LocalDate.now().toString().equals(text(u, "sign_date")) ? 1 : 0);
            for (String k : List.of("is_real", "is_auth", "is_vip", "day_chat_num")) d.addProperty(k, u.has(k) ? u.get(k).getAsInt() : 0);
            return Reply.ok(d);
        });

        // A nickname and avatar from the pools of the caller's sex, not used by anyone yet where the pool allows.
        server.on("bus_api/get_avatar_name", true, call -> {
            String sex = call.caller.get("sex").getAsInt() == 1 ? "1" : "2";
            JsonArray names = state.seed.getAsJsonObject("nicknames").getAsJsonArray(sex);
            JsonArray avatars = state.seed.getAsJsonObject("avatars").getAsJsonArray(sex);
            List<String> all = new java.util.ArrayList<>();
            names.forEach(n -> all.add(n.getAsString()));
            List<String> free = all.stream()
                    .filter(n -> state.users.values().stream().noneMatch(u -> n.equals(text(u, "user_nickname")))).toList();
            List<String> pool = free.isEmpty() ? all : free;
            JsonObject d = new JsonObject();
            d.addProperty("user_nickname", pool.get(state.random.nextInt(pool.size())));
            d.addProperty("avatar", avatars.get(state.random.nextInt(avatars.size())).getAsString());
            return Reply.ok(d);
        });

        server.on("bus_api/user_info_edit", true, call -> {
            JsonObject body = call.json != null ? call.json : new JsonObject();
            JsonObject u = call.caller;
            if (body.has("user_nickname") && body.get("user_nickname").getAsString().isBlank()) return Reply.refuse("昵称不能为空");
            if (body.has("sex") && u.get("sex").getAsInt() == 0) {          // sex is chosen once, at registration
                int sex = body.get("sex").getAsInt();
                if (sex != 1 && sex != 2) return Reply.refuse("请选择性别");
                u.addProperty("sex", sex);
            }
            if (body.has("birthday") && !body.get("birthday").getAsString().isEmpty()) {
                try {
                    LocalDate born = LocalDate.parse(body.get("birthday").getAsString());
                    int age = Period.between(born, LocalDate.now()).getYears();
                    if (age < 18) return Reply.refuse("未满18岁不能注册");
                    u.addProperty("age", String.valueOf(age));
                } catch (DateTimeParseException e) {
                    return Reply.refuse("生日格式不正确");
                }
            }
            for (String k : EDITABLE) if (body.has(k) && !body.get(k).isJsonNull()) u.add(k, body.get(k));
            if (body.has("video_url") && !body.get("video_url").isJsonNull()) u.addProperty("video_url", DynamicApi.stored(text(body, "video_url")));
            if (!text(u, "user_nickname").isEmpty() && !text(u, "avatar").isEmpty() && u.get("sex").getAsInt() != 0)
                u.addProperty("is_reg_perfect", 1);
            return Reply.ok(withDegree(u).deepCopy());
        });
    }

    static JsonObject withDegree(JsonObject u) {
        long filled = DEGREE_FIELDS.stream().filter(k -> !text(u, k).isEmpty()).count();
        u.addProperty("perfect_degree", (int) (filled * 100 / DEGREE_FIELDS.size()));
        return u;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
