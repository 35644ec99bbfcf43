// Stand-in for the app's backend: one request as the endpoints see it (params from query, form, JSON or multipart; the caller).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {
    /** A file part of a multipart body. */
    public record Upload(String filename, String type, byte[] bytes) {}

    public final String action;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();
    /** The JSON body, when the request sent one (its top-level values are in params too). */
    public JsonObject json;
    /** The signed-in user (the state's own record), or null. */
    public JsonObject caller;
    private final Map<String, String> headers = new HashMap<>();

    private Call(String action) { this.action = action; }

    public String param(String name) { return params.getOrDefault(name, ""); }

    static Call parse(HttpExchange ex, String action) throws IOException {
        Call c = new Call(action);
        ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(), v.get(0)));
        form(ex.getRequestURI().getRawQuery(), c.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = c.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), c.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            c.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : c.json.entrySet())
                if (e.getValue().isJsonPrimitive()) c.params.put(e.getKey(), e.getValue().getAsString());
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), c);
        }
        return c;
    }

    /** uid and token as the app's interceptors send them (headers, then params), else the login cookie's token. */
    String[] credentials() {
        String uid = headers.getOrDefault("uid", param("uid"));
        String token = headers.getOrDefault("token", param("token"));
        if (token.isEmpty())
            for (String kv : headers.getOrDefault("cookie", "").split(";\\s*"))
                if (kv.startsWith("token=")) token = kv.substring(6);
        return new String[] { uid, token };
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String kv : text.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Call c) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // 1 byte = 1 char, so offsets match the bytes
        String sep = "--" + boundary;
        int at = text.indexOf(sep);
        while (at >= 0) {
            int start = at + sep.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf("\r\n" + sep, start);
            if (next < 0) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            String head = text.substring(start, headEnd);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                String ptype = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                c.files.put(name, new Upload(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        ptype.equals(head) ? "application/octet-stream" : ptype.trim(), content));
            } else if (name != null) {
                c.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
