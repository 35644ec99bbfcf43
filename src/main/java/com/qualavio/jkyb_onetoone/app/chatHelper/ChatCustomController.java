/*
 * Plugs custom chat messages into TUIKit's chat list. createCommonInfoFromTimMessage parses a
 * custom element's JSON into CustomMessage and returns a MyMessageInfo whose extra holds a
 * bracketed preview label and whose msgType is one of six ids. createCommonViewHolder builds a
 * holder only for those ids, and bindCommonViewHolder passes holder and info to CustomMessageDraw,
 * which parses the raw bytes again and hands them to a per-type controller that inflates and
 * attaches the bubble. HelloConversationController reuses the label as the conversation summary,
 * and the msgType ids are the only link between info, holder and drawing.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IBaseAction;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomSQCallTIMUIController;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomSQMessage;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomSystemTipMessage;
import com.qualavio.jkyb_onetoone.ui.fragment.chat.CustomWXMessage;

import java.util.List;

import me.hgj.jetpackmvvm.util.LogUtils;

import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_COLICE_MESSAGE;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_DS_MESSAGE;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_GIFT_MESSAGE;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_LOCATION_MESSAGE;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_SYSTEM_TIP_MSG1;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_SYSTEM_TIP_MSG2;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_SYSTEM_TIP_MSG3;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_SYSTEM_TIP_MSG4;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_SYSTEM_TIP_MSG5;
import static com.qualavio.jkyb_onetoone.app.Constants.CUSTOM_VIDEO_MESSAGE;

public class ChatCustomController implements TUIChatControllerListener {

    private static final String TAG = "ChatCustomController";

    /**
     * Returns null when the message is not a custom element, has no data, or does not parse, so
     * nothing is built for it; otherwise the type tag picks label and msgType, for example type
     * "23" yields extra "[礼物]" and msgType 100007.
     */
    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage msg) {
        if (msg.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = msg.getCustomElem();
            if (customElem == null || customElem.getData() == null) {
                return null;
            }
            CustomMessage data = null;
            try {
                // Bytes are decoded with the platform default charset; Gson throws on malformed
                // JSON and returns null for an empty payload, and both cases end at the null check
                // below.
                data = new Gson().fromJson(new String(customElem.getData()), CustomMessage.class);
            } catch (Exception e) {
                LogUtils.INSTANCE.debugInfo(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            if (data == null) {
                return null;
            }

            // MyMessageInfo is required because bindCommonViewHolder and
            // HelloConversationController both test for it with instanceof before acting.
            MessageInfo messageInfo = new MyMessageInfo();
            MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, msg);
            // Tags are compared with equals in this order; a tag matching no branch, such as
            // "Contact" or "AlbumSq", still returns the info but with no extra or msgType assigned
            // here.
            if (data.getType().equals(CUSTOM_LOCATION_MESSAGE)) {
                messageInfo.setExtra("[位置]");
                messageInfo.setMsgType(MyMessageInfo.MSG_TYPE_CUSTOM1);
            } else if (data.getType().equals(CUSTOM_COLICE_MESSAGE)) {
                messageInfo.setExtra("[连麦]");
                messageInfo.setMsgType(MyMessageInfo.MSG_TYPE_CUSTOM2);
            } else if (data.getType().equals(CUSTOM_VIDEO_MESSAGE)) {
                messageInfo.setExtra("[视频通话]");
                messageInfo.setMsgType(MyMessageInfo.MSG_TYPE_CUSTOM3);
            } else if (data.getType().equals(CUSTOM_GIFT_MESSAGE)) {
                messageInfo.setExtra("[礼物]");
                messageInfo.setMsgType(MyMessageInfo.MSG_TYPE_CUSTOM4);
            }
            else if (data.getType().equals(CUSTOM_SYSTEM_TIP_MSG1) || data.getType().equals(CUSTOM_SYSTEM_TIP_MSG2) || data.getType().equals(CUSTOM_SYSTEM_TIP_MSG3) ||
                    data.getType().equals(CUSTOM_SYSTEM_TIP_MSG4) || data.getType().equals(CUSTOM_SYSTEM_TIP_MSG5)) {
                messageInfo.setExtra("[系统消息]");
                messageInfo.setMsgType(MyMessageInfo.MSG_TYPE_CUSTOM5);
            }
            else if (data.getType().equals(CUSTOM_DS_MESSAGE)) {
                messageInfo.setExtra("[搭讪]");
                messageInfo.setMsgType(MyMessageInfo.MSG_TYPE_CUSTOM6);
            }
            return messageInfo;
        }
        return null;
    }

    /**
     * Accepts only the six MyMessageInfo ids and a non-null parent, returning null otherwise;
     * every accepted id gets the same HelloViewHolder, so the per-type look comes entirely from
     * the drawing step.
     */
    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        if (viewType != MyMessageInfo.MSG_TYPE_CUSTOM1 && viewType != MyMessageInfo.MSG_TYPE_CUSTOM2
                && viewType != MyMessageInfo.MSG_TYPE_CUSTOM3 && viewType != MyMessageInfo.MSG_TYPE_CUSTOM4
                && viewType != MyMessageInfo.MSG_TYPE_CUSTOM5 && viewType != MyMessageInfo.MSG_TYPE_CUSTOM6
        ) {
            return null;
        }
        if (parent == null) {
            return null;
        }
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without attaching it.
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        return new HelloViewHolder(view);
    }

    /**
     * Returns false, binding nothing, unless the holder is a custom message group and the info is
     * a MyMessageInfo; a fresh CustomMessageDraw, which keeps no state, draws on every bind.
     */
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder baseHolder, IBaseInfo baseInfo, int position) {
        if (!(baseHolder instanceof ICustomMessageViewGroup) || !(baseInfo instanceof MyMessageInfo)) {
            return false;
        }

        ICustomMessageViewGroup messageViewGroup = (ICustomMessageViewGroup) baseHolder;
        MessageInfo messageInfo = (MessageInfo) baseInfo;
        new CustomMessageDraw().onDraw(messageViewGroup, messageInfo, position);
        return true;
    }

    /**
     * Registers no extra actions.
     */
    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    /**
     * Works from the raw custom element rather than from MyMessageInfo, so the JSON is parsed on
     * every bind, and branches needing a richer model parse the same bytes again into their own
     * class.
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo, int position) {
            if (messageInfo.getTimMessage().getElemType() != V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }

            CustomMessage data = null;
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            try {
                data = new Gson().fromJson(new String(customElem.getData()), CustomMessage.class);
            } catch (Exception e) {
                LogUtils.INSTANCE.debugInfo(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            if (data == null) {
                LogUtils.INSTANCE.warnInfo(TAG, "No Custom Data: " + new String(customElem.getData()));
                return;
            }
            // Only payload versions 1 and 4 are drawn; any other, such as 2, logs a warning and
            // draws nothing.
            if (data.getVersion() != 1 && data.getVersion() != 4) {
                LogUtils.INSTANCE.warnInfo(TAG, "unsupported version: " + data);
                return;
            }

            // Drawing needs a MessageBaseHolder for its item click listener; a holder of any other
            // kind gets nothing drawn, even for a known tag.
            if (viewGroup instanceof MessageBaseHolder) {
                if (data.getType().equals(CUSTOM_LOCATION_MESSAGE)) {
                    CustomLocationTIMUIController.onDraw(viewGroup, data, position, ((MessageBaseHolder) viewGroup).getOnItemClickListener(), messageInfo);
                } else if (data.getType().equals(CUSTOM_COLICE_MESSAGE)) {
                    CustomVoiceCallTIMUIController.onDraw(viewGroup, data, position, ((MessageBaseHolder) viewGroup).getOnItemClickListener(), messageInfo);
                } else if (data.getType().equals(CUSTOM_VIDEO_MESSAGE)) {
                    CustomVideoCallTIMUIController.onDraw(viewGroup, data, position, ((MessageBaseHolder) viewGroup).getOnItemClickListener(), messageInfo);
                } else if (data.getType().equals("Contact")) {
                    // parsed only, nothing is drawn for this type
                    CustomWXMessage messageWX = null;
                    try {
                        messageWX = new Gson().fromJson(new String(customElem.getData()), CustomWXMessage.class);
                    } catch (Exception e) {
                        Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }

                } else if (data.getType().equals("AlbumSq")) {
                    // If parsing fails messageSQ stays null and is passed on anyway; the nav
                    // controller is looked up on the current top activity's main_host_fragment at
                    // draw time, so that activity must host that navigation fragment.
                    CustomSQMessage messageSQ = null;
                    try {
                        messageSQ = new Gson().fromJson(new String(customElem.getData()), CustomSQMessage.class);
                    } catch (Exception e) {
                        Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                    // The card opens her home page for my own request, else the requests to see my album.
                    CustomSQCallTIMUIController.onDraw(viewGroup, messageSQ, Navigation.findNavController(ActivityUtils.getTopActivity(), R.id.main_host_fragment),
                            messageInfo.isSelf(), messageInfo.getTimMessage().getUserID());
                }else if (data.getType().equals(CUSTOM_GIFT_MESSAGE)) {
                    // Unlike the neighbouring branches, this parse has no try, so a Gson exception
                    // here propagates out of onDraw; isSelf then selects sent or received wording.
                    CustomGiftMessage messageGift = new Gson().fromJson(new String(customElem.getData()), CustomGiftMessage.class);
                    CustomGiftTIMUIController.onDraw(viewGroup, messageGift, messageInfo.isSelf(), position,   ((MessageBaseHolder) viewGroup).getOnItemClickListener(),messageInfo);
                }

                else if (data.getType().equals(CUSTOM_SYSTEM_TIP_MSG1)){
                    // 认证消息提示
                    CustomSystemTipMessage message=null;
                    // The try wraps both parsing and drawing, so an exception inside the tip
                    // controller, such as from a null sender, is logged rather than propagated.
                    try{
                        message = new Gson().fromJson(new String(customElem.getData()), CustomSystemTipMessage.class);
                        CustomSystemTipMessage1Controller.onDraw(viewGroup,message);
                    } catch (Exception e) {
                        Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                }
//                添加设置价格提示
                else if (data.getType().equals(CUSTOM_SYSTEM_TIP_MSG2) || data.getType().equals(CUSTOM_SYSTEM_TIP_MSG3) || data.getType().equals(CUSTOM_SYSTEM_TIP_MSG5)){
                    // Tags MSG2, MSG3 and MSG5 share one controller and layout; only MSG1 and MSG4
                    // get their own.
                    CustomSystemTipMessage message=null;
                    try{
                        message = new Gson().fromJson(new String(customElem.getData()), CustomSystemTipMessage.class);
                        CustomSystemTipMessage2Controller.onDraw(viewGroup,message);
                    } catch (Exception e) {
                        Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                }
//                添加任务提示
                else if (data.getType().equals(CUSTOM_SYSTEM_TIP_MSG4)){
                    // 任务消息提示
                    CustomSystemTipMessage message=null;
                    // Same pattern; this controller also wires its shortcut rows to the shared
                    // EventViewModel.
                    try{
                        message = new Gson().fromJson(new String(customElem.getData()), CustomSystemTipMessage.class);
                        CustomSystemTipMessage3Controller.onDraw(viewGroup,message);
                    } catch (Exception e) {
                        Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                }
//                添加搭讪类型消息提示
                else if (data.getType().equals(CUSTOM_DS_MESSAGE)){
                    try{
                        // The same bytes are parsed into CustomMessage again, giving an object
                        // matching data in content, which the DS controller renders.
                        CustomMessage message = new Gson().fromJson(new String(customElem.getData()), CustomMessage.class);
                        CustomDSMessageController.onDraw(viewGroup,message);
                    } catch (Exception e) {
                        Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Supplies the conversation summary: for a MyMessageInfo it returns the label stored in extra,
     * such as "[视频通话]" for type "VideoCall"; for anything else it returns null.
     */
    public static class HelloConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            if (baseInfo instanceof MyMessageInfo) {
                MyMessageInfo helloMessageInfo = (MyMessageInfo) baseInfo;
                return helloMessageInfo.getExtra().toString();
            }
            return null;
        }
    }

    /**
     * Adds nothing to MessageCustomHolder; one concrete holder type serves all six custom ids.
     */
    static class HelloViewHolder extends MessageCustomHolder {

        public HelloViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker subclass whose six ids, 100004 to 100009, tie createCommonInfoFromTimMessage to
     * createCommonViewHolder; a new id has to be added to both.
     */
    static class MyMessageInfo extends MessageInfo {
        public static final int MSG_TYPE_CUSTOM1 = 100004;
        public static final int MSG_TYPE_CUSTOM2 = 100005;
        public static final int MSG_TYPE_CUSTOM3 = 100006;
        public static final int MSG_TYPE_CUSTOM4 = 100007;
        public static final int MSG_TYPE_CUSTOM5 = 100008;
        public static final int MSG_TYPE_CUSTOM6 = 100009;
    }
}
