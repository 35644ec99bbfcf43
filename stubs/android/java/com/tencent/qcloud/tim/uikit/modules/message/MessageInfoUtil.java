// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): builds list items from text, pictures, custom payloads and IM messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        return outgoing(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** data: the payload, usually JSON. */
    public static MessageInfo buildCustomMessage(String data) {
        return outgoing(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** path: the picture file to send. */
    public static MessageInfo buildImageMessage(String path) {
        return outgoing(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    private static MessageInfo outgoing(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        setMessageInfoCommonAttributes(info, msg);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    /** Message, sender, time, read state, type by element and the text the conversation list shows. */
    public static void setMessageInfoCommonAttributes(MessageInfo info, V2TIMMessage msg) {
        info.setTimMessage(msg);
        info.setSelf(msg.isSelf());
        info.setFromUser(msg.getSender());
        info.setMsgTime(msg.getTimestamp());
        info.setPeerRead(msg.isPeerRead());
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        if (msg.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_TEXT) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_IMAGE) {
            info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
            info.setExtra("[图片]");
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        }
    }

    /** The app's controllers first; the kit's own item when none takes the message. */
    public static MessageInfo convertTIMMessage2MessageInfo(V2TIMMessage msg) {
        for (TUIChatControllerListener l : TUIKit.getChatListeners()) {
            IBaseInfo info = l.createCommonInfoFromTimMessage(msg);
            if (info instanceof MessageInfo) return (MessageInfo) info;
        }
        MessageInfo info = new MessageInfo();
        setMessageInfoCommonAttributes(info, msg);
        return info;
    }
}
