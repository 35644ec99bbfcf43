/*
 * Shows a bottom sheet where the user picks a withdrawal amount from a three-column grid of
 * CashWithdrawModel entries and submits it through RequestWalletViewModel.to_apply_cash.
 * onCreateView inflates the layout, and initView wires up the grid, the description text and the
 * buttons before onStart styles the window. The adapter keeps the checked item: tapping a cell
 * calls setChecked, and the submit button reads it back with getInfoModel, so nothing is sent
 * until a cell has been picked. On success the dialog closes and the listener set with
 * setOnApplyCashOKListener is notified.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.GridDividerItemDecoration
import com.qualavio.jkyb_onetoone.data.model.bean.CashWithdrawModel
import com.qualavio.jkyb_onetoone.ui.adapter.SelectCashNumberAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel

class BottomWalletToApplyCashDialogFragment(
    var list: ArrayList<CashWithdrawModel>,
    var requestwallet: RequestWalletViewModel,
    var exchange_coin_desc: String
) : DialogFragment() {
    /**
     * Lets the framework create the class without arguments, using an empty list, a new
     * RequestWalletViewModel and empty description text.
     */
    constructor() : this(arrayListOf(), RequestWalletViewModel(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes?.gravity = Gravity.BOTTOM                //设置对话框底部显示
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT  //宽度铺满
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.windowAnimations = R.style.BottomDialogAnimation  //添加动画
        // onStart runs after onCreateView, so this white background replaces the transparent one
        // set there.
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //不要头部
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialogfragment_bottom_wallet_to_apply_cash, null)
        initView(view)
        return view
    }

    /**
     * Stays null until set; a successful request then still closes the dialog and shows the toast,
     * with no further callback.
     */
    private var onApplyCashOKListener: OnApplyCashOKListener? = null

    private fun initView(rootView: View) {
        val recycler_view = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        // Grid of three columns per row; reading adapter here is the first access, so the lazy
        // adapter is created at this point.
        recycler_view.init(GridLayoutManager(context, 3), adapter, false)

        // Adds 5 dp of spacing between cells, converted to pixels for the current screen.
        recycler_view.addItemDecoration(
            GridDividerItemDecoration(
                requireContext(),
                ConvertUtils.dp2px(5f),
                false
            )
        )

        // Marks the tapped position as checked inside the adapter, and getInfoModel returns that
        // entry later.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setChecked(position)
        }

        adapter.setNewInstance(list)

        val exchange_coin_desc = rootView.findViewById<TextView>(R.id.exchange_coin_desc)
        exchange_coin_desc.text = this.exchange_coin_desc

        rootView.findViewById<TextView>(R.id.btn_deposit).setOnClickListener {
            // getInfoModel returns null while no cell is checked, which leads to the run branch
            // and a toast asking the user to choose an amount first.
            val model = adapter.getInfoModel()
            model?.let {
                // Sends the id of the selected entry. On error the dialog stays open with the
                // error text as a toast, so the user can retry or pick another amount.
                requestwallet.to_apply_cash(it.id,
                    success = {
                        dialog?.dismiss()
                        ToastUtil.toastShortMessage("成功")
                        onApplyCashOKListener?.onSucceed()
                    },
                    error = {
                        ToastUtil.toastShortMessage(it.toString())
                    })
            } ?: run {
                ToastUtil.toastShortMessage("先选择提现金额")
            }
        }

        // Closes the dialog without making a request or calling the listener.
        rootView.findViewById<TextView>(R.id.btn_dissmis).setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun setOnApplyCashOKListener(oApplyCashOKListener: OnApplyCashOKListener) {
        this.onApplyCashOKListener = oApplyCashOKListener
    }

    interface OnApplyCashOKListener {
        fun onSucceed()
    }

    /**
     * Lazy, so initView's setup and the submit click handler share one adapter instance; it starts
     * empty until setNewInstance supplies the list.
     */
    private val adapter: SelectCashNumberAdapter by lazy { SelectCashNumberAdapter(arrayListOf()) }

}
