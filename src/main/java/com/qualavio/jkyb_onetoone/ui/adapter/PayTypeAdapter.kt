/*
 * Lists payment methods with a name, an icon and a selection mark. check_paytype is an index into
 * data, where -1 means nothing is selected.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel

/**
 * 描述：充值方式选择
 */
class PayTypeAdapter(data: ArrayList<PayTypeModel>) :
    BaseQuickAdapter<PayTypeModel, BaseViewHolder>(R.layout.item_pay_type, data) {
    var check_paytype = -1

    override fun convert(holder: BaseViewHolder, item: PayTypeModel) {
        holder.setText(R.id.tv_pay_name,item.pay_name)
        CustomBindAdapter.imageUrl(holder.getView(R.id.iv_dynamic_1), item.icon)

        if (check_paytype>=0) {
            // && binds tighter than ||, so a row is marked when it shares a non-zero id or a
            // non-zero pid with the selected item. For example, if the selected item has pid 5,
            // every row with pid 5 is marked.
            if (item.id!=0&& data[check_paytype]!!.id == item.id || item.pid!=0&& data[check_paytype]!!.pid == item.pid) {
                holder.setBackgroundResource(R.id.cb_select, R.drawable.ico_xuanfuang_yuan_1)
            } else {
                holder.setBackgroundResource(R.id.cb_select, R.drawable.ico_xuanfuang_yuan_0)
            }
        } else {
            holder.setBackgroundResource(R.id.cb_select, R.drawable.ico_xuanfuang_yuan_0)
        }
    }
    /**
     * Redraws every row, because marking depends on the selected item and not only on each row's
     * position.
     */
    fun setCheckpaytype(check :Int){
        check_paytype = check
        notifyDataSetChanged()
    }
    /**
     * Requires a valid selected index; at -1 the lookup throws.
     */
    fun getpayTypeModel():PayTypeModel{
        return data[check_paytype]!!
    }
}
