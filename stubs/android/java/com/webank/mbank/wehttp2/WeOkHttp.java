// Stand-in for the webank WeHttp client: posts a JSON body with OkHttp and parses the JSON answer with Gson; callbacks on the main thread.
package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WeOkHttp {
    private final Config config = new Config();
    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());

    public Config config() {
        return config;
    }

    public <T> void postJson(final String url, Object body, final Class<T> type, final WeReq.Callback<T> callback) {
        final WeReq req = new WeReq() { };
        callback.onStart(req);
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(config.connect, TimeUnit.SECONDS)
                .readTimeout(config.read, TimeUnit.SECONDS).writeTimeout(config.write, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body))).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                main.post(() -> {
                    callback.onFailed(req, WeReq.ErrType.NETWORK, -1, String.valueOf(e.getMessage()), e);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final int code = response.code();
                final String text = response.body() == null ? "" : response.body().string();
                main.post(() -> {
                    if (code / 100 != 2) {
                        callback.onFailed(req, WeReq.ErrType.HTTP, code, text, new IOException("HTTP " + code));
                    } else {
                        try {
                            callback.onSuccess(req, gson.fromJson(text, type));
                        } catch (RuntimeException e) {
                            callback.onFailed(req, WeReq.ErrType.LOCAL, code, String.valueOf(e.getMessage()), new IOException(e));
                        }
                    }
                    callback.onFinish();
                });
            }
        });
    }

    public static class Config {
        long connect = 10, read = 10, write = 10;
        /**
         * The level is stored but never read in this stub, so nothing is logged at any level,
         * whereas the WeHttp client logs headers or bodies according to this setting.
         */
        WeLog.Level level = WeLog.Level.NONE;

        public Config timeout(long connect, long read, long write) {
            this.connect = connect;
            this.read = read;
            this.write = write;
            return this;
        }

        public Config log(WeLog.Level level) {
            this.level = level;
            return this;
        }
    }
}
