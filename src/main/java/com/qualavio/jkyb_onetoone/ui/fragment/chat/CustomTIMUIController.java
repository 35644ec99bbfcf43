/*
 * Shows a text message as a custom bubble. The string from the SDK text element goes into a single
 * TextView, and its background marks the message as sent or received.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;

public class CustomTIMUIController {

    //自定义文本消息气泡
    public static void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo startSendCallInvitation, Boolean ismymsg) {

        // 在这里，自定义一个View样式并添加到 消息气泡里面
        View view = LayoutInflater.from(App.instance).inflate(R.layout.test_custom_message_av_layout1, null, false);
        viewGroup.addMessageContentView(view);
        TextView tv = view.findViewById(R.id.test_custom_message_tv);

        // A null message shows [未知内容] and keeps the layout's default background, because the
        // ismymsg choice is made only when a message is present.
        if (startSendCallInvitation == null) {

            tv.setText("[未知内容]");

        } else {

            // Reads the text through getTimMessage().getTextElem(), so the message is expected to
            // carry a text element.
            tv.setText(startSendCallInvitation.getTimMessage().getTextElem().getText());
            if(ismymsg){
                tv.setBackgroundResource(R.drawable.chat_bubble_myself);
            }else {
                tv.setBackgroundResource(R.drawable.chat_other_bg);
            }
        }
    }

}
