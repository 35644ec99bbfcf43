/*
 * Shows a two-tab "follow / fans" screen: a view pager holds two FootPrintItemFragment pages and
 * the magic indicator above it shows title strings with counts read from the arguments. Follow
 * events from the shared event view model change the follow count and rebuild those titles. The
 * toolbar is made the activity's action bar on setup and on every re-show, and released on
 * destroy. Analytics page start and end are paired on resume and pause.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.footprint

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.bindViewPager
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentFootprintBinding
import kotlinx.android.synthetic.main.fragment_footprint.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

// 关注
class FootPrintFragment : BaseFragment<BaseViewModel, FragmentFootprintBinding>(){
    private var attention_all:Int=0
    private var attention_fans:Int=0
    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = ArrayList()

    override fun layoutId(): Int = R.layout.fragment_footprint


    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        // Without arguments, mDataList stays empty, so the indicator gets no titles while the
        // pager still gets two pages.
        arguments?.apply {
            attention_all=getInt("attention_all",0)
            attention_fans=getInt("attention_fans",0)

            mDataList.add("关注  " + attention_all)
            mDataList.add("粉丝  " + attention_fans)
        }

        // Pager and indicator are set up while fragments is still empty, which is why both are
        // notified after the pages are added below.
        view_pager.init(this, fragments, true)
        magic_indicator.bindViewPager(view_pager, mDataList)
//初始化子fragment
        fragments.add(FootPrintItemFragment.newInstance("关注"))
        fragments.add(FootPrintItemFragment.newInstance("粉丝"))
        magic_indicator.navigator.notifyDataSetChanged()

        view_pager.adapter?.notifyDataSetChanged()
        // With two pages, a limit of 2 keeps both tabs alive when switching.
        view_pager.offscreenPageLimit = fragments.size
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
        eventViewModel.followEvent.observe(viewLifecycleOwner, Observer {
            // Only the follow count changes, e.g. 5 becomes 6 on a follow; the titles are rebuilt
            // in the same follow-then-fans order.
            if(it.isFollow){
                attention_all++
            }else{
                attention_all--
            }

            mDataList.clear()
            mDataList.add("关注  " + attention_all)
            mDataList.add("粉丝  " + attention_fans)
            magic_indicator.navigator.notifyDataSetChanged()
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-attaches this toolbar whenever the fragment is shown again.
        if (!hidden) {
            setMenu()
        }
    }
    private fun setMenu() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("关注/粉丝") {
            nav().navigateUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the toolbar so the activity no longer holds this fragment's view.
        mActivity.setSupportActionBar(null)
    }

    override fun onResume() {
        super.onResume()
        // Uses the class name as page key, matched by onPageEnd in onPause.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    inner class ProxyClick {

    }
}
