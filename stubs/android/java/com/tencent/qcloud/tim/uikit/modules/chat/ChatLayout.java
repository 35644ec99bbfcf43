// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a one-to-one chat screen: title bar, message list and input,
// on top of C2CChatManagerKit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.tuikit_chat_layout, this);
        titleBar = findViewById(R.id.chat_title_bar);
        messageLayout = findViewById(R.id.chat_message_layout);
        inputLayout = findViewById(R.id.chat_input_layout);
    }

    /** Typed text is sent to the open chat unless the app sets its own message handler. */
    public void initDefault() {
        inputLayout.setMessageHandler(info -> sendMessage(info, false));
    }

    public ChatInfo getChatInfo() {
        return C2CChatManagerKit.getInstance().getCurrentChatInfo();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chatInfo);
        kit.setOnChanged(messageLayout::refresh);
        kit.loadChatMessages(false, null);
    }

    /** type 0: the page before the oldest shown; any other value loads the newest page again. */
    public void loadMessages(int type) {
        C2CChatManagerKit.getInstance().loadChatMessages(type == 0, null);
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        C2CChatManagerKit.getInstance().sendMessage(msg, retry, null);
    }

    public void exitChat() {
        C2CChatManagerKit.getInstance().destroyChat();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
