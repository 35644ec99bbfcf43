/*
 * Builds a tabbed feed: a ViewPager2 whose pages are DynamicViewPageItemFragment instances, with
 * the tab strip fed by mDataList. initView fills fragments and mDataList so that index i of one
 * matches index i of the other. createObserver relies on that order to reach the visible page.
 * ProxyClick is bound to the layout through mDatabind and turns clicks into navigation actions.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.dynamic

import android.os.Bundle
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.bindViewPager2
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.databinding.FragmentJkDynamicBinding
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicViewPageItemFragment
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicItemFragmentViewModel
import kotlinx.android.synthetic.main.fragment_jk_dynamic.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class JKDynamicFragment : BaseFragment<DynamicItemFragmentViewModel, FragmentJkDynamicBinding>() {
    /**
     * Tab titles. The second entry is removed in initView when the nearby page is not added, so
     * the title count always equals fragments.size.
     */
    var mDataList: ArrayList<String> = arrayListOf("世界", "附近")
    var fragments = ArrayList<Fragment>()
    override fun layoutId(): Int = R.layout.fragment_jk_dynamic
    private var mCreatePopuWindow: PopupWindow? = null
    inner class ProxyClick() {
        fun creatDynamic(){
            nav().navigateAction(R.id.dynamic_list_to_create_dynamic_fragment)
        }
        fun jumptoSearch(){
            nav().navigateAction(R.id.action_main_to_search)
        }
        fun showFiltrateDialog(){

        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        eventViewModel.toTopEvent.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                if (it ==1){
                    // This cast is valid because every entry added in initView is a
                    // DynamicViewPageItemFragment, at the same index as its pager page.
                    val fragment = fragments[view_pager.currentItem] as DynamicViewPageItemFragment
                    fragment.uptoTop()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        fragments.clear()
        // The pager gets the list before any pages are added, so the adapter is notified further
        // down once the list is filled.
        view_pager.init(this, fragments, true)
        fragments.add(DynamicViewPageItemFragment.newInstance(1))
        // The "nearby" tab is only shown when the server config enables it
        if (shareViewModel.config.value?.nearby_menu_is_open == 1){
            fragments.add(DynamicViewPageItemFragment.newInstance(3))
        }else{
            // This keeps one title for one page: with the config off, both lists hold a single
            // entry.
            mDataList.remove("附近")
        }
        magic_indicator.bindViewPager2(view_pager,mDataList)
        magic_indicator.getNavigator().notifyDataSetChanged()
        view_pager.adapter?.notifyDataSetChanged()
        // Set to the page count (1 or 2), so every tab stays alive while the user swipes between
        // them.
        view_pager.offscreenPageLimit = fragments.size
        view_pager.setCurrentItem(0)
        mDatabind.click = ProxyClick()

    }
}
