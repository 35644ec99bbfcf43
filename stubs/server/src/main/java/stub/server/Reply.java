// Stand-in for the app's backend: the reply envelope {code, msg, data} and the codes the app acts on (API.md §2-3).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    public static final int OK = 1, REFUSED = 0, TOKEN_INVALID = 10001;

    private Reply() {}

    public static JsonObject of(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Success with data. */
    public static JsonObject ok(JsonElement data) {
        JsonObject o = of(OK, "ok");
        o.add("data", data);
        return o;
    }

    /** Success without data; the app's converter gives such replies an empty data object. */
    public static JsonObject ok(String msg) { return of(OK, msg); }

    /** Success as {code, msg, list}: the converter moves the list into data. */
    public static JsonObject list(JsonArray list) {
        JsonObject o = of(OK, "ok");
        o.add("list", list);
        return o;
    }

    public static JsonObject refuse(String msg) { return of(REFUSED, msg); }
}
