/*
 * Draws the system tip shared by tags MSG2, MSG3 and MSG5: inflates its own layout, adds it
 * through addMessageItemView, and shows the sender's text, or "[未知内容]" for a null message.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomSystemTipMessage;

public class CustomSystemTipMessage2Controller  {
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomSystemTipMessage customMessage) {
        LayoutInflater binding = LayoutInflater.from(App.instance);
        View customView = binding.inflate(R.layout.test_custom_message_layout_2_system, null, false);
        viewGroup.addMessageItemView(customView);
        TextView textView = customView.findViewById(R.id.test_custom_message_tv);
        if (customMessage == null) {
            textView.setText("[未知内容]");
        } else {
            // getSender() must be non-null; the caller's try logs any exception thrown here
            // instead of propagating it.
            textView.setText(customMessage.getSender().getText());
        }
    }
}
