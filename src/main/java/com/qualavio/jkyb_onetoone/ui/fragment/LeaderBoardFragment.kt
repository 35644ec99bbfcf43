/*
 * Shows a leaderboard screen with a three-place podium above a scrolling list. Two radio groups
 * write checkedMeili and checkedbangdan into the state view model, and observers on both call
 * refreshData. refreshData maps that pair to getcharmdata or getwealthdata with "week", "month" or
 * "all". The result arrives in getdataResult and is split four ways: the user's own entry fills
 * the mine_* fields, entries 0 to 2 fill the one_*, two_* and _3_* slots (or blank them), and the
 * rest goes to the adapter. Taps on the podium or on a row go through jumphomepage, which compares
 * sex with shareViewModel.userinfo before it navigates.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemClickListener
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.LeaderBoardItem
import com.qualavio.jkyb_onetoone.databinding.FragmentLeaderBoardBinding
import com.qualavio.jkyb_onetoone.ui.adapter.LeaderBoardListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLeaderBoardViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.LeaderBoardViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class LeaderBoardFragment :
    BaseFragment<LeaderBoardViewModel, FragmentLeaderBoardBinding>() {

    /**
     * Scoped to this fragment by viewModels() and separate from mViewModel; it sends the requests
     * and exposes getdataResult.
     */
    private val requestViewModel: RequestLeaderBoardViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_leader_board

    override fun initView(savedInstanceState: Bundle?) {
        // Tints the status bar for this screen; onDestroy restores the app color and light mode,
        // so the two must stay paired.
        StatusBarUtil.setColor(requireActivity(), requireActivity().resources.getColor(R.color.color_ff6c91), 0)
        StatusBarUtil.setDarkMode(requireActivity())
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // Defaults are checkedMeili true and checkedbangdan 1, which refreshData turns into
        // getcharmdata("week"), the same request lazyLoadData sends.
        mViewModel.checkedMeili.value = true
        mViewModel.checkedbangdan.value = 1
        // Switches between the two boards; the observer on checkedMeili in createObserver turns
        // each change into a new request.
        requireView().findViewById<RadioGroup>(R.id.rg_toolbar)
            .setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.meilibang -> {
                        mViewModel.checkedMeili.value = true
                    }
                    R.id.fuhaobang -> {
                        mViewModel.checkedMeili.value = false
                    }
                }
            }

        // checkedbangdan codes are 1 week, 2 month and 3 all; refreshData treats any value other
        // than 1 or 2 like 3.
        requireView().findViewById<RadioGroup>(R.id.rg_check)
            .setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    //月榜
                    R.id.rb_thisMonth -> {
                        mViewModel.checkedbangdan.value = 2
                    }
                    //周榜
                    R.id.rb_thisWeek -> {
                        mViewModel.checkedbangdan.value = 1
                    }
                    //总榜
                    R.id.rb_totalList -> {
                        mViewModel.checkedbangdan.value = 3
                    }
                }
            }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            //创建布局管理
            LinearLayoutManager(context),
            adapter
        )

        // Adapter rows begin at the fourth entry, because the observer cuts the podium entries
        // off, so position indexes adapter.data directly.
        adapter.setNbOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            jumphomepage(item.sex, item.id)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestViewModel.getcharmdata("week")
    }

    override fun createObserver() {
        // Both selectors feed the same refreshData, so a change to either one refetches using the
        // current value of the other.
        mViewModel.checkedMeili.observe(viewLifecycleOwner) {
            refreshData()
        }
        mViewModel.checkedbangdan.observe(viewLifecycleOwner) {
            refreshData()
        }

        // parseState passes the success data to the first lambda and the failure to the second.
        requestViewModel.getdataResult.observe(viewLifecycleOwner) { resultState ->

            parseState(resultState, {
                //我的信息
                val minemodel = it.user
                mViewModel.mine_user_nickname.value = minemodel.user_nickname
                mViewModel.mine_avatar.value = minemodel.avatar
                // An order_num of 0 or less shows the not-ranked label instead of a rank number.
                mViewModel.mine_order_num.value =
                    if (minemodel.order_num > 0) "第${minemodel.order_num}名" else "未上榜"
                // The label follows checkedMeili as it stands when the result arrives.
                mViewModel.mine_total.value = if (mViewModel.checkedMeili.value!!) {
                    "当前魅力值：" + minemodel.total
                } else {
                    "当前富豪值：" + minemodel.total
                }

                // Each podium slot is filled only if its index exists; otherwise it gets an empty
                // id, sex 0 and empty strings, so nothing stays from the previous board. Example:
                // a list of 2 fills one_* and two_*, clears _3_*, empties the adapter and shows
                // the second toast.
                if (it.list!!.size > 0) {
                    //需要判断数据 不给会崩溃的..
                    //第一名
                    val model = it.list!![0]
                    mViewModel.one_id.value = model.id
                    mViewModel.one_sex.value = model.sex
                    mViewModel.one_user_nickname.value = model.user_nickname
                    mViewModel.one_avatar.value = model.avatar

                    mViewModel.one_total.value = if (mViewModel.checkedMeili.value!!) {
                        model.total.toString() + "  魅力值"
                    } else {
                        model.total.toString() + "  富豪值"
                    }
                } else {
                    mViewModel.one_id.value = ""
                    mViewModel.one_sex.value = 0
                    mViewModel.one_user_nickname.value = ""
                    mViewModel.one_avatar.value = ""
                    mViewModel.one_total.value = ""
                }
                if (it.list!!.size > 1) {
                    //第二名
                    val model = it.list!![1]
                    mViewModel.two_id.value = model.id
                    mViewModel.two_sex.value = model.sex
                    mViewModel.two_user_nickname.value = model.user_nickname
                    mViewModel.two_avatar.value = model.avatar

                    mViewModel.two_total.value = if (mViewModel.checkedMeili.value!!) {
                        model.total.toString() + "  魅力值"
                    } else {
                        model.total.toString() + "  富豪值"
                    }
                } else {
                    mViewModel.two_id.value = ""
                    mViewModel.two_sex.value = 0
                    mViewModel.two_user_nickname.value = ""
                    mViewModel.two_avatar.value = ""
                    mViewModel.two_total.value = ""
                }
                if (it.list!!.size > 2) {
                    //第三名
                    val model = it.list!![2]
                    mViewModel._3_id.value = model.id
                    mViewModel._3_sex.value = model.sex
                    mViewModel._3_user_nickname.value = model.user_nickname
                    mViewModel._3_avatar.value = model.avatar

                    mViewModel._3_total.value = if (mViewModel.checkedMeili.value!!) {
                        model.total.toString() + "  魅力值"
                    } else {
                        model.total.toString() + "  富豪值"
                    }
                } else {
                    mViewModel._3_id.value = ""
                    mViewModel._3_sex.value = 0
                    mViewModel._3_user_nickname.value = ""
                    mViewModel._3_avatar.value = ""
                    mViewModel._3_total.value = ""
                }
                // Example: with 10 entries, subList(3, 10) gives 7 rows ranked 4 to 10.
                // isMeilibang is set before setNewInstance, so the rows bind with the current
                // board's label.
                if (it.list!!.size > 3) {
                    adapter.isMeilibang = mViewModel.checkedMeili.value!!
                    adapter.setNewInstance(it.list?.subList(3, it.list!!.size))
                } else {

                    // An empty board and a board with one to three entries show different toasts,
                    // and in both cases the list adapter is emptied.
                    adapter.setNewInstance(mutableListOf())
                    if (it.list!!.size == 0) {
                        showToast("当前榜单数据正在统计")
                    } else {
                        showToast("当前榜单数据少 快去互动上榜吧")
                    }
                }
            }, {
                // The error message is shown, and the podium and list keep their earlier values.
                showToast(it.errorMsg)
            })

        }
    }

    /**
     * Example: checkedMeili false with checkedbangdan 2 calls getwealthdata("month"). Both values
     * are read with !!, so they must be set first, as initView does.
     */
    fun refreshData() {
        if (mViewModel.checkedMeili.value!!) {
            when (mViewModel.checkedbangdan.value!!) {
                1 -> {
                    requestViewModel.getcharmdata("week")
                }
                2 -> {
                    requestViewModel.getcharmdata("month")
                }
                else -> {
                    requestViewModel.getcharmdata("all")
                }
            }
        } else {
            when (mViewModel.checkedbangdan.value!!) {
                1 -> {
                    requestViewModel.getwealthdata("week")
                }
                2 -> {
                    requestViewModel.getwealthdata("month")
                }
                else -> {
                    requestViewModel.getwealthdata("all")
                }
            }
        }
    }

    /**
     * Created once with an empty list and kept for the life of the fragment instance; initView
     * attaches it to the RecyclerView.
     */
    val adapter: LeaderBoardListAdapter = LeaderBoardListAdapter(arrayListOf())

    /**
     * Bound into the layout as click, so these methods are called from the binding rather than
     * from code in this class.
     */
    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        // The dialog is tied to viewLifecycleOwner, so it goes away with the view. Both close
        // controls call dismiss, and the transparent background lets the custom layout's own shape
        // show.
        fun help() {
            MaterialDialog(activity!!)
                .cancelOnTouchOutside(true)
                .cancelable(true)
                .lifecycleOwner(viewLifecycleOwner)
                .customView(R.layout.dialog_leader_board_explain)
                .apply {
                    val popview = getCustomView()
                    popview.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                        dismiss()
                    }

                    popview.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                        dismiss()
                    }

                    view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    show()
                }
        }

        // Values 1 to 3 select a podium slot and any other value does nothing. A blanked slot
        // passes its empty id and sex 0 on to jumphomepage unchanged.
        fun gohomepage(type: Int) {
            //1代表第一名  2代表第二名 3代表第三名
            when (type) {
                1 -> jumphomepage(mViewModel.one_sex.value!!, mViewModel.one_id.value!!)
                2 -> jumphomepage(mViewModel.two_sex.value!!, mViewModel.two_id.value!!)
                3 -> jumphomepage(mViewModel._3_sex.value!!, mViewModel._3_id.value!!)
            }

        }
    }

    /**
     * Navigation happens only when sex differs from the current user's. With the same sex, a
     * matching id does nothing and any other id shows a toast. The target id is passed under
     * "target_user_id".
     */
    fun jumphomepage(sex: Int, uid: String) {
        if (shareViewModel.userinfo.value!!.sex == sex) {
            if (shareViewModel.userinfo.value!!.id == uid) {
            } else {
                showToast("同性无法查看")
            }
        } else {
            nav().navigateAction(R.id.action_leader_board_to_user_home_page, Bundle().apply {
                putString(
                    "target_user_id", uid
                )
            })

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the support action bar, then puts back the SettingUtil color and light mode that
        // initView replaced.
        mActivity.setSupportActionBar(null)

        /*修改状态栏颜色*/
        StatusBarUtil.setColor(requireActivity(), SettingUtil.getColor(requireActivity()), 0)
        StatusBarUtil.setLightMode(requireActivity())

    }

    override fun onResume() {
        super.onResume()
        // The MobclickAgent onResume and onPause calls are paired with this fragment's own
        // lifecycle callbacks.
        MobclickAgent.onResume(context)
    }

    override fun onPause() { //不要忘记加fragment的生命周期函数
        super.onPause()
        MobclickAgent.onPause(context)
    }
}
