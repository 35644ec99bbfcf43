/*
 * Declares the app's server endpoints as a Retrofit interface. A Retrofit client turns each
 * suspend method into one HTTP request: the verb annotation gives the relative path, and the
 * parameter annotations decide where each value goes. @Query values go into the URL, @Field values
 * into a url-encoded form body, @Part lists into a multipart body, and @Body objects are sent as
 * they are. Most methods return the shared ApiResponse wrapper around a typed payload, while
 * uploadShortVideoInfo, messageCharge and getChaPage return their body type directly. The
 * interface keeps no state besides the base URL and enforces no call order, though some endpoints
 * come in read/write pairs such as getPrivateSet and setPrivateSet.
 */
package com.qualavio.jkyb_onetoone.app.network

import com.qualavio.jkyb_onetoone.app.network.stateCallback.UpdateState
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.APPIndexReasonModel
import com.qualavio.jkyb_onetoone.data.model.bean.BlackUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicCommonDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.EnrollBaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfobaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.GiftsOfMyBaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.GirlsCountModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomePageBanner
import com.qualavio.jkyb_onetoone.data.model.bean.InformerReasonModel
import com.qualavio.jkyb_onetoone.data.model.bean.InvitationCodeModel
import com.qualavio.jkyb_onetoone.data.model.bean.InvitationInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyVisitApplyModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoCashBaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoDiamondModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.PaySiginInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.PriceSettingModel
import com.qualavio.jkyb_onetoone.data.model.bean.PrivacySettingReasonModel
import com.qualavio.jkyb_onetoone.data.model.bean.SevenSignHistoryModel
import com.qualavio.jkyb_onetoone.data.model.bean.SignInHelpModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetGirlInfo
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.TellBillInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.VisitUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CallCoiceModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckAuthResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckInviteResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DegreeResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DynamicMenuModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EarningsModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EvaluationModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.FaceIdSignResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetChatPage
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeLogResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsWorkResponseFatherBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLeaderBoardResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetRandVideoChatResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetSearchLogResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserAuthVIPBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserCenterInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.HeartMatchResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.MessageNotifyModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PhoneBillHistoryItem
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandVideoChatItem
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandomNicknameImageResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RequestDoGetCallEndInfo
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SeeCountModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SystemMessageModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SystemMessageNumModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskListResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UnReadModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UserPageResponseBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    /**
     * SERVER_URL is read once, when the companion is first initialised, so setting the system
     * property after that point has no effect. The elvis operator only covers a missing property:
     * a property set to a blank or malformed value is used as it stands, and Retrofit would reject
     * it when the client is built.
     */
    companion object {
        /**
         * Base URL for the Retrofit client. It must keep its trailing slash. None of the paths
         * below start with "/", so each is appended after "api/": "login_api/do_login" becomes
         * ".../index.php/api/login_api/do_login". A path starting with "/" would resolve from the
         * host root and lose the "mapi/public/index.php/api" prefix.
         * The setting jkyb.server.url (a server on this machine) takes its place when given.
         */
        val SERVER_URL = System.getProperty("jkyb.server.url") ?: "https://server.example/mapi/public/index.php/api/"
    }

    /**
     * 提交意见反馈
     */
    @Multipart
    @POST("feedback_api/add")
    suspend fun feedback(
        @Part body: List<MultipartBody.Part>
    ): ApiResponse<Any>

    /**
     * 获取用户是否补充个人信息
     */
    @GET("bus_api/get_perfect_degree")
    suspend fun perfectDegree(): ApiResponse<DegreeResponseBean>

    /**
     * 获取七牛上传key和token
     */
    @GET("app_api/get_qiniu_upload_token")
    suspend fun getUploadOssInfo(): ApiResponse<UploadOssInfoResponseBean>

    /**
     * （七牛）如果上传视频，就调用这个接口  json
     */
    @POST("short_video_api/add_video")
    suspend fun uploadShortVideoInfo(
        @Body requestBody: RequestBody
    ): UpdateState

    /**
     * 刷新用户位置信息
     */
    @POST("user_api/refresh_city")
    suspend fun refreshCity(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 通过用户命获取封面图像和名称
     */
    @GET("bus_api/get_avatar_name")
    suspend fun getRandomNicknameImage(): ApiResponse<RandomNicknameImageResponseBean>

    /**
     * 获取用户权益状态接口
     * user_api/is_auth
     */
    @GET("user_api/is_auth")
    suspend fun getUserAuthVIPInfo(
        @Query("to_user_id") targetUserId: String
    ): ApiResponse<GetUserAuthVIPBean>

    /**
     * 用户登录
     * login_api/do_login
     */
    @POST("login_api/do_login")
    suspend fun login(
        @Body requestBody: RequestBody
    ): ApiResponse<UserModel>

    /**
     * 编辑用户信息
     */
    @POST("bus_api/user_info_edit")
    suspend fun editUserInfo(
        @Body requestBody: RequestBody
    ): ApiResponse<UserModel>

    /**
     * 获取人脸识别签名
     * face_api/get_signature
     */
    @GET("face_api/get_signature")
    suspend fun faceidGetSign(): ApiResponse<FaceIdSignResponseBean>

    /**
     * 第三方平台授权登录
     * login_api/auth_login
     */
    @FormUrlEncoded
    @POST("login_api/auth_login")
    suspend fun platAuthLogin(
        @Field("plat_id") platId: String,
        @Field("login_way") loginWay: Int,
        @Field("uuid") uuid: String,
        @Field("os") os: String,
        @Field("sdk_version") sdk_version: String,
        @Field("app_version") app_version: String,
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("invite_code") invite_code: String?,
        @Field("agent") agent: String?
    ): ApiResponse<UserModel>

    /**
     * 获取女性用户列表-后台
     */
    @GET("invite_api/get_user_list")
    suspend fun getNearGrils(): ApiResponse<ArrayList<TargetGirlInfo>>

    /**
     * 绑定手机号
     * user_api/binging_mobile
     */
    @FormUrlEncoded
    @POST("user_api/binging_mobile")
    suspend fun bingingMobile(
        @Field("mobile") phoneNumber: String,
        @Field("code") verifyCode: String
    ): ApiResponse<Any>

    /**
     * 获取钻石信息
     * withdrawal_api/get_coin
     */
    @GET("withdrawal_api/get_coin")
    suspend fun get_coin(): ApiResponse<MyWalletInfoDiamondModel>

    /**
     * 获取钻石倒现金
     * withdrawal_api/get_money
     */
    @GET("withdrawal_api/get_money")
    suspend fun get_money(): ApiResponse<MyWalletInfoCashBaseModel>

    /**
     * 搜索日志
     */
    @GET("page_data_api/search_log")
    suspend fun getSearchLog(

    ): ApiResponse<GetSearchLogResponseBean>

    /**
     * 删除搜索日志
     */
    @GET("page_data_api/del_search_log")
    suspend fun delSearchLog(

    ): ApiResponse<Any>

    /**
     * A GET with no parameters whose result is read as a TaskResponse. This is the same payload
     * type that taskChat, follow, requestLike and several posting endpoints return, so callers can
     * share one handler for it.
     */
    @GET("bus_api/task_invite")
    suspend fun taskInvite(

    ): ApiResponse<TaskResponse>

    /**
     * 任务列表
     */
    @GET("task_api/get_list")
    suspend fun getTaskList(

    ): ApiResponse<TaskListResponse>

    /**
     * 领取任务奖励
     */
    @FormUrlEncoded
    @POST("task_api/get_reward")
    suspend fun getItReward(
        @Field("id") id: String
    ): ApiResponse<TaskResponse>

    /**
     * Both sex and type are non-null Ints, so every call sends both query parameters. The payload
     * is a flat list of label beans. Compare getworkLabels below, which takes only sex and returns
     * a list of parent beans instead.
     */
    @GET("user_api/image_labels")
    suspend fun getLabels(
        @Query("sex") sex: Int,
        @Query("type") type: Int
    ): ApiResponse<List<GetLabelsResponseBean>>

    /**
     * Sends only the sex query parameter to a different path than getLabels. It deserialises into
     * GetLabelsWorkResponseFatherBean items, so the payload shape differs from the flat label list
     * above.
     */
    @GET("user_api/get_work_list")
    suspend fun getworkLabels(
        @Query("sex") sex: Int
    ): ApiResponse<List<GetLabelsWorkResponseFatherBean>>

    /**
     * A parameterless GET on the invite_api group that returns a GirlsCountModel. It sits beside
     * getNearGrils, which reads a list from the same path group.
     */
    @GET("invite_api/get_user_count")
    suspend fun getGirlUserCount(
    ): ApiResponse<GirlsCountModel>

    /**
     * Reads the sign-in list as a single SevenSignHistoryModel. doSign below records a sign-in;
     * callers that show the list after signing must call this again to see the change, because
     * nothing here refreshes it.
     */
    @GET("sign_in_api/get_list")
    suspend fun getSignList(
    ): ApiResponse<SevenSignHistoryModel>

    /**
     * Performs the sign-in action through a GET with no parameters. The payload is typed Any, so
     * only the ApiResponse envelope is meaningful to callers unless they inspect the raw data
     * themselves.
     */
    @GET("sign_in_api/do_sign")
    suspend fun doSign(
    ): ApiResponse<Any>

    /**
     * Posts to_user_id as a form field and deserialises the response body straight into
     * GetChatPage, with no ApiResponse wrapper. It shares that return type with getChaPage below,
     * so both results can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("deal_api/request_private_chat_pay")
    suspend fun messageCharge(
        @Field("to_user_id") to_user_id: String
    ): GetChatPage

    /**
     * 获取私聊页面信息
     */
    @GET("deal_api/chat_page")
    suspend fun getChaPage(
        @Query("to_user_id") targetUserId: String
    ): GetChatPage

    /**
     * 谁看过我
     */
    @FormUrlEncoded
    @POST("bus_api/get_visitor_list")
    suspend fun getvisitList(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<VisitUserInfo>>

    /**
     * 谁看过我
     */
    @GET("user_api/get_visitor_list")
    suspend fun getVisitorList(
        @Query("page") page: Int
    ): ApiResponse<ArrayList<TargetUserInfo>>

    /**
     * 系统通知
     */
    @GET("system_message_api/get_system_message")
    suspend fun getsystemMessageList(
    ): ApiResponse<ArrayList<SystemMessageModel>>

    /**
     * A parameterless GET whose count payload is a SystemMessageNumModel. It is separate from
     * getUnread below, which posts a type field and returns a list of UnReadModel entries.
     */
    @GET("system_message_api/unread_messages")
    suspend fun getSystemMessageNum(): ApiResponse<SystemMessageNumModel>

    /**
     * Posts the integer type as a form field and returns a list of UnReadModel. The accepted
     * values of type are not defined in this interface.
     */
    @FormUrlEncoded
    @POST("system_message_api/get_unread_new")
    suspend fun getUnread(
        @Field("type") type: Int
    ): ApiResponse<ArrayList<UnReadModel>>

    /**
     * Reads the current privacy settings as a PrivacySettingReasonModel. setPrivateSet below
     * writes one setting at a time with a name/type pair, so a screen can load state here and then
     * post individual changes.
     */
    @GET("user_api/get_private_set")
    suspend fun getPrivateSet(): ApiResponse<PrivacySettingReasonModel>

    /**
     * 获取收费设置
     * bus_api/app_fee
     */
    @FormUrlEncoded
    @POST("bus_api/app_fee")
    suspend fun getPrivateFee(
        @Field("type") type: Int
    ): ApiResponse<List<PriceSettingModel>>

    /**
     * 修改隐私设置
     */
    @FormUrlEncoded
    @POST("user_api/to_set_private")
    suspend fun setPrivateSet(
        @Field("name") name: String?,
        @Field("type") type: Int
    ): ApiResponse<Any>

    /**
     * Posts pid and rid to pay_api/pay and receives a PaySiginInfoModel. getPayigin2 sends the
     * identical two fields to pay_api/pay_vip, so the path alone selects which order is created.
     */
    @FormUrlEncoded
    @POST("pay_api/pay")
    suspend fun getPayigin(
        @Field("pid") pid: String,
        @Field("rid") rid: String
    ): ApiResponse<PaySiginInfoModel>

    /**
     * Has the same signature and return type as getPayigin but targets pay_api/pay_vip. Swapping
     * the two calls would still compile, so the method name is the only guard against hitting the
     * wrong endpoint.
     */
    @FormUrlEncoded
    @POST("pay_api/pay_vip")
    suspend fun getPayigin2(
        @Field("pid") pid: String,
        @Field("rid") rid: String
    ): ApiResponse<PaySiginInfoModel>

    /**
     * The third variant of the payment request. It sends only pid, with no rid field, to
     * pay_api/pay_invite_code, and returns the same PaySiginInfoModel as the other two.
     */
    @FormUrlEncoded
    @POST("pay_api/pay_invite_code")
    suspend fun getPayiginInvitationCode(
        @Field("pid") pid: String
    ): ApiResponse<PaySiginInfoModel>

    /**
     * A parameterless GET that returns MyWalletInfoModel. Despite the method name, it reads from
     * the recharge_api group rather than withdrawal_api.
     */
    @GET("recharge_api/get_recharge_page_data")
    suspend fun getWalletInfo(): ApiResponse<MyWalletInfoModel>

    /**
     * Reads the caller's own invite code with no parameters. sendInvitationCode posts a code for
     * verification, and checkIsInvitatioed reports the invite status.
     */
    @GET("invite_api/get_invite_code")
    suspend fun getMyInvitationCode(
    ): ApiResponse<InvitationCodeModel>

    /**
     * 获取邀请页面信息
     * invite_api/get_invite_page_info
     */
    @GET("invite_api/get_invite_page_info")
    suspend fun getInvitationInfo(
    ): ApiResponse<InvitationInfoModel>

    /**
     * 查询其他个人的详细信息
     */
    @GET("user_api/get_user_page_info")
    suspend fun getUserHomePageInfo(
        @Query("to_user_id") targetUserId: String
    ): ApiResponse<GetUserHomePageInfoResponseBean>

    /**
     * 查询其他个人的详细信息
     */
    @GET("personal_api/get_user_base_info")
    suspend fun getUserHomePageInfoBase(
        @Query("to_user_id") targetUserId: String
    ): ApiResponse<GetUserHomePageInfoResponseBean>

    /**
     * The target id travels as the query parameter "id", not "to_user_id" as on most user
     * endpoints here. Renaming the Kotlin parameter does not change the wire name; only the
     * annotation does.
     */
    @GET("personal_api/click_attention")
    suspend fun follow(
        @Query("id") targetUserId: String
    ): ApiResponse<TaskResponse>

    /**
     * 请求黑名单
     */
    @GET("personal_api/black_user")
    suspend fun blackUser(
        @Query("to_user_id") targetUserId: String
    ): ApiResponse<Any>

    /**
     * The Kotlin parameter is called pid, but the form field sent is "id". The same path name
     * under user_api is called by getUserHomePageInfo with a to_user_id query, which returns a
     * different type.
     */
    @FormUrlEncoded
    @POST("personal_api/get_user_page_info")
    suspend fun getUserPageInfo(
        @Field("id") pid: String
    ): ApiResponse<UserPageResponseBean>

    /**
     * Pages through the block list by posting an integer page field. It returns BlackUserInfo
     * entries, the same element type getBosomFriendList uses, so both lists can share one adapter.
     */
    @FormUrlEncoded
    @POST("user_api/get_black_list")
    suspend fun loadBlackList(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<BlackUserInfo>>

    /**
     * 获取密友列表
     * bus_api/get_honey_friend_list
     */
    @FormUrlEncoded
    @POST("bus_api/get_honey_friend_list")
    suspend fun getBosomFriendList(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<BlackUserInfo>>

    /**
     * 获取邀请页面信息
     * invitation_api/app_index
     */
    @GET("invitation_api/app_index")
    suspend fun getinvitation(
    ): ApiResponse<APPIndexReasonModel>

    /**
     * Sends to_user_id as a query parameter. The payload is declared as Any, so its shape is not
     * fixed by this interface and callers must inspect it at runtime.
     */
    @GET("bus_api/get_wx")
    suspend fun getwx(
        @Query("to_user_id") targetUserId: String
    ): ApiResponse<Any>

    /**
     * Both type and to_user_id are non-null, so both query parameters are always sent.
     * checkAuthority and unlockAuthority below also take a to_user_id/type pair in the vip_api
     * group.
     */
    @GET("vip_api/get_see_count")
    suspend fun getSeeCount(
        @Query("type") type: Int,
        @Query("to_user_id") to_user_id: String
    ): ApiResponse<SeeCountModel>

    /**
     * Posts the target as "id" (taken from pid) along with an optional call_type. When call_type
     * is null the field is left out of the form entirely, rather than sent as zero. The result is
     * a CallCoiceModel.
     */
    @FormUrlEncoded
    @POST("video_call_api/video_call_1215")
    suspend fun callResult(
        @Field("id") pid: String,
        @Field("call_type") call_type: Int?
    ): ApiResponse<CallCoiceModel>

    /**
     * 挂断话
     * video_call_api/hang_up_video_call_0907
     */
    @GET("video_call_api/hang_up_video_call_0907")
    suspend fun hangUpCoiceCall(): ApiResponse<Any>

    /**
     * 挂断话
     * video_call_api/end_video_call_0907
     */
    @FormUrlEncoded
    @POST("video_call_api/end_video_call_0907")
    suspend fun endVideoCall(
        @Field("id") id: String,
        @Field("to_user_id") to_user_id: String
    ): ApiResponse<Any>

    /**
     * 获取通话结束信息
     * video_call_api/get_video_call_end_info
     */
    @FormUrlEncoded
    @POST("video_call_api/get_video_call_end_info")
    suspend fun doReuqestGetVideoEndInfo(
        @Field("channel_id") channel_id: String
    ): ApiResponse<RequestDoGetCallEndInfo>

    /**
     * 同意换话
     * video_call_api/reply_video_call_0907
     */
    @FormUrlEncoded
    @POST("video_call_api/reply_video_call_0907")
    suspend fun replyVideoCall(
        @Field("id") id: String,
        @Field("to_user_id") to_user_id: String,
        @Field("channel") channel: String?,
        @Field("type") type: Int
    ): ApiResponse<Any>

    /**
     * 获取用户评价
     * page_data_api/request_get_evaluate_list
     */
    @GET("page_data_api/request_get_evaluate_list")
    suspend fun getEvaluationList(
        @Query("to_user_id") targetUserId: String
    ): ApiResponse<ArrayList<EvaluationModel>>

    /**
     * 提交用户评价
     * user_api/request_submit_evaluate
     */
    @FormUrlEncoded
    @POST("user_api/request_submit_evaluate")
    suspend fun submitEvaluation(
        @Field("to_user_id") targetUserId: String,
        @Field("label_str") labelNameStr: String
    ): ApiResponse<Any>

    /**
     * A parameterless GET returning TaskResponse, the same shape that taskInvite produces.
     */
    @GET("bus_api/task_chat")
    suspend fun taskChat(

    ): ApiResponse<TaskResponse>

    /**
     * Posts a page number to withdrawal_api/get_profit_list and returns GetConsumeModel items.
     * consumeLog also pages by a page field but hits get_wallet and returns a single
     * GetConsumeLogResponseBean.
     */
    @FormUrlEncoded
    @POST("withdrawal_api/get_profit_list")
    suspend fun profits(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<GetConsumeModel>>

    /**
     * 获取提现兑换资格
     * withdrawal_api/get_tx_info
     */
    @GET("withdrawal_api/get_tx_info")
    suspend fun getTxInfo(

    ): ApiResponse<EarningsModel>

    /**
     * 获取消耗明细
     */
    @FormUrlEncoded
    @POST("withdrawal_api/get_wallet")
    suspend fun consumeLog(
        @Field("page") page: Int
    ): ApiResponse<GetConsumeLogResponseBean>

    /**
     * 获取提社交币请求
     * withdrawal_api/to_exchange
     */
    @GET("withdrawal_api/to_exchange")
    suspend fun to_exchange(

    ): ApiResponse<MyWalletInfoDiamondModel>

    /**
     * A parameterless GET on the withdrawal_api group with an untyped payload. to_exchange above
     * reads a MyWalletInfoDiamondModel from a different path.
     */
    @GET("withdrawal_api/to_income_exchange_coin")
    suspend fun to_exchange_income(

    ): ApiResponse<Any>

    /**
     * Shares the path withdrawal_api/to_apply_cash with to_apply_cash below. This variant issues a
     * GET with no parameters, while to_apply_cash posts an id form field, so the verb decides
     * which request the server receives.
     */
    @GET("withdrawal_api/to_apply_cash")
    suspend fun to_withdraw(

    ): ApiResponse<Any>

    /**
     * 提现操作
     * withdrawal_api/to_apply_cash
     */
    @FormUrlEncoded
    @POST("withdrawal_api/to_apply_cash")
    suspend fun to_apply_cash(
        @Field("id") pay_number: Int
    ): ApiResponse<Any>

    /**
     * 获取用户主页数据
     */
    @GET("bus_api/get_user_center_info")
    suspend fun getUserCenterInfo(
        @Query("u_id") u_id: String
    ): ApiResponse<GetUserCenterInfoResponseBean>

    /**
     * 获取撩屏娱乐
     */
    @FormUrlEncoded
    @POST("bus_api/get_rand_video_chat")
    suspend fun getrandData(
        @Field("limit") limit: Int

    ): ApiResponse<GetRandVideoChatResponseBean>

    /**
     * 获取项目配置 app_api/config
     */
    @GET("app_api/config")
    suspend fun getConfig(
    ): ApiResponse<ConfigModel>

    /**
     * Always sends to_user_id and gid; count and channel are nullable and are omitted from the
     * form when null. count is passed as a String, so numeric formatting is up to the caller. The
     * result is a TaskResponse.
     */
    @FormUrlEncoded
    @POST("deal_api/to_send_gift")
    suspend fun toSendGift(
        @Field("to_user_id") to_user_id: String,
        @Field("gid") gid: String,
        @Field("count") count: String?,
        @Field("channel") channel: String?
    ): ApiResponse<TaskResponse>

    /**
     * A parameterless GET that returns CheckInviteResponseBean, read from the user_api group
     * rather than invite_api.
     */
    @GET("user_api/get_is_invite")
    suspend fun checkIsInvitatioed(
    ): ApiResponse<CheckInviteResponseBean>

    /**
     * Posts a non-null invite_code for verification. Only the ApiResponse envelope carries the
     * outcome, since the payload is typed Any.
     */
    @FormUrlEncoded
    @POST("invite_api/invite_code_verify")
    suspend fun sendInvitationCode(
        @Field("invite_code") invite_code: String
    ): ApiResponse<Any>

    /**
     * 获取帮助
     * novice_guide_api/help
     */
    @GET("novice_guide_api/help")
    suspend fun gethelps(
    ): ApiResponse<ArrayList<SignInHelpModel>>

    /**
     * A parameterless GET that returns a single HeartMatchResponse. randvideocall below also
     * requests a match, but it posts a label_str and returns a RandVideoChatItem.
     */
    @GET("bus_api/heart_match")
    suspend fun heartMatch(
    ): ApiResponse<HeartMatchResponse>

    /**
     * 获取动态的评论
     * bzone_api/get_reply_list
     */
    @FormUrlEncoded
    @POST("bzone_api/get_reply_list")
    suspend fun getDynamicCommonListResult(
        @Field("page") page: Int,
        @Field("zone_id") zone_id: Int,
        @Field("type") type: Int
    ): ApiResponse<ArrayList<DynamicCommonDataModel>>

    /**
     * 获取轮播图信息
     * page_data_api/shuffling
     */
    @GET("page_data_api/shuffling")
    suspend fun getshufflingList(
    ): ApiResponse<ArrayList<HomePageBanner>>

    /**
     * 获取动态列表
     * bzone_api/get_list
     */
    @FormUrlEncoded
    @POST("bzone_api/get_list")
    suspend fun getDynamiclist(
        @Field("page") page: Int,
        @Field("time") time: Int,
        @Field("sex") sex: Int,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("is_online") is_online: Int,
        @Field("category_id") category_id: String?
    ): ApiResponse<ArrayList<DynamicDataModel>>

    /**
     * 获取动态详情
     * bus_api/get_bzone_detail
     */
    @FormUrlEncoded
    @POST("bus_api/get_bzone_detail")
    suspend fun getBzoneDetail(
        @Field("zone_id") zoneId: String
    ): ApiResponse<DynamicDataModel>

    /**
     * Posts an id and an integer type to the enroll-audit path. sqAudit in vip_api takes the same
     * id/type pair for a different kind of request.
     */
    @FormUrlEncoded
    @POST("bzone_api/to_enroll_audit")
    suspend fun enrollAudit(
        @Field("id") id: String,
        @Field("type") type: Int
    ): ApiResponse<Any>

    /**
     * 获取报名列表
     * bzone_api/get_enroll_list
     */
    @FormUrlEncoded
    @POST("bzone_api/get_enroll_list")
    suspend fun getEnrollList(
        @Field("page") page: Int
    ): ApiResponse<EnrollBaseModel>

    /**
     * 添加动态评论
     * bzone_api/add_dynamic_reply
     */
    @GET("bzone_api/add_dynamic_reply")
    suspend fun addDynamicReply(
        @Query("is_pay") is_pay: Int?,
        @Query("zone_id") zone_id: Int,
        @Query("body") body: String,
        @Query("type") type: Int
    ): ApiResponse<TaskResponse>

    /**
     * 获取用户发布的动态列表
     * bus_api/get_bzone_list
     */
    @FormUrlEncoded
    @POST("bus_api/get_bzone_list")
    suspend fun getDynamiclist(
        @Field("page") page: Int,
        @Field("type") type: Int?,
        @Field("time") time: Int?,
        @Field("sex") sex: Int?,
        @Field("to_user_id") to_user_id: String?,
        @Field("category_id") category_id: String?
    ): ApiResponse<ArrayList<DynamicDataModel>>

    /**
     * 修改用户头像
     * avatar
     */
    @FormUrlEncoded
    @POST("bus_api/user_avatar_edit")
    suspend fun updateUserAvatar(
        @Field("avatar") avatar: String
    ): ApiResponse<TaskResponse>

    /**
     * 绑定提现账户
     * withdrawal_api/binding_account
     */
    @FormUrlEncoded
    @POST("withdrawal_api/binding_account")
    suspend fun binding_account(
        @Field("pay_number") pay_number: String,
        @Field("pay_name") pay_name: String
    ): ApiResponse<Any>

    /**
     * 动态点赞
     * bzone_api/request_like
     */
    @GET("bzone_api/request_like")
    suspend fun requestLike(
        @Query("zone_id") zone_id: Int
    ): ApiResponse<TaskResponse>

    /**
     * 获取相册列表
     * private_photo_api/album
     */
    @GET("private_photo_api/album")
    suspend fun getMyAlbum(): ApiResponse<ArrayList<BurnImgModel>>

    /**
     * 设置相册
     * private_photo_api/set_album
     */
    @FormUrlEncoded
    @POST("private_photo_api/set_album")
    suspend fun set_album(
        @Field("type") type: Int
    ): ApiResponse<Any>

    /**
     * 设置阅后即焚图片
     * private_photo_api/set_photo
     */
    @FormUrlEncoded
    @POST("private_photo_api/set_photo")
    suspend fun setPrivatePhotoBrun(
        @Field("content_type") content_type: Int,
        @Field("red_packet") red_packet: Int?,
        @Field("red_money") red_money: String?,
        @Field("id") pid: String,
        @Field("burn_after_reading") burn_after_reading: Int?,
    ): ApiResponse<Any>

    /**
     * A parameterless GET with an untyped result, placed in the same private_photo_api group as
     * setPrivatePhotoBrun and burnAfterReading.
     */
    @GET("private_photo_api/remove_burn")
    suspend fun rebackAllBurnImg(): ApiResponse<Any>

    /**
     * 阅后即焚图片
     * private_photo_api/burn_after_reading
     */
    @FormUrlEncoded
    @POST("private_photo_api/burn_after_reading")
    suspend fun burnAfterReading(
        @Field("id") imgId: String,
        @Field("content_type") contentType: Int,
        @Field("to_user_id") targetUserId: String
    ): ApiResponse<Any>

    /**
     * 删除私照
     * private_photo_api/del_photo
     */
    @FormUrlEncoded
    @POST("private_photo_api/del_photo")
    suspend fun deletePrivatePhoto(
        @Field("pid") pid: String,
        @Field("content_type") contentType: Int
    ): ApiResponse<Any>

    /**
     * Posts a single id field to bzone_api/to_enroll_burn. burnAfterReadingVisitApply below sends
     * the same single field to a vip_api path, so the two differ only in the path.
     */
    @FormUrlEncoded
    @POST("bzone_api/to_enroll_burn")
    suspend fun burnAfterReadingEnroll(@Field("id") id: String): ApiResponse<Any>

    /**
     * Posts a single id field to vip_api/to_sq_burn, mirroring burnAfterReadingEnroll for the
     * visit-apply flow.
     */
    @FormUrlEncoded
    @POST("vip_api/to_sq_burn")
    suspend fun burnAfterReadingVisitApply(@Field("id") id: String): ApiResponse<Any>

    /**
     * 查询礼物
     * deal_api/get_gift_list
     */
    @GET("deal_api/get_gift_list")
    suspend fun getAllGift(
    ): ApiResponse<GiftInfobaseModel>

    /**
     * Posts to_user_id and returns a GiftsOfMyBaseModel. This is separate from getAllGift, which
     * reads the gift catalogue with no parameters.
     */
    @FormUrlEncoded
    @POST("user_api/get_user_gift_list")
    suspend fun getMyGifts(
        @Field("to_user_id") to_user_id: String
    ): ApiResponse<GiftsOfMyBaseModel>

    /**
     * 上传私照
     * private_photo_api/private_photos_upload
     */
    @Multipart
    @POST("private_photo_api/private_photos_upload")
    suspend fun photosUpload(
        @Part file: List<MultipartBody.Part>
    ): ApiResponse<TaskResponse>

    /**
     * 获取关注列表
     * bus_api/get_follow_list
     */
    @GET("bus_api/get_follow_list")
    suspend fun getFollowList(
        @Query("page") page: Int,
        @Query("online_time") online_time: String?,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("min_age") min_age: String?,
        @Query("max_age") max_age: String?
    ): ApiResponse<ArrayList<TargetUserInfo>>

    /**
     * 获取粉丝列表
     * bus_api/get_fans_list
     */
    @GET("bus_api/get_fans_list")
    suspend fun getFansList(
        @Query("page") page: Int
    ): ApiResponse<ArrayList<TargetUserInfo>>

    /**
     * 查询热门,靠近，新人
     * bus_api/nearby_user
     */
    @GET("bus_api/nearby_user")
    suspend fun getNearbyPeople(
        @Query("page") page: Int,
        @Query("reference") reference: String?,
        @Query("new_reg") new_reg: String?,
        @Query("vip") vip: String?,
        @Query("goddess") goddess: String?,
        @Query("online_time") online_time: String?,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("min_age") min_age: String?,
        @Query("max_age") max_age: String?,
        @Query("real") real: String?,
        @Query("is_online") is_online: String?,
        @Query("love") love: String?
    ): ApiResponse<ArrayList<TargetUserInfo>>

    /**
     * 请求字符串匹配
     * page_data_api/request_search
     */
    @GET("page_data_api/request_search")
    suspend fun requestSearch(
        @Query("key_word") key_word: String
    ): ApiResponse<ArrayList<TargetUserInfo>>

    /**
     * 视频通话计费
     * video_call_api/video_call_time_charging
     */
    @GET("video_call_api/video_call_time_charging")
    suspend fun doVideoCallTimeCharging(): ApiResponse<Any>

    /**
     * A parameterless GET on app_api with an untyped payload. Callers can only rely on the
     * ApiResponse envelope.
     */
    @GET("app_api/interval")
    suspend fun interval(): ApiResponse<Any>

    /**
     * 获取举报类型
     */
    @GET("page_data_api/get_report_type")
    suspend fun getInformerreasonList(
    ): ApiResponse<ArrayList<InformerReasonModel>>

    /**
     * 举报提交按钮
     */
    @Multipart
    @POST("user_api/do_report_user")
    suspend fun commitInformer(
        @Part body: List<MultipartBody.Part>
    ): ApiResponse<Any>

    /**
     * 搭讪
     */
    @FormUrlEncoded
    @POST("bus_api/do_ds")
    suspend fun strikeup(@Field("ids") ids: String): ApiResponse<Any>

    /**
     * 获取排行榜（魅力榜）
     * rank_api/charm_rank_list
     */
    @FormUrlEncoded
    @POST("rank_api/charm_rank_list")
    suspend fun getLeaderBoarddata(
        @Field("type") type: String
    ): ApiResponse<GetLeaderBoardResponseBean>

    /**
     * 获取排行榜（财富榜）
     * rank_api/wealth_rank_list
     */
    @FormUrlEncoded
    @POST("rank_api/wealth_rank_list")
    suspend fun getLeaderBoarddata2(
        @Field("type") type: String
    ): ApiResponse<GetLeaderBoardResponseBean>

    /**
     * Takes no parameters and returns the same UserModel type as login and editUserInfo. This lets
     * one code path store the user after any of the three calls.
     */
    @GET("bus_api/get_user_info")
    suspend fun getUserInfo(): ApiResponse<UserModel>

    /**
     * 检查查看权限
     * vip_api/to_see
     */
    @GET("vip_api/to_see")
    suspend fun checkAuthority(
        @Query("to_user_id") targetUserId: String,
        @Query("type") type: Int
    ): ApiResponse<CheckAuthResponseBean>

    /**
     * 审核申请
     * vip_api/to_sq_audit
     */
    @FormUrlEncoded
    @POST("vip_api/to_sq_audit")
    suspend fun sqAudit(
        @Field("id") id: String,
        @Field("type") type: Int
    ): ApiResponse<Any>

    /**
     * 解锁权限
     * vip_api/to_unlock
     */
    @GET("vip_api/to_unlock")
    suspend fun unlockAuthority(
        @Query("to_user_id") targetUserId: String,
        @Query("type") type: Int,
        @Query("unlock_type") unlock_type: Int?,
        @Query("child_type") child_type: Int?
    ): ApiResponse<CheckAuthResponseBean>

    /**
     * 获取搭讪列表
     * bus_api/get_ds_list
     */
    @GET("bus_api/get_ds_list")
    suspend fun getStrikeupList(
    ): ApiResponse<ArrayList<RandVideoChatItem>>

    /**
     * 检查是否可以发布动态
     * bzone_api/verify
     */
    @GET("bzone_api/verify")
    suspend fun checkHasDynamic(
    ): ApiResponse<Any>

    /**
     * 删除动态
     * bzone_api/del_dynamic
     */
    @FormUrlEncoded
    @POST("bzone_api/del_dynamic")
    suspend fun delDynamic(
        @Field("zone_id") zoneId: Int?
    ): ApiResponse<Any>

    /**
     * 发布动态
     * bzone_api/add_dynamic_new
     */
    @FormUrlEncoded
    @POST("bzone_api/add_dynamic_new")
    suspend fun createDynamic(
        @Field("is_pay") is_pay: Int?,
        @Field("type") type: Int,
        @Field("msg_content") msg_content: String?,
        @Field("cover_url") cover_url: String?,
        @Field("video_url") video_url: String?,
        @Field("is_audio") is_audio: Int,
        @Field("file_11.png") file1: String?,
        @Field("file_21.png") file2: String?,
        @Field("file_31.png") file3: String?,
        @Field("file_41.png") file4: String?,
        @Field("file_51.png") file5: String?,
        @Field("file_61.png") file6: String?,
        @Field("file_71.png") file7: String?,
        @Field("file_81.png") file8: String?,
        @Field("file_91.png") file9: String?,
        @Field("close_comment") close_comment: Int?,
        @Field("hide_sex") hide_sex: Int?,
        @Field("hide_location") hide_location: Int?,
        @Field("category_id") category_id: String?,
        @Field("category_name") category_name: String?,
        @Field("hope_label") hope_label: String?,
        @Field("address") address: String?,
        @Field("arrange_time") arrange_time: String?,
        @Field("desc") desc: String?,
        @Field("city") city: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?
    ): ApiResponse<TaskResponse>

    /**
     * A parameterless GET that returns TellBillInfoModel. tellReceive posts a mobile number to the
     * receive path, and getTellMoneyList reads the history.
     */
    @GET("bus_api/get_tell_money")
    suspend fun getTellMoneyInfo(
    ): ApiResponse<TellBillInfoModel>

    /**
     * 领取话费
     * bus_api/tell_money_receive
     */
    @FormUrlEncoded
    @POST("bus_api/tell_money_receive")
    suspend fun tellReceive(
        @Field("mobile") mobile: String
    ): ApiResponse<Any>

    /**
     * Reads the history as a list of PhoneBillHistoryItem, with no paging parameter, so the whole
     * list comes back in one response.
     */
    @GET("bus_api/get_tell_money_list")
    suspend fun getTellMoneyList(
    ): ApiResponse<ArrayList<PhoneBillHistoryItem>>

    /**
     * Pages through apply records by posting page and returns MyVisitApplyModel items. sqAudit and
     * burnAfterReadingVisitApply act on entries by id.
     */
    @FormUrlEncoded
    @POST("vip_api/get_apply_list")
    suspend fun getvisitApplyList(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<MyVisitApplyModel>>

    /**
     * Both to_user_id and img_url are non-null, so both form fields are always sent.
     */
    @FormUrlEncoded
    @POST("vip_api/to_apply")
    suspend fun toVisit(
        @Field("to_user_id") to_user_id: String,
        @Field("img_url") img_url: String
    ): ApiResponse<Any>

    /**
     * Every field is nullable, so each null is dropped from the form. For example, a call with
     * toUserId "5", zoneId null and imgUrl null posts only to_user_id=5.
     */
    @FormUrlEncoded
    @POST("bzone_api/to_enroll")
    suspend fun toEnroll(
        @Field("to_user_id") toUserId: String?,
        @Field("zone_id") zoneId: Int?,
        @Field("img_url") imgUrl: String?
    ): ApiResponse<Any>

    /**
     * Despite the method name, this posts to vip_api/to_unlock_img. It sends the same id,
     * content_type and to_user_id fields as burnAfterReading, each of them non-null.
     */
    @FormUrlEncoded
    @POST("vip_api/to_unlock_img")
    suspend fun sendRedPackage(
        @Field("id") id: String,
        @Field("content_type") content_type: Int,
        @Field("to_user_id") to_user_id: String
    ): ApiResponse<Any>

    /**
     * Returns a list of DynamicMenuModel with no parameters. Its entries are what callers can
     * supply as category_id to getDynamiclist and createDynamic.
     */
    @GET("bzone_api/get_category_list")
    suspend fun getcategoryList(
    ): ApiResponse<ArrayList<DynamicMenuModel>>

    /**
     * Posts page to bus_api/get_my_visitor_list. getvisitList posts page to
     * bus_api/get_visitor_list, and both return VisitUserInfo lists, so they differ only in the
     * path.
     */
    @FormUrlEncoded
    @POST("bus_api/get_my_visitor_list")
    suspend fun getMyVisitList(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<VisitUserInfo>>

    /**
     * A parameterless GET that returns TaskResponse, from the bus_api group.
     */
    @GET("bus_api/open_notice")
    suspend fun openNotice(
    ): ApiResponse<TaskResponse>

    /**
     * Issues a parameterless GET with an untyped payload. The action it triggers on the server is
     * decided by the path alone, as no fields are sent.
     */
    @GET("bus_api/user_cancel_apply")
    suspend fun unsubscribe(
    ): ApiResponse<Any>

    /**
     * 匹配
     */
    @FormUrlEncoded
    @POST("bus_api/get_rand_video_match")
    suspend fun randvideocall(
        @Field("label_str") label_str: String
    ): ApiResponse<RandVideoChatItem>

    /**
     * 系统通知
     */
    @FormUrlEncoded
    @POST("system_message_api/get_list")
    suspend fun getnotifyList(
        @Field("page") page: Int,
        @Field("type") type: Int
    ): ApiResponse<ArrayList<MessageNotifyModel>>

    /**
     * 官方系统通知
     */
    @FormUrlEncoded
    @POST("system_message_api/get_official_list")
    suspend fun getofficialnotifyList(
        @Field("page") page: Int
    ): ApiResponse<ArrayList<MessageNotifyModel>>

    /**
     * Posts a single integer type field and returns TaskResponse, the shared task-result type.
     */
    @FormUrlEncoded
    @POST("bus_api/is_real")
    suspend fun updateIsReal(
        @Field("type") type: Int
    ): ApiResponse<TaskResponse>

    /**
     * 三方登录
     * three_api/login
     */
    @FormUrlEncoded
    @POST("three_api/login")
    suspend fun mobLogin(
        @Field("token") token: String,
        @Field("opToken") opToken: String,
        @Field("operator") operator: String,
        @Field("uuid") uuid: String,
        @Field("os") os: String,
        @Field("sdk_version") sdk_version: String,
        @Field("app_version") app_version: String,
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("invite_code") invite_code: String?,
        @Field("agent") agent: String?
    ): ApiResponse<UserModel>

    /**
     * 发送验证码
     * login_api/code
     */
    @FormUrlEncoded
    @POST("login_api/code")
    suspend fun sendVerifyCode(
        @Field("mobile") mobile: String
    ): ApiResponse<Any>

    /**
     * Posts one to_user_id, whereas strikeup sends a single "ids" string to bus_api/do_ds. The two
     * also return different payload types: TaskResponse here, Any there.
     */
    @FormUrlEncoded
    @POST("bus_api/do_one_ds")
    suspend fun accost(
        @Field("to_user_id") to_user_id: String
    ): ApiResponse<TaskResponse>

}
