/*
 * Shows a grid of photo cells, each marked as an ordinary photo, a red-packet photo or a
 * burn-after-reading photo, and picks which URL to load from `oneself`, `if_unlock` and
 * `open_burn_image`. Each call to `convert` loads the image, sets the `tv_vip` and `iv_fire`
 * badges, and then may replace both with a "+N" overlay on the last cell. The three public fields
 * are read on every bind, so set them before the list is bound or refreshed.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.getScreenWidth
import com.qualavio.jkyb_onetoone.app.ext.setAdapterAnimion
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel

//我的阅后即焚
class UserPicturesAdapter(data: ArrayList<BurnImgModel>, var oneself: Boolean) :
    BaseQuickAdapter<BurnImgModel, BaseViewHolder>(R.layout.item__user_pictures, data) {
    /**
     * When above zero, the last cell hides its badges and shows this count as "+N". For example, 4
     * items with moreNumber 5 make index 3 show "+5".
     */
    var moreNumber: Int = 0
    /**
     * When true, burn-after-reading cells load `img0` (or `img` when `img0` is null) and hide the
     * fire icon.
     */
    var open_burn_image:Boolean = false
    /**
     * When true, each cell is made square with a width of a quarter of the screen width minus
     * 30dp. For example, a 1080px screen at density 3 gives (1080 - 90) / 4 = 247px.
     */
    var hasPadding: Boolean = false

    init {
        //添加动画
        setAdapterAnimion(SettingUtil.getListAnimMode())
    }

    override fun convert(holder: BaseViewHolder, item: BurnImgModel) {
        if(hasPadding){
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = (context.getScreenWidth()-ConvertUtils.dp2px(30f))/4
            layoutParams.height = layoutParams.width
            holder.itemView.layoutParams = layoutParams
        }

        // Photos that are not burn-after-reading use `img0` when it is non-null and `img`
        // otherwise. The one exception is a red packet that is still locked and is being viewed by
        // someone else, which always gets `img`.
        if (item.burn_after_reading != 1) {
            if (item.red_packet == 1) {
                //红包
                if (item.if_unlock != 1 && oneself == false) {
                    CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_img), item.img)
                }else{
                    CustomBindAdapter.imageUrl(
                        holder.getView<ImageView>(R.id.iv_img),
                        if (item.img0 == null) {
                            item.img
                        } else {
                            item.img0
                        }
                    )
                }
            } else {
                //照片
                CustomBindAdapter.imageUrl(
                    holder.getView<ImageView>(R.id.iv_img),
                    if (item.img0 == null) {
                        item.img
                    } else {
                        item.img0
                    }
                )
            }
        } else {
            //阅后即焚
            if (oneself) {
                CustomBindAdapter.imageUrl(
                    holder.getView<ImageView>(R.id.iv_img),
                    if (item.img0 == null) {
                        item.img
                    } else {
                        item.img0
                    }
                )
            } else {
                // When viewing someone else's burn-after-reading photo, only `img` is loaded,
                // unless the switch below overrides it.
                CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_img), item.img)
            }

            //开启了无限查看阅后即焚的开关
            if(open_burn_image) {
                // This replaces the image loaded just above with img0, falling back to img when img0 is null.
                CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_img), item.img0 ?: item.img)
            }
        }

        // Only `content_type` 1 hides the VIP label. Every other value shows it.
        if (item.content_type==1){
            holder.setVisible(R.id.tv_vip,false)
        }else{
            holder.setVisible(R.id.tv_vip,true)
        }

        //阅后即焚
        if (item.burn_after_reading == 1) {//阅后即焚
            holder.setVisible(R.id.iv_fire, true)
            // An `if_burn` other than 1 shows the `_1` fire icon, and 1 shows the `_0` icon.
            holder.setImageResource(
                R.id.iv_fire, if (item.if_burn != 1) {
                    R.drawable.ico_zhaopian_yuehoujifen_1
                } else {
                    R.drawable.ico_zhaopian_yuehoujifen_0
                }
            )
            if (open_burn_image) {
                // This runs after the icon is shown above, so when the switch is on the icon ends
                // up gone.
                holder.setGone(R.id.iv_fire, true)
            }
        } else if (item.red_packet == 1) {
            //红包
            holder.setVisible(R.id.iv_fire, true)
            // A claimed red packet (`if_unlock` 1) gets the `_0` icon, and an unclaimed one gets
            // the `_1` icon.
            if (item.if_unlock == 1) {
                //已领取
                holder.setImageResource(R.id.iv_fire, R.drawable.ico_zhaopian_hongbao_0)
            } else {
                holder.setImageResource(R.id.iv_fire, R.drawable.ico_zhaopian_hongbao_1)
            }
        } else {
            //照片
            holder.setVisible(R.id.iv_fire, false)
        }

        // This runs after the badge logic on purpose, so the "+N" cell overrides the visibility of
        // `tv_vip` and `iv_fire`. The position is looked up from the item itself, so an equal item
        // earlier in the list would be matched first.
        if (data.size - 1 == getItemPosition(item) && moreNumber > 0) {
            //最后一个 且 有更多
            holder.setVisible(R.id.tv_vip, false)
            holder.setVisible(R.id.iv_fire, false)
            holder.setVisible(R.id.tv_more, true)
            holder.setText(R.id.tv_more, "+$moreNumber")
        } else {
            holder.setVisible(R.id.tv_more, false)
        }
    }
}
