/*
 * Draws the task system tip: adds its layout through addMessageItemView with the sender's text,
 * then wires four shortcut rows so each click posts a distinct integer to the app-wide
 * EventViewModel's system-tip click event. Observers of that event, not this class, decide where
 * each code leads.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.app.event.EventViewModel;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomSystemTipMessage;

public class CustomSystemTipMessage3Controller  {
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomSystemTipMessage customMessage) {
        LayoutInflater inflater = LayoutInflater.from(App.instance);
        View customView = inflater.inflate(R.layout.test_custom_message_layout_3_system, null, false);
        viewGroup.addMessageItemView(customView);
        TextView textView = customView.findViewById(R.id.test_custom_message_tv);
        // A null message only swaps in "[未知内容]"; the shortcut rows below are still wired.
        if (customMessage == null) {
            textView.setText("[未知内容]");
        } else {
            textView.setText(customMessage.getSender().getText());
        }

        // Fetched from the application-scoped provider, so every listener posts to the same view
        // model that observers elsewhere subscribe to.
        EventViewModel eventViewModel = App.instance.getAppViewModelProvider().get(EventViewModel.class);

        // Each id must exist in the task layout; findViewById returns null otherwise and the
        // setOnClickListener calls below would fail.
        LinearLayout toRechargeLayout = customView.findViewById(R.id.toRechage);
        LinearLayout toAssignmentLayout = customView.findViewById(R.id.toAssignment);
        LinearLayout toInviteLayout = customView.findViewById(R.id.toInvite);
        LinearLayout toVipLayout = customView.findViewById(R.id.toVip);

        // click events: 1 recharge, 2 assignment, 3 invite, 4 vip
        toRechargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postValue delivers the code to observers on the main thread.
                eventViewModel.getSystemTipClickEvent().postValue(1);
            }
        });

        toAssignmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventViewModel.getSystemTipClickEvent().postValue(2);
            }
        });

        toInviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventViewModel.getSystemTipClickEvent().postValue(3);
            }
        });

        toVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventViewModel.getSystemTipClickEvent().postValue(4);
            }
        });
    }
}
