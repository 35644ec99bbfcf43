/*
 * Wraps a large set of remote calls behind one class. Every method is a suspend function whose
 * body is a single expression: it hands its arguments to NetworkApi.service and returns that
 * call's result unchanged. Nothing is cached, retried or caught here, so any exception from the
 * service reaches the coroutine that called in. Object arguments such as the login, profile and
 * city beans first pass through createJsonBody, while multipart uploads forward their part lists
 * as given. The class keeps no fields, so the lazily built shared instance and any separately
 * constructed one behave the same, and calls need no particular order on this side.
 */
package com.qualavio.jkyb_onetoone.data.repository.request

import com.qualavio.jkyb_onetoone.app.ext.createJsonBody
import com.qualavio.jkyb_onetoone.app.network.NetworkApi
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
import com.qualavio.jkyb_onetoone.data.model.bean.request.LoginRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.request.RefreshCityRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.request.UploadShortVideoInfoRequestBean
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

import me.hgj.jetpackmvvm.network.BaseResponse

import okhttp3.MultipartBody

/**
 * Besides the shared instance in the companion, the public no-argument constructor can build more
 * instances; with no fields, an extra instance behaves exactly like the shared one.
 */
class HttpRequestManger {

    /**
     * Forwards the phone number alone and declares the payload as Any, so callers get no typed
     * data from it.
     */
    suspend fun sendVerifyCode(phoneNumber: String): ApiResponse<Any> =
        NetworkApi.service.sendVerifyCode(phoneNumber)

    /**
     * The whole LoginRequestBean goes to createJsonBody and only that result reaches the service,
     * so this signature does not change when the bean does.
     */
    suspend fun login(loginRequestBean: LoginRequestBean): ApiResponse<UserModel> =
        NetworkApi.service.login(
            createJsonBody(loginRequestBean)
        )

    /**
     * Ten arguments are forwarded in declared order. Eight are non-null Strings, so swapping two
     * of them at a call site still compiles and puts the values in the wrong slots. invite_code
     * and agent may be null and are forwarded as null.
     */
    suspend fun platAuthLogin(
        platId: String,
        loginWay: Int,
        uuid: String,
        os: String,
        sdk_version: String,
        app_version: String,
        brand: String,
        model: String,
        invite_code: String?,
        agent: String?
    ): ApiResponse<UserModel> = NetworkApi.service.platAuthLogin(
        platId,
        loginWay,
        uuid,
        os,
        sdk_version,
        app_version,
        brand,
        model,
        invite_code,
        agent
    )

    /**
     * Same pattern as platAuthLogin, with token, opToken and operator in place of platId and
     * loginWay. The last eight parameters match platAuthLogin's last eight, in the same order.
     */
    suspend fun mobLogin(
        token: String,
        opToken: String,
        operator: String,
        uuid: String,
        os: String,
        sdk_version: String,
        app_version: String,
        brand: String,
        model: String,
        invite_code: String?,
        agent: String?
    ): ApiResponse<UserModel> = NetworkApi.service.mobLogin(
        token, opToken, operator, uuid, os, sdk_version, app_version, brand, model, invite_code, agent
    )


    /**
     * Sends a fresh request on every call; nothing here keeps the result, so callers that need it
     * again must hold on to it themselves.
     */
    suspend fun getUploadOssInfo(): ApiResponse<UploadOssInfoResponseBean> =
        NetworkApi.service.getUploadOssInfo()

    /**
     * One of the few methods whose result is not an ApiResponse: it returns UpdateState as the
     * service declares it, so code written for ApiResponse results cannot be reused for it.
     */
    suspend fun uploadShortVideoInfo(uploadShortVideoInfoRequestBean: UploadShortVideoInfoRequestBean): UpdateState =
        NetworkApi.service.uploadShortVideoInfo(
            createJsonBody(uploadShortVideoInfoRequestBean)
        )

    /**
     * sex and type go through as raw Ints with no range check, so any Int reaches the service.
     */
    suspend fun getLabels(sex: Int, type: Int): ApiResponse<List<GetLabelsResponseBean>> =
        NetworkApi.service.getLabels(sex, type)

    /**
     * Only sex is forwarded, and the list holds GetLabelsWorkResponseFatherBean items, a different
     * element type from getLabels.
     */
    suspend fun getworkLabels(sex: Int): ApiResponse<List<GetLabelsWorkResponseFatherBean>> =
        NetworkApi.service.getworkLabels(sex)

    /**
     * The full UserModel goes through createJsonBody and a UserModel comes back, so a caller can
     * keep the returned copy in place of the one it sent.
     */
    suspend fun editUserInfo(userModel: UserModel): ApiResponse<UserModel> =
        NetworkApi.service.editUserInfo(
            createJsonBody(userModel)
        )

    /**
     * Sends the avatar string as given and returns a TaskResponse, the same result type as follow,
     * photosUpload, request_like and toSendGift.
     */
    suspend fun updateUserAvatar(avatar: String): ApiResponse<TaskResponse> =
        NetworkApi.service.updateUserAvatar(avatar)

    /**
     * Takes no user id, unlike getUserCenterInfo and getUserHomePageInfo, so no user is chosen by
     * an argument here.
     */
    suspend fun getUserInfo(): ApiResponse<UserModel> = NetworkApi.service.getUserInfo()
    /**
     * Pairs with delSearchLog below; neither call takes arguments.
     */
    suspend fun getSearchLog(): ApiResponse<GetSearchLogResponseBean> =
        NetworkApi.service.getSearchLog()

    suspend fun delSearchLog(): ApiResponse<Any> = NetworkApi.service.delSearchLog()
    /**
     * getLeaderBoarddata and getLeaderBoarddata2 both take a String type and return
     * GetLeaderBoardResponseBean, but they call separate service methods, so a change to one does
     * not reach the other.
     */
    suspend fun getLeaderBoarddata(type: String): ApiResponse<GetLeaderBoardResponseBean> =
        NetworkApi.service.getLeaderBoarddata(type)

    /**
     * limit is forwarded unchanged; zero or negative values are not filtered here.
     */
    suspend fun getrandData(limit: Int): ApiResponse<GetRandVideoChatResponseBean> =
        NetworkApi.service.getrandData(limit)

    /**
     * Returns one RandVideoChatItem, while getStrikeupList further down returns a list of the same
     * type.
     */
    suspend fun randvideocall(label_str: String): ApiResponse<RandVideoChatItem> =
        NetworkApi.service.randvideocall(label_str)

    suspend fun getLeaderBoarddata2(type: String): ApiResponse<GetLeaderBoardResponseBean> =
        NetworkApi.service.getLeaderBoarddata2(type)

    /**
     * An empty keyword is forwarded as is; no trimming or length check happens here.
     */
    suspend fun requestSearch(key_word: String): ApiResponse<ArrayList<TargetUserInfo>> =
        NetworkApi.service.requestSearch(key_word)

    /**
     * Thirteen arguments are forwarded by position. Every filter after page is a nullable String,
     * so even min_age and max_age travel as text, and swapping them at a call site compiles
     * without warning. A null filter is forwarded as null.
     */
    suspend fun getNearbyPeople(
        page: Int,
        reference: String?,
        new_reg: String?,
        vip: String?,
        goddess: String?,
        online_time: String?,
        province: String?,
        city: String?,
        min_age: String?,
        max_age:String?,
        real:String?,
        is_online: String?,
        love:String?
    ): ApiResponse<ArrayList<TargetUserInfo>> =
        NetworkApi.service.getNearbyPeople(
            page, reference, new_reg, vip, goddess, online_time,
            province, city, min_age, max_age,real,is_online,love
        )

    /**
     * RefreshCityRequestBean goes through createJsonBody in the same way as the login and profile
     * beans.
     */
    suspend fun refreshCity(refreshCityRequestBean: RefreshCityRequestBean): ApiResponse<Any> =
        NetworkApi.service.refreshCity(
            createJsonBody(refreshCityRequestBean)
        )

    /**
     * Calling this twice sends two separate requests; this class does not track follow state, so
     * duplicates are not filtered here.
     */
    suspend fun follow(targetUserId: String): ApiResponse<TaskResponse> =
        NetworkApi.service.follow(targetUserId)

    /**
     * Shares its return type with getUserHomePageInfoBase just below, but calls a different
     * service method.
     */
    suspend fun getUserHomePageInfo(targetUserId: String): ApiResponse<GetUserHomePageInfoResponseBean> =
        NetworkApi.service.getUserHomePageInfo(targetUserId)

    //getUserHomePageInfo 基础数据
    suspend fun getUserHomePageInfoBase(targetUserId: String): ApiResponse<GetUserHomePageInfoResponseBean> =
        NetworkApi.service.getUserHomePageInfoBase(targetUserId)
   /**
    * Returns GetChatPage directly instead of wrapping it in ApiResponse, as messageCharge does
    * further down.
    */
   suspend fun getChaPage(targetUserId: String): GetChatPage =
        NetworkApi.service.getChaPage(targetUserId)
    /**
     * targetUserId is forwarded unchanged; an empty string is not rejected here.
     */
    suspend fun getUserAuthVIPInfo(targetUserId: String): ApiResponse<GetUserAuthVIPBean> =
        NetworkApi.service.getUserAuthVIPInfo(targetUserId)

    /**
     * Takes three arguments in the order image id, content type, target user, while
     * burnAfterReadingVisitApply and burnAfterReadingEnroll below take a single id.
     */
    suspend fun burnAfterReading(
        imgId: String,
        contentType: Int,
        targetUserId: String
    ): ApiResponse<Any> =
        NetworkApi.service.burnAfterReading(imgId, contentType, targetUserId)

    suspend fun burnAfterReadingVisitApply(id: String): ApiResponse<Any> =
        NetworkApi.service.burnAfterReadingVisitApply(id)

    suspend fun burnAfterReadingEnroll(id: String): ApiResponse<Any> =
        NetworkApi.service.burnAfterReadingEnroll(id)

    /**
     * Has no declared return type, so it takes whatever checkAuthority on the service returns.
     * Editing that service signature changes this method's type, and its callers' view of it,
     * without any edit here.
     */
    suspend fun checkAuthority(targetUserId: String, authType: Int) =
        NetworkApi.service.checkAuthority(targetUserId, authType)

    /**
     * Like checkAuthority, its return type is inferred from the service call.
     */
    suspend fun getwx(targetUserId: String) =
        NetworkApi.service.getwx(targetUserId)


    /**
     * unlock_type and child_type are nullable and are forwarded even when null; the result is
     * declared as CheckAuthResponseBean.
     */
    suspend fun unlockAuthority(
        targetUserId: String,
        authType: Int,
        unlock_type: Int?,
        child_type: Int?
    ): ApiResponse<CheckAuthResponseBean> =
        NetworkApi.service.unlockAuthority(targetUserId, authType, unlock_type, child_type)

    /**
     * Returns ApiResponse<Any>. Nothing here checks whether the user is already blocked, so a
     * repeated call sends another request.
     */
    suspend fun blackUser(targetUserId: String): ApiResponse<Any> =
        NetworkApi.service.blackUser(targetUserId)

    suspend fun getEvaluationList(targetUserId: String): ApiResponse<ArrayList<EvaluationModel>> =
        NetworkApi.service.getEvaluationList(targetUserId)

    /**
     * Sends one String of label names; no joining or splitting happens here.
     */
    suspend fun submitEvaluation(targetUserId: String, labelNameStr: String): ApiResponse<Any> =
        NetworkApi.service.submitEvaluation(targetUserId, labelNameStr)

    /**
     * Takes an explicit userId, unlike getUserInfo.
     */
    suspend fun getUserCenterInfo(userId: String): ApiResponse<GetUserCenterInfoResponseBean> =
        NetworkApi.service.getUserCenterInfo(userId)

    /**
     * Calls the service's loadBlackList rather than a method named getBlackList.
     * getBosomFriendList below returns the same BlackUserInfo element type.
     */
    suspend fun getBlackList(pageNo: Int): ApiResponse<ArrayList<BlackUserInfo>> =
        NetworkApi.service.loadBlackList(pageNo)

    suspend fun getBosomFriendList(pageNo: Int): ApiResponse<ArrayList<BlackUserInfo>> =
        NetworkApi.service.getBosomFriendList(pageNo)

    /**
     * getvisitList and getMyVisitList share a pageNo argument and VisitUserInfo items, but reach
     * separate service methods.
     */
    suspend fun getvisitList(pageNo: Int): ApiResponse<ArrayList<VisitUserInfo>> =
        NetworkApi.service.getvisitList(pageNo)

    suspend fun getMyVisitList(pageNo: Int): ApiResponse<ArrayList<VisitUserInfo>> =
        NetworkApi.service.getMyVisitList(pageNo)

    suspend fun getFansList(page: Int): ApiResponse<ArrayList<TargetUserInfo>> =
        NetworkApi.service.getFansList(page)

    /**
     * Takes page plus five nullable String filters, a subset of the getNearbyPeople filters,
     * forwarded in this order.
     */
    suspend fun getFollowList(
        page: Int,
        online_time: String?,
        province: String?,
        city: String?,
        min_age: String?,
        max_age: String?
    ): ApiResponse<ArrayList<TargetUserInfo>> =
        NetworkApi.service.getFollowList(page, online_time, province, city, min_age, max_age)

    suspend fun getVisitorList(page: Int): ApiResponse<ArrayList<TargetUserInfo>> =
        NetworkApi.service.getVisitorList(page)

    suspend fun rebackAllBurnImg(): ApiResponse<Any> =
        NetworkApi.service.rebackAllBurnImg()

    /**
     * The config is not memoised; each call sends a new request.
     */
    suspend fun getConfig(): ApiResponse<ConfigModel> =
        NetworkApi.service.getConfig()
    //GetInvitation
    suspend fun getInvitation(): ApiResponse<APPIndexReasonModel> =
        NetworkApi.service.getinvitation()

    suspend fun getPrivateSet(): ApiResponse<PrivacySettingReasonModel> =
        NetworkApi.service.getPrivateSet()
    /**
     * type is forwarded as an Int, and an empty list comes back unchanged.
     */
    suspend fun getPrivateFee(type:Int): ApiResponse<List<PriceSettingModel>> =
        NetworkApi.service.getPrivateFee(type)
    /**
     * name is sent first, then type.
     */
    suspend fun setPrivateSet(name: String,type: Int): ApiResponse<Any> =
        NetworkApi.service.setPrivateSet(name,type)

    //myWalletInfo
    suspend fun getWalletInfo(): ApiResponse<MyWalletInfoModel> =
        NetworkApi.service.getWalletInfo()


    /**
     * None of the wallet calls from here through get_money takes an argument, so no amount or
     * account is chosen by this class. get_coin and to_exchange share MyWalletInfoDiamondModel as
     * their result type.
     */
    suspend fun get_coin(): ApiResponse<MyWalletInfoDiamondModel> =
        NetworkApi.service.get_coin()
    suspend fun to_exchange(): ApiResponse<MyWalletInfoDiamondModel> =
        NetworkApi.service.to_exchange()
    suspend fun to_exchange_income(): ApiResponse<Any> =
        NetworkApi.service.to_exchange_income()
    suspend fun to_withdraw(): ApiResponse<Any> =
        NetworkApi.service.to_withdraw()
    suspend fun get_money(): ApiResponse<MyWalletInfoCashBaseModel> =
        NetworkApi.service.get_money()
    //getPayigin
   suspend fun getPayigin(pid:String,rid:String): ApiResponse<PaySiginInfoModel> =
        NetworkApi.service.getPayigin(pid,rid)
    //getPayiginInvitationCode
    suspend fun getPayiginInvitationCode(pid:String): ApiResponse<PaySiginInfoModel> =
        NetworkApi.service.getPayiginInvitationCode(pid)
    //getPayigin2
    suspend fun getPayigin2(pid:String,rid:String): ApiResponse<PaySiginInfoModel> =
        NetworkApi.service.getPayigin2(pid,rid)
    //getSystemMessageNum
    suspend fun getSystemMessageNum(): ApiResponse<SystemMessageNumModel> =
        NetworkApi.service.getSystemMessageNum()
    //getsystemMessageList
    suspend fun getsystemMessageList(): ApiResponse<ArrayList<SystemMessageModel>> =
        NetworkApi.service.getsystemMessageList()
    /**
     * The part list reaches the service exactly as the caller built it, with no check on the order
     * or naming of parts. commitInformer and feedback take the same List<MultipartBody.Part>
     * shape.
     */
    suspend fun photosUpload(map: List<MultipartBody.Part>):ApiResponse<TaskResponse> =
        NetworkApi.service.photosUpload(map)
    /**
     * Forwards pid and then contentType.
     */
    suspend fun deletePrivatePhoto(pid: String, contentType: Int):ApiResponse<Any> =
        NetworkApi.service.deletePrivatePhoto(pid,contentType)

    /**
     * The parameters are passed to the service in the same order: content_type, red_packet,
     * red_money, pid, burn_after_reading. Omitted nullable fields are forwarded as null, not
     * replaced with defaults.
     */
    suspend fun setPrivatePhotoBrun(
        content_type: Int,
        red_packet: Int?,
        red_money: String?,
        pid: String,
        burn_after_reading: Int?
    ):ApiResponse<Any> =
        NetworkApi.service.setPrivatePhotoBrun(content_type,red_packet,red_money,pid,burn_after_reading)

    suspend fun getUserPageInfo(pid: String):ApiResponse<UserPageResponseBean> =
        NetworkApi.service.getUserPageInfo(pid)

    /**
     * The two getDynamiclist overloads differ in arity, and that is how a call picks one. This one
     * takes six arguments (page, three Int?, two String?). A call with seven arguments, for
     * example getDynamiclist(1, 0, 1, null, null, 1, null), resolves to the overload below.
     */
    suspend fun getDynamiclist(page: Int, type: Int?, time: Int?, sex: Int?,to_user_id:String?,category_id:String?):ApiResponse<ArrayList<DynamicDataModel>> =
        NetworkApi.service.getDynamiclist(page,type,time,sex,to_user_id,category_id)
    /**
     * This is the seven-argument overload. time, sex and is_online are non-null Ints here, and
     * province and city replace type and to_user_id.
     */
    suspend fun getDynamiclist(page: Int, time: Int, sex: Int,province: String?, city: String?,is_online:Int,category_id:String?):ApiResponse<ArrayList<DynamicDataModel>> =
        NetworkApi.service.getDynamiclist(page,time,sex,province,city,is_online,category_id)

    /**
     * Calls the service's requestLike. zone_id is an Int here, while getBzoneDetail takes its zone
     * id as a String.
     */
    suspend fun request_like(zone_id: Int):ApiResponse<TaskResponse> =
        NetworkApi.service.requestLike(zone_id)

    /**
     * Forwards page, zone_id and type in that order. All three are Ints, so keep them distinct at
     * call sites.
     */
    suspend fun getDynamicCommonListResult(
        page: Int,
        zone_id: Int,
        type: Int
    ):ApiResponse<ArrayList<DynamicCommonDataModel>> =
        NetworkApi.service.getDynamicCommonListResult(page, zone_id,type)

    /**
     * is_pay is nullable and comes first; body is sent as plain text with no length check.
     */
    suspend fun addDynamicReply(is_pay:Int?,zone_id: Int, body: String, type: Int):ApiResponse<TaskResponse> =
        NetworkApi.service.addDynamicReply(is_pay,zone_id, body ,type)

    suspend fun getInformerreasonList():ApiResponse<ArrayList<InformerReasonModel>> =
        NetworkApi.service.getInformerreasonList()

    /**
     * Forwards a multipart list unchanged, like photosUpload.
     */
    suspend fun commitInformer(body: List<MultipartBody.Part>):ApiResponse<Any> =
        NetworkApi.service.commitInformer(body)


    /**
     * Builds 27 positional arguments for the service's createDynamic. They are: is_pay, the fixed
     * 1, body, cover_url, video_url, the fixed 0, the nine image slots, close_comment, hide_sex,
     * hide_location, six nulls where createDynamic2 passes its category and arrangement fields,
     * then city, lat and lng.
     */
    suspend fun createDynamic(
        is_pay:Int?,
        close_comment:Int?,
        hide_sex: Int?,
        hide_location: Int?,
        body: String?,
        cover_url: String?, video_url: String?,
        f1: String?, f2: String?, f3: String?, f4: String?, f5: String?, f6: String?, f7: String?, f8: String?, f9: String?,
        city: String?, lat: String?, lng: String?):ApiResponse<TaskResponse> =
        NetworkApi.service.createDynamic(is_pay,1,body,cover_url,video_url,0,f1,f2,f3,f4,f5,f6,f7,f8,f9,close_comment,hide_sex,hide_location,null,null,null,null,null,null,city,lat,lng)

    /**
     * Fills the same 27 slots with 2 instead of 1 in slot two, null for body and both URLs, and
     * the six category and arrangement strings in slots 19 to 24. Its own parameters start with
     * close_comment and then is_pay, while the service receives is_pay first. Both are Int?, so a
     * swapped call still compiles. Unlike createDynamic, f1 to f9 and the location strings are
     * non-null here.
     */
    suspend fun createDynamic2(close_comment:Int?,is_pay:Int?,hide_sex: Int?, hide_location: Int?,category_id:String,category_name:String,hope_label:String,address:String,arrange_time:String,desc:String,
        f1: String, f2: String, f3: String, f4: String, f5: String, f6: String, f7: String, f8: String, f9: String,
        city: String, lat: String, lng: String):ApiResponse<TaskResponse> =
        NetworkApi.service.createDynamic(is_pay ,2,null,null,null,0,f1,f2,f3,f4,f5,f6,f7,f8,f9,close_comment,hide_sex,hide_location,category_id,category_name,hope_label,address,arrange_time,desc,city,lat,lng)

    /**
     * Sends pid with 1 as the second argument. callvideoResult below reaches the same service
     * method with null in that place, and that is the only difference between the two.
     */
    suspend fun callResult(pid: String):ApiResponse<CallCoiceModel> =
        NetworkApi.service.callResult(pid,1)

    suspend fun callvideoResult(pid: String):ApiResponse<CallCoiceModel> =
        NetworkApi.service.callResult(pid,null)

    /**
     * channel may be null, while id and to_user_id are required. endVideoCall below takes the same
     * first two arguments.
     */
    suspend fun replyVideoCall(id: String,to_user_id:String, channel: String?, type: Int):ApiResponse<Any> =
        NetworkApi.service.replyVideoCall(id,to_user_id, channel, type)

    suspend fun endVideoCall(id: String,to_user_id:String):ApiResponse<Any> =
        NetworkApi.service.endVideoCall(id,to_user_id)

    /**
     * Takes no arguments, so nothing here identifies the call being charged; repeated calls send
     * repeated requests.
     */
    suspend fun doVideoCallTimeCharging():ApiResponse<Any> =
        NetworkApi.service.doVideoCallTimeCharging()

    suspend fun doReuqestGetVideoEndInfo(channel_id: String):ApiResponse<RequestDoGetCallEndInfo> =
        NetworkApi.service.doReuqestGetVideoEndInfo(channel_id)

    suspend fun hangUpCoiceCall():ApiResponse<Any> =
        NetworkApi.service.hangUpCoiceCall()

    /**
     * Takes no arguments and returns ApiResponse<Any>. Any periodic timing of this call is left to
     * the caller.
     */
    suspend fun interval():ApiResponse<Any> =
        NetworkApi.service.interval()

    suspend fun unsubscribe():ApiResponse<Any> =
        NetworkApi.service.unsubscribe()

    /**
     * Names java.util.ArrayList explicitly; on the JVM this is the same type as the plain
     * ArrayList used elsewhere in this class.
     */
    suspend fun getMyAlbum():ApiResponse<java.util.ArrayList<BurnImgModel>> =
        NetworkApi.service.getMyAlbum()

    /**
     * The phone number comes first, then the code. Both are non-null Strings, so a swapped call
     * still compiles. sendVerifyCode takes the phone number alone.
     */
    suspend fun bingingMobile(phoneNumber: String, verifyCode: String):ApiResponse<Any> =
        NetworkApi.service.bingingMobile(phoneNumber,verifyCode)

    suspend fun getshufflingList():ApiResponse<ArrayList<HomePageBanner>> =
        NetworkApi.service.getshufflingList()


    suspend fun toVisit(to_user_id: String, img_url: String):ApiResponse<Any> =
        NetworkApi.service.toVisit(to_user_id,img_url)

    suspend fun set_album(type: Int):ApiResponse<Any> =
        NetworkApi.service.set_album(type)

    suspend fun getvisitApplyList(pageNo:Int):ApiResponse<java.util.ArrayList<MyVisitApplyModel>> =
        NetworkApi.service.getvisitApplyList(pageNo)

    /**
     * Takes pageNo and then type. getofficialnotifyList below returns the same MessageNotifyModel
     * list and takes only pageNo.
     */
    suspend fun getnotifyList(pageNo:Int,type: Int):ApiResponse<ArrayList<MessageNotifyModel>> =
        NetworkApi.service.getnotifyList(pageNo,type)
    /**
     * consumeLog wraps its page of results in GetConsumeLogResponseBean, while profits below
     * returns a bare list of GetConsumeModel.
     */
    suspend fun consumeLog(page:Int):ApiResponse<GetConsumeLogResponseBean> =
        NetworkApi.service.consumeLog(page)
    suspend fun profits(page:Int):ApiResponse<ArrayList<GetConsumeModel>> =
        NetworkApi.service.profits(page)

    suspend fun getTxInfo():ApiResponse<EarningsModel> =
        NetworkApi.service.getTxInfo()

    suspend fun getofficialnotifyList(pageNo: Int):ApiResponse<ArrayList<MessageNotifyModel>> =
        NetworkApi.service.getofficialnotifyList(pageNo)

    /**
     * sqAudit and enrollAudit share the id-then-type shape but call separate service methods.
     */
    suspend fun sqAudit(id: String, type: Int):ApiResponse<Any> =
        NetworkApi.service.sqAudit(id,type)

    suspend fun enrollAudit(id:String,type:Int):ApiResponse<Any> =
        NetworkApi.service.enrollAudit(id,type)


    /**
     * Uses the same id, content type, target user order as burnAfterReading.
     */
    suspend fun sendRedPackage(id: String, content_type: Int, to_user_id: String):ApiResponse<Any> =
        NetworkApi.service.sendRedPackage(id,content_type,to_user_id)

    suspend fun getSeeCount(type: Int,to_user_id:String):ApiResponse<SeeCountModel> =
        NetworkApi.service.getSeeCount(type,to_user_id)

    suspend fun getAllGift():ApiResponse<GiftInfobaseModel> =
        NetworkApi.service.getAllGift()

    suspend fun getMyGifts(to_user_id:String):ApiResponse<GiftsOfMyBaseModel> =
        NetworkApi.service.getMyGifts(to_user_id)

    /**
     * Sends pay_number and then pay_name, both Strings.
     */
    suspend fun binding_account(pay_number: String, pay_name: String):ApiResponse<Any> =
        NetworkApi.service.binding_account(pay_number,pay_name)

    /**
     * Takes an Int id, unlike most ids in this class, which are Strings.
     */
    suspend fun to_apply_cash(id: Int):ApiResponse<Any> =
        NetworkApi.service.to_apply_cash(id)

    /**
     * count and channel are nullable Strings forwarded as null when absent; the count is not
     * parsed or checked here.
     */
    suspend fun toSendGift(to_user_id: String, gid: String, count: String?, channel: String?):ApiResponse<TaskResponse> =
        NetworkApi.service.toSendGift(to_user_id,gid,count,channel)
    //getcategoryList
    suspend fun getcategoryList():ApiResponse<ArrayList<DynamicMenuModel>> =
        NetworkApi.service.getcategoryList()

    suspend fun checkHasDynamic():ApiResponse<Any> =
        NetworkApi.service.checkHasDynamic()

    /**
     * All three arguments are nullable, so a call with every value null still reaches the service.
     */
    suspend fun toEnroll(toUserId:String?,zoneId:Int?,imgUrl:String?):ApiResponse<Any> =
        NetworkApi.service.toEnroll(toUserId,zoneId,imgUrl)


    /**
     * zoneId is Int? here, while getBzoneDetail takes a String zoneId.
     */
    suspend fun delDynamic(zoneId:Int?):ApiResponse<Any> =
        NetworkApi.service.delDynamic(zoneId)

    suspend fun getEnrollList(pageNo: Int):ApiResponse<EnrollBaseModel> =
        NetworkApi.service.getEnrollList(pageNo)

    suspend fun getBzoneDetail(zoneId: String):ApiResponse<DynamicDataModel> =
        NetworkApi.service.getBzoneDetail(zoneId)
    suspend fun getUnread(type:Int):ApiResponse<ArrayList<UnReadModel>> =
        NetworkApi.service.getUnread(type)


    /**
     * Calls the service's getNearGrils, whose spelling differs from this method's name.
     */
    suspend fun getNearGirls():ApiResponse<ArrayList<TargetGirlInfo>> =
        NetworkApi.service.getNearGrils()
    suspend fun sendInvitationCode(invite_code:String):ApiResponse<Any> =
        NetworkApi.service.sendInvitationCode(invite_code)


    suspend fun getGirlUserCount():ApiResponse<GirlsCountModel> =
        NetworkApi.service.getGirlUserCount()

    /**
     * Returns BaseResponse from the jetpackmvvm library rather than ApiResponse. getInvitationInfo
     * below does the same, so callers handle these two through a different wrapper type.
     */
    suspend fun getMyInvitationCode():BaseResponse<InvitationCodeModel> =
        NetworkApi.service.getMyInvitationCode()

    suspend fun getInvitationInfo():BaseResponse<InvitationInfoModel> =
        NetworkApi.service.getInvitationInfo()

    suspend fun checkIsInvitatioed():ApiResponse<CheckInviteResponseBean> =
        NetworkApi.service.checkIsInvitatioed()
    //gethelp
    suspend fun gethelps():ApiResponse<ArrayList<SignInHelpModel>> =
        NetworkApi.service.gethelps()
    //feedback
    suspend fun feedback(map: List<MultipartBody.Part>):ApiResponse<Any> =
        NetworkApi.service.feedback(map)
    //perfectDegree
    suspend fun perfectDegree():ApiResponse<DegreeResponseBean> =
        NetworkApi.service.perfectDegree()

    /**
     * Takes no arguments; repeated calls send repeated requests.
     */
    suspend fun doSign():ApiResponse<Any> =
        NetworkApi.service.doSign()
    //getSignList
    suspend fun getSignList():ApiResponse<SevenSignHistoryModel> =
        NetworkApi.service.getSignList()
    //getStrikeupList
    suspend fun getStrikeupList():ApiResponse<ArrayList<RandVideoChatItem>> =
        NetworkApi.service.getStrikeupList()

    /**
     * All ids travel in one String; no joining or splitting happens here.
     */
    suspend fun strikeup(ids:String):ApiResponse<Any> =
        NetworkApi.service.strikeup(ids)
    suspend fun heartMatch():ApiResponse<HeartMatchResponse> =
        NetworkApi.service.heartMatch()

    /**
     * Returns TaskResponse, like follow.
     */
    suspend fun accost(to_user_id:String):ApiResponse<TaskResponse> =
        NetworkApi.service.accost(to_user_id)
    suspend fun getRandomNicknameImage():ApiResponse<RandomNicknameImageResponseBean> =
        NetworkApi.service.getRandomNicknameImage()
    //messageCharge
    suspend fun messageCharge(to_user_id:String):GetChatPage =
        NetworkApi.service.messageCharge(to_user_id)
    //faceidGetSign

    suspend fun faceidGetSign():ApiResponse<FaceIdSignResponseBean> =
        NetworkApi.service.faceidGetSign()
    //updateIsReal
    suspend fun updateIsReal(type: Int):ApiResponse<TaskResponse> =
        NetworkApi.service.updateIsReal(type)

    //getItReward

    suspend fun getItReward(id:String):ApiResponse<TaskResponse> =
        NetworkApi.service.getItReward(id)

    /**
     * openNotice, taskChat and taskInvite take no arguments, and each returns TaskResponse.
     */
    suspend fun openNotice():ApiResponse<TaskResponse> =
        NetworkApi.service.openNotice()
    suspend fun taskChat():ApiResponse<TaskResponse> =
        NetworkApi.service.taskChat()

    suspend fun taskInvite():ApiResponse<TaskResponse> =
        NetworkApi.service.taskInvite()
    //getTaskList

    suspend fun getTaskList():ApiResponse<TaskListResponse> =
        NetworkApi.service.getTaskList()
    //telmoney
    suspend fun getTellMoneyInfo():ApiResponse<TellBillInfoModel> =
        NetworkApi.service.getTellMoneyInfo()

    suspend fun getTellMoneyList():ApiResponse<ArrayList<PhoneBillHistoryItem>> =
        NetworkApi.service.getTellMoneyList()

    suspend fun tellReceive(mobile:String):ApiResponse<Any> =
        NetworkApi.service.tellReceive(mobile)

    /**
     * Holds the shared instance that callers reach through HttpRequestManger.instance.
     */
    companion object {
        // The lazy block runs on the first read of instance, under a lock because of SYNCHRONIZED
        // mode. Several threads reading it at the same moment still get one shared object, and
        // later reads return that object without building it again.
        val instance: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpRequestManger()
        }
    }
}
