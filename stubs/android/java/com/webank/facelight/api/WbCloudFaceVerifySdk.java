// Stand-in for the WbCloudFaceVerify SDK (face verification service): plain; checks the input and reports the face as matched, with no camera.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData input;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object in = data == null ? null : data.getSerializable("inputData");
        input = in instanceof InputData ? (InputData) in : null;
        if (input == null || isEmpty(input.faceId) || isEmpty(input.agreementNo) || isEmpty(input.clientIp) || isEmpty(input.sign)) {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "faceId/order/appId/sign"));
        } else {
            listener.onLoginSuccess();
        }
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (input == null) {
            listener.onFinish(new WbFaceVerifyResult(false, null, null, null, null,
                    new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未初始化", "initSdk first")));
            return;
        }
        // Reports a match at once with no camera step, unlike the SDK, which first runs its
        // on-screen liveness and face-compare flow; the sign is echoed from the input, and both
        // liveRate and similarity are the fixed "99".
        listener.onFinish(new WbFaceVerifyResult(true, input.sign, "99", "99", null, null));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String clientIp;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.clientIp = openApiAppId;
            this.version = openApiAppVersion;
            this.nonce = openApiNonce;
            this.userId = openApiUserId;
            this.sign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
