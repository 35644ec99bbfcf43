// Stand-in for the Qiniu Android SDK: form upload (token, key, file) to the upload address the token's policy names.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

public final class UploadManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final OkHttpClient HTTP = new OkHttpClient();

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    /** Uploads in the background; the handler runs on the main thread with the key the store kept the file under. */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        POOL.execute(() -> {
            String savedKey = null;
            ResponseInfo info;
            JSONObject body = null;
            try {
                // token = "<access key>:<sign>:<base64url policy>"; the policy's "up" is the upload address
                String policy = new String(Base64.decode(token.substring(token.lastIndexOf(':') + 1), Base64.URL_SAFE), "UTF-8");
                RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token).addFormDataPart("key", key)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file, null)).build();
                try (Response r = HTTP.newCall(new Request.Builder().url(new JSONObject(policy).getString("up")).post(form).build()).execute()) {
                    String text = r.body() == null ? "" : r.body().string();
                    body = text.startsWith("{") ? new JSONObject(text) : null;
                    info = new ResponseInfo(r.code(), r.isSuccessful() ? null : body != null ? body.optString("error", text) : text);
                    if (info.isOK() && body != null) savedKey = body.optString("key", key);
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            String k = savedKey != null ? savedKey : key;
            ResponseInfo i = info;
            JSONObject b = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(k, i, b));
        });
    }
}
