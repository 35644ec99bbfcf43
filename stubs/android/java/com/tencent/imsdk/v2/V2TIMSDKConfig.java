// Stand-in for the IM SDK (com.tencent.imsdk.v2): settings passed to initSDK (none are read here).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
