// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input: text and send, the "more" panel of actions (its own: photo), and
// what this app added: the contact bar (updatetextwx/disableWxInput), the countdown line (updatetexttime/
// disableTimeCountdown) and the gift / voice / video buttons reported through setOnOrtherActionClickLisenter.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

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
    private final View photoAction;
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
        photoAction = LayoutInflater.from(context).inflate(R.layout.tuikit_more_action, morePanel, false);
        ((ImageView) photoAction.findViewById(R.id.more_action_icon)).setImageResource(android.R.drawable.ic_menu_gallery);
        ((TextView) photoAction.findViewById(R.id.more_action_title)).setText("图片");
        photoAction.setOnClickListener(v -> pickPhoto());
        morePanel.addView(photoAction);
    }

    /** Asks the system for a picture (image/*) through the activity's result registry; the picked one is sent to the open chat. */
    private void pickPhoto() {
        Context c = getContext();
        while (!(c instanceof ComponentActivity)) c = ((ContextWrapper) c).getBaseContext();
        ComponentActivity activity = (ComponentActivity) c;
        List<ActivityResultLauncher<String>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("tuikit_photo", new ActivityResultContracts.GetContent(), uri -> {
            launcher.get(0).unregister();
            if (uri != null) sendPhoto(activity, uri);
        }));
        launcher.get(0).launch("image/*");
    }

    /** The picture is copied to a file of the app's own (the IM message sends a file) and sent straight to the chat:
     *  the app's message handler reads typed text only. */
    private void sendPhoto(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            ToastUtil.toastShortMessage("图片读取失败");
            return;
        }
        C2CChatManagerKit.getInstance().sendMessage(MessageInfoUtil.buildImageMessage(file.getPath()), false, null);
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

    /** This kit has no file, capture or video recording actions, so these three have nothing to turn off. */
    public void disableSendFileAction(boolean disable) {
    }

    /** Hides (true) or shows the photo action of the more panel. */
    public void disableSendPhotoAction(boolean disable) {
        photoAction.setVisibility(disable ? GONE : VISIBLE);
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
