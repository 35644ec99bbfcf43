/*
 * Provides the account-cancellation screen. initView binds a ProxyClick whose unsubscribe action
 * calls requestAppUserViewModel with a success callback, which reveals the unsubscibed layout and
 * changes the toolbar's right title, and a failure callback, which shows the error message. Both
 * paths log an analytics event first. The exit action depends on initView having created
 * patternHelper from the shared user id. setMenu installs this toolbar as the activity's action
 * bar on creation and on every re-show, and onDestroy clears it.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.github.ihsg.demo.util.PatternHelper
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentUnsubscribeBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class UnsubscribeFragment : BaseFragment<BaseViewModel, FragmentUnsubscribeBinding>() {
    /**
     * Nullable until initView builds it, and exit dereferences it with !!.
     */
    private var patternHelper: PatternHelper? = null
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()

    inner class ProxyClick {
        //确认注销
        fun unsubscribe() {
            // The first lambda runs on success, and the second receives an error carrying errCode
            // and errorMsg.
            requestAppUserViewModel.unsubscribe(
                {
                    eventobjec("setting_safe_unsubscribe_ok")
                    // Found through requireView when the callback runs, not through the binding.
                    requireView().findViewById<LinearLayout>(R.id.unsubscibed).visibility=View.VISIBLE
                    val view=requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.right_titles)
                    view?.text="账号已注销"
                },
                {
                    eventobjec("setting_safe_unsubscribe_error")
                    // Only errCode 10001 also calls loginTokenError, while the toast is shown on
                    // every failure.
                    if(it.errCode==10001){
                        loginTokenError()
                    }
                    showToast(it.errorMsg)})
        }
        //退出登录
        fun exit() {
            // Clears the stored pattern validation for this user before logging out.
            patternHelper!!.cleanValidate()
            realLogout()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        setMenu()
        // Requires shareViewModel.userinfo to already hold a value when the view is set up.
        patternHelper= PatternHelper(shareViewModel.userinfo.value!!.id)
    }

    //请求数据
    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The activity has a single support action bar, so this toolbar is reinstalled whenever
        // the fragment becomes visible again.
        if (!hidden) {
            setMenu()
        }
    }

    private fun setMenu() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("账号注销") {
            nav().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, using the class name as the page name.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    //布局文件
    override fun layoutId(): Int {
        return R.layout.fragment_unsubscribe
    }

}
