/*
 * Renders search log keywords as tags, styled one of two ways chosen once at construction by
 * isHot. The list animation mode is read from SettingUtil when the adapter is created.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SearchLogItem

class SearchHistoryAdapter(data: ArrayList<SearchLogItem>, isHot:Boolean) :
    BaseQuickAdapter<SearchLogItem, BaseViewHolder>(R.layout.item_flow_layout, data) {

    private val mIsHot: Boolean = isHot
    
    init {
        //添加动画
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: SearchLogItem) {

        holder.setText(R.id.flow_tag, item.key_word)

        // Both branches set the same background and differ only in text colour, so a style change
        // meant for one kind of list has to go into its own branch.
        if(mIsHot){
            holder.setBackgroundResource(R.id.flow_tag,R.drawable.bg_full_f5f5f5_360)
            holder.setTextColor(R.id.flow_tag,ContextCompat.getColor(context,R.color.clolor_534a56))
        }else{
            holder.setBackgroundResource(R.id.flow_tag,R.drawable.bg_full_f5f5f5_360)
            holder.setTextColor(R.id.flow_tag,ContextCompat.getColor(context,R.color.clolor_bebebe))
        }



    }

}
