/*
 * Sets up a Tencent IM UIKit ChatLayout for the chat screen. It restyles the title bar, message
 * list and input area, and adds location, voice and video actions to the input panel. Those
 * actions do no work themselves: each click posts an event through the shared EventViewModel.
 * updateCityFlag sets the two city labels and then reloads messages. CustomMessageDraw decodes
 * custom-element payloads as CustomMessage JSON and rewrites their type and text, and
 * CustomInputFragment is a separate input panel with two buttons that show toasts.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.App;
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage;
import com.qualavio.jkyb_onetoone.app.event.EventViewModel;
import com.qualavio.jkyb_onetoone.data.model.bean.event.VoiceCallEventModel;

public class ChatLayoutHelper {

    /**
     * Log tag, used when a custom message payload fails to parse.
     */
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private final Context mContext;

    /**
     * Shared event channel that the input-action listeners post to, so whatever observes these
     * events decides what sending a location or starting a call does.
     */
    private final EventViewModel eventViewModel;

    private final NavController nav;

    private final  String userId;


    /**
     * Stores the four collaborators as given; nothing is validated or copied.
     */
    public ChatLayoutHelper(Context context, EventViewModel eventViewModel, NavController nav,String userId){
        this.mContext = context;
        this.eventViewModel = eventViewModel;
        this.nav = nav;
        this.userId = userId;
    }

    /**
     *
     * 自定义连麦 信息
     */
    public void  updatelianmaiState(ChatLayout layout, int isnominated){

        //获取输入框 扩展统一出口
        InputLayout inputLayout = layout.getInputLayout();

        //发送位置信息 自定义消息
        InputMoreActionUnit action = new InputMoreActionUnit();
        // Location action: a tap only posts a string event on getStartSendLocationEvent and sends
        // nothing itself.
        action.setIconResId(R.drawable.liaotian_icon_weizhi);
        action.setTitleId(R.string.text_custom_action_location);
        action.setOnClickListener(action.new OnActionClickListener(){
            @Override
            public void onClick() {
                // postValue rather than setValue, so the call is valid off the main thread;
                // observers receive it later on the main thread, and if it is posted twice before
                // dispatch only the last value is delivered.
                eventViewModel.getStartSendLocationEvent().postValue("发送位置信息");
            }
        });
        // Each addAction adds one unit to the input panel, so this method adds them in the order
        // location, voice, video.
        inputLayout.addAction(action);

        //发起连麦
        InputMoreActionUnit voiceCallAction = new InputMoreActionUnit();
        // isnominated only picks the icon variant: exactly 1 gives the _0 drawable, and any other
        // value (0, 2, -1) gives _1. The title and click handling are the same either way.
        if(isnominated == 1){
            voiceCallAction.setIconResId(R.drawable.ico_liaotian_gengduo_d_0);
        }else{
            voiceCallAction.setIconResId(R.drawable.ico_liaotian_gengduo_d_1);
        }
        voiceCallAction.setTitleId(R.string.text_custom_action_voice_call);
        voiceCallAction.setOnClickListener(voiceCallAction.new OnActionClickListener(){
            @Override
            public void onClick() {
                // Voice and video both post to getOpenVoicecallFragmentEvent, so the string inside
                // VoiceCallEventModel is the only thing that tells the two requests apart.
                eventViewModel.getOpenVoicecallFragmentEvent().postValue(new VoiceCallEventModel("发起连麦"));
            }
        });
        inputLayout.addAction(voiceCallAction);

        //发起视频
        InputMoreActionUnit videoCallAction = new InputMoreActionUnit();

        // Same rule as the voice action: 1 gives ic_more_video, and any other value gives
        // ic_more_video_call.
        if(isnominated == 1){
            videoCallAction.setIconResId(R.drawable.ic_more_video);
        }else{
            videoCallAction.setIconResId(R.drawable.ic_more_video_call);
        }

        videoCallAction.setTitleId(R.string.text_custom_action_video_call);
        videoCallAction.setOnClickListener(videoCallAction.new OnActionClickListener(){
            @Override
            public void onClick() {
                eventViewModel.getOpenVoicecallFragmentEvent().postValue(new VoiceCallEventModel("发起视频"));
            }
        });
        inputLayout.addAction(videoCallAction);
    }

    /**
     *
     * 城市标志
     */
    public void updateCityFlag(ChatLayout layout,String name,String right){

        //获取聊天消息布局 扩展统一出口
        MessageLayout messageLayout = layout.getMessageLayout();
        // Both city labels are set before loadMessages is called, so the messages loaded by this
        // call are loaded after both labels are in place.
        messageLayout.setLeftCity(name);
        messageLayout.setRightCity(right);
        layout.loadMessages(2);
    }

    /**
     *
     * 修改了消息气泡等信息
     * @param layout
     */
    public void customizeChatLayout(ChatLayout layout) {

        //对标题栏UI样式自定义
        TitleBarLayout titleBar = layout.getTitleBar();
        // Replaces the default back and menu icons on the title bar; the title bar's click
        // behaviour is not changed here.
        titleBar.setLeftIcon(R.drawable.ico_fanhui_0);
        titleBar.setRightIcon(R.drawable.ico_gengduo);

        //获取消息布局 设置统一出口
        MessageLayout messageLayout = layout.getMessageLayout();

        //消息列表背景
        messageLayout.setBackground(new ColorDrawable(0xF2F2F2));

        //头像半径
        messageLayout.setAvatarRadius(90);

        //头像大小
        messageLayout.setAvatarSize(new int[]{40, 40});

        //右气泡
        messageLayout.setRightBubble( App.instance.getApplicationContext().getDrawable(R.drawable.bubble_right_bg));

        //左气泡
        messageLayout.setLeftBubble( App.instance.getApplicationContext().getDrawable(R.drawable.bubble_left_bg));

        // Message text is size 12 on both sides, and both colours are the same opaque 0xFF1B1B1B,
        // so sent and received bubbles differ only in their bubble drawables.
        messageLayout.setChatContextFontSize(12);

        messageLayout.setRightChatContentFontColor(0xFF1B1B1B);
        messageLayout.setLeftChatContentFontColor(0xFF1B1B1B);

        //消息时间背景
        messageLayout.setChatTimeBubble(new ColorDrawable(0xF2F2F2));

        //消息时间字体大小
        messageLayout.setChatTimeFontSize(12);
        //消息时间字体颜色
        messageLayout.setChatTimeFontColor(0xFF00EE00);
        //提示信息气泡背景
        messageLayout.setTipsMessageBubble( new ColorDrawable(0xF2F2F2));
        //提示信息气泡字体大小
        messageLayout.setTipsMessageFontSize(8);
        //提示信息气泡字体颜色
        messageLayout.setTipsMessageFontColor(0xFF1B1B1B);

        //获取输入布局 设置统一出口
        InputLayout inputLayout = layout.getInputLayout();
        // true is passed for the capture and send-file actions and false for photo and video
        // recording, so photo and video recording are the only two of these four left enabled.
        inputLayout.disableCaptureAction(true);
        inputLayout.disableSendFileAction(true);
        inputLayout.disableSendPhotoAction(false);
        inputLayout.disableVideoRecordAction(false);
    }

    //定义 监听
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        ChatLayout layout;
        public CustomMessageDraw(ChatLayout c){
            layout = c;
        }

        /**
         * 自定义消息气泡
         * @param customMessageViewGroup 将自定义View添加到这个
         * @param messageInfo 消息实体Bean，{@link MessageInfo}
         * @param index 消息位置index
         */
        @Override
        public void onDraw(ICustomMessageViewGroup customMessageViewGroup, MessageInfo messageInfo, int index) {

            // 2 为自定义消息类型
            if (messageInfo.getTimMessage().getElemType() == 2) {
                // Element type 2 is the IM SDK's custom element, so getCustomElem holds the raw
                // byte payload that this branch decodes.
                V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                CustomMessage data = null;
                try {
                    Gson gson = new Gson();
                    // The bytes are turned into a String with the platform default charset (UTF-8
                    // on Android) and then parsed as CustomMessage; malformed JSON throws and
                    // lands in the catch.
                    data = gson.fromJson(new String(customElem.getData()), CustomMessage.class);
                } catch (Exception e) {
                    // On a parse failure the raw payload and the error are logged and data stays
                    // null, so that message is skipped without rethrowing and drawing continues
                    // for the rest.
                    Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                }
                if (data != null) {

                    // Type codes are rewritten in place: "12", "13" and "14" all become type
                    // "CoiceCall", carrying the invitation, declined and hung-up texts in that
                    // order. "23" keeps its type and gets the gift text, and any other type is
                    // left as parsed.
                    if("12".equals(data.getType())){   //通话信息
                        data.setText("发起语音邀请");
                        data.setType("CoiceCall");
                    }else if("13".equals(data.getType())){ //通话信息
                        data.setText("已拒接");
                        data.setType("CoiceCall");
                    }else if("14".equals(data.getType())){//通话信息
                        data.setText("已挂断");
                        data.setType("CoiceCall");
                    }


                    else if("23".equals(data.getType())) {

                        data.setText("礼物");
                        data.setType("23");
                    }

                }
            }
        }
    }



    /**
     * Static nested class, so it can be created without a ChatLayoutHelper instance; it inflates
     * its own panel and reaches the chat only through getChatLayout from BaseInputFragment.
     */
    public static class CustomInputFragment extends BaseInputFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button sendButton1 = view.findViewById(R.id.test_send_message_btn1);
            sendButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // When getChatLayout returns null the tap only shows the toast.
                    if (getChatLayout() != null) {
                        Gson gson = new Gson();

                    }
                }
            });

            Button sendButton2 = view.findViewById(R.id.test_send_message_btn2);
            sendButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        Gson gson = new Gson();

                    }
                }
            });
            // The inflated panel is returned without being attached, because inflate was called
            // with attachToRoot false.
            return view;
        }
    }
}
