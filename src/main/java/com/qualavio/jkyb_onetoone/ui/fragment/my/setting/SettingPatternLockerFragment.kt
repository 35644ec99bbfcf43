/*
 * Lets the user draw a new unlock pattern and confirm it. The locker's hit cells are replaced with
 * ripple cells that reuse the normal cell's hit and error colors. Each finished gesture goes to
 * PatternHelper.validateForSetting, and its isOk result decides the error state of the locker and
 * indicator and the message colour. When the gesture clears, isFinish decides whether to show a
 * success toast and navigate back.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.github.ihsg.demo.ui.whole.RippleLockerHitCellView
import com.github.ihsg.demo.util.PatternHelper
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternIndicatorView
import com.github.ihsg.patternlocker.PatternLockerView
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentSetPatternLockerBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class SettingPatternLockerFragment : BaseFragment<BaseViewModel,FragmentSetPatternLockerBinding >() {
    inner class ProxyClick {


    }

    override fun createObserver() {

    }

    override fun layoutId(): Int = R.layout.fragment_set_pattern_locker


    /**
     * Created at the end of initView; the pattern callbacks only fire after the user draws, when
     * it has already been assigned.
     */
    private var patternHelper: PatternHelper? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar appears only when arguments exist; SafetyFragment always passes a
        // target_type bundle.
        if(arguments!=null) {
            setHasOptionsMenu(true)
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            mActivity.setSupportActionBar(toolbar)
            toolbar.initClose("设置APP开锁图案") {
                nav().navigateUp()
            }
        }

        // Reads the default normal cell's style so the ripple hit cell uses the same hit and error
        // colours.
        val styleDecorator =
            (requireView().findViewById<PatternLockerView>(R.id.patternLockerView).normalCellView as DefaultLockerNormalCellView).styleDecorator

        requireView().findViewById<PatternLockerView>(R.id.patternLockerView).setHitCellView(
            RippleLockerHitCellView().setHitColor(styleDecorator.hitColor)
                .setErrorColor(styleDecorator.errorColor)
        )

        requireView().findViewById<PatternLockerView>(R.id.patternLockerView).setOnPatternChangedListener(
            object : OnPatternChangeListener {
                override fun onStart(view: PatternLockerView) {

                }

                override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

                }

                // Validates first, then passes !isOk as the error flag to the locker and
                // indicator, then refreshes the message from the helper's updated state.
                override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                    val isOk = isPatternOk(hitIndexList)
                    view.updateStatus(!isOk)
                    requireView().findViewById<PatternIndicatorView>(R.id.patternIndicatorView)
                        .updateState(hitIndexList, !isOk)
                    updateMsg()
                }

                // Completion is checked after the drawn pattern clears, not inside onComplete.
                override fun onClear(view: PatternLockerView) {
                    finishIfNeeded()


                }
            })

        // Needs shareViewModel.userinfo to hold a value, or the !! throws.
        patternHelper = PatternHelper(shareViewModel.userinfo.value!!.id)
    }

    private fun isPatternOk(hitIndexList: List<Int>): Boolean {
        // validateForSetting changes the helper's state, so isOk is read only after that call.
        patternHelper!!.validateForSetting(hitIndexList)
        return patternHelper!!.isOk
    }

    private fun updateMsg() {
        requireView().findViewById<TextView>(R.id.textMsg).text = patternHelper!!.message
        requireView().findViewById<TextView>(R.id.textMsg).setTextColor(
            if (patternHelper!!.isOk) {
                ContextCompat.getColor(
                    mActivity,
                    R.color.pattern_line_color
                )
            } else {

                ContextCompat.getColor(
                    mActivity,
                    R.color.color_red
                )
            }
        )
    }


    private fun finishIfNeeded() {
        if (patternHelper!!.isFinish) {
            showToast("设置成功！")
            nav().navigateUp()
        }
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

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.name)

    }

}
