/*
 * Draws a location bubble showing the place title, or "我的位置" when the message is null, and makes
 * it clickable. A click on a parsed message packs latitude, longitude, title and address into a
 * Bundle and sets it on the app-wide EventViewModel's location click event, leaving what happens
 * next to its observers; with no message the click only logs and shows a toast.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.content.ContentValues;
import android.os.Bundle;
import android.util.Log;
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

public class CustomLocationTIMUIController  {
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomMessage customMessage, int position,   MessageLayout.OnItemLongClickListener listener, MessageInfo messageInfo) {
        LayoutInflater inflater = LayoutInflater.from(App.instance);
        View customView = inflater.inflate(R.layout.test_custom_message_layout_location, null, false);
        viewGroup.addMessageContentView(customView);
        TextView textView = customView.findViewById(R.id.test_custom_message_tv);
        if (customMessage == null) {
            textView.setText("我的位置");
        } else {
            textView.setText(customMessage.getText());
        }

        customView.setClickable(true);

        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customMessage is captured from onDraw, so each drawn view keeps the message it
                // was drawn with.
                if (customMessage == null) {
                    Log.e(ContentValues.TAG,"Do what?");
                    ToastUtil.toastShortMessage("我的位置");
                } else {
                    // The bundle keys "Latitude", "Longitude", "location_title" and "address" must
                    // match what the location event's observers read; coordinates go in as
                    // strings.
                    Bundle bundle = new Bundle();
                    bundle.putString("Latitude",customMessage.getLatitude());
                    bundle.putString("Longitude",customMessage.getLongitude());
                    bundle.putString("location_title",customMessage.getText());
                    bundle.putString("address",customMessage.getAddress());
                    App.instance.getAppViewModelProvider().get(EventViewModel.class).getLocationClickEvent().setValue(bundle);

                }
            }
        });


    }


}
