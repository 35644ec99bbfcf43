/*
 * Drives a user search screen. Typed queries and tapped history or hot-keyword chips all go
 * through seaching, which records the keyword locally and asks RequestSearchViewModel for matches.
 * The observers in createObserver then fill the history, hot and result lists and toggle the empty
 * and no-history views. The remote history is fetched once by lazyLoadData and again whenever the
 * hidden fragment is shown. Taps on a result either open that user's page or post an accost event,
 * both refused when the viewer's sex equals the result's.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemClickListener
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.SpaceItemDecoration
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SearchLogItem
import com.qualavio.jkyb_onetoone.databinding.FragmentSearchBinding
import com.qualavio.jkyb_onetoone.ui.adapter.NearbyAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.SearchHistoryAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestSearchViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SearchViewModel
import kotlinx.android.synthetic.main.fragment_search.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {
    private val historyAdapter by lazy { SearchHistoryAdapter(arrayListOf(), false) }
    /**
     * Same adapter class as the history list, created with the flag set to true instead of false.
     */
    private val hotListAdapter by lazy { SearchHistoryAdapter(arrayListOf(), true) }
    private val searchResultAdapter by lazy { NearbyAdapter(arrayListOf(), false) }
    override fun layoutId() = R.layout.fragment_search

    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        // Fixed text for the empty-result view; the retry button in that layout is given no label.
        tv_empoty.text = "没有找到相关用户"
        btn_retry.text = ""
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        // Each chip list gets its own FlexboxLayoutManager, because a layout manager can serve
        // only one RecyclerView.
        search_historyRv.init(flexboxLayoutManager,historyAdapter,false)

        val flexboxLayoutManagerHot = FlexboxLayoutManager(context)
        flexboxLayoutManagerHot.flexDirection = FlexDirection.ROW
        flexboxLayoutManagerHot.justifyContent = JustifyContent.FLEX_START
        search_hotRv.init(flexboxLayoutManagerHot,hotListAdapter,false)

        // A history chip behaves like typing its keyword: the field is filled and the search runs
        // at once.
        historyAdapter.setNbOnItemClickListener { _, _, position ->
            val msg = historyAdapter.data[position].key_word
            edit_content_et.setText(msg.toString())
            seaching(msg.toString())
        }
        hotListAdapter.setNbOnItemClickListener { _, _, position ->
            val msg = hotListAdapter.data[position].key_word
            edit_content_et.setText(msg.toString())
            seaching(msg.toString())
        }
        search_clear.setOnClickListener {
            activity?.let {
                MaterialDialog(it)
                    .cancelable(false)
                    .lifecycleOwner(this)
                    .title(text = "温馨提示")
                    .message(text = "确定清空吗?")
                    .negativeButton(text = "取消")
                    .positiveButton(text = "清空") {
                        // Only sends the request; the history list is cleared in the
                        // delSearchLogResult observer, and only on success.
                        requestSearchViewModel.delSearchLog()
                    }
                    .apply {
                        // Both dialog buttons are recoloured before show() so the dialog first
                        // appears with these colours.
                        getActionButton(WhichButton.POSITIVE).updateTextColor(context.resources.getColor(R.color.text_color_333))
                        getActionButton(WhichButton.NEGATIVE).updateTextColor(context.resources.getColor(R.color.text_color_333))
                        show()
                    }
            }
        }

        listview.init(LinearLayoutManager(context), searchResultAdapter)
                .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(1F)))

        searchResultAdapter.apply {
            setNbOnItemClickListener { adapter, view, position ->
                val data = data[position]
                // The viewer's own sex comes from the shared view model and is compared with the
                // tapped result's sex.
                if (shareViewModel.userinfo.value!!.sex == data.sex) {
                    showToast("同性无法查看")
                } else {
                    nav().navigateAction(R.id.action_search_result_to_user_home_page, Bundle().apply {
                        putString("target_user_id", data.id)
                    })
                }
            }

            addChildClickViewIds(R.id.btn_accost)
            setNbOnItemChildClickListener { _, view, position ->
                val data = data[position]
                view.run {
                    when (id) {
                        R.id.btn_accost -> {
                            EventChatModel(data.id, data.user_nickname, data.avatar)
                            if (shareViewModel.userinfo.value!!.sex == data.sex) {
                                showToast("同性无法搭讪")
                            } else {
                                // Only the user id is posted; the same-sex check above decides
                                // whether anything is posted at all.
                                eventViewModel.homeNearbyAccostEvent.postValue(data.id)
                            }
                        }
                    }

                }
            }
        }
        // Only ENTER on ACTION_DOWN counts, so one key press starts one search. Returning false
        // leaves the event unconsumed.
        edit_content_et.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (edit_content_et.text.isNotEmpty()) {
                    val msg = edit_content_et.text.toString()
                    seaching(msg)
                } else {
                    showToast("请输入您要搜索的内容")
                }
            }
            false
        }
        // An emptied search field hides the results and the clear button
        edit_content_et.addTextChangedListener(object : TextViewBindingAdapter.AfterTextChanged, TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A non-empty text re-shows nothing here. seaching shows the clear button, and the
                // result observer shows the list.
                if (s != null && s.isEmpty()) {
                    ll_empty.visibility = View.GONE
                    btn_clean.visibility = View.INVISIBLE
                    listview.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //点击清空搜索栏
        btn_clean.setOnClickListener {
            edit_content_et.setText("")
        }

    }

    /**
     * Puts the keyword at the top of the local history, then starts the remote search. For
     * example, history [a, b] with query c becomes [c, a, b]. Querying a again leaves the list as
     * it is when SearchLogItem equality matches the existing entry.
     */
    fun seaching(str: String) {
        val data = historyAdapter.data
        val item = SearchLogItem(str, "1")
        if (!data.contains(item)) {
            data.add(0, item)
        }
        // The adapter's own list was changed in place, so it is set again and fully redrawn to
        // show the new first chip.
        historyAdapter.setNewInstance(data)
        historyAdapter.notifyDataSetChanged()
        // Hidden right away, since the history now holds at least the item just searched.
        search_nohistory.visibility = View.GONE
        requestSearchViewModel.requestSearch(str)
        btn_clean.visibility = View.VISIBLE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first fetch of search history and hot keywords; later fetches come from
        // onHiddenChanged.
        requestSearchViewModel.getSearchLog()
    }

    override fun createObserver() {
        eventViewModel.apply {
            // Marks the matching result row by setting is_ds to 1 and redraws just that row. An id
            // that is not in the current results is ignored.
            accostEvent.observe(viewLifecycleOwner, Observer { id ->
                searchResultAdapter.data.find {
                    id == it.id
                }?.let {
                    it.is_ds = 1
                    searchResultAdapter.notifyItemChanged(searchResultAdapter.getItemPosition(it))
                }
            })
        }
        requestSearchViewModel.getSearchLogResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The no-history label follows the server list's size. Both chip adapters are
                // replaced with the server's lists, which drops any chips added locally by
                // seaching.
                if (it.list.size == 0) search_nohistory.visibility = View.VISIBLE else search_nohistory.visibility = View.GONE
                historyAdapter.setNewInstance(it.list)
                hotListAdapter.setNewInstance(it.hot_list)
            }, {
                showToast(it.errorMsg)
            })
        })
        requestSearchViewModel.delSearchLogResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Clears the history only after the server confirms the delete. A failure only
                // shows the error message.
                search_nohistory.visibility = View.VISIBLE
                historyAdapter.setNewInstance(arrayListOf())
            }, {
                showToast(it.errorMsg)
            })
        })
        requestSearchViewModel.requestSearchResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // For an empty result the adapter keeps its previous rows; only the list's
                // visibility changes.
                if (it.size == 0) {
                    listview.visibility = View.GONE
                    ll_empty.visibility = View.VISIBLE
                } else {
                    listview.visibility = View.VISIBLE
                    ll_empty.visibility = View.GONE
                    searchResultAdapter.setNewInstance(it)
                }
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment is not recreated, so on being shown again it reinstalls its toolbar
        // and reloads the history.
        if (!hidden) {
            setMenu()
            requestSearchViewModel.getSearchLog()
        }
    }

    private fun setMenu() {
        setHasOptionsMenu(true)
        // This fragment's toolbar becomes the activity's action bar; onDestroy sets it back to
        // null.
        mActivity.setSupportActionBar(toolbar)
        // The close action on the toolbar navigates up.
        toolbar.initClose("搜索") {
            nav().navigateUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the toolbar so the activity no longer holds a view from this destroyed
        // fragment.
        mActivity.setSupportActionBar(null)
    }

    override fun onResume() {
        super.onResume()
        // Paired with MobclickAgent.onPause in onPause so the analytics session covers the time
        // this screen is resumed.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }
}
