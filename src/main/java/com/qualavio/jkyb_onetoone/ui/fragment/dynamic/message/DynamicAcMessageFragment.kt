package com.qualavio.jkyb_onetoone.ui.fragment.dynamic.message

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicAcMessageBaseBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 介绍: 消息列表
 */
class DynamicAcMessageFragment : BaseFragment<BaseViewModel, FragmentDynamicAcMessageBaseBinding>() {
    private var titleStr = "节目消息"
    var fragments = arrayListOf<Fragment>()
    var current = 0
    //网络请求 viewModel
    private val requestDynamicViewModel by viewModels<RequestDynamicViewModel>()

    ///初始化view
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            titleStr = it.getString("title", "节目消息")
        }


        setMenu()
        // The badge stays hidden until numenrollEvent reports a count above zero.
        requireView().findViewById<TextView>(R.id.tv_sys_msg_num).visibility = View.GONE
        fragments.clear()
        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments, false)

        fragments.add(AcMessageGuangChangFragment.newInstance())
        fragments.add(AcMessageMyFragment.newInstance())
        // The pages are added after the pager is set up, so the adapter is told its data changed
        // before it can show them.
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        // With two pages, a limit equal to the page count keeps both alive, so switching tabs does
        // not rebuild either page.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size

        requireView().findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                // tv_guangchang selects index 0 and tv_sys index 1, matching the order the pages
                // were added.
                R.id.tv_guangchang -> requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem =
                    0
                R.id.tv_sys -> requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem =
                    1
            }
        }


        //默认选中的页面
        arguments?.let {
            current = it.getInt("currentItem", 0)
        }
        //延迟50毫秒后切换
        Handler().postDelayed({
            // Checking this button fires the radio group listener, which moves the pager to index
            // 1; any other currentItem value leaves the pager on its first page.
            if (current == 1) {
                requireView().findViewById<RadioButton>(R.id.tv_sys).isChecked = true
            }

        },50)
    }

    override fun createObserver() {
        eventViewModel.numenrollEvent.observe(viewLifecycleOwner, Observer{
            if(it>0) {
                requireView().findViewById<TextView>(R.id.tv_sys_msg_num).text = it.toString()
                requireView().findViewById<TextView>(R.id.tv_sys_msg_num).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.tv_sys_msg_num).visibility = View.GONE
            }
        })
    }

    ///隐藏显示改变
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The action bar belongs to the activity, so it is pointed back at this toolbar
            // whenever this fragment is shown again.
            setMenu()
        }
    }

    //设置返回，右边的菜单等
    private fun setMenu() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose(titleStr) {
            nav().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // 屏查埋点，start
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        // 屏查埋点，end
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun layoutId() = R.layout.fragment_dynamic_ac_message_base

    //这个class中用于传递事件的
    inner class ProxyClick {
    }
}
