/*
 * Shows a full-width dialog anchored to the bottom of the screen for picking up to five cities
 * from two lists: provinces on the left and the cities of the chosen province on the right.
 * Province data is read from the bundled province.json asset and parsed by JsonUtil. Tapping a
 * province replaces the right list's data. Tapping a city adds or removes a "province-city" string
 * in cityAdapter's selection, and the header text is rebuilt from that selection through
 * citys2str. The confirm button hands the selection to the listener set through
 * setOnConfirmListener.
 */
package com.qualavio.samecity.ui.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.splitToList
import com.qualavio.jkyb_onetoone.app.util.JsonUtil
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.SpaceItemDecoration
import com.qualavio.jkyb_onetoone.data.model.bean.ProvinceModel
import com.qualavio.jkyb_onetoone.ui.adapter.CityAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.ProvinceAdapter

/**
 * defList holds entries to preselect, in the same "province-city" form that the city clicks
 * produce.
 */
class SelectCityDialogFragment(val title: String = "城市",private val defList:List<String?>): DialogFragment() {
    /**
     * No-argument constructor for the system's re-creation path: it gives an empty preselection
     * and the default title.
     */
    constructor() : this(defList = listOf())

    private val provinceAdapter: ProvinceAdapter by lazy { ProvinceAdapter(arrayListOf()) }
    private val cityAdapter: CityAdapter by lazy { CityAdapter(arrayListOf()) }
    /**
     * Header showing the selection; assigned in initView before any click handler that writes to
     * it can run.
     */
    private lateinit var tvSelcted:TextView

    private var onConfirmListener: OnConfirmListener? = null

    fun interface OnConfirmListener {
        fun onConfirm(result: List<String>)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT   //设置宽度填充屏幕
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT  //设置高度自适应
        dialog.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation //加载dialog进入退出动画
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the inflater ignores the layout_ attributes on the XML root, so the
        // window attributes set in onCreateDialog decide the size.
        val view: View? = inflater.inflate(R.layout.dialogfragment_select_city, null)
        initView(view!!)
        return view
    }

    private fun initView(rootView: View) {
        tvSelcted = rootView.findViewById<TextView>(R.id.tv_selected)
        // For example, defList ["P-X","Q-Y"] is joined to "P-X,Q-Y" and shown as "X、Y".
        tvSelcted.text  = if(defList.size>0) citys2str(defList.joinToString(",")) else ""
        rootView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Sends the raw "province-city" entries, not the shortened text shown in
            // tvSelcted.
            onConfirmListener?.onConfirm(cityAdapter.getSelected())

        }
        rootView.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            cityAdapter.setSelected(listOf())
            tvSelcted.text = ""
        }
        rootView.findViewById<TextView>(R.id.tv_title_str).text = title
        rootView.findViewById<RecyclerView>(R.id.rv_left).init(LinearLayoutManager(context), provinceAdapter)
            .addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1f),false))
        rootView.findViewById<RecyclerView>(R.id.rv_right).init(LinearLayoutManager(context), cityAdapter)
            .addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1f),false))

        var json: String? = JsonUtil.getJson(requireContext(), "province.json")
        // If the asset can't be read, both lists stay empty. Otherwise the first province is
        // highlighted and its cities are shown, which requires the parsed list to be non-empty.
        json?.let {
            var proList = JsonUtil.parseProvince(json)
            provinceAdapter.setNewInstance(proList)
            provinceAdapter.selectItem(0)
            cityAdapter.setSelected(defList.filterNotNull())
            cityAdapter.setNewInstance(proList[0].cityList)
        }

        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            provinceAdapter.selectItem(position)
            cityAdapter.setNewInstance((adapter.data[position] as ProvinceModel).cityList)
        }
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            if (cityAdapter.getSelected().size >= 5 && !cityAdapter.isSelected(position)) {
                ToastUtils.showLong("最多选5个")
            } else {
                // Builds the selection key. When the province name matches the fixed label in the
                // check, the city name is used on both sides of the dash.
                val str = if (provinceAdapter.selectedItem.name == "直辖市") cityAdapter.data[position]  + "-" + cityAdapter.data[position] else provinceAdapter.selectedItem.name +"-" + cityAdapter.data[position]
                if (cityAdapter.getSelected().contains(str)) {
                    cityAdapter.getSelected().remove(str)
                } else {
                    cityAdapter.getSelected().add(str)
                }
                // The whole list is refreshed so the toggled row redraws its selected state.
                cityAdapter.notifyDataSetChanged()
                tvSelcted.text  = citys2str(cityAdapter.getSelected().joinToString(","))
            }
        }
    }



    /**
     * The listener is held only in this field and is not saved with the fragment's state.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
         this.onConfirmListener = onConfirmListener

    }

        /**
         * Keeps the text after the first dash of each comma-separated entry and joins the parts
         * with "、". For example, "P-X,Q-Y" becomes "X、Y、", and the final character is then cut
         * off. Entries without a dash are kept whole, and an empty input returns "".
         */
        fun citys2str(str:String):String{
             if (str.contains(",")){
                 var tempStr:String = ""
               for (s in str.splitToList(",")){
                   tempStr += s.substring(s.indexOf("-") + 1,s.length) + "、"
               }
                 return tempStr.substring(0,tempStr.length - 1)
             }else{
               return str.substring(str.indexOf("-") + 1,str.length)
             }

    }






    }
