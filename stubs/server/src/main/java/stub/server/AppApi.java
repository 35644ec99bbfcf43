// Stand-in for the app's backend: app_api (config, upload token) and novice_guide_api.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AppApi implements StubServer.Group {
    @Override
    public void register(StubServer server, State state) {
        server.on("app_api/config", false, call -> Reply.ok(state.config.deepCopy()));

        // Files go to this server's /files/ (the upload SDK's stand-in sends them there with this token).
        server.on("app_api/get_qiniu_upload_token", true, call -> {
            // as the store's tokens: "<access key>:<sign>:<base64url policy>"; the policy names where uploads go
            String policy = "{\"scope\":\"files\",\"up\":\"" + state.origin + "/files\"}";
            String token = "stand-in:" + state.newToken() + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            state.uploadTokens.put(token, call.caller.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("domain", state.origin + "/files");
            return Reply.ok(data);
        });

        server.on("novice_guide_api/help", false, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seed.getAsJsonArray("help")) {
                JsonObject item = new JsonObject();
                item.addProperty("title", e.getAsJsonObject().get("title").getAsString());
                item.addProperty("url", "/page/" + e.getAsJsonObject().get("page").getAsString());
                list.add(item);
            }
            return Reply.list(list);
        });
    }
}
