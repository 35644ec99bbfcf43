/*
 * Renders a custom chat message as a tappable voice-invite card inside a TIM UIKit message row.
 * The card's text comes from the CustomMessage, or from a default voice-invite label when the
 * message is null. A tap on a card with data posts a VoiceCallEventModel through the app-wide
 * EventViewModel. A tap on a null card shows a cancelled toast instead.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.app.event.EventViewModel;
import com.qualavio.jkyb_onetoone.data.model.bean.event.VoiceCallEventModel;

public class CustomVoiceCallTIMUIController {

    public static void onDraw(ICustomMessageViewGroup parent, CustomMessage data, int position, MessageLayout.OnItemLongClickListener onItemLongClickListener, MessageInfo messageInfo) {
        // data 为自定义的消息实体，重点 data.getXX()
        // 布局位置自己任意定制
        View customView = LayoutInflater.from(App.instance).inflate(R.layout.test_custom_message_layout_voice, null, false);
        // The card is added to the row before its text is set, so every message row gets a content
        // view whatever the payload.
        parent.addMessageContentView(customView);

        // 你的卡片消息布局加载至 customView

        TextView desc = customView.findViewById(R.id.test_custom_message_tv);
        // With no payload the card falls back to a fixed voice-invite label instead of calling
        // getText on null.
        if (data == null) {
            desc.setText("语音邀请");
        } else {
            desc.setText(data.getText());
        }

        // 设置点击跳转
        customView.setClickable(true);
        // data is captured by the listener and checked again when tapped: a null payload only
        // toasts and never posts an event.
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    ToastUtil.toastShortMessage("邀请已取消");
                    return;
                }
                EventViewModel eventViewModel = App.instance.getAppViewModelProvider().get(EventViewModel.class);
                // Same event as the video card, with a different label passed to
                // VoiceCallEventModel, so one observer handles both card kinds.
                eventViewModel.getOpenVoicecallFragmentEvent().postValue(new VoiceCallEventModel("重新进入"));
            }
        });
    }
}
