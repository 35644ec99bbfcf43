/*
 * Shows the sender text of a CustomWXMessage in a bubble, or 未填微信 when no message is given. A long
 * press copies that text to the system clipboard and confirms it with a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.app.event.EventViewModel;

public class CustomWXCallTIMUIController {
    //自定义微信复制
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomWXMessage data, EventViewModel eventViewModel) {

        // 在这里，自定义一个View样式并添加到 消息气泡里面
        View view = LayoutInflater.from(App.instance).inflate( R.layout.test_custom_message_layout_wx, null, false);
        viewGroup.addMessageContentView(view);
        TextView tv = view.findViewById(R.id.test_custom_message_tv);

        if (data == null) {

            tv.setText("未填微信");

        } else {
            tv.setText(data.getSender().getText());
        }
        view.setClickable(true);
        // The listener closes over data, so a long press on a bubble drawn with null copies
        // nothing and returns at once.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (data == null) {
                    return false;
                }

                //复制剪贴板
                ClipboardManager cmb = (ClipboardManager)  App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label weixin is only a description attached to the clip; the clipboard holds
                // the plain sender text itself, the same string shown in tv.
                cmb.setPrimaryClip(ClipData.newPlainText("weixin",data.getSender().getText()));
                ToastUtil.toastShortMessage("复制成功");
                // Returning false reports the long press as not consumed, so the view's other
                // long-press handling can still run after the copy and toast.
                return false;
            }
        });
    }

}
