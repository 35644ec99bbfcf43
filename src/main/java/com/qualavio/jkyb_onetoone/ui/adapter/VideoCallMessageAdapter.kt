/*
 * Lists instant-messaging messages during a video call, using a text row or a gift row chosen by
 * the message element type. Set `myID` and the two avatar URLs before binding, because every row
 * compares the sender with `myID` to pick which avatar to show. Gift rows decode the custom
 * element payload as JSON to get the gift text and icon.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomGiftMessage
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter

class VideoCallMessageAdapter(data: ArrayList<V2TIMMessage>) : BaseDelegateMultiAdapter<V2TIMMessage, BaseViewHolder>(
    data
) {

    init {

        // The row type is the V2TIM element type of the message, where 1 is text and 2 is custom.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<V2TIMMessage>(){
            override fun getItemType(data: List<V2TIMMessage>, position: Int): Int {

                return data[position].elemType
            }

        })
        // Custom messages (2) map to the gift layout and text messages (1) map to the text layout.
        getMultiTypeDelegate()?.let {
            it.addItemType(2,R.layout.item_message_videocall_gift)
            it.addItemType(1,R.layout.item_message_videocall_text)

        }
    }

    //我的头像
    var myAvter=""
    /**
     * The avatar URL shown for any sender that does not equal `myID`.
     */
    var otherAvter=""
    /**
     * Compared with each message's `sender` to decide whether the row counts as sent by the local
     * user.
     */
    var myID=""

    override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {


        // Dispatches on the registered view type so that each branch only touches views from its
        // own layout.
        when (holder.itemViewType) {
            1->{

                if (item.sender==myID){

                    CustomBindAdapter.imageUrl(holder.getView(R.id.img_avter),myAvter)

                }else{
                    CustomBindAdapter.imageUrl(holder.getView(R.id.img_avter),otherAvter)
                }

                // The text comes from the message's text element, which exists for type-1
                // messages.
                holder.getView<TextView>(R.id.tv_text).text=item.textElem.text


            }
            2->{

                if (item.sender==myID){
                    // The label reads "送出" (sent) for the local user's gifts and "收到" (received)
                    // for others.
                    holder.setText(R.id.tv_flag_text,"送出")
                    CustomBindAdapter.imageUrl(holder.getView(R.id.img_avter),myAvter)

                }else{
                    holder.setText(R.id.tv_flag_text,"收到")
                    CustomBindAdapter.imageUrl(holder.getView(R.id.img_avter),otherAvter)
                }


                // The custom payload is parsed as JSON into CustomGiftMessage. Bad or non-matching
                // data gives null, and the gift text and icon are then cleared.
                var giftMessage:CustomGiftMessage? = try {
                    // The payload bytes are turned into a String with the platform default charset
                    // before parsing.
                    Gson().fromJson(String(item.customElem.data), CustomGiftMessage::class.java)
                }catch (e:Exception){
                    null
                }


                // On success, the gift row shows the parsed `text` and loads `prop_icon` as the
                // gift image.
                if (giftMessage!=null){

                    holder.getView<TextView>(R.id.tv_gift_info).text=giftMessage.text
                    CustomBindAdapter.imageUrl(holder.getView(R.id.img_gift),giftMessage.prop_icon)
                }else{
                    holder.setText(R.id.tv_gift_info,"")
                    holder.setImageDrawable(R.id.img_gift,null)
                }



            }
        }





    }
}
