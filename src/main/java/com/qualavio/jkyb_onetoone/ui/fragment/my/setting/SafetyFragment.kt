/*
 * Shows the account-security settings screen and routes its data-binding click handlers to the
 * pattern-lock screens or the unsubscribe screen. initView creates a PatternHelper keyed by the
 * shared user's id, and setatternLock uses it to choose between unlocking first and setting a
 * pattern directly. Once the unlock screen posts true on eventViewModel.unlockEvent, a bottom
 * sheet offers a new pattern, clearing the pattern or cancel. The toolbar is attached to the
 * activity on creation and whenever the fragment is shown again, and it is detached in onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.github.ihsg.demo.util.PatternHelper
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentSafetyBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SafetyFragment : BaseFragment<BaseViewModel, FragmentSafetyBinding>() {
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    /**
     * Assigned in initView; ProxyClick and showOptions dereference it with !!, so they depend on
     * initView having run first.
     */
    var patternHelper: PatternHelper? = null
    inner class ProxyClick {

        /**
         * When patternHelper.validate is non-empty, the user goes to the unlock screen first;
         * otherwise they go straight to the pattern-setting screen.
         */
        fun setatternLock() {
            eventobjec("setting_safe_patter_lock")

            if(patternHelper!!.validate!!.isNotEmpty()){
                nav().navigateAction(R.id.action_setting_to_unlock)
            }else{
                nav().navigateAction(R.id.action_setting_to_setlocker,
                    Bundle().apply {
                        // SettingPatternLockerFragment only checks that arguments are non-null
                        // before it shows its toolbar, so this bundle is what turns that toolbar
                        // on.
                        putString("target_type", "设置APP开锁图案")
                    })
            }
        }
        fun changPhone(){

        }

        /**
         * 修改绑定微信
         */
        fun changweChat(){

        }

        /**
         * 修改绑定qq
         */
        fun changQQ(){

        }

        /**
         * 注销账号
         */
        fun unsubscribe(){
            eventobjec("setting_safe_unsubscribe")

                nav().navigateAction(R.id.action_safety_to_unsubscribe_fragment)


        }
    }
    override fun initView(savedInstanceState: Bundle?) {
       mDatabind.click=ProxyClick()
        setMenu()
        // Needs shareViewModel.userinfo to hold a value, or the !! throws.
        patternHelper = PatternHelper(shareViewModel.userinfo.value!!.id)


    }

    override fun lazyLoadData() {
        super.lazyLoadData()


    }


    override fun createObserver() {
        // Only a true value opens the option sheet; false is ignored.
        eventViewModel.unlockEvent.observe(viewLifecycleOwner) {
            if(it){
                showOptions()
            }

        }








    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // setSupportActionBar acts on the whole activity, so the toolbar is attached again each
        // time this fragment becomes visible.
        if(!hidden){
            setMenu()
        }
    }


    private fun setMenu() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("账号安全") {
            nav().navigateUp()
        }
    }

    private fun showOptions() {
        val list: ArrayList<String> = ArrayList()
        list.add("设置新密码图案")
        list.add("取消开锁图案")
        list.add("取消")
        // Declared before it is assigned so the listener below can refer to the same dialog to
        // dismiss it and to navigate from it.
        lateinit var fragment: BottomOptionSelectDialogFragment
        fragment =
            BottomOptionSelectDialogFragment(list,false)

        fragment.setOnConfirmListener(object :
            BottomOptionSelectDialogFragment.OnOptionSelectedListener {
            override fun onSelected(position: Int) {
                fragment.dismiss()
                // Positions follow the list order, for example 0 opens the setting screen, 1
                // clears the pattern and 2 is the cancel entry.
                when (position) {

                    0 -> {
                   fragment.nav()
                            .navigateAction(
                                R.id.action_setting_to_setlocker,
                                Bundle().apply {
                                    putString("target_type", "设置APP开锁图案")
                                })

                    }
                    1 -> {
                        // Clears the stored pattern through cleanValidate, so the next
                        // setatternLock call goes straight to the setting screen if validate comes
                        // back empty.
                        patternHelper!!.cleanValidate()
                    }

                    2 ->{
                        fragment.dismiss()
                    }


                }
            }
        })
        fragment.show(childFragmentManager, "showOptions")

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this fragment's toolbar from the activity's action bar once the fragment is
        // destroyed.
        mActivity.setSupportActionBar(null)
    }

    override fun layoutId(): Int = R.layout.fragment_safety


}
