/*
 * Adds one text greeting message. The toolbar's save action reads words_str from the state view
 * model and shows a toast if it is null or empty. Otherwise it sends the text through its own
 * RequestChartViewModel with type 1. On success it posts addStrikeupEvent, which list screens such
 * as the sounds screen observe in order to reload, and then navigates back.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupWordsAddBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestChartViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 文字打招呼添加
 */
class StrikeUpWordsAddFragment :
    BaseFragment<StrikeUpSettingViewModel, FragmentStrikeupWordsAddBinding>() {

    private val requestChartViewModel: RequestChartViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_strikeup_words_add

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        setMenu()
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    inner class ProxyClick


    private fun setMenu() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("文字打招呼") {
            nav().navigateUp()
        }
        toolbar.inflateMenu(
            R.menu.menu_toolbar_right_baocun_icon
        )
        // The check uses isEmpty, so text made only of spaces passes and is sent as is.
        toolbar.menu.findItem(R.id.baocun).actionView
            .findViewById<RelativeLayout>(R.id.re_baocun).setOnClickListener {

                val words_str = mViewModel.words_str.value
                if (null == words_str || words_str.isEmpty()) {
                    showToast("请输入您的打招呼话术！")
                    return@setOnClickListener
                }
                addCustomMsg(words_str)
            }
    }

    /**
     * On failure the user stays on this screen with the typed text and sees the server's error
     * message. Navigation back happens only on success, after the event is posted.
     */
    private fun addCustomMsg(msg : String) {
        requestChartViewModel.addCustomMsg(
            1,
            msg,
            {
                showToast("保存成功")
                eventViewModel.addStrikeupEvent.postValue("添加文字话术完成")
                nav().navigateUp()
            },
            {
                showToast(it.errorMsg)
            }
        )
    }

    /**
     * Starts the analytics page that onPause ends.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name) // 统计页面

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * Clears the activity's support action bar when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }
}
