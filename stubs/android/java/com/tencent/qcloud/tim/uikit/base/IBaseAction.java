// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): an entry of the input's "more" panel.
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseAction {
}
