/*
 * Draws the verification system tip: inflates its layout and adds it through addMessageItemView,
 * unlike the gift and location controllers that use addMessageContentView, then shows the sender's
 * text, or "[未知内容]" for a null message.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomSystemTipMessage;

   public class CustomSystemTipMessage1Controller  {
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomSystemTipMessage customMessage) {
        LayoutInflater inflater = LayoutInflater.from(App.instance);
        View customView = inflater.inflate(R.layout.test_custom_message_layout_1_system, null, false);
        viewGroup.addMessageItemView(customView);
        TextView textView = customView.findViewById(R.id.test_custom_message_tv);
        if (customMessage == null) {
            textView.setText("[未知内容]");
        } else {
            // getSender() must be non-null; ChatCustomController calls this inside a try, so an
            // exception here is logged there.
            textView.setText(customMessage.getSender().getText());
        }

    }
}
