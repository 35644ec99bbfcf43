/*
 * Pages through burn-after-reading image models, building one fragment per item. The action string
 * chooses the fragment class, and with this behavior only the current page's fragment is resumed.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.ui.fragment.PicturePreviewItemFragment
import com.qualavio.jkyb_onetoone.ui.fragment.PicturePreviewItemOneselfFragment

/**
 * 阅后即焚
 */
class PicturePreviewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    var mData: ArrayList<BurnImgModel> = ArrayList<BurnImgModel>()
    var action = ""

    override fun getItem(position: Int): Fragment {
        // If action contains "TA", the page uses PicturePreviewItemFragment; otherwise it uses the
        // Oneself variant.
        return if(action.contains("TA")){
            var fLecture = PicturePreviewItemFragment(mData.get(position))
            fLecture
        }else{
            var fLecture = PicturePreviewItemOneselfFragment(mData.get(position))
            fLecture
        }
    }

    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all fragments, so
     * changes to mData or action take effect.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
