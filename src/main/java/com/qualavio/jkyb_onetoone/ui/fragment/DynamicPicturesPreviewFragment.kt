/*
 * Shows a swipeable, full-screen gallery of picture urls passed in the arguments, starting at a
 * chosen index. Lifecycle hooks keep the window dark and secure while the gallery exists, then
 * restore the app's status bar colour. initView wires the toolbar, the pager and its adapter in
 * that order. A page listener keeps the toolbar counter and currentPosition in step with swiping.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.changeTitle
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesPreviewBinding
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicPicturePreviewPagerAdapter
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class DynamicPicturesPreviewFragment : BaseFragment<BaseViewModel, FragmentPicturesPreviewBinding>() {
    private lateinit var data:ArrayList<String>
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The black, dark-mode status bar and FLAG_SECURE, which keeps the window out of
        // screenshots and non-secure displays, stay on until onDestroy undoes them.
        StatusBarUtil.setColor(requireActivity(),requireActivity().resources.getColor(R.color.black),0)
        StatusBarUtil.setDarkMode(requireActivity())
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    override fun layoutId(): Int = R.layout.fragment_pictures_preview


    inner class ProxyClick  {
    }

    private val picturePreviewPagerAdapter: DynamicPicturePreviewPagerAdapter by lazy {
        DynamicPicturePreviewPagerAdapter(childFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // "data_list" is required, and the !! throws without it. With no arguments at all, data
        // stays uninitialized and data.size below throws. selected_position defaults to 0.
        arguments?.run {
            data = getStringArrayList("data_list")!!
            currentPosition = getInt("selected_position",0)
        }


        // The first title uses currentPosition as is, so index 2 of 5 pictures gives "2/5". The
        // scroll listener later shows position + 1.
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose(
            "${currentPosition}/${data.size}"
        ){
            nav().navigateUp()
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            background = mActivity.resources.getDrawable(R.color.black)
            setNavigationIcon(R.drawable.ico_fanhui_1)
            findViewById<TextView>(R.id.tv_title)?.apply{
                setTextColor(resources.getColor(R.color.white))
            }

        }

        requireView().findViewById<PreviewViewPager>(R.id.view_pager).apply {
            adapter = picturePreviewPagerAdapter
            // The list is handed to the adapter after the adapter is attached, and
            // notifyDataSetChanged below lets the pager pick up the assigned list.
            picturePreviewPagerAdapter.mData=data
        }


        requireView().findViewById<PreviewViewPager>(R.id.view_pager).apply {
            currentItem=currentPosition
        }

        picturePreviewPagerAdapter.notifyDataSetChanged()

        requireView().findViewById<PreviewViewPager>(R.id.view_pager).apply {
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // onPageScrolled fires repeatedly during a drag and reports the leftmost
                    // visible page, so position 2 with 5 pictures shows "3/5".
                    requireView().findViewById<Toolbar>(R.id.toolbar).changeTitle("${position + 1}/${data.size}")
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Undoes onCreate by clearing FLAG_SECURE and returning the status bar to the colour from
        // SettingUtil in light mode.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        StatusBarUtil.setColor(
            requireActivity(),
            SettingUtil.getColor(requireActivity()),
            0
        )
        StatusBarUtil.setLightMode(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPause call so Umeng analytics can track the session while this page is
        // shown.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }
}
