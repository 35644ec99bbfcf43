/*
 * Shows a four-column picture grid of BurnImgModel items. content_type picks the view type: 1 and
 * 2 share one cell layout, and -99 uses an "add" cell. Every bind first sizes the cell square from
 * the screen width. Picture cells then load the image, show a play mark for type 2, and pick a
 * burn or red-packet badge from the item's flags.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.getScreenWidth
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel

/*
*我的相册适配器
* */
class MyPicturesAdapter(data: ArrayList<BurnImgModel>) :
    BaseDelegateMultiAdapter<BurnImgModel, BaseViewHolder>(data) {

    /**
     * Applies only to burn_after_reading items. It reloads img0, falling back to img.
     */
    var open_burn_image=false
    /**
     * Recomputed from the screen width on every bind rather than once.
     */
    var width = 0
    init {
        // The item's content_type is returned unchanged as the view type, so it has to be one of
        // the three registered values.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BurnImgModel>() {
            override fun getItemType(data: List<BurnImgModel>, position: Int): Int {
                return data[position].content_type
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_my_pictures)
            addItemType(2, R.layout.item_my_pictures)
            addItemType(-99, R.layout.item_my_pictures_add)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BurnImgModel) {
        width = context.getScreenWidth()
        val layoutParams = helper.itemView.layoutParams
        // Cell side is (screen width − 32dp) / 4 in pixels, used for both width and height. For
        // example, 1080px at density 3 gives (1080 − 96) / 4 = 246px.
        layoutParams.width = (width - ConvertUtils.dp2px(32f)) / 4
        layoutParams.height = (width - ConvertUtils.dp2px(32f)) / 4
        helper.itemView.layoutParams = layoutParams
        // Type -99 gets only the sizing above and no binding.
        when(helper.itemViewType){
            1,2->{
                if (item.burn_after_reading == 1){
                    // Every branch requests img0, using img when img0 is null.
                    CustomBindAdapter.imageUrl(helper.getView(R.id.iv_img),item.img0?:item.img)
                    if (open_burn_image){
                        // This runs after the fallback load, with the same fallback to img.
                        CustomBindAdapter.imageUrl(helper.getView(R.id.iv_img),item.img0?:item.img)
                    }
                }else if (item.red_packet == 1){
                    CustomBindAdapter.imageUrl(helper.getView(R.id.iv_img),item.img0?:item.img)
                }else{
                    CustomBindAdapter.imageUrl(helper.getView(R.id.iv_img),item.img0?:item.img)
                }

                // Only type 1 hides the play icon, so type 2 cells show it.
                if (item.content_type == 1){
                    helper.setVisible(R.id.iv_play,false)
                }else{
                    helper.setVisible(R.id.iv_play,true)
                }
                // burn_after_reading is checked before red_packet, so an item with both flags gets
                // the burn badge. if_burn 1 selects the _0 icon.
                if (item.burn_after_reading == 1){
                    helper.setVisible(R.id.iv_fire,true)
                    if (item.if_burn == 1){
                        helper.setImageResource(R.id.iv_fire,R.drawable.ico_zhaopian_yuehoujifen_0)
                    }else{
                        helper.setImageResource(R.id.iv_fire,R.drawable.ico_zhaopian_yuehoujifen_1)
                    }
                }else if (item.red_packet == 1){
                    // if_unlock 1 selects the opened (_0) red-packet icon.
                    if (item.if_unlock == 1){
                        helper.setImageResource(R.id.iv_fire,R.drawable.ico_zhaopian_hongbao_0)

                    }else{
                        helper.setImageResource(R.id.iv_fire,R.drawable.ico_zhaopian_hongbao_1)

                    }
                    helper.setVisible(R.id.iv_fire,true)

                }else{
                    // With neither flag, the badge is hidden.
                    helper.setVisible(R.id.iv_fire,false)
                }
            }
        }
    }
}
