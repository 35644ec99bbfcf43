// Stand-in for the app's backend: the in-memory state (users, sessions, SMS codes, catalogue), seeded from seed.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class State {
    /** Everything the seed file holds (config, gifts, recharge prices, name pools, ...). */
    public final JsonObject seed;
    public final JsonObject config;
    /** Users by id, each a JSON object shaped like the app's UserModel (plus the server's own keys). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, String> pages = new HashMap<>();
    public final SecureRandom random = new SecureRandom();
    /** Upload tokens handed out by app_api/get_qiniu_upload_token: token -> uid. */
    public final Map<String, String> uploadTokens = new HashMap<>();
    /** Files uploaded with those tokens, by key (served at /files/<key>). */
    public final Map<String, Call.Upload> stored = new HashMap<>();
    /** http://127.0.0.1:port, known once the server listens. */
    public String origin = "";

    private final PrintStream out;
    private final Map<String, String> byToken = new HashMap<>();
    private final Map<String, String> byAccount = new HashMap<>();
    private final Map<String, long[]> codes = new HashMap<>(); // mobile -> {code, issued at ms}
    private long nextId = 100001;

    State(PrintStream out) {
        this.out = out;
        try (InputStreamReader r = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        config = seed.getAsJsonObject("config");
        seed.getAsJsonObject("pages").entrySet().forEach(e -> pages.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            add(user);
            byAccount.put("mobile:" + user.get("phone_number").getAsString(), user.get("id").getAsString());
        }
    }

    private JsonObject add(JsonObject user) {
        String id = user.get("id").getAsString();
        nextId = Math.max(nextId, Long.parseLong(id) + 1);
        user.addProperty("sdkappid", seed.getAsJsonObject("im").get("sdkappid").getAsString());
        users.put(id, user);
        return user;
    }

    /** The user a sign-in account (mobile:N, plat:way:id, ...) belongs to, made on first sign-in. */
    public JsonObject account(String key, String mobile) {
        String id = byAccount.get(key);
        if (id != null) return users.get(id);
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextId));
        user.addProperty("sex", 0);
        user.addProperty("user_nickname", "");
        user.addProperty("avatar", "");
        user.addProperty("is_reg_perfect", 0);
        user.addProperty("phone_number", mobile);
        user.addProperty("is_binding_mobile", mobile.isEmpty() ? 0 : 1);
        user.add("img", new JsonArray());
        add(user);
        byAccount.put(key, user.get("id").getAsString());
        return user;
    }

    /** The user that now holds this mobile number, or null. */
    public JsonObject byMobile(String mobile) {
        String id = byAccount.get("mobile:" + mobile);
        return id == null ? null : users.get(id);
    }

    public void bindMobile(JsonObject user, String mobile) {
        byAccount.put("mobile:" + mobile, user.get("id").getAsString());
        user.addProperty("phone_number", mobile);
        user.addProperty("is_binding_mobile", 1);
    }

    /** Starts a session: a new token replaces the user's previous one; the IM signature is made for the user. */
    public JsonObject signIn(JsonObject user) {
        if (user.has("token")) byToken.remove(user.get("token").getAsString());
        String token = newToken();
        byToken.put(token, user.get("id").getAsString());
        user.addProperty("token", token);
        user.addProperty("user_sign", sign(user.get("id").getAsString()));
        return user;
    }

    public String newToken() {
        byte[] t = new byte[16];
        random.nextBytes(t);
        return java.util.HexFormat.of().formatHex(t);
    }

    /** The signed-in user for {uid, token}; null when the token is unknown or belongs to another uid. */
    public JsonObject caller(String[] credentials) {
        String id = byToken.get(credentials[1]);
        if (id == null || (!credentials[0].isEmpty() && !credentials[0].equals(id))) return null;
        return users.get(id);
    }

    /** Makes a code for the number and sends it (prints it, as the SMS gateway delivers it); null or the refusal. */
    public String sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) return "请输入正确的手机号";
        JsonObject sms = seed.getAsJsonObject("sms");
        long now = System.currentTimeMillis();
        long[] last = codes.get(mobile);
        if (last != null && now - last[1] < sms.get("resend_seconds").getAsLong() * 1000) return "验证码已发送，请稍后再试";
        int len = sms.get("length").getAsInt();
        long code = (long) Math.pow(10, len - 1) + random.nextInt((int) (9 * Math.pow(10, len - 1)));
        codes.put(mobile, new long[] { code, now });
        out.println("[SMS] " + mobile + " 验证码 " + code);
        return null;
    }

    /** Checks a code against the last one sent to the number; a good code is used up. Null or the refusal. */
    public String useCode(String mobile, String code) {
        long[] sent = codes.get(mobile);
        if (sent == null || !String.valueOf(sent[0]).equals(code)) return "验证码错误";
        if (System.currentTimeMillis() - sent[1] > seed.getAsJsonObject("sms").get("ttl_seconds").getAsLong() * 1000) return "验证码已过期";
        codes.remove(mobile);
        return null;
    }

    private String sign(String id) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(seed.getAsJsonObject("im").get("secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(id.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of a reply with the server's own paths (/files/..., /page/...) made into full URLs. */
    public JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(kv -> o.add(kv.getKey(), absolute(kv.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/page/")) return new JsonPrimitive(origin + s);
        }
        return e;
    }
}
