/*
 * Lets the user pick male or female and, after a confirmation dialog, writes the choice into the
 * shared user info and the cache before moving on to the next screen. The two option rows drive a
 * pair of mutually exclusive checkbox and image states through ProxyClick, and male is selected
 * when the view is created. On confirm, only the male checkbox's checked state decides the stored
 * value. Page start and end are reported to the analytics agent on resume and pause.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.enums.Sex
import com.qualavio.jkyb_onetoone.databinding.FragmentSelectSexBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SelectSexFragment : BaseFragment<SelectSexViewModel, FragmentSelectSexBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_select_sex
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout gets its own ProxyClick for back and keepGoing; the fresh instances below
        // behave the same because all selection state lives in the views.
        mDatabind.click = ProxyClick()
        // Runs after the view exists, which clickMale needs for requireView(), and makes male the
        // default.
        ProxyClick().clickMale()
        requireView().findViewById<LinearLayout>(R.id.ll_male).setOnClickListener {
            ProxyClick().clickMale()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_female).setOnClickListener {
            ProxyClick().clickFemale()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, using the class name as the page key.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    inner class ProxyClick {
        /** 返回 */
        fun back() {
            nav().navigateUp()
        }


        /** 确认 */
        fun keepGoing() {
            // The sex is saved only from the dialog's confirm callback, which then opens the profile
            // screen. Dismissing the dialog changes nothing.
            showConfirmDialog(
                true,
                "性别确定后无法更改",
                "",
                "继续",
                {
                    // The !! throws a NullPointerException if the shared user info is null;
                    // otherwise the same object is changed, cached, then posted.
                    val userModel: UserModel = shareViewModel.userinfo.value!!
                    // When cb_male is unchecked, female is stored; for example, after clickFemale
                    // this branch is skipped and Sex.FEMALE.type is saved.
                    if (requireView().findViewById<CheckBox>(R.id.cb_male).isChecked) {
                        userModel.sex = Sex.MALE.type
                        CacheUtil.setUser(userModel)
                        shareViewModel.userinfo.postValue(userModel)
                    } else {
                        userModel.sex = Sex.FEMALE.type
                        CacheUtil.setUser(userModel)
                        shareViewModel.userinfo.postValue(userModel)
                    }
                    nav().navigateAction(R.id.sign_in_flow_fragment)
                }
            )
        }

        /** 选择男 */
        fun clickMale() {
            // Each click sets both checkboxes and both images, so one option is marked and each
            // image's selected state matches its checkbox.
            requireView().findViewById<CheckBox>(R.id.cb_male).isChecked = true
            requireView().findViewById<ImageView>(R.id.iv_male).isSelected = true
            requireView().findViewById<CheckBox>(R.id.cb_female).isChecked = false
            requireView().findViewById<ImageView>(R.id.iv_female).isSelected = false
        }

        /** 选择女 */
        fun clickFemale() {
            requireView().findViewById<CheckBox>(R.id.cb_female).isChecked = true
            requireView().findViewById<ImageView>(R.id.iv_female).isSelected = true
            requireView().findViewById<CheckBox>(R.id.cb_male).isChecked = false
            requireView().findViewById<ImageView>(R.id.iv_male).isSelected = false
        }
    }

}
