/*
 * Asks the user to draw an unlock pattern and checks it with a PatternHelper keyed by the current
 * user's id from shareViewModel. On each completed drawing, the locker and indicator views show
 * success or error, and the message text and colour come from the helper. When the drawing is
 * cleared, finishIfNeeded waits until the helper reports it is finished. It then either posts true
 * to unlockEvent and navigates up, or resets the helper and calls realLogout. The back key is
 * intercepted so that two presses within 2000 ms finish the whole activity instead of leaving the
 * screen. The helper is created at the end of initView, so every callback that uses it depends on
 * initView having completed.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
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
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.databinding.FragmentSetPatternLockerBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class PatternUnlockFragment : BaseFragment<BaseViewModel, FragmentSetPatternLockerBinding>() {

    /**
     * Holds the time in ms of the last back press that showed the toast. Starting at 0 means the
     * first press always shows it.
     */
    var exitTime: Long = 0//判断两次点击物理返回键的时间间隔
    /**
     * Null until the end of initView; every use force-unwraps it.
     */
    var patternHelper: PatternHelper? = null
    override fun createObserver() {
    }

    override fun layoutId(): Int = R.layout.fragment_set_pattern_locker

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {  }
        setHasOptionsMenu(true)
        val mToolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        // The toolbar becomes the activity's action bar here, and onDestroy sets it back to null.
        mActivity.setSupportActionBar(mToolbar) //toolbar换为actionbar
        mToolbar.init("解锁")
        val cellView: DefaultLockerNormalCellView?
        cellView = requireView().findViewById<PatternLockerView>(R.id.patternLockerView)
            .normalCellView as DefaultLockerNormalCellView
        val styleDecorator = cellView.styleDecorator
        // The hit cells reuse the hit and error colours of the default normal cell's style, so
        // both cell kinds match.
        requireView().findViewById<PatternLockerView>(R.id.patternLockerView)
            .hitCellView = RippleLockerHitCellView()
            .setHitColor(styleDecorator.hitColor)
            .setErrorColor(styleDecorator.errorColor)
        requireView().findViewById<PatternLockerView>(R.id.patternLockerView)
            .setOnPatternChangedListener(object : OnPatternChangeListener {

                override fun onStart(view: PatternLockerView) {}

                override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

                override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                    // Validation runs first so that the lock view, the indicator and the message
                    // all reflect this drawing; !ok is passed as their error flag.
                    val ok: Boolean = isPatternOk(hitIndexList)
                    view.updateStatus(!ok)
                    requireView().findViewById<PatternIndicatorView>(R.id.patternIndicatorView)
                        .updateState(hitIndexList, !ok)
                    updateMsg()
                }

                override fun onClear(view: PatternLockerView) {
                    // Runs after onComplete for the same drawing, so the helper already holds that
                    // drawing's result.
                    finishIfNeeded()
                }
            })
        // userinfo must already hold a value here, or the !! throws.
        val userModel: UserModel = shareViewModel.userinfo.value!!
        patternHelper= PatternHelper(userModel.id)
    }

    private fun isPatternOk(hitIndexList: List<Int?>?): Boolean {
        // Runs the helper's check on the hit list and then reads its result; a null list throws.
        patternHelper!!.validateForChecking(hitIndexList!!)
        return patternHelper!!.isOk()
    }

    private fun updateMsg() {
        // The message comes from the helper, and the text colour is the pattern line colour on
        // success or red otherwise.
        requireView().findViewById<TextView>(R.id.textMsg).text = patternHelper!!.getMessage()
        requireView().findViewById<TextView>(R.id.textMsg).setTextColor(
            if (patternHelper!!.isOk()) ContextCompat.getColor(
                mActivity,
                R.color.pattern_line_color
            ) else ContextCompat.getColor(mActivity, R.color.color_red)
        )
    }

    private fun finishIfNeeded() {
        // Does nothing until the helper reports it is finished. A success posts true to
        // unlockEvent and goes back; otherwise the validation state is reset before realLogout.
        if (patternHelper!!.isFinish()) {
            if (patternHelper!!.isOk()) {
                eventViewModel.unlockEvent.postValue(patternHelper!!.isOk())
                nav().navigateUp()
            }else{
                patternHelper!!.cleanValidate()
                realLogout()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
        // The root view must be focusable and focused to receive key events through this listener.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // For example, presses at 10000 and 11500 ms are 1500 ms apart, so the second
                // press finishes the activity. A press at 13000 instead would show the toast again
                // and restart the interval.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    showToast("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    mActivity.finish()
                }
                // Returning true consumes the back press so it does not reach the default back
                // handling.
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Options 0 and 1 both reset the helper, but only option 1 also navigates up. Option 2 just
     * dismisses the dialog again.
     */
    private fun showOptions() {
        var optionsList: ArrayList<String> = arrayListOf()
        optionsList.add("设置新密码图案")
        optionsList.add("取消开锁图案")
        optionsList.add("取消")
        val bottomOptionFragment = BottomOptionSelectDialogFragment(optionsList).apply {
            setOnConfirmListener(object :
                BottomOptionSelectDialogFragment.OnOptionSelectedListener {
                override fun onSelected(position: Int) {
                    dismiss()
                    when (position) {
                        0 -> {
                            patternHelper!!.cleanValidate()
                        }
                        1 -> {
                            patternHelper!!.cleanValidate()
                            nav().navigateUp()

                        }
                        2 -> {
                            dismiss()
                        }
                    }
                }
            })
        }
        bottomOptionFragment.show(childFragmentManager, "showOptions")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the action bar set in initView so the activity does not keep this fragment's
        // toolbar.
        mActivity.setSupportActionBar(null)
    }
    override fun onPause() {
        super.onPause()
        // Paired with the onResume report in onResume, using the fragment's context.
        MobclickAgent.onPause(context)
    }
    inner class ProxyClick {

    }

}
