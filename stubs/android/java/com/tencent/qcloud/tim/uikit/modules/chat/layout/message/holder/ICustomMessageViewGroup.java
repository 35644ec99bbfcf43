// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): where an app controller puts the view it draws for a message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Inside the bubble, beside the sender's avatar. */
    void addMessageContentView(View view);

    /** The whole row, in place of avatar and bubble (system tips). */
    void addMessageItemView(View view);
}
