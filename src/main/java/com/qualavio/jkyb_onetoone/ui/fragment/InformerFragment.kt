/*
 * Screen for filing a report. The reason list comes from requestDynamicViewModel in lazyLoadData,
 * screenshots are picked with Matisse, and commit sends the reason, the text, the pictures and
 * toUserId. pictures is shared with picturesAdapter and keeps the create marker as its last entry
 * while fewer than maxImageCount images are present, so that entry works as the add tile. On
 * success a toast is shown and the screen navigates up; a failure only shows a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentInformerBinding
import com.qualavio.jkyb_onetoone.ui.adapter.InfomerReasonAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.PictureGridLayout3Adapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 匿名举报：选择举报原因，填写说明，附最多 4 张截图，举报对象为参数 "to_user_id"
 */
class InformerFragment : BaseFragment<InformerViewModel, FragmentInformerBinding>() {

    /**
     * Marker entry in pictures for the add tile; tapping it opens the picker, and commit strips it
     * out.
     */
    private val create = "create"
    private val maxImageCount = 4
    private var toUserId = ""
    private val pictures = arrayListOf(create)
    private val reasonAdapter: InfomerReasonAdapter by lazy { InfomerReasonAdapter(arrayListOf()) }
    private val picturesAdapter: PictureGridLayout3Adapter by lazy { PictureGridLayout3Adapter(pictures) }
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_informer

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // A missing argument gives an empty id, which commit still sends.
        toUserId = arguments?.getString("to_user_id") ?: ""
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("匿名举报") { nav().navigateUp() }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), reasonAdapter, false)
        reasonAdapter.setOnItemClickListener { _, _, position -> reasonAdapter.setCheckpaytype(position) }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_picture).init(GridLayoutManager(context, 4), picturesAdapter, false)
        picturesAdapter.setOnItemClickListener { _, _, position ->
            if (pictures[position] == create) {
                // Counts slots left, allowing for the marker: one image plus the marker (size 2)
                // gives 4 - 2 + 1 = 3.
                Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(maxImageCount - pictures.size + 1).forResult(11002)
            }
        }
        picturesAdapter.addChildClickViewIds(R.id.delete_picture)
        // After a delete the marker comes back if it had been removed, e.g. four images become
        // three plus the add tile.
        picturesAdapter.setOnItemChildClickListener { _, _, position ->
            pictures.removeAt(position)
            if (!pictures.contains(create)) pictures.add(create)
            picturesAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<Button>(R.id.btn_commit).setOnClickListener { commit() }
    }

    override fun lazyLoadData() {
        requestDynamicViewModel.getInformerreasonList()
    }

    override fun createObserver() {
        requestDynamicViewModel.getinformerReasonlistResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) reasonAdapter.setNewInstance(it.listData) else showToast(it.errMessage)
        }
        requestDynamicViewModel.commitInformerreasonResult.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                showToast("举报成功，我们会尽快处理")
                nav().navigateUp()
            }, { showToast(it.errorMsg) })
        }
    }

    private fun commit() {
        // A negative index means no reason has been chosen; setCheckpaytype from a reason tap is
        // the only shown code that changes it.
        if (reasonAdapter.check_paytype < 0) {
            showToast("请选择举报原因")
            return
        }
        val reason = reasonAdapter.data[reasonAdapter.check_paytype]
        // The reason id is parsed to Int and falls back to 0 when it is not numeric; the marker is
        // filtered out of the pictures sent.
        requestDynamicViewModel.commitInformerreason(
            pictures.filter { it != create }, toUserId, mViewModel.editstr.value, reason.id.toIntOrNull() ?: 0
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11002 matches the request code passed to forResult in the picker call.
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK && data != null) {
            // Inserting at size - 1 keeps the marker last; e.g. three images plus the marker, with
            // one more picked, reach size 5, which exceeds the limit, so the marker is removed.
            Matisse.obtainPathResult(data).forEach { pictures.add(pictures.size - 1, it) }
            if (pictures.size > maxImageCount) pictures.remove(create)
            picturesAdapter.notifyDataSetChanged()
        }
    }
}
