package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.changeTitle
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesPreviewBinding
import com.qualavio.jkyb_onetoone.ui.adapter.PicturePreviewPagerAdapter
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 相册大图预览：参数 data_list（BurnImgModel 列表）、selected_position、action
 * （含 "TA" 时看别人的相册，否则编辑自己的相册）
 */
class PicturesPreviewFragment : BaseFragment<BaseViewModel, FragmentPicturesPreviewBinding>() {
    private var data = ArrayList<BurnImgModel>()
    private var currentPosition = 0

    override fun layoutId(): Int = R.layout.fragment_pictures_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 阅后即焚照片不允许截屏
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pagerAdapter = PicturePreviewPagerAdapter(childFragmentManager)
        arguments?.run {
            data = getParcelableArrayList("data_list") ?: arrayListOf()
            currentPosition = getInt("selected_position", 0)
            pagerAdapter.action = getString("action", "")
        }
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("${currentPosition + 1}/${data.size}") {
            nav().navigateUp()
        }
        pagerAdapter.mData = data
        requireView().findViewById<PreviewViewPager>(R.id.view_pager).apply {
            adapter = pagerAdapter
            currentItem = currentPosition
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    toolbar.changeTitle("${position + 1}/${data.size}")
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
