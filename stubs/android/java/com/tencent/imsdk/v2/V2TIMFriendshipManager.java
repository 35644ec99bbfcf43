// Stand-in for the IM SDK (com.tencent.imsdk.v2): the blacklist, kept by the IM server (it refuses messages from listed users).
package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change("black/add", userIDList, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change("black/delete", userIDList, callback);
    }

    private void change(String path, List<String> users, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        for (String u : users) ids.add(u);
        body.add("userIDList", ids);
        V2TIMManager.run(() -> {
            List<V2TIMFriendOperationResult> list = new ArrayList<>();
            for (JsonElement e : V2TIMManager.getInstance().post(path, body).getAsJsonArray())
                list.add(V2TIMManager.GSON.fromJson(e, V2TIMFriendOperationResult.class));
            return list;
        }, callback);
    }
}
