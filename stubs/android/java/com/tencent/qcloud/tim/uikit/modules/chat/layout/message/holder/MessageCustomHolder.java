// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a message row an app controller fills with its own view.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public class MessageCustomHolder extends MessageBaseHolder implements ICustomMessageViewGroup {
    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void addMessageContentView(View view) {
        contentFrame.addView(view);
    }

    @Override
    public void addMessageItemView(View view) {
        row.setVisibility(View.GONE);
        itemFrame.setVisibility(View.VISIBLE);
        itemFrame.addView(view);
    }
}
