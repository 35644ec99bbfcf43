// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): an item a chat controller builds from a message.
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseInfo {
}
