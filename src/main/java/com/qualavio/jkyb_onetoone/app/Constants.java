/*
 * Holds shared string keys, action names and the type tags that ChatCustomController compares with
 * getType() of each parsed custom chat message. A nested class holds integer push-type codes. Two
 * trailing fields are mutable statics rather than constants.
 */
package com.qualavio.jkyb_onetoone.app;

public class Constants {

    public final static String ACCOUNT = "account";
    public final static String PWD = "password";
    public final static String AUTO_LOGIN = "auto_login";
    public final static String LOGOUT = "logout";
    public final static String ICON_URL = "icon_url";
    public final static String USERINFO = "userInfo";
    public final static String ROOM = "room";
    public final static String CHAT_INFO = "chatInfo";
    public static final String ACTION_SEND_IM_MESSAGE = "action_send_im_message";
    public static final String ACTION_DELETE_ADMIN = "action_delete_tx_admin";
    public static final String ACTION_VIDEO_CALL = "action_video_call";
    public static final String ACTION_HANGUP_VIDEO_CLOSE_CALL = "action_voice_call_hangup_video_close_call";
    public static final String ACTION_HANGUP_CLOSE_CALL = "action_voice_call_hangup_close_call";
    /**
     * Compared as a string with the parsed message type tag, for example a payload typed "23"
     * becomes a gift; PushType.CUSTOM_GIFT_MESSAGE holds the same number as an int.
     */
    public final static String CUSTOM_GIFT_MESSAGE = "23";
    public final static String CUSTOM_VIDEO_MESSAGE = "VideoCall";
    public final static String CUSTOM_DS_MESSAGE = "Dsmsg";
    public final static String CUSTOM_LOCATION_MESSAGE = "CoiceMap";
    public final static String CUSTOM_COLICE_MESSAGE = "CoiceCall";

    /**
     * ChatCustomController matches "Contact" and "AlbumSq" as literal strings rather than through
     * these fields, so changing a value here alone does not change that dispatch.
     */
    public final static String CUSTOM_Wx_MESSAGE = "Contact";
    public final static String CUSTOM_SQ_MESSAGE = "AlbumSq";

    public final static String CUSTOM_FORCIBLY_CLOSE_VIDEO = "25";

    /**
     * System tip tags: the chat list labels all five the same, draws MSG1 and MSG4 with their own
     * controllers, and draws MSG2, MSG3 and MSG5 with one shared controller.
     */
    public final static String CUSTOM_SYSTEM_TIP_MSG1 = "IsReal";
    public final static String CUSTOM_SYSTEM_TIP_MSG2 = "SetCharge";
    public final static String CUSTOM_SYSTEM_TIP_MSG3 = "24Reply";//回复消息
    public final static String CUSTOM_SYSTEM_TIP_MSG4 = "IsTask";//任务推送消息
    public final static String CUSTOM_SYSTEM_TIP_MSG5 = "Attention"; //系统关注消息通知


    /**
     * Integer push categories; MSG_NONE is -1, outside the 0 to 23 range used by the other codes.
     */
    public static final class PushType {
        public final static int MSG_NONE = -1;
        public final static int OFFICIAL_NOTIFY = 0;
        public final static int DYNAIC_AC_NOTIFY = 1;
        public final static int COMMENTS_NOTIFY = 2;
        public final static int EARNINGS_NOTIFY = 3;// 收益入账
        public final static int EVALUATE_NOTIFY = 4;
        public final static int MY_VISITOR_APPLY_NOTIFY = 5;
        public final static int VISITOR_NOTIFY = 6;

        public final static int VIDEO_CALL = 12;
        public final static int CUSTOM_GIFT_MESSAGE = 23;

    }





    /**
     * Not final, so any code can reassign this and the next field at run time.
     */
    public static String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";

    public static  long USER_ACTION_SET_ID = 0L;

}
