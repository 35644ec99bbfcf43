/*
 * Bottom sheet with a three-column grid of tags that toggle on tap. tagAdapter is built lazily
 * from tags with nulls removed. Its selected collection is seeded from defList, flipped by the tap
 * handler, and read by btn_cancel's click, which confirms. Confirming does not close the sheet;
 * the listener gets the result and decides. btn_close only dismisses.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.ui.adapter.TagAdapter

/**
 * 标签多选（期望对象 / 我的形象）：tags 为可选标签，defList 为已选标签，确认时回传所选标签
 */
class SelectTagDialogFragment(
    private val tags: MutableList<String?>,
    private val defList: ArrayList<String?>,
    val title: String
) : DialogFragment() {
    constructor() : this(mutableListOf(), arrayListOf(), "")

    private var onConfirmListener: OnConfirmListener? = null
    /**
     * The non-null tags are copied into a new ArrayList on first access, so later edits to tags do
     * not reach the grid.
     */
    private val tagAdapter: TagAdapter by lazy { TagAdapter(ArrayList(tags.filterNotNull())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialogfragment_select_tag, null)
        rootView.findViewById<TextView>(R.id.tv_title_str).text = title
        rootView.findViewById<TextView>(R.id.btn_close).setOnClickListener { dismiss() }
        // For example, data [a, b, c] with c and then a tapped yields [a, c]; a selected entry
        // missing from data is dropped by the filter.
        rootView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // 按标签原有顺序回传
            onConfirmListener?.onConfirm(tagAdapter.data.filter { tagAdapter.selected.contains(it) })
        }
        rootView.findViewById<RecyclerView>(R.id.rv_tags).init(GridLayoutManager(context, 3), tagAdapter, false)
        // Nulls and empty strings are removed before seeding, e.g. defList ["x", "", null] seeds
        // only x.
        tagAdapter.setSelected(defList.filterNotNull().filter { it.isNotEmpty() })
        tagAdapter.setOnItemClickListener { _, _, position ->
            val tag = tagAdapter.data[position]
            // A tag is added or removed, with no cap on how many are selected, and only that cell
            // is redrawn.
            if (tagAdapter.selected.contains(tag)) tagAdapter.selected.remove(tag) else tagAdapter.selected.add(tag)
            tagAdapter.notifyItemChanged(position)
        }
        return rootView
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    fun interface OnConfirmListener {
        fun onConfirm(result: List<String>)
    }
}
