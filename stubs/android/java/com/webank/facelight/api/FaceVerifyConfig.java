// Stand-in for the WbCloudFaceVerify SDK (face verification service): its settings holder.
package com.webank.facelight.api;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();
    private boolean faceBeauty;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void enableFaceBeauty(boolean enable) {
        faceBeauty = enable;
    }
}
