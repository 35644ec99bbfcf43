/*
 * Shows a bottom sheet for picking a work label in two levels: parent categories on the left and
 * the chosen parent's child labels on the right. The labels come from the view model's
 * getWorkLabelsResult LiveData, observed inside initView. The initial picks come from leftSelect
 * and rightSelect. Tapping a parent swaps the right list, and tapping a child records its name in
 * rightAdapter.selected. The btn_cancel button hands the pair (parent name, child name) to the
 * registered OnConfirmListener and then closes the dialog.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.SpaceItemDecoration
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsWorkResponseChildBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsWorkResponseFatherBean
import com.qualavio.jkyb_onetoone.ui.adapter.WorkLableLeftAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.WorkLableRightAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestEditUserInfoViewModel

class SelectWorkLableDialogFragment(
    val requestEditUserInfoViewModel: RequestEditUserInfoViewModel,
    var leftSelect: String,
    var rightSelect: String
) : DialogFragment() {
    /**
     * No-argument form for when the system re-creates the fragment: it builds a fresh view model
     * with empty picks, and onCreate then dismisses that copy.
     */
    constructor() : this(RequestEditUserInfoViewModel(), "", "")

    private var onConfirmListener: SelectWorkLableDialogFragment.OnConfirmListener? = null
    /**
     * Filled only by the observer, which appends each emitted list; the left adapter is then given
     * this same list.
     */
    private val occupationList = arrayListOf<GetLabelsWorkResponseFatherBean>()
    private val leftAdapter: WorkLableLeftAdapter by lazy { WorkLableLeftAdapter(arrayListOf()) }
    private val rightAdapter: WorkLableRightAdapter by lazy { WorkLableRightAdapter(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateView, so this window setup anchors the sheet full-width at
        // the bottom. The white background here replaces the transparent one set in onCreateView.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootView = inflater.inflate(R.layout.dialogfragment_select_work_lable, null)
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        val btn_cancel = rootView.findViewById<TextView>(R.id.btn_cancel)
        btn_cancel.setOnClickListener {
            // Despite the button's id, this path delivers the current left and right names to the
            // listener before dismissing; btn_close below dismisses without reporting anything.
            if (onConfirmListener != null) {
                onConfirmListener!!.onConfirm(
                    Pair(leftAdapter.getSelectedItem().name,
                    rightAdapter.selected)
                )
            }
            dialog!!.dismiss()
        }
        val btn_close = rootView.findViewById<TextView>(R.id.btn_close)
        btn_close.setOnClickListener { dialog!!.dismiss() }

        //分割线
        val rv_left = rootView.findViewById<RecyclerView>(R.id.rv_left)
        rv_left.init(
            LinearLayoutManager(context),
            leftAdapter
        ).addItemDecoration(
            SpaceItemDecoration(
                1,
                ConvertUtils.dp2px(1f),
                false
            )
        )
        val rv_right = rootView.findViewById<RecyclerView>(R.id.rv_right)
        rv_right.init(
            LinearLayoutManager(context),
            rightAdapter
        ).addItemDecoration(
            SpaceItemDecoration(
                1,
                ConvertUtils.dp2px(1f),
                false
            )
        )
        // Selecting a parent replaces the right list with that parent's son_list.
        // rightAdapter.selected is left as it was, so a child is highlighted again only if its
        // name matches.
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            leftAdapter.selectItem(position)
            val bean: GetLabelsWorkResponseFatherBean =
                leftAdapter.data[position]
            rightAdapter.setNewInstance(bean.son_list)
        }
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: GetLabelsWorkResponseChildBean =
                rightAdapter.data[position]
            // The child selection is stored by name rather than position. A full refresh is needed
            // so the previously highlighted row redraws too.
            rightAdapter.selected = bean.name
            rightAdapter.notifyDataSetChanged()
        }

        requestEditUserInfoViewModel.getWorkLabelsResult.observe(viewLifecycleOwner,
            Observer { workLabels ->
                occupationList.addAll(workLabels)
                // The position defaults to 0 and ends at the last index whose name equals
                // leftSelect. For example, with names [A, B] and leftSelect "B", position becomes
                // 1; if nothing matches, the first parent is preselected.
                var position = 0
                occupationList.indices.forEach {
                    if (occupationList[it].name == leftSelect) {
                        position = it
                    }
                }
                leftAdapter.setNewInstance(occupationList)
                leftAdapter.selectItem(position)
                // The child pick is set before the list is supplied, so rows are bound already
                // knowing which name to highlight.
                rightAdapter.selected = rightSelect
                rightAdapter.setNewInstance(occupationList[position].son_list)
            })
    }

    fun setOnConfirmListener(onConfirmListener: SelectWorkLableDialogFragment.OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * A fun interface, so callers may pass a lambda that receives (parent name, child name).
     */
    fun interface OnConfirmListener {
        fun onConfirm(result: Pair<String, String>)
    }
}
