/*
 * Shows candidate users with avatar, nickname, age and a sex icon, each with a checkbox that feeds
 * seleckList. Binding a row checks its box, which adds that item to seleckList. Tapping the avatar
 * toggles the box, and the box listener then adds or removes the item.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandVideoChatItem

/**
 * 一键搭讪用户选择适配器
 */
class OnekeyStriikeupAdapter(data: ArrayList<RandVideoChatItem>) :
    BaseQuickAdapter<RandVideoChatItem, BaseViewHolder>(R.layout.item_onekey_strikeup, data) {

    /**
     * Holds the same list object passed to the constructor, not a separate copy, so changes to one
     * show in the other.
     */
    val seleckList = data

    init {
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

     /**
      * Clears and refills seleckList in place, which keeps the shared reference.
      */
     fun updateList(data: ArrayList<RandVideoChatItem>) {
         seleckList.clear()
         seleckList.addAll(data)
    }

    override fun convert(holder: BaseViewHolder, item: RandVideoChatItem) {
        holder.setText(R.id.tv_nike_name, item.user_nickname)
        holder.setText(R.id.tv_age, item.age)

        CustomBindAdapter.radiusImageUrl(holder.getView(R.id.userAvatar), item.avatar, 18.0)
        val sex = holder.getView<TextView>(R.id.tv_age)
        if (item.sex == 1) {
            sex.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.icon_nan,
                0,
                0,
                0
            )
        } else {
            sex.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.icon_nv,
                0,
                0,
                0
            )
        }
        // Toggling the box here fires the listener below, so avatar taps and box taps update
        // seleckList the same way.
        holder.getView<ImageView>(R.id.userAvatar).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val cb = holder.getView<CheckBox>(R.id.cb_select)
                cb.isChecked = !cb.isChecked
            }
        })
        val cb = holder.getView<CheckBox>(R.id.cb_select)
        // The listener is replaced on every bind before the state change below, so a reused holder
        // reports to the item now bound rather than the one it last showed.
        cb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    // The membership check keeps the item from being added twice when the row is
                    // bound again.
                    if (item !in seleckList) seleckList.add(item)
                } else{
                    seleckList.remove(item)
                }
            }

        })
        // Fires the new listener, so each bound item ends up selected by default.
        cb.isChecked = true
    }

}
