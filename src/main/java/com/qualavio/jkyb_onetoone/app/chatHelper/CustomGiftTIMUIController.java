/*
 * Draws a gift bubble: inflates the gift layout into the message content area, writes a
 * count-and-name line and loads the gift icon from prop_icon. A null message shows only "礼物" and
 * leaves the image untouched.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter;

public class CustomGiftTIMUIController   {
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomGiftMessage customMessage, Boolean isSelf, int position,   MessageLayout.OnItemLongClickListener listener, MessageInfo messageInfo) {
        LayoutInflater inflater = LayoutInflater.from(App.instance);
        View customView = inflater.inflate(R.layout.test_custom_message_layout_gift, null, false);
        viewGroup.addMessageContentView(customView);
        TextView textView = customView.findViewById(R.id.test_custom_message_tv);
        ImageView giftImg = customView.findViewById(R.id.img);
        if (customMessage == null) {
            textView.setText("礼物");
        } else {
            // isSelf chooses sent or received wording; for example count 3 and text "Rose" sent by
            // this user gives "送出3个Rose", and received gives "收到3个Rose".
            if(isSelf){
                textView.setText("送出" + customMessage.getCount() + "个" + customMessage.getText());
            }else {
                textView.setText("收到" + customMessage.getCount() + "个" + customMessage.getText());
            }
            CustomBindAdapter.imageUrl(giftImg, customMessage.getProp_icon());
        }
    }


}
