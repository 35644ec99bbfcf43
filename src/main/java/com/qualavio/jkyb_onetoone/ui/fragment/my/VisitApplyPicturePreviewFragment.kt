/*
 * Shows a visit-apply picture in a zoomable view and swaps in its sq_img0 image only while the
 * user holds a long press, for a countdown of 3 or 6 seconds. initView reads the MyVisitApplyModel
 * argument, requests the user's VIP and auth status, preloads sq_img0 as a bitmap, and wires touch
 * and long-click listeners on iv_picture. A long press sets isLong and starts an Rx interval
 * stored in subscribe. Lifting the finger or the countdown reaching zero disposes that interval,
 * reloads sq_img and marks the view model as burned. When the shared config has
 * is_android_grounding equal to 1, sq_img0 is shown directly and the countdown is skipped.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.widget.customview.RecordedButton
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.MyVisitApplyModel
import com.qualavio.jkyb_onetoone.data.model.bean.event.ImgBurnEventModel
import com.qualavio.jkyb_onetoone.databinding.FragmentVisitApplyPicturePreviewBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.PicturePreviewItemViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.ext.nav

class VisitApplyPicturePreviewFragment :
    BaseFragment<PicturePreviewItemViewModel, FragmentVisitApplyPicturePreviewBinding>() {
    private var loadsir: LoadService<Any>? = null
    /**
     * Filled only from the "target" Serializable argument, so opening this fragment without that
     * argument leaves it uninitialized and the first access throws.
     */
    private lateinit var target: MyVisitApplyModel
    /**
     * Holds sq_img0 once Glide finishes decoding it, so a long press can show it at once instead
     * of waiting for a network load.
     */
    var originImg: Bitmap? = null
    override fun layoutId(): Int = R.layout.fragment_visit_apply_picture_preview
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    /**
     * is_vip and auth_status keep these defaults until the VIP request returns, so an early long
     * press gets the 3-second countdown.
     */
    var is_vip = 0
    var auth_status = -1
    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            target = it.getSerializable("target") as MyVisitApplyModel
        }
        setMenu()

        // Fetches VIP and auth status for the signed-in user; the results only pick the countdown
        // length in the long-click handler.
        requestUserHomePageViewModel.getUserAuthVIPInfo(
            shareViewModel.userinfo.value!!.id,
            { userAuthVIPInfoModel ->
                is_vip = userAuthVIPInfoModel!!.is_vip
                auth_status = userAuthVIPInfoModel.auth_status
            },
            { error ->
                if (error != null && error.errCode == 10001) {
                    loginTokenError()
                }
                showToast(error!!.errorMsg)
            }
        )
        requireView().findViewById<Button>(R.id.btn_to_vip).visibility = View.GONE

        // Preloads the sq_img0 image into memory as a bitmap without displaying it.
        Glide.with(mActivity).asBitmap().load(target.sq_img0).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                originImg = resource
            }
        })
        // sq_img is the picture shown by default and the one restored after each reveal.
        CustomBindAdapter.imageUrl(
            requireView().findViewById<ImageViewTouch>(R.id.iv_picture),
            target.sq_img
        )
        // With the flag set, sq_img0 replaces sq_img right away, and the long-click handler below
        // does nothing.
        if (shareViewModel.config.value!!.is_android_grounding == 1) {
            CustomBindAdapter.imageUrl(
                requireView().findViewById<ImageViewTouch>(R.id.iv_picture),
                target.sq_img0
            )
        }

        requireView().findViewById<ImageViewTouch>(R.id.iv_picture).apply {
            requireView().findViewById<ImageViewTouch>(R.id.iv_picture).apply {
                setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
                setDoubleTapEnabled(true)
                setScaleEnabled(true)
                setScrollEnabled(true)
                // The listener sees every touch, so releasing the finger can end a reveal early
                // even though the long press started the countdown.
                setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // On release, onUp is forwarded first so the zoom view settles its gesture
                        // state, then a running reveal is cancelled.
                        if (event.action == MotionEvent.ACTION_UP) {
                            requireView().findViewById<ImageViewTouch>(R.id.iv_picture)
                                .onUp(event)
                            if (isLong) {
                                // Stops the countdown so its last tick cannot reset the view a
                                // second time.
                                subscribe?.dispose()
                                isLong = false
                                requireView().findViewById<RelativeLayout>(R.id.re_burn_count).visibility =
                                    View.GONE
                                CustomBindAdapter.imageUrl(
                                    requireView().findViewById<ImageViewTouch>(R.id.iv_picture),
                                    target.sq_img
                                )
                                requireView().findViewById<TextView>(R.id.tv_burn_desc).text = ""
                                // hasBurn true records that this picture has been viewed, and
                                // isBurnImg true returns the layout to its hidden-picture state.
                                mViewModel.hasBurn.postValue(true)
                                mViewModel.isBurnImg.value = true
                                if (requireView().findViewById<RecordedButton>(R.id.burn_count) != null) {
                                    requireView().findViewById<RecordedButton>(R.id.burn_count).visibility =
                                        View.GONE
                                }
                            }
                        }
                        // Passing every event on to the view keeps pinch zoom, double tap and
                        // scrolling working alongside the reveal logic.
                        return requireView().findViewById<ImageViewTouch>(R.id.iv_picture)
                            .onTouchEvent(event)
                    }
                })

                // 长按显示原图并开始倒计时，倒计时结束后恢复显示 sq_img
                setOnLongClickListener {
                    if (shareViewModel.config.value!!.is_android_grounding == 1) {
                        true
                    } else {
                        isLong = true
                        // Posts the reveal to the shared event view model with this record's id,
                        // once per long press.
                        eventViewModel.imgBurnEvent.postValue(ImgBurnEventModel(target.id))
                        // Falls back to loading sq_img0 by URL if the Glide preload has not
                        // finished yet.
                        if (originImg == null) {
                            CustomBindAdapter.imageUrl(
                                requireView().findViewById<ImageViewTouch>(R.id.iv_picture),
                                target.sq_img0
                            )
                        } else {
                            requireView().findViewById<ImageViewTouch>(R.id.iv_picture)
                                .setImageBitmap(originImg)
                        }
                        mViewModel.isBurnImg.value = false

                        // For sex == 1 the length depends on is_vip, otherwise on auth_status;
                        // either flag equal to 1 gives 6, anything else gives 3.
                        var count =
                            if (shareViewModel.userinfo.value!!.sex == 1) if (is_vip == 1) 6 else 3 else if (auth_status == 1) 6 else 3

                        requireView().findViewById<RelativeLayout>(R.id.re_burn_count).visibility =
                            View.VISIBLE
                        // Max is count + 1, which matches the number of ticks after the increment
                        // below, so the progress bar fills exactly when time runs out.
                        requireView().findViewById<RecordedButton>(R.id.burn_count)
                            .setMax(count + 1)
                        count += 1
                        // Disposing any earlier interval first keeps a repeated long press from
                        // running two countdowns at once.
                        subscribe?.dispose()
                        // Emits 1 through count, starting at once and then every second. Example:
                        // with count 7, ticks 1..7 arrive at 0..6 seconds and the remaining value
                        // count - aLong runs from 6 down to 0.
                        subscribe = Observable.intervalRange(1, count.toLong(), 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<Long> {
                                @Throws(Exception::class)
                                override fun accept(aLong: Long) {
                                    val s: String = (count - aLong).toString()

                                    if (requireView().findViewById<RecordedButton>(R.id.burn_count) != null) {

                                        requireView().findViewById<RecordedButton>(R.id.burn_count)
                                            .setProgress(aLong.toInt())
                                    }
                                    // Shows the drawable for the remaining seconds; values outside
                                    // 0..6 leave the background unchanged.
                                    when ((count - aLong).toInt()) {
                                        0 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_0)

                                        1 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_1)

                                        2 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_2)

                                        3 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_3)

                                        4 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_4)

                                        5 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_5)

                                        6 -> requireView().findViewById<TextView>(R.id.burn_count_num)
                                            .background =
                                            context?.resources?.getDrawable(R.drawable.ico_yuehoujifen_daojishi_6)
                                    }


                                    // The final tick, where the remaining value is 0, ends the
                                    // reveal the same way as lifting the finger.
                                    if (count - aLong == 0L) {
                                        subscribe?.dispose()
                                        isLong = false

                                        CustomBindAdapter.imageUrl(
                                            requireView().findViewById<ImageViewTouch>(R.id.iv_picture),
                                            target.sq_img
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_burn_desc).text =
                                            ""
                                        mViewModel.hasBurn.postValue(true)
                                        mViewModel.isBurnImg.value = true


                                        if (requireView().findViewById<RelativeLayout>(R.id.re_burn_count) != null) {
                                            requireView().findViewById<RelativeLayout>(R.id.re_burn_count).visibility =
                                                View.GONE
                                        }
                                    }


                                }
                            })
                    }

                    true
                }


                // Binding the view model lets the layout follow hasBurn and isBurnImg.
                mDatabind.vm = mViewModel
                // Initial state: not yet viewed, picture hidden, and a hint asking the user to
                // press and hold.
                mViewModel.hasBurn.postValue(false)
                mViewModel.isBurnImg.postValue(true)
                requireView().findViewById<TextView>(R.id.tv_burn_desc).text = "按住屏幕查看"
                // With the flag set, the hint and the VIP button are hidden and isBurnImg is
                // posted as false.
                if (shareViewModel.config.value!!.is_android_grounding == 1) {
                    requireView().findViewById<TextView>(R.id.tv_burn_desc).setText("")
                    requireView().findViewById<Button>(R.id.btn_to_vip).visibility = View.INVISIBLE
                    mViewModel.isBurnImg.postValue(false)
                }
            }
        }


    }


    override fun createObserver() {
    }
    var isLong = false

    var subscribe: Disposable? = null
    /**
     * Reattaches this fragment's toolbar as the action bar each time it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setMenu()
        }
    }

    /**
     * Needs the inflated view to find the toolbar, so it only runs from initView or later. The
     * close action navigates back.
     */
    private fun setMenu() {
        setHasOptionsMenu(true)
        (requireView().findViewById<Toolbar>(R.id.toolbar)).apply {
            mActivity.setSupportActionBar(this)
            initClose("查看图片") {
                nav().navigateUp()
            }
        }
    }

    inner class ProxyClick {
    }

    /**
     * Disposing stops the interval from touching a destroyed view. Clearing the action bar
     * releases this fragment's toolbar from the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
        mActivity.setSupportActionBar(null)
    }

    override fun onResume() {
        // Pairs with onPageEnd in onPause so analytics records the time this page spends in the
        // foreground, keyed by class name.
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name);
    }
}
