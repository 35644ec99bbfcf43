// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a tap on one of the camera view's side buttons.
package com.tencent.qcloud.tim.uikit.component.video.listener;

public interface ClickListener {
    void onClick();
}
