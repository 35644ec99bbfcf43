/*
 * Lists the user's custom text greeting messages, lets each row be deleted, and opens an add
 * screen from a toolbar action. getList fetches page 1 through RequestChartViewModel and replaces
 * the adapter contents. A delete reloads the list and posts to the shared addStrikeupEvent. Any
 * post to that event, including one from another screen, triggers another reload through the
 * observer set in createObserver.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.data.model.bean.StrikeUpMsgModel
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupWordsSettingBinding
import com.qualavio.jkyb_onetoone.ui.adapter.StrikeUpMsgAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestChartViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * Fragment说明：文字打招呼
 */
class StrikeUpWordsSettingFragment :
    BaseFragment<StrikeUpSettingViewModel, FragmentStrikeupWordsSettingBinding>() {

    /**
     * Scoped to this fragment by viewModels(), separate from the base class's mViewModel; it
     * handles the list and delete requests.
     */
    private val requestChartViewModel: RequestChartViewModel by viewModels()

    /**
     * Starts empty and is filled only when getList succeeds.
     */
    private val adapter by lazy {  StrikeUpMsgAdapter(arrayListOf()) }

    override fun layoutId(): Int {
        return R.layout.fragment_strikeup_words_setting
    }

    inner class ProxyClick {


    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        setMenu()

        // Uses requireView(), so it depends on initView running after the view exists.
        requireView().findViewById<RecyclerView>(R.id.recycler).init(LinearLayoutManager(context),adapter)
        // Without registering btn_delete here, the child-click listener below never fires for that
        // button.
        adapter.addChildClickViewIds(R.id.btn_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            val model = adapter.data[position]
            when(view.id){
                R.id.btn_delete ->{
                    deleteCustomMsg(model.id)
                }
            }
        }
    }

    /**
     * On success it shows a toast, notifies addStrikeupEvent observers, then refetches through
     * lazyLoadData; on failure it shows only the error message.
     */
    private fun deleteCustomMsg(id: String) {
        requestChartViewModel.deleteCustomMsg(id, {
            showToast("删除成功")
            eventViewModel.addStrikeupEvent.postValue("删除文字话术完成")
            lazyLoadData()
        }, {
            showToast(it.errorMsg)
        })

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getList()
    }
    override fun createObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        eventViewModel.addStrikeupEvent.observe(viewLifecycleOwner){
            getList()
        }
    }

    private fun getList() {
        // Only page 1 is requested, and setNewInstance replaces rather than appends rows.
        requestChartViewModel.getCustomMsgList(1,{
            adapter.setNewInstance(it)
        },{
            showToast(it.errorMsg)
        })
    }

    /*设置菜单*/
    private fun setMenu() {
        setHasOptionsMenu(true)
        requireView().findViewById<Toolbar>(R.id.toolbar).run {
            initClose("文字打招呼") {
                nav().navigateUp()
            }
            // Reuses a save-icon menu and restyles its action view as an add button.
            inflateMenu(R.menu.menu_toolbar_right_baocun_icon)
            menu.findItem(R.id.baocun).actionView.findViewById<TextView>(R.id.icon_iv).run {
                background = mActivity.resources.getDrawable(R.drawable.bg_full_red_fb6f68_360)
                text = "添加"
            }
            menu.findItem(R.id.baocun).actionView.findViewById<RelativeLayout>(R.id.re_baocun)
                .setOnClickListener { nav().navigateAction(R.id.action_words_setting_to_add) }
        }
    }
    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, keyed by class name.
        MobclickAgent.onPageStart(this.javaClass.name)
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.name)
    }
    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

}
