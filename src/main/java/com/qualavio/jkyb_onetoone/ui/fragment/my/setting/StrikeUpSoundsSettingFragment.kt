/*
 * Shows the user's custom greeting messages in a list, lets them play one through the shared
 * MediaPlayerUtils singleton or delete it, and opens the add screen from the toolbar. Which row
 * shows as playing is tracked in two places: each model's isPlay flag and playingIndex. A new
 * play, a deletion, onPause and the player's finish callbacks all clear the flag at playingIndex.
 * The list is fetched through RequestChartViewModel on lazy load and again whenever
 * addStrikeupEvent fires, including the event this screen posts after its own deletions.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.widget.MediaPlayerUtils
import com.qualavio.jkyb_onetoone.data.model.bean.StrikeUpMsgModel
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupSoundsSettingBinding
import com.qualavio.jkyb_onetoone.ui.adapter.StrikeUpMsgAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestChartViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 语音打招呼设置
 */
class StrikeUpSoundsSettingFragment :
    BaseFragment<StrikeUpSettingViewModel, FragmentStrikeupSoundsSettingBinding>() {

    /**
     * Obtained with viewModels(), so this instance belongs to this fragment alone and is not
     * shared with the add screen.
     */
    private val requestChartViewModel: RequestChartViewModel by viewModels()

    /**
     * Starts empty; getList fills it by replacing its whole data set.
     */
    private val adapter by lazy { StrikeUpMsgAdapter(arrayListOf()) }

    override fun layoutId(): Int = R.layout.fragment_strikeup_sounds_setting

    override fun initView(savedInstanceState: Bundle?) {
        // ProxyClick declares no members, so the binding receives a click object with no handlers.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        setMenu()

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.init(
            LinearLayoutManager(context),
            adapter
        )
        // Only these two child views pass taps to the listener below; taps on other parts of a row
        // do nothing here.
        adapter.addChildClickViewIds(R.id.btn_delete, R.id.linear_play)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Uses the fragment's own adapter, not the callback's parameter.
                val strikeUpMsgModel = this@StrikeUpSoundsSettingFragment.adapter.data[position]

                when(view.id){
                    R.id.btn_delete -> {
                        deleteCustomMsg(strikeUpMsgModel.id)
                    }
                    // Any current playback is stopped and its row cleared before the tapped row is
                    // flagged and started, so only one row shows as playing. For example, if row 0
                    // is playing and row 2 is tapped, row 0 gets isPlay false, row 2 gets true,
                    // and playingIndex becomes 2. Tapping the playing row again restarts it from
                    // the beginning.
                    R.id.linear_play -> {
                        if (MediaPlayerUtils.getInstance().isPlayer) {
                            MediaPlayerUtils.getInstance().stop()
                            finishPlayUpdateUI()
                        }
                        strikeUpMsgModel.isPlay = true
                        this@StrikeUpSoundsSettingFragment.adapter.notifyDataSetChanged()
                        MediaPlayerUtils.getInstance().player(strikeUpMsgModel.msg)
                        playingIndex = position
                    }
                }
            }

        })

        // The singleton keeps this callback until onDestroy removes it. On both error and
        // completion it resets the row at playingIndex.
        MediaPlayerUtils.getInstance().setMediaPlayerUtilsCallback(object :
            MediaPlayerUtils.MediaPlayerUtilsCallback {
            override fun onError() {
                finishPlayUpdateUI()
            }

            override fun onCompletion() {
                finishPlayUpdateUI()
            }
        })
    }

    /**
     * Position of the row that was started last. It defaults to 0, so a reset before any play
     * targets the first row.
     */
    private var playingIndex = 0

    /**
     * Looks the row up by position, so playingIndex must still index into the current adapter
     * data.
     */
    private fun finishPlayUpdateUI() {
        val strikeUpMsgModel = adapter.data[playingIndex]
        strikeUpMsgModel.isPlay = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Fetches the list when the screen lazily loads; deleteCustomMsg also calls this to reload.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getList()
    }

    override fun createObserver() {
        // Bound to the view's lifecycle. It reloads the list after the add screen posts an
        // addition, and also after this screen's own deletions.
        eventViewModel.addStrikeupEvent.observe(viewLifecycleOwner, Observer {
            getList()
        })
    }

    /**
     * Type 2 is the only value sent from this screen. On failure the current list stays and only
     * the error message is shown.
     */
    private fun getList() {
        requestChartViewModel.getCustomMsgList(
            2,
            {
                adapter.setNewInstance(it)
            },
            {
                showToast(it.errorMsg)
            }
        )
    }

    /**
     * Playback is stopped and its row reset before the request, because the row being deleted may
     * be the one playing. On success, the posted event and lazyLoadData each lead to a getList
     * call.
     */
    private fun deleteCustomMsg(id : String) {
        if (MediaPlayerUtils.getInstance().isPlayer) {
            MediaPlayerUtils.getInstance().stop()
            finishPlayUpdateUI()
        }
        requestChartViewModel.deleteCustomMsg(
            id,
            {
                showToast("删除成功")
                eventViewModel.addStrikeupEvent.postValue("删除语音话术完成")
                lazyLoadData()
            },
            {
                showToast(it.errorMsg)
            }
        )
    }

    inner class ProxyClick

    private fun setMenu() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("语音打招呼") {
            nav().navigateUp()
        }
        // Reuses the shared right-side menu layout: its text view gets a red background and a new
        // label, and its container opens the add screen.
        toolbar.inflateMenu(R.menu.menu_toolbar_right_baocun_icon)
        toolbar.menu.findItem(R.id.baocun).actionView.findViewById<TextView>(R.id.icon_iv).apply {
            background = mActivity.resources.getDrawable(R.drawable.bg_full_red_fb6f68_360)
            text = "添加"
        }

        toolbar.menu.findItem(R.id.baocun)
            .actionView.findViewById<RelativeLayout>(R.id.re_baocun).setOnClickListener {
                nav().navigateAction(R.id.action_strike_up_sounds_setting_to_add)
            }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name) // 统计页面
    }

    /**
     * Clears the playing row only if something is playing, but always stops the player. It then
     * ends the analytics page that onResume started.
     */
    override fun onPause() {
        super.onPause()
        if (MediaPlayerUtils.getInstance().isPlayer) finishPlayUpdateUI()
        MediaPlayerUtils.getInstance().stop()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * Detaching the callback stops the singleton from calling back into this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
        MediaPlayerUtils.getInstance().setMediaPlayerUtilsCallback(null)
    }
}
