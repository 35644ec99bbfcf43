/*
 * Shows a full-width dialog at the bottom of the screen with provinces on the left and the
 * selected province's cities on the right, both read from the bundled province.json asset. An
 * extra "current location" row is put first in the province list. The province and city given to
 * the constructor are highlighted when the lists are built. Tapping a province swaps the city
 * list, and tapping a city or the first row reports the choice through OnItemListener and closes
 * the dialog. The listener is held only in a field, so it must be set with setOnConfirmListener
 * before the dialog is shown.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.util.JsonUtil
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.SpaceItemDecoration
import com.qualavio.jkyb_onetoone.data.model.bean.ProvinceModel
import com.qualavio.jkyb_onetoone.ui.adapter.CitysAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.ProvinceAdapter

/**
 * Both arguments only choose what is highlighted at start; the no-argument constructor passes
 * nulls, which makes the first row the selected one.
 */
class SelectCityLittleDialogFragment(val selectedProvice: String?, val selectedCity: String?) : DialogFragment() {
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    private var onItemListener: OnItemListener? = null
    private var onDismissListener: OnDismissListener? = null
    var provices = arrayListOf<String>()
    private val provinceAdapter: ProvinceAdapter by lazy { ProvinceAdapter(arrayListOf()) }
    private val cityAdapter: CitysAdapter by lazy { CitysAdapter(arrayListOf()) }

    override fun onStart() {
        super.onStart()
        // These attributes are set in onStart, once the dialog window exists: bottom gravity, full
        // width, height that wraps the content, and the slide animation style.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature is requested here because onCreateView runs before the dialog's
        // content is set, and the feature must be requested before that.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialogfragment_select_city_little, null)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.rv_left).init(LinearLayoutManager(context), provinceAdapter).addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1F), false))
        rootView.findViewById<RecyclerView>(R.id.rv_right).init(LinearLayoutManager(context), cityAdapter).addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1F), false))
        // If the asset cannot be read, json is null and both lists stay empty, but the click
        // listeners below are still attached.
        val json = JsonUtil.getJson(this.requireContext(), "province.json")
        var temp = 0
        json?.run {
            var data = JsonUtil.parseProvince(json)
            // The first entry stands for the current location
            data.add(0, ProvinceModel("当前位置", arrayListOf<String>()))
            provinceAdapter.setNewInstance(data)
            // With no province given, the first row is selected and the city list keeps the empty
            // list the adapter was created with.
            if (selectedProvice.isNullOrEmpty()) {
                provinceAdapter.selectItem(0)
            } else {
                // Municipalities all map to the entry right after the current location
                if (arrayListOf<String>("北京市", "天津市", "上海市", "重庆市").contains(selectedProvice)) {
                    provinceAdapter.selectItem(1)
                    cityAdapter.setNewInstance(data[1].cityList)
                } else {
                    // The scan keeps the last matching index, and temp stays 0 if nothing matches.
                    // For example, with rows [current location, A, B] and selectedProvice "B",
                    // temp becomes 2.
                    data.forEachIndexed { index, provinceModel ->
                        temp = if (provinceModel.name.equals(selectedProvice)) {
                            index
                        } else temp
                    }
                    rootView.findViewById<RecyclerView>(R.id.rv_left).smoothScrollToPosition(temp)
                    provinceAdapter.selectItem(temp)
                    cityAdapter.setNewInstance(data[temp].cityList)
                }
            }
            // The city highlight is applied to whichever city list was loaded above.
            cityAdapter.setSelected(selectedCity)
        }
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                kotlin.run {
                    onItemListener?.onConfirm("当前位置", "当前位置")
                }
                dismiss()
            }
            // Any other row becomes the selected province, and its cities replace the right-hand
            // list.
            provinceAdapter.selectItem(position)
            cityAdapter.setNewInstance(provinceAdapter.data[position].cityList)
        }
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val selectProvice = provinceAdapter.selectedItem.name
            val selectCity = cityAdapter.data[position]
            onItemListener?.onConfirm(selectProvice, selectCity)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    fun setOnConfirmListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    interface OnItemListener {
        fun onConfirm(selectedProvice: String, selectCity: String)
    }


    interface OnDismissListener {
        fun onDismiss()
    }
}
