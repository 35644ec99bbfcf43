/*
 * Plays one video full screen on a loop, muted, with a cover image, taking its stream and cover
 * URLs from the fragment arguments. onCreate blocks screenshots and paints the status bar black,
 * and onDestroy undoes both. initView restyles the toolbar and reads the arguments, then calls
 * initLive, which builds the player from those values and starts it. Pause and resume go to the
 * shared GSYVideoManager and to Umeng analytics. onBackPressed detaches the player callback before
 * navigating up.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.SeekParameters
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoPlayerBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class VideoPlayerFragment : BaseFragment<BaseViewModel, FragmentVideoPlayerBinding>() {
    /**
     * Both stay null when the arguments or their keys are missing; initLive then hands the null
     * URL straight to the builder.
     */
    private var video_url: String? = null
    private var cover_url: String? = null

    override fun layoutId(): Int = R.layout.fragment_video_player

    /**
     * FLAG_SECURE keeps the window out of screenshots and non-secure displays until onDestroy
     * clears it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The black status bar matches the black toolbar set in initView; onDestroy restores the
        // themed color from SettingUtil.
        StatusBarUtil.setColor(
            requireActivity(),
            requireActivity().resources.getColor(R.color.black),
            0
        );
        StatusBarUtil.setDarkMode(requireActivity());
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The close action goes through onBackPressed, so the player callback is cleared before
        // leaving.
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("") {
            onBackPressed()
        }
        this@VideoPlayerFragment.requireView().findViewById<Toolbar>(R.id.toolbar).background =
            mActivity.resources.getDrawable(R.color.black)
        this@VideoPlayerFragment.requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ico_fanhui_1)
        // tv_title is looked up with a safe call, so a toolbar without that view just skips the
        // white text color.
        this@VideoPlayerFragment.requireView().findViewById<Toolbar>(R.id.toolbar)
            .findViewById<TextView>(R.id.tv_title)
            ?.setTextColor(
                this@VideoPlayerFragment.requireView().findViewById<Toolbar>(R.id.toolbar)
                    .context.resources.getColor(R.color.white)
            )
        // This must run before initLive, because the builder reads video_url and cover_url when it
        // is built.
        arguments?.let {
            video_url = it.getString("VIDEO_URL")
            cover_url = it.getString("COVER_URL")
        }
        initLive()
    }


    private fun initLive() {
        // This static show type is never reset by this fragment, so it stays in effect after the
        // fragment is gone.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        // Sent as request header data for the stream through setMapHeadData below.
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("ee", "33")
        map.put("allowCrossProtocolRedirects", "false")
        // Touch gestures are turned off here and turned back on after build; playback loops, and
        // caching while playing is off. The URL doubles as the play tag.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setLooping(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setUrl(video_url)
            .setMapHeadData(map)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setPlayTag(video_url)
            .setPlayPosition(19527)
            .setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
                // With the ExoPlayer-backed manager, seeks jump to the next sync frame, which is
                // faster but less exact than frame-accurate seeking. Every prepare then mutes the
                // player, so the video never plays with sound.
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    if (requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).gsyVideoManager.player is Exo2PlayerManager) {
                        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).getGSYVideoManager()
                            .player.let {
                                (it as Exo2PlayerManager).setSeekParameter(
                                    SeekParameters.NEXT_SYNC
                                )
                            }
                    }
                    requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).gsyVideoManager.player.setNeedMute(true)
                }

                // This override and the ones below only forward to GSYSampleCallBack.
                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                }

                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }
            })
            .setGSYVideoProgressListener(object :   GSYVideoProgressListener {
                // Progress updates are received and ignored.
                override fun onProgress(
                    progress: Int,
                    secProgress: Int,
                    currentTime: Int,
                    totalTime: Int
                ) {
                }
            }).build(requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer));

        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).titleTextView.visibility =
            View.VISIBLE

        // The cover is loaded by CustomBindAdapter.imageUrl into a center-cropped view and shown
        // as the thumbnail until playback starts.
        val imageView = ImageView(activity as Context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        CustomBindAdapter.imageUrl(imageView, cover_url)
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
            .thumbImageView = imageView


        // The player's own back and fullscreen buttons are hidden; the toolbar's close action
        // takes the place of back.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).backButton.visibility =
            View.GONE
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).fullscreenButton.visibility =
            View.GONE

        // Re-enables touch gestures after build, overriding the false passed to the builder.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).setIsTouchWiget(true)
        //关闭按钮
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).backButton
            .setOnClickListener(
                View.OnClickListener { onBackPressed() })
        // Starts playback with the options applied by build above.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).startPlayLogic()
    }

    /**
     * The static GSYVideoManager pause and resume keep the player in step with the fragment's
     * visibility.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        MobclickAgent.onPause(context)
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        MobclickAgent.onResume(context)
    }

    /**
     * Releases every video held by GSYVideoManager, then clears FLAG_SECURE and returns the status
     * bar to the themed color in light mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        StatusBarUtil.setColor(requireActivity(), SettingUtil.getColor(requireActivity()), 0);
        StatusBarUtil.setLightMode(requireActivity());
    }

    /**
     * Clearing the callback first keeps a late onPrepared, which calls requireView, from reaching
     * this fragment after it has left.
     */
    fun onBackPressed() {
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).setVideoAllCallBack(
            null
        )
        nav().navigateUp()
    }
}
