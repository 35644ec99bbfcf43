/*
 * Shows a bottom dialog that offers a paid unlock for a target user and, depending on the
 * SeeCountModel counts, a free, invite, VIP or auth route, with all texts chosen by the action
 * code. initView fills the texts from action, see and the shared config, then wires two buttons:
 * tv_unlock always goes through unlock, while tv_vip_auth leads to unlock with type 4, to
 * unlockfree or to a listener route. Both unlock paths end in unlockSucess, which posts an event
 * and hands control to the OnUnlockListener. Every listener call is force-unwrapped, so
 * setOnUnlockListener must run before the user can tap anything.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.event.EventViewModel
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SeeCountModel
import com.qualavio.jkyb_onetoone.data.model.enums.CheckAuthType
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel

/**
 * All data and view models arrive through the constructor, not through arguments, so only the
 * instance built by the caller holds them. action picks the texts and the route taken after an
 * unlock; see supplies if_vip, is_auth, sex and the free counts.
 */
class BottomUnlockChatDialogFragment(
    var action: Int,
    var see: SeeCountModel,
    var targetUserId: String,
    var avatar: String,
    var wxNumber: String,
    val requestUserHomePageViewModel: RequestUserHomePageViewModel,
    val shareViewModel: AppViewModel,
    val eventViewModel: EventViewModel
) :
    DialogFragment() {
    /**
     * The fragment framework calls this no-argument constructor on re-creation, and it fills every
     * field with zero or empty values.
     */
    constructor() : this(0, SeeCountModel(0, 0, 0, 0, 0, 0, 0, 0, "", 0), "", "", "", RequestUserHomePageViewModel(), AppViewModel(), EventViewModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    /**
     * The host implements these routes and the dialog only picks which one to call. It dismisses
     * itself around some calls and stays open for others, such as toRecharge.
     */
    interface OnUnlockListener {
        fun toVip()
        fun toChat()
        fun toVideoCall()
        /**
         * Receives the label string given to unlockSucess, which differs between the paid path and
         * the free path.
         */
        fun showPhoto(str_is_free: String)
        fun toAuth()
        fun toRecharge()
        fun showAuthing()
        fun showWechatNumber()
    }

    /**
     * Stays null until setOnUnlockListener runs.
     */
    private var onUnlockListener: OnUnlockListener? = null


    /**
     * Runs after the dialog window exists, so the window can be laid out full width at the bottom
     * with content height and the slide animation style.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        //高度自适应
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestWindowFeature must run before content is added to the window, so it happens here,
        // before the view is inflated and returned.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated without a parent, so the XML root's layout params are not applied; the window
        // attributes set in onStart decide the size.
        val rootView = inflater.inflate(R.layout.dialogfragment_bottom_unlock_chat, null)
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        CustomBindAdapter.imageUrl(rootView.findViewById<ImageView>(R.id.img_avatar), avatar)
        rootView.findViewById<TextView>(R.id.wx_text).apply {
            // wx_text is visible only for action 2, where it shows the wxNumber passed in; every
            // other action hides it.
            this.text = if (action == 2) "微信 " + wxNumber else ""
            this.visibility = if (action == 2) View.VISIBLE else View.GONE
        }
        rootView.findViewById<TextView>(R.id.tv_title1).apply {
            // Any unlisted action, including 0 from the no-argument constructor, gets the same
            // title as 99.
            this.text = when (action) {
                2 -> "解锁心仪的她"
                1 -> "获得聊天机会"
                3 -> "获得语音机会"
                4 -> "获得视频机会"
                99 -> "解锁付费相册"
                else -> "解锁付费相册"
            }
        }
        rootView.findViewById<TextView>(R.id.tv_title2).apply {
            this.text = when (action) {
                2 -> ""
                // These lines and the unlock button read shareViewModel.config with !!, so the
                // config must already be loaded when the view is created.
                1 -> "聊天需要消耗${shareViewModel.config.value!!.currency_name}，向对方表达诚意"
                3 -> "语音需要消耗${shareViewModel.config.value!!.currency_name}，向对方表达诚意"
                4 -> "视频需要消耗${shareViewModel.config.value!!.currency_name}，向对方表达诚意"
                else -> "对方设置了需要付费解锁的相册哟"
            }
            this.visibility = if (action == 2) View.GONE else View.VISIBLE
        }
        rootView.findViewById<TextView>(R.id.tv_unlock).apply {
            this.text = when (action) {
                2 -> "解锁联系方式（${shareViewModel.config.value!!.lwsy_unlock_coin}${shareViewModel.config.value!!.currency_name}）"
                1 -> "解锁聊天（${shareViewModel.config.value!!.lwsy_unlock_coin}${shareViewModel.config.value!!.currency_name}）"
                3 -> "解锁语音（${shareViewModel.config.value!!.lwsy_unlock_coin}${shareViewModel.config.value!!.currency_name}）"
                4 -> "解锁视频（${shareViewModel.config.value!!.lwsy_unlock_coin}${shareViewModel.config.value!!.currency_name}）"
                99 -> "解锁付费相册（${shareViewModel.config.value!!.photo_unlock_coin}${shareViewModel.config.value!!.currency_name}）"
                else -> "解锁付费相册（${shareViewModel.config.value!!.photo_unlock_coin}${shareViewModel.config.value!!.currency_name}）"
            }
            // The paid button calls unlock with type 1 whatever the counts are; the invite path on
            // tv_vip_auth uses type 4 instead.
            this.setOnClickListener {
                unlock(see.if_vip, see.is_auth, see.sex, 1)
            }
        }
        rootView.findViewById<TextView>(R.id.tv_vip_auth).apply {
            // sex 1 takes one branch and every other value takes the second: the first checks
            // if_vip, invite_see_count and see_count, the second checks is_auth and see_count.
            when (see.sex) {
                1 -> {
                    this.setBackground(context.resources.getDrawable(R.drawable.anniu_dibu_nan));
                    if (see.if_vip == 1) {
                        // Grey background when a VIP has no free views left. It is replaced below
                        // if invite_see_count is positive, so invite 2 with see 0 shows the normal
                        // button and the invite unlock.
                        if (see.see_count == 0) this.setBackground(
                            context.resources.getDrawable(
                                R.color.color_ded9dd
                            )
                        )
                        // invite_see_count is checked before see_count, so invite unlocks go
                        // through the paid unlock call with type 4 rather than through
                        // checkAuthority.
                        if (see.invite_see_count > 0) {
                            this.setBackground(context.resources.getDrawable(R.drawable.anniu_dibu_nan));
                            this.text = "免费解锁"
                            this.setOnClickListener {
                                unlock(see.if_vip, see.is_auth, see.sex, 4)
                            }
                        } else if (see.see_count > 0) {
                            this.text = "会员免费解锁（今日剩余${see!!.see_count}次）"
                            this.setOnClickListener {
                                unlockfree()
                            }
                        } else this.text = "今日免费解锁次数已用完"
                    } else {
                        // A non-VIP first gets the VIP text and click. The checks below may
                        // replace both, and the later assignment wins.
                        this.text = when (action) {
                            2 -> "成为VIP，免费更多聊天"
                            3 -> "成为VIP，免费解锁语音"
                            4 -> "成为VIP，免费解锁视频"
                            else -> "成为VIP，免费解锁联系方式"
                        }
                        this.setOnClickListener {
                            dismiss()
                            onUnlockListener!!.toVip()
                        }
                        if (see.invite_see_count > 0) {
                            this.setBackground(context.resources.getDrawable(R.drawable.anniu_dibu_nan));
                            this.text = "免费解锁"
                            this.setOnClickListener {
                                unlock(see.if_vip, see.is_auth, see.sex, 4)
                            }
                        } else if (see.see_count != 0) {
                            this.text = "非会员免费解锁（今日剩余${see.see_count}次）"
                            this.setOnClickListener {
                                unlockfree()
                            }
                        }
                    }
                }
                else -> {
                    this.setBackground(context.resources.getDrawable(R.drawable.anniu_dibu_nv));
                    // Grey when the user is authenticated and has zero free views left; the text
                    // then reports the count as used up, and the click does nothing.
                    if (see.is_auth == 1 && see?.see_count == 0) this.setBackground(
                        context.resources.getDrawable(
                            R.color.color_ded9dd
                        )
                    )
                    this.text = when (see.is_auth) {
                        1 -> if (see?.see_count!! > 0) "真人免费解锁（今日剩余${see!!.see_count}次）" else "今日免费解锁次数已用完"
                        else -> when (action) {
                            2 -> "认证为女神，免费更多聊天"
                            1 -> "认证为女神，免费解锁联系方式"
                            3 -> "认证为女神，免费解锁语音"
                            4 -> "认证为女神，免费视频"
                            99 -> "认证为女神，免费解锁付费相册"
                            else -> "认证为女神，免费解锁付费相册"
                        }
                    }
                    // When is_auth is 1 but see_count is 0, the click has no effect. Any other
                    // is_auth value calls toAuth without dismissing the dialog.
                    this.setOnClickListener {
                        when (see.is_auth) {
                            1 -> {
                                if (see?.see_count!! > 0)
                                    unlockfree()
                            }
                            else -> {
                                onUnlockListener!!.toAuth()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 付费解锁
     */
    private fun unlock(if_vip: Int, is_auth: Int, sex: Int, unlock_type: Int) {
        // Sends targetUserId, PHOTO for action 99 and COMMON otherwise, the unlock_type, and an
        // extra code that maps action 2 to 1 and action 1 to 2, with null for the rest. The first
        // lambda leads to unlockSucess and the second to the low-balance confirm dialog.
        shareViewModel.unlockAuthority(
            targetUserId,
            if (this.action == 99) CheckAuthType.PHOTO.type else CheckAuthType.COMMON.type,
            unlock_type,
            when (this.action) {
                2 -> 1
                1 -> 2
                else -> null
            },
            {
                unlockSucess("付费")
            }, {
                // freeText is empty for a VIP with sex 1 or for an authenticated user; otherwise
                // it names the VIP or auth route. For example, sex 2 with is_auth 0 gets the auth
                // text.
                val freeText = if (sex == 1) {
                    if (if_vip != 1) "成为会员 免费解锁" else ""
                } else if (is_auth != 1) {
                    "马上认证 免费解锁"
                } else {
                    ""
                }
                // The first callback belongs to the freeText button. The second belongs to the
                // recharge button, which calls toRecharge and leaves this dialog open.
                showConfirmDialog(true, "", "余额不足，请前去充值", freeText,
                    {
                        if (sex == 1) {
                            dismiss()
                            onUnlockListener!!.toVip()
                        } else {
                            // Fetches the logged-in user's own auth record, so userinfo must hold
                            // a value. auth_status 0 leads to showAuthing and any other status to
                            // toAuth, and both dismiss first.
                            requestUserHomePageViewModel.getUserAuthVIPInfo(
                                shareViewModel.userinfo.value!!.id,
                                success = { bean ->
                                    when (bean!!.auth_status) {
                                        0 -> {
                                            dismiss()
                                            onUnlockListener!!.showAuthing()
                                        }
                                        else -> {
                                            dismiss()
                                            onUnlockListener!!.toAuth()
                                        }
                                    }
                                },
                                error = {
                                    ToastUtil.toastShortMessage(it.errorMsg)
                                }
                            )
                        }
                    },
                    "前去充值",
                    {
                        onUnlockListener!!.toRecharge()
                    })
            })
    }

    /**
     * 免费解锁
     */
    private fun unlockfree() {
        // Asks checkAuthority instead of making a paid call, and passes the same PHOTO or COMMON
        // type that unlock uses.
        shareViewModel.checkAuthority(
            targetUserId,
            if (action == 99) CheckAuthType.PHOTO.type else CheckAuthType.COMMON.type,
            {
                // Only code 1 counts as success; any other code and any failure keep the dialog open
                // and show a message.
                if (it?.code == 1)
                    unlockSucess("免费")
                else
                    ToastUtil.toastShortMessage(it?.msg)
            }, { ToastUtil.toastShortMessage(it.errorMsg) })
    }

    /**
     * Posts weixinOpenEvent for every action except 99, then calls the route for the action and
     * dismisses. Actions 1 and 3 both go to toChat. Any action outside 1 to 4 and 99 still posts
     * the event, but it calls no route and leaves the dialog open.
     */
    private fun unlockSucess(str_is_free: String) {
        if (action != 99)
            eventViewModel.weixinOpenEvent.postValue("解锁了")
        when (action) {
            1 -> {
                onUnlockListener!!.toChat()
                dismiss()
            }
            2 -> {
                onUnlockListener!!.showWechatNumber()
                dismiss()
            }
            3 -> {
                onUnlockListener!!.toChat()
                dismiss()
            }
            4 -> {
                onUnlockListener!!.toVideoCall()
                dismiss()
            }
            99 -> {
                onUnlockListener!!.showPhoto(str_is_free)
                dismiss()
            }
        }
    }

    /**
     * Kept in a plain field, so a re-created instance has no listener until this is called again.
     */
    public fun setOnUnlockListener(onUnlockListener: OnUnlockListener) {
        this.onUnlockListener = onUnlockListener
    }
}
