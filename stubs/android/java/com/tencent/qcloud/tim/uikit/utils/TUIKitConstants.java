// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): version stamped into custom message payloads.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    public static final int version = 4;
}
