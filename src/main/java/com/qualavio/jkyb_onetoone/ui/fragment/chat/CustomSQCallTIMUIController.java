/*
 * Draws the clickable "apply to view" bubble. It inflates a layout into the holder and shows the
 * sender's title, description and image, and a click handler chooses a navigation route based on
 * whether the message was sent by the current user.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView;
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter;

public class CustomSQCallTIMUIController {

    //自定义申请查看
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomSQMessage startSendCallInvitation, NavController nav,Boolean ismymsg,String touserid) {

        // 在这里，自定义一个View样式并添加到 消息气泡里面
        View view = LayoutInflater.from(App.instance).inflate(R.layout.test_custom_message_layout_sq, null, false);
        viewGroup.addMessageContentView(view);
        TextView tv = view.findViewById(R.id.test_custom_message_tv);
        TextView desc = view.findViewById(R.id.test_custom_message_desc);
        RoundImageView iv = view.findViewById(R.id.iv_img);
        TextView tag_burn = view.findViewById(R.id.tag_burn);

        // A null message gets the placeholder title, no description and no image, but the click
        // handler below is still attached.
        if (startSendCallInvitation == null) {

            tv.setText("申请查看");

        } else {

            tv.setText( startSendCallInvitation.getSender().getTitle());
            desc.setText( startSendCallInvitation.getSender().getDesc());

            // The image is loaded from the sender's getSq_img value through the app's binding
            // adapter, not set directly on the view.
            CustomBindAdapter.imageUrl(iv,startSendCallInvitation.getSender().getSq_img());
        }
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {


                // For the user's own message, the tap opens the homepage of touserid, passed in
                // the bundle as target_user_id. A message from the other side opens the
                // visit-apply screen with no arguments. nav and touserid are captured when the
                // bubble is drawn.
                if(ismymsg){

                    Bundle bundle = new Bundle();
                    bundle.putString("target_user_id", touserid);
                    nav.navigate(R.id.action_chart_to_user_homepage,bundle);

                }else{
                    nav.navigate(R.id.action_chart_to_visit_apply);
                }

            }
        });

    }

}
