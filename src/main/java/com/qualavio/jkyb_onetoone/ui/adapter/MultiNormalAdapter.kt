/*
 * Lays out a horizontal row of video cells that split the screen width evenly, each playing a
 * RandVideoChatItem clip muted. Each convert call sets the cell's width and appends its player,
 * nickname view and price view to three parallel lists. startAll and startOne reach cells by index
 * in those lists, so convert must have run for each index first. When a clip ends, the player is
 * released and the listener gets the cell's position, so it can pass a new model to startOne.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.getScreenWidth
import com.qualavio.jkyb_onetoone.app.widget.customview.MultiSampleVideo
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandVideoChatItem

class MultiNormalAdapter(
    data: MutableList<String>,
    val currency_name: String?
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_video_item_mutli, data) {

    /**
     * Overwritten with the screen width on every bind.
     */
    var width = 0

    /**
     * Index i is meant to be the cell at position i. Entries are appended on each convert call and
     * never removed, so binding a cell twice shifts the indexes.
     */
    private val players: MutableList<MultiSampleVideo> = ArrayList()
    private val nikenames: MutableList<TextView> = ArrayList()
    private val coins: MutableList<TextView> = ArrayList()

    private var listen: VideoChatClickListen? = null

    /**
     * Reports a finished clip by cell position and a tap by the model last started in that cell.
     */
    interface VideoChatClickListen {
        fun onItemVideoFinish(pos: Int)
        fun onItemVideoclick(model: RandVideoChatItem)
    }

    fun setListen(l: VideoChatClickListen?) {
        listen = l
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        width = context.getScreenWidth()

        // For example, a 1080 px screen with a 5dp gap of 15 px and two items gives cells of (1080
        // - 15) / 2 = 532 px, rounded down by integer division.
        var widthY = (width - ConvertUtils.dp2px(5f)) / data.size

        var _view = helper.itemView
        var params = _view.layoutParams
        params.width = widthY

        _view.layoutParams = params

        var gsyVideoPlayer: MultiSampleVideo = helper.getView(R.id.video_item_player)
        var textViewNiekname = helper.getView<TextView>(R.id.tv_nike_name)
        var textViewCoin = helper.getView<TextView>(R.id.tv_price)

        val vvv = helper.getView<CardView>(R.id.cardview)
        players.add(gsyVideoPlayer)
        nikenames.add(textViewNiekname)
        coins.add(textViewCoin)

        // Static setting in the player library, so it applies to every GSY player, not only this
        // cell.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        gsyVideoPlayer.currentPlayer.setStartAfterPrepared(true)

        gsyVideoPlayer.setRotateViewAuto(false)
        gsyVideoPlayer.isLockLand = true
        gsyVideoPlayer.isReleaseWhenLossAudio = false
        gsyVideoPlayer.isShowFullAnimation = false
        //防误触
        gsyVideoPlayer.setIsTouchWiget(false)
        gsyVideoPlayer.setNeedLockFull(false)


        gsyVideoPlayer.currentPlayer.isInPlayingState


        //设置监听
        gsyVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Mute is set again after preparing and on each fullscreen change, so the clips play
            // silently.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                val gsyVideoManager = gsyVideoPlayer.getGSYVideoManager()
                gsyVideoManager.getPlayer().setNeedMute(true)
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // The string "null" marks that no player is in fullscreen.
                fullKey = "null"
                val gsyVideoManager = gsyVideoPlayer.getGSYVideoManager()
                gsyVideoManager.getPlayer().setNeedMute(true)
            }

            override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                fullKey = gsyVideoPlayer.getKey()
                val gsyVideoManager = gsyVideoPlayer.getGSYVideoManager()
                gsyVideoManager.getPlayer().setNeedMute(true)
            }

            override fun onAutoComplete(url: String, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Releasing first lets a startOne call from the listener set the player up again.
                // The position reported is the one set in startplay.
                gsyVideoPlayer.release()
                listen?.onItemVideoFinish(gsyVideoPlayer.getPlayPosition())
            }
        })

        val imageView: FrameLayout = gsyVideoPlayer.findViewById(R.id.surface_container)
        imageView.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                // Maps the cell's play position to the model last started there. Before startAll
                // has filled mList, a tap does nothing.
                mList.getOrNull(gsyVideoPlayer.getPlayPosition())?.let { listen?.onItemVideoclick(it) }
            }
        })
    }

    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, false, true)
    }

    /**
     * Key of the player now in fullscreen, or "null" when none. Only the fullscreen callbacks
     * change it.
     */
    var fullKey: String = "null"
        private set

    private val mList: MutableList<RandVideoChatItem> = ArrayList()

    /**
     * Replaces the models and starts one player per item. The list must not be longer than the
     * number of bound cells, because players is indexed directly.
     */
    public fun startAll(list: List<RandVideoChatItem>) {
        mList.clear()
        mList.addAll(list)
        for (i in 0 until list.size) {
            startplay(i, players.get(i), list.get(i))
        }
    }

    /**
     * Restarts a single cell, for example at the position given by onItemVideoFinish. pos must
     * already exist in both players and mList.
     */
    public fun startOne(pos: Int, model: RandVideoChatItem) {
        startplay(pos, players.get(pos), model)
    }

    private fun startplay(pos: Int, gsyVideoPlayer: MultiSampleVideo, model: RandVideoChatItem) {

        // set needs pos to exist in mList already, so startAll has to fill the list before any
        // startOne call.
        mList.set(pos, model)
        updateNikenameAndCoin(pos, model)

        gsyVideoPlayer.setPlayPosition(pos)
        // If the model has the same id as the cell's last clip, the player seeks near the start
        // and replays without loading a new source. Otherwise the new id becomes the tag and the
        // url is set lazily before starting.
        if (gsyVideoPlayer.getPlayTag() == model.id) {
            gsyVideoPlayer.seekTo(1)
            gsyVideoPlayer.startPlayLogic()
        } else {
            gsyVideoPlayer.setPlayTag(model.id)
            gsyVideoPlayer.setUpLazy(model.video_url, false, null, null, "")
            gsyVideoPlayer.startPlayLogic()
        }
    }

    private fun updateNikenameAndCoin(pos: Int, model: RandVideoChatItem) {
        val textViewNiekname = nikenames.get(pos)
        val textViewCoin = coins.get(pos)
        textViewNiekname.text = model.user_nickname
        // video_deduction 30 with "钻石" shows "30钻石/分钟".
        textViewCoin.text = "${model.video_deduction}${currency_name}/分钟"
    }
}
