/*
 * Pager adapter that creates one DynamicPicturePreviewItemFragment per string in mData, with only
 * the visible page resumed.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicPicturePreviewItemFragment

class DynamicPicturePreviewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /**
     * Callers fill or replace this list; the page count follows its size.
     */
    var mData = arrayListOf<String>()

    override fun getItem(position: Int): Fragment {
        // position must be inside mData, otherwise indexing throws.
        val map = mData[position]
        return DynamicPicturePreviewItemFragment(map)
    }

    override fun getCount() = mData.size


}
