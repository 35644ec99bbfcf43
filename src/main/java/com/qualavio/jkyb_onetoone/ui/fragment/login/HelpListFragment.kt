/*
 * Loads help entries in lazyLoadData through the base view model's request helper and hands them
 * to SignInHelpAdapter with setList. Tapping a row opens WebViewActivity with that entry's title
 * and url as extras. On error only a long toast is shown, so the list stays as it was.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.network.NetworkApi
import com.qualavio.jkyb_onetoone.databinding.FragmentHelpListBinding
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.ui.adapter.SignInHelpAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.request

/**
 * 登录遇到问题：帮助列表，点击打开对应的说明页
 */
class HelpListFragment : BaseFragment<BaseViewModel, FragmentHelpListBinding>() {

    /**
     * Created together with the fragment rather than the view, so the same instance is attached to
     * each new RecyclerView in initView.
     */
    private val adapter = SignInHelpAdapter(arrayListOf())

    override fun layoutId() = R.layout.fragment_help_list

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("帮助") { nav().navigateUp() }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = adapter
        // The position indexes adapter.data directly, so it refers to the list most recently
        // passed to setList.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            startActivity(Intent(mActivity, WebViewActivity::class.java)
                .putExtra("title", item.title).putExtra("url", item.url))
        }
    }

    override fun lazyLoadData() {
        // setList replaces the adapter's whole list, so a repeated load does not duplicate rows.
        mViewModel.request({ NetworkApi.service.gethelps() }, { adapter.setList(it) }, { ToastUtils.showLong(it.errorMsg) })
    }
}
