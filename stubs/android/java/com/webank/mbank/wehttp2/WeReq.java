// Stand-in for the webank WeHttp client: a request and its callback.
package com.webank.mbank.wehttp2;

import java.io.IOException;

public interface WeReq {
    enum ErrType { NETWORK, HTTP, SERVER, LOCAL }

    interface Callback<T> {
        void onStart(WeReq req);

        void onSuccess(WeReq req, T result);

        void onFailed(WeReq req, ErrType errType, int code, String message, IOException e);

        void onFinish();
    }
}
