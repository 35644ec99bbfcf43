// Stand-in for the WbCloudFaceVerify SDK (face verification service): verification modes.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { ACT, NUM, REFLECTION, GRADE }
}
