// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a message-list holder a chat controller creates.
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseViewHolder {
}
