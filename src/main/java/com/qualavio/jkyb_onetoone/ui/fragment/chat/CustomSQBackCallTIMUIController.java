/*
 * Fills a custom "apply to view" message bubble. It inflates a fixed layout with no parent, adds
 * it to the holder's content area, and shows the sender's title and description, or the
 * placeholder 申请查看 when no message is given.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;

public class CustomSQBackCallTIMUIController {

    //自定义申请查看
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomSQMessage startSendCallInvitation) {

        // 在这里，自定义一个View样式并添加到 消息气泡里面
        View view = LayoutInflater.from(App.instance).inflate(R.layout.test_custom_message_layout_sq_back, null, false);
        viewGroup.addMessageContentView(view);
        TextView tv = view.findViewById(R.id.test_custom_message_tv);
        TextView desc = view.findViewById(R.id.test_custom_message_desc);
        // With a null message only the title changes, and desc keeps whatever text the layout
        // defines.
        if (startSendCallInvitation == null) {

            tv.setText("申请查看");

        } else {

            tv.setText( startSendCallInvitation.getSender().getTitle());
            desc.setText( startSendCallInvitation.getSender().getDesc());
        }
    }

}
