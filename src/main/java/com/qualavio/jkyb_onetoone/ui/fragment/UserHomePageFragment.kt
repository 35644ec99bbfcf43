/*
 * Shows another user's profile page and the actions that can be taken on that user: chat, gift,
 * call, strike-up, block and report. initView reads the target id from the arguments, binds an
 * empty two-page ViewPager2 to `fragments`, and wires the toolbar and the buttons. lazyLoadData
 * then requests the profile and an authority check. fillUI copies the profile into the state view
 * model, starts the hint countdown and calls full, which refills `fragments` and the badges.
 * mIsBlack is shared between fillUI, showOptions and showDialog. The countdown's Disposable lives
 * in `subscribe` until the countdown ends or the fragment is destroyed.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.bindUserHomepageViewPager
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.enums.CheckAuthType
import com.qualavio.jkyb_onetoone.databinding.FragmentUserHomePageBinding
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import com.qualavio.jkyb_onetoone.ui.activity.VoiceCallActivity
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.VideoCallStartBottomDialogFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataDynamicFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.UserHomePageUserDataFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.network.AppException
import net.lucode.hackware.magicindicator.MagicIndicator

class UserHomePageFragment :
    BaseFragment<UserHomePageViewModel, FragmentUserHomePageBinding>() {

    /**
     * Set only when an arguments bundle exists, falling back to "0" if the key is missing; with no
     * bundle it stays unset and any later read throws.
     */
    lateinit var targetUserId: String
    /**
     * Holds wx_number from the latest fillUI call; showWechatNumber displays and copies it.
     */
    private var mWxNumber: String? = ""
    /**
     * 1 means the target is blocked. It is loaded from is_black in fillUI and flipped in
     * showDialog, and it picks the option labels in showOptions.
     */
    internal var mIsBlack = 0

    /**
     * Created on the first loadGiftAnimation call and reused by later calls.
     */
    private var svgaParser: SVGAParser? = null

    /**
     * Count of ticks for startCountDown: intervalRange(1, 6, 0, 1 s) emits 1 at 0 s through 6 at 5
     * s, and the hint appears on the value 6.
     */
    private val initTimeCount: Long = 6

    /**
     * Shared with the ViewPager2 adapter through init while still empty; full adds the data page
     * at index 0 and the dynamics page at index 1, matching the order of mDataList.
     */
    var fragments = ArrayList<androidx.fragment.app.Fragment>()
    /**
     * Tab titles for the indicator, in the same order as `fragments`.
     */
    var mDataList = arrayListOf(
        "资料",
        "动态"
    )

    /**
     * Each of these view models is scoped to this fragment; the internal ones can also be reached
     * from other classes in the module.
     */
    internal val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    internal val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    internal val requestCallAndGiftViewModel: RequestCallAndGiftViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            targetUserId = it.getString("target_user_id", "0")
        }
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // Starts as closed until fillUI sets it from the response's is_close.
        mViewModel.is_close.value = true
        mViewModel.isAc.postValue(false)

        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            nav().navigateUp()
        }

        view?.findViewById<ImageView>(R.id.iv_options)?.setOnClickListener {
            // The analytics payload needs the current user's id, so shareViewModel.userinfo must
            // already be loaded or this click throws.
            val map: MutableMap<String, Any?> = HashMap()
            map["uid"] = shareViewModel.userinfo!!.value!!.id
            map["to_user_id"] = targetUserId
            MobclickAgent.onEventObject(context, "userdetail_topright_menu_click", map)
            showOptions()
        }
        view?.findViewById<LinearLayout>(R.id.ll_follow)?.setOnClickListener(UserHomePageFragmentFollowClickListener(this))

        // The pager is bound before any page exists; full later fills the list and notifies the
        // adapter.
        view?.findViewById<ViewPager2>(R.id.view_pager)?.init(this, fragments, false)
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)?.bindUserHomepageViewPager(
            view!!.findViewById(R.id.view_pager),
            mDataList
        )
        // Switches the toolbar look at the two ends of the scroll only. An offset of 0 (fully
        // expanded) uses the first icon set and the toolbar background; when |offset| reaches
        // getTotalScrollRange (e.g. -300 with a range of 300) it uses the other icons and no
        // background. Offsets in between, such as -150, leave the last look in place.
        view?.findViewById<AppBarLayout>(R.id.mainappbar)
            ?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    if (verticalOffset == 0) {
                        view?.findViewById<ImageView>(R.id.iv_back)
                            ?.setImageResource(R.drawable.ico_fanhui_1)
                        view?.findViewById<ImageView>(R.id.iv_options)
                            ?.setImageResource(R.drawable.ico_gengduo1)
                        view?.findViewById<RelativeLayout>(R.id.re_tollbar)
                            ?.setBackgroundResource(R.drawable.bg_ziliaoye_toolbar)
                    } else if (abs(verticalOffset)
                        >= view?.findViewById<AppBarLayout>(R.id.mainappbar)!!.getTotalScrollRange()
                    ) {
                        view?.findViewById<ImageView>(R.id.iv_back)
                            ?.setImageResource(R.drawable.ico_fanhui_0)
                        view?.findViewById<ImageView>(R.id.iv_options)
                            ?.setImageResource(R.drawable.ico_gengduo)
                        view?.findViewById<RelativeLayout>(R.id.re_tollbar)
                            ?.setBackgroundResource(0)
                    }
                }

            }
            )

        view?.findViewById<TextView>(R.id.btn_chat)?.setOnClickListener {
            // The chat screen receives the id under the key "targetUserId", not the
            // "target_user_id" key this fragment reads.
            nav().navigateAction(
                R.id.action_user_home_page_to_chart,
                Bundle().apply {
                    putString("targetUserId", targetUserId)
                })
        }
        view?.findViewById<TextView>(R.id.btn_send_gift)?.setOnClickListener {
            sendGift()
        }
        view?.findViewById<TextView>(R.id.btn_start_video_call)
            ?.setOnClickListener(UserHomePageFragmentPermissionClick(this))
        view?.findViewById<TextView>(R.id.btn_start_strikeup)?.setOnClickListener {
            // Only posts the target id on the shared event; the strike-up itself is handled by
            // whoever observes homeNearbyAccostEvent.
            eventViewModel.homeNearbyAccostEvent.postValue(targetUserId)
        }
    }

    /**
     * Builds the two price labels for the call dialog. When is_android_grounding is 1 both are
     * empty; otherwise, for example, a video_deduction of "20" becomes "20" + currency_name +
     * "/分钟". Requires shareViewModel.config to be loaded.
     */
    internal fun showChartDialog() {
        var s1 = if (shareViewModel.config.value!!.`is_android_grounding` == 1) {
            ""
        } else {
            mViewModel.video_deduction.value.toString() + shareViewModel.config.value?.currency_name + "/分钟"
        }
        var s2 = if (shareViewModel.config.value!!.`is_android_grounding` == 1) {
            ""
        } else {
            mViewModel.voice_deduction.value.toString() + shareViewModel.config.value?.currency_name + "/分钟"
        }
         VideoCallStartBottomDialogFragment(s1,s2).apply {
            setonStartCallClickListener(VideoCallStartListener(this@apply, this@UserHomePageFragment))
            show(this@UserHomePageFragment.childFragmentManager, "选择视频或语音通话")
        }
    }

    /**
     * Both requests are fired together. Error code 10001 on the authority check goes to
     * loginTokenError and any other error shows its message. The success lambda requires a
     * non-null response.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestUserHomePageViewModel.getUserHomePageInfo(targetUserId)
        shareViewModel.checkAuthority(targetUserId, CheckAuthType.HOME_PAGE.type, { CheckAuthResponseHandler(this)(it!!) }, { e: AppException ->
            if (e.errCode == 10001) {
                loginTokenError()
            } else {
                showToast(e.errorMsg)
            }
        })
    }

    override fun createObserver() {
        // The profile result is handled by UserHomePageFragmentCreateObserver, scoped to the view
        // lifecycle so it stops with the view.
        requestUserHomePageViewModel.getUserHOmePageInfoResult.observe(
            viewLifecycleOwner,
            UserHomePageFragmentCreateObserver(this)
        )
        // Setting if_lwsy_show to 1 lets the next fillUI show the real wx number instead of the
        // hidden text.
        eventViewModel.weixinOpenEvent.observe(viewLifecycleOwner, Observer {
            mViewModel.if_lwsy_show.value = 1
        })
    }

    /**
     * Acts only when the current user's sex is not 1. auth_status 0 shows an under-review toast
     * and any other status opens the video-auth preparation screen. On error, code 10001 calls
     * loginTokenError and the error message is shown in every case.
     */
    internal fun checkAuthVIP() {
        val map: MutableMap<String, Any?> = HashMap()
        map["uid"] = shareViewModel.userinfo!!.value!!.id
        MobclickAgent.onEventObject(context, "userdetail_see_count_to_video_auth_click", map)
        requestUserHomePageViewModel.getUserAuthVIPInfo(shareViewModel.userinfo!!.value!!.id, { responseBean ->
            if (shareViewModel.userinfo!!.value!!.sex != 1) {
                if (responseBean!!.auth_status == 0) {
                    showToast("认证中，等待后台审核")
                } else {
                    nav().navigate(R.id.user_home_page_to_video_auth_prepare)
                }
            }
        }) { e ->
            if (e != null && e.errCode == 10001) {
                loginTokenError()
            }
            showToast(e!!.errorMsg)
        }
    }

    /**
     * Nothing is filled when the response is null. is_close is stored inverted, so a response
     * is_close of 0 sets the view model flag to true. Every other field, the countdown and full
     * run only in that is_close == 0 case.
     */
    internal fun fillUI(responseBean: GetUserHomePageInfoResponseBean?) {
        //拿不到用户信息直接返回
        if (responseBean == null) return
        mWxNumber = responseBean.wx_number
        mViewModel.is_close.value = responseBean.`is_close` == 0

        if (responseBean.`is_close` == 0) {
            startCountDown()
            mViewModel.wxNumber.value = !TextUtils.isEmpty(responseBean.wx_number)
            mViewModel.wxNumberStr.value = if (TextUtils.isEmpty(responseBean.wx_number)) {
                "未填写"
            } else {
                // Reads if_lwsy_show as it was before this response, because the response's own
                // value is stored further down; that earlier value must be non-null here.
                if (mViewModel.if_lwsy_show.value!!.toInt() == 1) responseBean.wx_number else "已隐藏"
            }
            mIsBlack = responseBean.`is_black`
            mViewModel.isFollow.value = responseBean.attention == 1
            mViewModel.isnotvip.value = responseBean.`is_vip` == 0
            mViewModel.isnotNew.value = responseBean.`new_reg` == 0
            // True for a goddess or for anyone whose is_real is 0, the same condition full uses
            // for the auth badge.
            mViewModel.isnotreal.value = responseBean.`goddess` == 1 || responseBean.`is_real` == 0
            mViewModel.isnotnvshen.value = responseBean.`goddess` == 0
            mViewModel.avatar.value = responseBean.`avatar`
            mViewModel.nickname.value = responseBean.`user_nickname`
            mViewModel.city.value = responseBean.`city`
            mViewModel.constellation.value = responseBean.`constellation`
            mViewModel.occupation.value = responseBean.`occupation`
            mViewModel.distance.value = responseBean.`distance`
            mViewModel.age.value = "${responseBean.`age`}"
            mViewModel.sex.value = responseBean.`sex`
            mViewModel.voice_deduction.value = if (responseBean.`voice_deduction`.isNullOrEmpty()) {
                ""
            } else {
                "${responseBean.`voice_deduction`}"
            }
            mViewModel.video_deduction.value = if (responseBean.`video_deduction`.isNullOrEmpty()) {
                ""
            } else {
                "${responseBean.`video_deduction`}"
            }
            mViewModel.isOnline.value = responseBean.is_online
            mViewModel.lastOnlineTime.value = responseBean.last_online_time
            // Strips the unit regardless of case, so "170CM" becomes "170"; tagsGroup then appends
            // "cm" again, giving "… | … | 170cm".
            mViewModel.height.value = responseBean.`height`.lowercase(Locale.getDefault()).replace("cm", "")
            mViewModel.weight.value = responseBean.`weight`.lowercase(Locale.getDefault()).replace("kg", "")
            mViewModel.reside_city.value =
                if (responseBean.`reside_city`.isNullOrEmpty()) "" else responseBean.`reside_city`
            mViewModel.hope_label.value = responseBean.`hope_label`
            mViewModel.introduce.value =
                if (responseBean.`introduce`.isNullOrEmpty()) "Ta还没有想好怎么表达自己~" else responseBean.`introduce`
            mViewModel.tagsGroup.value =
                responseBean.occupation + " | " + responseBean.constellation + " | " + mViewModel.height.value + "cm"
            // Built from the raw height and weight strings, not the stripped ones above.
            mViewModel.heightAndWeight.value = responseBean.`height` + " cm-" + responseBean.`weight` + " kg"
            mViewModel.image_label.value =
                if (responseBean.`image_label`.isNullOrEmpty()) "" else responseBean.`image_label`.toString()
            mViewModel.desc.value = responseBean.`desc`
            mViewModel.title.value = responseBean.`title`
            mViewModel.photo_desc.value = responseBean.`photo_desc`
            // Overwrites the flag used above, so it affects the next fillUI call.
            mViewModel.if_lwsy_show.value = responseBean.`if_lwsy_show`
            mViewModel.is_open_lianmai.value = responseBean.is_open_lianmai == 1
            full(responseBean)

        }
    }

    /**
     * Rebuilds both tab pages from the response, then notifies the indicator and the pager.
     * offscreenPageLimit equals the page count (2), so both pages stay created. Each badge gets a
     * condition from the response flags, e.g. the VIP badge gets is_vip != 1.
     */
    private fun full(responseBean: GetUserHomePageInfoResponseBean?) {
        if (responseBean != null) {
            fragments.clear()
            fragments.add(
                UserHomePageUserDataFragment.newInstance(
                    responseBean
                )
            )
            fragments.add(
                UserHomePageUserDataDynamicFragment.newInstance(responseBean.`id`)
            )
            val inticator = view?.findViewById<MagicIndicator>(R.id.magic_indicator)  as MagicIndicator
            inticator.getNavigator().notifyDataSetChanged()
            view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter?.notifyDataSetChanged()
            // Reads the view again for each widget, so a call after the view is gone skips the ?.
            // calls, but the !! and `as` casts in this block throw.
            view?.findViewById<ViewPager2>(R.id.view_pager)?.offscreenPageLimit = fragments.size
            view?.findViewById<TextView>(R.id.tv_name)?.setTextColor(
                mActivity.resources.getColor(if (responseBean.`is_vip` == 1) R.color.color_red_ff0000 else R.color.black)
            )
            CustomBindAdapter.viewIsGone(view?.findViewById<TextView>(R.id.tv_tag_new_user)!!, responseBean.`new_reg` != 1)
            CustomBindAdapter.viewIsGone(
                view?.findViewById<ImageView>(R.id.tv_tag_auth)!!,
                responseBean.`goddess` == 1 || responseBean.`is_real` != 1
            )
            CustomBindAdapter.viewIsGone(view?.findViewById<ImageView>(R.id.tv_tag_vip)!!,
                responseBean.`is_vip` != 1)
            // For sex 1 the angel badge always receives true; for any other sex the condition is
            // goddess != 1.
            if (responseBean.`sex` != 1) {
                CustomBindAdapter.viewIsGone(
                    view?.findViewById<ImageView>(R.id.tv_tag_angel)!!,
                    responseBean.`goddess` != 1
                )
            } else {
                CustomBindAdapter.viewIsGone(view?.findViewById<ImageView>(R.id.tv_tag_angel)!!, true)
            }
            // A female goddess gets true for the auth badge too, matching isnotreal in fillUI.
            if (responseBean.`sex` != 1 && responseBean.`goddess` == 1) {
                CustomBindAdapter.viewIsGone(view?.findViewById<ImageView>(R.id.tv_tag_auth)!!, true)
            }
            view?.findViewById<TextView>(R.id.tv_tag_sex)?.apply {
                text = responseBean.`age`.toString()
                setBackgroundResource(
                    if (responseBean.`sex` == 1)
                        R.drawable.biaoqian_nanxing_nianling
                    else
                        R.drawable.biaoqian_nvxing_nianling
                )
            }
            view?.findViewById<TextView>(R.id.tv_tag_5)?.apply {
                text = responseBean.`occupation` + " | " + responseBean.`constellation` + " | " + responseBean.`height` + "cm"
            }
            // With at least one dynamic the page opens on the dynamics tab (index 1); otherwise it
            // stays on the data tab.
            if (responseBean.`dynamic_num` > 0) {
                view?.findViewById<ViewPager2>(R.id.view_pager)?.currentItem = 1
            }
        }
        // This listener is set even when the response is null, since it sits outside the null
        // check.
        view?.findViewById<RelativeLayout>(R.id.reMission1)?.setOnClickListener {
            nav().navigateAction(R.id.action_user_home_page_to_mission)
        }
    }

     /**
      * Wraps the single id in a list for the IM SDK's blacklist call; deleteBlack mirrors this
      * with the removal call.
      */
     internal fun addBlack(targetUserId: String) {
        val list: MutableList<String> = ArrayList()
        list.add(targetUserId)
        V2TIMManager.getFriendshipManager().addToBlackList(list, UserHomePageFragmentAddBlackCallback())
    }

     internal fun deleteBlack(targetUserId: String) {
        val list: MutableList<String> = ArrayList()
        list.add(targetUserId)
        V2TIMManager.getFriendshipManager().deleteFromBlackList(list, UserHomePageFragmentDeleteBlackCallback())
    }

    private fun showWechatNumber() {
        // The dialog shows mWxNumber (empty text when null), and its button copies it to the
        // clipboard under the label "wx_number".
        showConfirmDialog(false, "", mWxNumber.orEmpty(), "复制到剪切板", {
            val data = ClipData.newPlainText("wx_number", mWxNumber)
            val clipboardManager: ClipboardManager? = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            clipboardManager!!.setPrimaryClip(data)
            showToast("复制成功")
        })
    }
    private fun showOptions() {
        // Both menus have two entries; the first entry is remove-from-blacklist when mIsBlack is 1
        // and block otherwise.
        var list: ArrayList<String> = if (mIsBlack == 1) {
             arrayListOf("移出黑名单(取消屏蔽)", "匿名举报")
        } else {
             arrayListOf("拉黑（屏蔽双方）", "匿名举报")
        }
        BottomOptionSelectDialogFragment(list).apply {
            setOnConfirmListener(OptionSelectedListener(this@apply, this@UserHomePageFragment))
            show(this@UserHomePageFragment.childFragmentManager, "showOptions")
        }
    }

    /**
     * When the user is already blocked (mIsBlack 1), blackUser runs without confirmation. Its
     * callback flips 1 to 0 and so calls deleteBlack on the IM side. When not blocked, a
     * confirmation dialog is shown first, and BlackUserAction handles the confirm.
     */
    fun showDialog() {
        if (mIsBlack == 1) {
            requestUserHomePageViewModel.blackUser(targetUserId) {
                showToast("操作成功")
                mIsBlack = if (mIsBlack == 1) 0 else 1
                if (mIsBlack == 1)
                    addBlack(targetUserId)
                else
                    deleteBlack(targetUserId)
            }
            return
        }
        showConfirmDialog(true, "你们将无法再看到对方和对方的动态", "确定吗？", "确认", BlackUserAction(this))
    }

    /**
     * Logs the gift click, then opens the gift dialog with the shared and wallet view models and
     * the currency name; requires both userinfo and config to be loaded.
     */
    fun sendGift() {
        val map: MutableMap<String, Any?> = HashMap()
        map["uid"] = shareViewModel.userinfo!!.value!!.id
        map["to_userid"] = targetUserId
        MobclickAgent.onEventObject(context, "userdetail_bottom_gift_click", map)
        BottomSendGiftDialogFragment(
            shareViewModel,
            requestwallet,
            shareViewModel.config.value!!.currency_name,
            targetUserId
        ).apply {
            setOnConfirmListener(SendGiftErrorListener(this@UserHomePageFragment))
            show(this@UserHomePageFragment.childFragmentManager, "发送礼物")
        }
    }

    // Sends the call invitation as a custom IM message, then opens the call screen
    internal fun sendEvenWheatMessage(channel_id: String, calltype: Int) {
        val gson = Gson()
        val message = CustomMessage()
        message.version = TUIKitConstants.version
        // calltype 1 selects the voice text and the "CoiceCall" type; every other value selects
        // video. The message is serialized with Gson and sent as UTF-8 bytes to targetUserId.
        message.text = if (calltype == 1) "发起语音邀请" else "发起视频邀请"
        message.channel_id = channel_id
        message.type = if (calltype == 1) "CoiceCall" else "VideoCall"
        val jso = gson.toJson(message)
        V2TIMManager.getInstance().sendC2CCustomMessage(
            jso.toByteArray(Charsets.UTF_8),
            targetUserId,
            object : V2TIMValueCallback<V2TIMMessage> {
                // The call screen opens only after the invitation is delivered. On an error
                // a message is shown and no screen opens.
                override fun onSuccess(p0: V2TIMMessage?) {
                    val model = VoiceCallRoomModel()
                    model.opposit_id = targetUserId
                    model.isCall = true
                    model.channel_id = channel_id
                    model.call_type = calltype.toString()
                    // The call parameters are stored in shareViewModel.voiceCall before the
                    // activity is started.
                    shareViewModel.voiceCall.value = model
                    if (calltype == 1) {
                        mActivity.startActivity(Intent(activity, VoiceCallActivity::class.java))
                    } else {
                        mActivity.startActivity(Intent(activity, VideoCallActivity::class.java))
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    showToast(p1 ?: "发送邀请失败")
                }
            })
    }

    /**
     * Each value arrives on the main thread. The hint is shown when initTimeCount - l reaches 0,
     * i.e. on the last value (6), with a bottom slide-in animation. Each call assigns a new
     * subscription to `subscribe`.
     */
    fun startCountDown() {
        subscribe = Observable.intervalRange(1, initTimeCount, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Long> { l ->
                if (initTimeCount - l == 0L) {
                    // Disposing also clears the handle's pending work before onDestroy runs.
                    subscribe?.dispose()
                    view?.findViewById<LinearLayout>(R.id.liTishiVideoCall)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.liTishiVideoCall)?.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity, R.anim.push_bottom_in
                        )
                    )
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The page start and end events use the same class name, so each resume and pause pair
        // forms one page view.
        MobclickAgent.onPageStart(this::class.java.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    /**
     * An empty URL does nothing. A malformed URL is caught and logged, and a parse failure is only
     * logged, so no animation shows in either case. On success the gift view is made visible,
     * plays once and clears its image after it stops.
     */
    internal fun loadGiftAnimation(animationUrl: String) {
        if (TextUtils.isEmpty(animationUrl)) {
            return
        }

        //create a parser instance
        if (svgaParser == null) {
            svgaParser = SVGAParser(mActivity)
        }
        //invoke.parse to play animation
        Log.d("gift_animation_test", "animationUrl:" + animationUrl)
        try {
            svgaParser!!.parse(URL(animationUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Log.d("gift_animation_test", "onComplete")
                    //create a drawable, and set it to ImageView to play.
                    //将实体类设置给drawable
                    val drawable = SVGADrawable(videoItem)

                    view?.findViewById<SVGAImageView>(R.id.svgaGiftIv)?.visibility = View.VISIBLE
                    view?.findViewById<SVGAImageView>(R.id.svgaGiftIv)?.setImageDrawable(drawable)
                    view?.findViewById<SVGAImageView>(R.id.svgaGiftIv)?.loops = 1
                    view?.findViewById<SVGAImageView>(R.id.svgaGiftIv)?.clearsAfterStop = true
                    view?.findViewById<SVGAImageView>(R.id.svgaGiftIv)?.startAnimation()
                }

                override fun onError() {
                    Log.d("gift_animation_test", "onError")
                }
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            Log.d("gift_animation_test", "onError" + e.toString())
        }

    }

    override fun layoutId(): Int = R.layout.fragment_user_home_page
    /**
     * Empty class set as the binding's click handler in initView; no click methods are defined on
     * it.
     */
    inner class ProxyClick {}

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown if it is still running when the fragment is destroyed.
        subscribe?.dispose()
    }

    /**
     * Handle to the countdown from startCountDown, disposed on the last tick or in onDestroy.
     */
    private var subscribe: Disposable? = null

}
