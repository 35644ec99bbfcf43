// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input: text and send, the "more" panel of actions, and
// what this app added: the contact bar (updatetextwx/disableWxInput), the countdown line (updatetexttime/
// disableTimeCountdown) and the gift / voice / video buttons reported through setOnOrtherActionClickLisenter.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    /** What setOnOrtherActionClickLisenter reports. */
    public static final int ACTION_GIFT = 1, ACTION_WX = 2, ACTION_VOICE_CALL = 3, ACTION_VIDEO_CALL = 4;

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface OnOrtherActionClickLisenter {
        void onOrtherActionClick(int action);
    }

    private final EditText input;
    private final TextView wx, time;
    private final LinearLayout morePanel;
    private MessageHandler messageHandler;
    private OnOrtherActionClickLisenter otherActionListener;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.tuikit_chat_input, this);
        input = findViewById(R.id.chat_message_input);
        wx = findViewById(R.id.chat_input_wx);
        time = findViewById(R.id.chat_input_time);
        morePanel = findViewById(R.id.chat_more_panel);
        findViewById(R.id.chat_send_btn).setOnClickListener(v -> send());
        findViewById(R.id.chat_more_btn).setOnClickListener(v ->
                morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        wx.setOnClickListener(v -> other(ACTION_WX));
        findViewById(R.id.chat_action_gift).setOnClickListener(v -> other(ACTION_GIFT));
        findViewById(R.id.chat_action_voice).setOnClickListener(v -> other(ACTION_VOICE_CALL));
        findViewById(R.id.chat_action_video).setOnClickListener(v -> other(ACTION_VIDEO_CALL));
    }

    /** Typed text goes to the handler instead of straight to the chat. */
    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setOnOrtherActionClickLisenter(OnOrtherActionClickLisenter listener) {
        otherActionListener = listener;
    }

    private void other(int action) {
        if (otherActionListener != null) otherActionListener.onOrtherActionClick(action);
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        input.setText("");
        MessageInfo info = MessageInfoUtil.buildTextMessage(text);
        if (messageHandler != null) messageHandler.sendMessage(info);
    }

    public void addAction(InputMoreActionUnit action) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.tuikit_more_action, morePanel, false);
        ((ImageView) item.findViewById(R.id.more_action_icon)).setImageResource(action.getIconResId());
        ((TextView) item.findViewById(R.id.more_action_title)).setText(action.getTitleId());
        item.setOnClickListener(v -> {
            if (action.getOnClickListener() != null) action.getOnClickListener().onClick();
        });
        morePanel.addView(item);
    }

    /** This kit has no file, photo, capture or recording actions, so these four have nothing to turn off. */
    public void disableSendFileAction(boolean disable) {
    }

    public void disableSendPhotoAction(boolean disable) {
    }

    public void disableCaptureAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    /** Hides (true) or shows the contact bar. */
    public void disableWxInput(boolean disable) {
        wx.setVisibility(disable ? GONE : VISIBLE);
    }

    public void updatetextwx(String text) {
        wx.setText(text);
    }

    /** Hides (true) or shows the countdown line. */
    public void disableTimeCountdown(boolean disable) {
        time.setVisibility(disable ? GONE : VISIBLE);
    }

    public void updatetexttime(String text) {
        time.setText(text);
    }
}
