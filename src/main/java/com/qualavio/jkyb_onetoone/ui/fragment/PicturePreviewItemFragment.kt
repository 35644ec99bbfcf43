/*
 * Shows one picture or video in a preview page and applies its viewing rules: burn-after-reading
 * photos are revealed only while held, red-packet items stay locked until paid, and videos play
 * through navigation. initView reads the BurnImgModel from the arguments and sets up the zoomable
 * ImageViewTouch, the pay panel and the click handlers. It then calls update, which sets the hint
 * text and the VIP button. A long press on an unburned burn-after-reading photo runs startBurn,
 * which swaps in the image preloaded in onAttach and starts a countdown that ticks once a second.
 * Lifting the finger, the countdown reaching zero, or the view being destroyed all end in
 * stopburn, which marks the item burned and posts imgBurnEvent. isLong and subscribe are the state
 * shared by these paths, and burnImgModel's flags are changed in place as the item is burned or
 * unlocked.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.event.ImgBurnEventModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesPreviewItemBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.PicturePreviewItemViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_pictures_preview_item.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PicturePreviewItemFragment() : BaseFragment<PicturePreviewItemViewModel, FragmentPicturesPreviewItemBinding>() {
    // kept in the arguments, so the page the system re-creates after a rotation or restart shows the same photo
    constructor(burnImgModel: BurnImgModel) : this() {
        arguments = Bundle().apply { putParcelable("burnImgModel", burnImgModel) }
    }

    /**
     * Countdown subscription created by startBurn and disposed by stopburn; it stays null until
     * the first countdown starts.
     */
    private var subscribe: Disposable? = null
    /**
     * Read lazily because arguments are only readable after construction; the !! makes first
     * access throw unless a "burnImgModel" parcelable was put in the arguments. Its fields if_burn
     * and if_unlock are changed in place by the handlers below, and later branches read those
     * updated values.
     */
    val burnImgModel by lazy { requireArguments().getParcelable<BurnImgModel>("burnImgModel")!! }

    /**
     * Bound to the layout as mDatabind.click in initView, so these methods run from data-binding
     * click expressions.
     */
    inner class ProxyClick() {


        /* 成为vip */
        fun toVip() {
            // update sets the text "马上认证" only for a burned photo whose viewer's sex isn't 1 and
            // whose auth_status is neither 0 nor 1; any other text leads to the VIP web page
            // instead.
            if (btn_to_vip.text == "马上认证")
                nav().navigateAction(R.id.pictures_preview_fragment_to_video_auth_prepare)
            else
                navToVipWeb()
        }

        /*红包支付金币解锁*/
        fun sendRedPackage() {
            // Pays with the item id and the current shareViewModel.toUserid, both force-unwrapped.
            // On success the model is marked unlocked, so later update calls and the play handlers
            // treat it as paid. The pay panel and hint are then hidden, and imgRedpackageEvent
            // reports the unlocked id; videos start playing at once.
            requestPayViewModel.sendRedPackage(burnImgModel.id!!, shareViewModel.toUserid.value!!, burnImgModel.content_type,
                success = {
                    showToast("支付解锁成功")
                    burnImgModel.if_unlock = 1
                    li_must_pay.visibility = View.GONE
                    tv_burn_desc.visibility = View.GONE
                    eventViewModel.imgRedpackageEvent.postValue(ImgBurnEventModel(burnImgModel.id!!))
                    if (burnImgModel.content_type == 2) {
                        playVideo()
                    }
                },
                error = {
                    it?.let { msg -> showToast(msg) }
                    if (!it.isNullOrEmpty()) {
                        // An error message containing "充值" opens the recharge dialog; any other
                        // error only shows the toast.
                        if (it.contains("充值")) {
                            showRechangeDialog()
                        }
                    }
                })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_pictures_preview_item
    /**
     * Scoped to this fragment by viewModels(), so each preview page gets its own request view
     * models; both are also handed to the recharge dialog.
     */
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()


        mDatabind.vm = mViewModel


        // Zoom, pan and double tap are enabled only for ordinary photos (content_type 1,
        // burn_after_reading 0); burn-after-reading photos and videos stay fixed.
        val iv_picture = requireView().findViewById<ImageViewTouch>(R.id.iv_picture)
        iv_picture.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        iv_picture.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        val isLimt = when {
            burnImgModel.content_type == 1 && burnImgModel.burn_after_reading == 0 -> true
            else -> false
        }
        iv_picture.setDoubleTapEnabled(isLimt)
        iv_picture.setScaleEnabled(isLimt)
        iv_picture.setScrollEnabled(isLimt)
        // Passes every event on to the view's own onTouchEvent, where zoom and long-press
        // detection happen. On ACTION_UP it also ends a running countdown, so a burn photo stays
        // visible only while the finger is down.
        iv_picture.setOnTouchListener { _, ev ->
            when (ev?.action) {
                MotionEvent.ACTION_UP -> { //抬起
                    iv_picture.onUp(ev)
                    if (isLong) {
                        stopburn()
                    }
                }
            }
            iv_picture.onTouchEvent(ev)
        }

        // Always returns true, consuming the long press. startBurn runs only for a photo that is
        // burn-after-reading and not yet burned; the value of the when expression is discarded.
        iv_picture.setOnLongClickListener {
            when {
                burnImgModel.content_type == 1 -> {
                    when {
                        burnImgModel.if_burn == 1 -> false
                        burnImgModel.burn_after_reading != 1 -> false
                        else -> startBurn()
                    }
                }
                else -> false
            }
            true
        }
        // For burn-after-reading items imgUrl starts as img and the reveal waits for startBurn.
        // When is_android_grounding is 1, img0 is shown at once instead, and startBurn then
        // returns without counting down. Other items show img0 directly and hide the burn hint.
        mViewModel.apply {
            hasBurn.value = burnImgModel.if_burn == 1
            isBurnImg.value = burnImgModel.burn_after_reading == 1
            when (burnImgModel.burn_after_reading) {
                1 -> {
                    mViewModel.imgUrl.set(burnImgModel.img)
                    if (shareViewModel.config.value!!.is_android_grounding == 1) {
                        mViewModel.imgUrl.set(burnImgModel.img0)
                    }
                }
                else -> {
                    mViewModel.imgUrl.set(burnImgModel.img0)
                    tv_burn_desc.visibility = View.GONE


                }
            }


            // A red-packet item that is not yet unlocked shows the pay panel with its title, price
            // and access-days text; unlocked items and items without a red packet hide the panel.
            when (burnImgModel.red_packet) {
                1 -> {
                    if (burnImgModel.red_packet == 1 && burnImgModel.if_unlock == 1) {
                        li_must_pay.visibility = View.GONE

                    } else {
                        li_must_pay.visibility = View.VISIBLE
                        tv_tille_red_package.text = if (burnImgModel.content_type == 1) "发红包看照片" else "发红包看视频"
                        // For example, red_money 5 with currency name C gives "5.00C". The span
                        // shrinks the text to 8dp from the first occurrence of the currency name
                        // to the end.
                        tv_money_red_package.text = SpannableString("${burnImgModel.red_money}.00${shareViewModel.config.value!!.currency_name}").apply {
                            setSpan(AbsoluteSizeSpan(8, true), indexOf(shareViewModel.config.value!!.currency_name), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        tv_desc_red_package.text = "红包${if (burnImgModel.content_type == 1) "照片" else "视频"}解锁后可在${shareViewModel.config.value!!.sq_see_photo_days}天内访问"
                        tv_burn_desc.visibility = View.VISIBLE

                    }

                }
                else -> {
                    li_must_pay.visibility = View.GONE
                }


            }

        }

        // Runs after imgUrl and the pay panel are set, so its hint and button states override the
        // visibility chosen above.
        update(burnImgModel.if_burn, burnImgModel.burn_after_reading)

        // Consumes every touch delivered to the panel itself, so those touches go no further.
        li_must_pay.setOnTouchListener { v, event -> true }

        // For videos, a tap on the hint plays the video when it is an unburned burn-after-reading
        // item or an unlocked red packet.
        tv_burn_desc.setOnClickListener {
            if (burnImgModel.content_type == 2) {
                if (burnImgModel.burn_after_reading == 1) {
                    if (burnImgModel.if_burn == 0) {
                        playVideo()
                    }
                }
                if (burnImgModel.red_packet == 1) {
                    if (burnImgModel.if_unlock == 1) {
                        playVideo()
                    }
                }


            }
        }

        // The play icon is made visible here only for videos without burn-after-reading. Its click
        // handler below covers the burn, red-packet and plain cases.
        if (burnImgModel.content_type == 2) {
            if (burnImgModel.burn_after_reading == 0) {
                iv_play?.visibility = View.VISIBLE
            }
        }
        iv_play.setOnClickListener {
            if (burnImgModel.burn_after_reading == 1) {
                if (burnImgModel.if_burn == 0) {
                    playVideo()
                }
            }
            if (burnImgModel.red_packet == 1) {
                if (burnImgModel.if_unlock == 1) {
                    playVideo()
                }

            }
            if (burnImgModel.burn_after_reading == 0 && burnImgModel.red_packet == 0) {
                playVideo()
            }
        }
    }

    /**
     * True from the start of a countdown until stopburn. The touch listener and onDestroyView
     * check it to decide whether a burn must be finished.
     */
    var isLong = false

    /**
     * 开始阅后即焚倒计时
     */
    private fun startBurn(): Unit {
        // With is_android_grounding 1 a long press does nothing; in that case initView has already
        // set imgUrl to img0.
        if (shareViewModel.config.value!!.is_android_grounding == 1) {
            return
        } else {
            isLong = true
            tv_burn_desc.visibility = View.GONE

            when (burnImgModel.content_type == 1) {
                true -> {
                    if (burnImgModel.if_burn == 1) {
                        return
                    }
                    if (burnImgModel.burn_after_reading == 1) {


                        // Marked burned before the timer starts, so a second long press returns
                        // early at the check above while this one is still running.
                        burnImgModel.if_burn = 1

                        // Uses the bitmap preloaded in onAttach once Glide has delivered it;
                        // otherwise falls back to loading img0 through the bound imgUrl.
                        if (originImg == null) {
                            mViewModel.imgUrl.set(burnImgModel.img0)
                        }
                        else{
                            iv_picture.setImageBitmap(originImg)
                        }

                        mViewModel.isBurnImg.value = false

                        var time = 0
                        // Viewing time in seconds is 6 for a sex-1 VIP user, or for any other user
                        // with auth_status 1; everyone else gets 3.
                        when (shareViewModel.userinfo.value!!.sex == 1) {
                            true -> {
                                if (shareViewModel.userinfo.value?.is_vip == 1) {
                                    time = 6
                                } else {
                                    time = 3
                                }
                            }
                            false -> {
                                if (shareViewModel.userinfo.value?.auth_status == 1) {
                                    time = 6
                                } else {
                                    time = 3
                                }
                            }
                        }
                        re_burn_count.visibility = View.VISIBLE
                        // With time 6, the bar max becomes 7 and time becomes 7. intervalRange
                        // then emits 1 to 7, the first with no delay and the rest one per second.
                        // Progress climbs from 1 to 7 while time - it counts down from 6 to 0,
                        // about six seconds in all. With time 3 it emits 1 to 4 and counts from 3
                        // to 0.
                        burn_count.max = time + 1
                        time++

                        subscribe = Observable.intervalRange(1, time.toLong(), 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                            (time - it).toString()
                            burn_count.progress = it.toInt()
                            // Picks the digit drawable for the seconds left; a value outside 0..6
                            // leaves the current background in place.
                            when ((time - it).toInt()) {
                                0 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_0)
                                }
                                1 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_1)
                                }
                                2 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_2)
                                }
                                3 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_3)
                                }
                                4 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_4)
                                }
                                5 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_5)
                                }
                                6 -> {
                                    burn_count_num.background = context?.getResources()?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_6)
                                }
                            }
                            // On the last tick the subscription is disposed, and stopburn finishes
                            // the burn the same way lifting the finger does.
                            if (time - it == 0.toLong()) {
                                subscribe?.dispose()
                                isLong = false
                                stopburn()
                            }
                        })

                    }
                }
                else -> {}
            }

        }

    }

    /**
     * 停止阅后即焚倒计时
     */
    private fun stopburn(): Unit {
        // Reached from a finger lift, the last countdown tick and onDestroyView. Disposing an
        // already disposed subscription does nothing, and the remaining steps just reapply the
        // burned state.
        subscribe?.dispose()
        isLong = false
        if (requireView().findViewById<RelativeLayout>(R.id.re_burn_count) != null) {
            re_burn_count.visibility = View.GONE
        }
        if (requireView().findViewById<ImageViewTouch>(R.id.iv_picture) != null) {
            // Sets img both on the view directly and through imgUrl, replacing the revealed
            // picture. hasBurn and isBurnImg are then posted as true, update(1, ...) shows the
            // burned hint, and imgBurnEvent reports the burned id.
            CustomBindAdapter.imageUrl(requireView().findViewById<ImageViewTouch>(R.id.iv_picture) as ImageView, burnImgModel.img)
        }

        mViewModel.imgUrl.set(burnImgModel.img)
        mViewModel.hasBurn.postValue(true)
        mViewModel.isBurnImg.postValue(true)
        update(1, burnImgModel.burn_after_reading!!)
        eventViewModel.imgBurnEvent.postValue(ImgBurnEventModel(burnImgModel.id!!))
    }

    override fun onDestroyView() {
        // Leaving during the countdown ends it as its last tick would, so the burn is still recorded.
        if (isLong) stopburn()
        super.onDestroyView()
    }

    //原始图片
    private var originImg: Bitmap? = null

    /**
     * Preloads img0 as a Bitmap only for an unburned burn-after-reading photo with a non-empty
     * img0, so startBurn can show it directly. If the load hasn't finished by then, originImg is
     * still null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (burnImgModel.content_type == 1) {
            true -> {
                if (burnImgModel.burn_after_reading == 1 && burnImgModel.img0!!.isNotEmpty()) {
                    //未焚烧图预加载,未解锁并且为焚烧照片 才需要替换为原图进行
                    if (burnImgModel.if_burn == 0) { //焚烧后再阅读替换为原图
                        Glide.with(context).asBitmap().load(burnImgModel.img0).into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                originImg = resource;
                            }
                        })
                    }
                }
            }
            else -> {}
        }

    }


    /**
     * @param if_burn Int? 是否已焚烧 1已经焚烧 0 未焚烧
     * @param burn_after_reading Int? 1阅后即焚 0普通照片
     */
    fun update(if_burn: Int?, burn_after_reading: Int?) {
        //阅读后即焚
        when (burn_after_reading) {
            // Burn-after-reading items always show the hint. Once burned, the text and button
            // depend on the viewer. A sex-1 VIP gets the restore text and no button, and a sex-1
            // non-VIP sees the button for photos. Others with auth_status 0 or 1 get the restore
            // text, and the rest see the authentication button. Unburned items get the
            // hold-or-play hint.
            1 -> {
                tv_burn_desc.visibility = View.VISIBLE //提示是否显示
                //阅后即焚并且已阅
                if (if_burn == 1 && burn_after_reading == 1) {
                    if (shareViewModel.userinfo.value!!.sex == 1) {
                        if (shareViewModel.userinfo.value?.is_vip == 1) {
                            btn_to_vip?.visibility = View.GONE
                            tv_burn_desc?.text = if (burnImgModel.content_type == 1) "可联系对方恢复照片" else "可联系对方恢复视频"
                        } else {
                            btn_to_vip?.visibility = if (burnImgModel.content_type == 1) View.VISIBLE else View.GONE
                            tv_burn_desc?.text = if (burnImgModel.content_type == 1) "会员可延长查看时长达6秒" else "可联系对方恢复视频"
                        }
                    } else {
                        if (shareViewModel.userinfo.value?.auth_status == 0 || shareViewModel.userinfo.value?.auth_status == 1) {
                            tv_burn_desc?.text = if (burnImgModel.content_type == 1) "可联系对方恢复照片" else "可联系对方恢复视频"
                        } else {
                            btn_to_vip?.visibility = if (burnImgModel.content_type == 1) View.VISIBLE else View.GONE
                            tv_burn_desc?.text = if (burnImgModel.content_type == 1) "完成真人认证 延长查看时长达6秒" else "可联系对方恢复视频"
                            btn_to_vip?.text = "马上认证"
                        }
                    }
                } else {
                    tv_burn_desc?.text = if (burnImgModel.content_type == 1) "按住屏幕查看" else "点击播放查看视频"
                }
            }
            else -> {
                btn_to_vip?.visibility = View.GONE
            }
        }
        // These checks run last, so an unlocked red packet overrides the burn texts: a video shows
        // the play hint, while a photo hides both hints and the button.
        if (burnImgModel.content_type == 2&&burnImgModel.red_packet == 1&&burnImgModel.if_unlock ==1){
            tv_burn_desc?.text = "点击播放"
            tv_burn_desc.visibility = View.VISIBLE //提示是否显示
        }

        if (burnImgModel.content_type == 1&&burnImgModel.red_packet == 1&&burnImgModel.if_unlock ==1){
            tv_desc_red_package.visibility = View.GONE //提示是否显示
            tv_burn_desc.visibility = View.GONE //提示是否显示
            btn_to_vip?.visibility = View.GONE
        }
    }

    /**
     * 播放视频
     */
    fun playVideo() {
        // Navigates to the player with video_url and img0 as the cover, then treats the video as
        // seen by setting hasBurn, calling update(1, ...) and posting imgBurnEvent. If navigation
        // throws, those steps are skipped and the exception is only printed.
        try {
            nav().navigateAction(
                R.id.pictures_preview_fragment_to_video_play,
                Bundle().apply {
                    putString("VIDEO_URL", burnImgModel.video_url)
                    putString("COVER_URL", burnImgModel.img0)
                }
            )
            mViewModel.hasBurn.value = true //浏览过
            update(1, burnImgModel.burn_after_reading)
            eventViewModel.imgBurnEvent.postValue(ImgBurnEventModel(burnImgModel.id!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*用户充值弹窗*/
    internal fun showRechangeDialog() {
        // The dialog receives this fragment's wallet and pay view models plus the shared one, and
        // is shown through childFragmentManager under the given tag.
        val bottomReDimodal = BottomRechargeDialogFragment(requestwallet, shareViewModel, requestPayViewModel, mActivity)
        bottomReDimodal.show(childFragmentManager, "充值平台币全局弹窗")
    }
}
