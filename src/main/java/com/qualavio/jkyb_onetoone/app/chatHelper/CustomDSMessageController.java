/*
 * Inflates the DS message layout from the application context, appends it as message content, and
 * shows the message text, or "[未知内容]" when the message is null.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;

    public class CustomDSMessageController  {
        public static void onDraw(ICustomMessageViewGroup viewGroup, CustomMessage customMessage) {
            LayoutInflater inflater = LayoutInflater.from(App.instance);
            View customView = inflater.inflate(R.layout.test_custom_message_layout_ds, null, false);
            // Inflated with no root, so the view has no parent until addMessageContentView
            // attaches it.
            viewGroup.addMessageContentView(customView);
            TextView textView = customView.findViewById(R.id.test_custom_message_tv);
            if (customMessage == null) {
                textView.setText("[未知内容]");
            } else {
                textView.setText(customMessage.getText());
            }
        }
    }
