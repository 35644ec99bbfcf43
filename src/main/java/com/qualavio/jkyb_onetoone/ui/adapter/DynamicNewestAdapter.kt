/*
 * Binds each dynamic feed item into a card showing the avatar, name, badges, age tag, text, like
 * and comment counters, a greeting button and media. Each convert call builds a fresh
 * DynamicPictureGridLayout4Adapter for the images and sends its clicks to the callback stored by
 * setPictureClick. With more than one image the grid is shown; with exactly one, iv_preview is
 * shown instead. The greeting button compares the item's uid with the current user id held in
 * shareViewModel, and notNeedDS can hide it outright.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

class DynamicNewestAdapter(data: MutableList<DynamicDataModel>, var shareViewModel: AppViewModel) : BaseQuickAdapter<DynamicDataModel, BaseViewHolder>(R.layout.item_dynamic_cardview_newest, data) {

  /**
   * When true, iv_dashan is hidden on every row whatever its owner; it is read inside convert, so
   * it only affects rows bound after it changes.
   */
  var notNeedDS: Boolean = false

  //图片点击回调
  private var picturAction: ((data: DynamicDataModel, view: View, position: Int) -> Unit)? =
      { data, view, position -> }

  override fun convert(holder: BaseViewHolder, item: DynamicDataModel) {
    // The Elvis makes a null video_url count as empty, so the video badge shows only for a
    // non-empty URL.
    holder.setGone(R.id.iv_video, item.video_url?.isEmpty() ?: true)
    // This first pass hides the grid when there are no images; the later visibility assignment
    // narrows it further to two or more images.
    holder.setGone(R.id.rv_images, item.image_list.isEmpty())

    CustomBindAdapter.imageUrl(holder.getView(R.id.iv_avatar), item.avatar)
    holder.setText(R.id.tv_name, item.user_nickname)
    holder.setTextColor(R.id.tv_name, context.resources.getColor(if (item.is_vip == 1) R.color.color_red_ff0000 else R.color.black))
    holder.setGone(R.id.iv_new, item.new_reg != 1)
    // iv_live shows only when goddess is not 1 and is_real is 1.
    holder.setGone(R.id.iv_live, item.goddess == 1 || item.is_real != 1)
    holder.setText(R.id.tv_age_tag,
        "${item.age}岁 | ${item.occupation} | ${item.constellation}")
    holder.setGone(R.id.iv_paying, item.is_vip != 1)

    // iv_auth can only show for sex other than 1 and then only when goddess is 1; for sex 1 it is
    // always hidden.
    if (item.sex != 1) {
      holder.setGone(R.id.iv_auth, item.goddess != 1)
    } else {
      holder.setGone(R.id.iv_auth, true)
    }

    if (item.sex != 1 && item.goddess == 1) {
      holder.setGone(R.id.iv_live, true)
    }

    // Age tag background depends on sex: 1 picks the nanxing drawable, any other value picks
    // nvxing.
    holder.getView<TextView>(R.id.cucumber).apply {
      text = item.age.toString()
      setBackgroundResource(if (item.sex == 1) R.drawable.biaoqian_nanxing_nianling else R.drawable.biaoqian_nvxing_nianling)

    }

    holder.setText(R.id.tv_create_time, if (item.publish_time.isNotEmpty()) item.publish_time else "")
    holder.setText(R.id.comment_count, item.comment_count.toString())

    // The count text is still set above even when close_comment hides the view.
    holder.setGone(R.id.comment_count, item.close_comment == 1)

    // Text is only replaced when distance is non-empty; a recycled holder may keep old text, but
    // the view is hidden further down whenever distance is empty.
    if (item.distance.isNotEmpty()) {
      holder.setText(R.id.tv_distance, item.distance)
    }

    // 是否评论过
    holder.getView<TextView>(R.id.comment_count).apply {
      // Zero means the user has not commented, giving the grey colour and pinglun_0; any other
      // value gets fb6f68 and pinglun_1.
      if (item.my_comment_count == 0) {
        holder.setTextColor(R.id.comment_count, this@DynamicNewestAdapter.context.resources.getColor(R.color.color_ded9dd))
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_pinglun_0, 0, 0, 0)
      } else {
        holder.setTextColor(R.id.comment_count, this@DynamicNewestAdapter.context.resources.getColor(R.color.color_fb6f68))
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_pinglun_1, 0, 0, 0)
      }
    }

    holder.setGone(R.id.tv_distance, item.distance.isEmpty())
    holder.getView<TextView>(R.id.iv_dashan).apply {
      if (notNeedDS) {
        visibility = View.GONE
      } else {
        // Hidden on the user's own posts; while userinfo has no value the comparison is against
        // null, so the button shows unless uid is also null.
        visibility = if (item.uid == shareViewModel.userinfo.value?.id) View.GONE else View.VISIBLE
      }
      // is_ds of 1 shows the success icon, anything else the not-yet icon.
      setBackgroundResource(
          if (item.is_ds == 1) R.mipmap.icon_dashanchenggong
          else R.mipmap.icon_weidashan
      )
    }

    // Null and empty are treated alike; non-empty content is rendered as HTML.
    if (item.msg_content.isNullOrEmpty()) {
      holder.setGone(R.id.tv_content, true)
    } else {
      holder.setGone(R.id.tv_content, false)
      holder.setText(R.id.tv_content, Html.fromHtml(item.msg_content))
    }
    // A count of zero or less shows blank text instead of "0".
    holder.setText(R.id.likeCount, if (item.like_count > 0) item.like_count.toString() else "")
    holder.getView<TextView>(R.id.likeCount).apply {
      // is_like of 1 gives the 5fbdee colour and dianzan_1; any other value reverts to grey and
      // dianzan_0, resetting recycled rows.
      if (item.is_like == 1) {
        holder.setTextColor(R.id.likeCount, this@DynamicNewestAdapter.context.resources.getColor(R.color.color_5fbdee))
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_1, 0, 0, 0)
      } else {
        holder.setTextColor(R.id.likeCount, this@DynamicNewestAdapter.context.resources.getColor(R.color.color_ded9dd))
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_0, 0, 0, 0)
      }
    }

    val recyImages = holder.getView<RecyclerView>(R.id.rv_images)
    // A new three-column grid adapter is created on every bind, so no grid state carries over
    // between items.
    val gridImages = DynamicPictureGridLayout4Adapter(arrayListOf())
    recyImages.init(GridLayoutManager(recyImages.context,3),gridImages,false)
    gridImages.setNewInstance(item.image_list)
    // For example, 4 images show this grid and hide iv_preview, while 1 image hides the grid and
    // loads iv_preview below.
    recyImages.visibility = if (item.image_list.size > 1) View.VISIBLE else View.GONE
    // The callback gets the whole item, the clicked cell view and the index within image_list;
    // picturAction is read at click time, so a later setPictureClick also reaches rows already
    // bound.
    gridImages.setOnItemClickListener { adapter, view, position ->  picturAction?.invoke(item, view, position) }
    val preview = holder.getView<RoundImageView>(R.id.iv_preview).apply {
      visibility = if (item.image_list.size == 1) View.VISIBLE else View.GONE
    }
    if (item.image_list.size == 1) {
      CustomBindAdapter.imageUrl(preview, item.image_list[0])
    }
    // Only a non-null, non-empty video_url loads cover_url, matching the iv_video visibility set
    // at the top.
    if (item.video_url?.isNotEmpty() == true) {
      CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_video_cover), item.cover_url)
    }
  }


  fun setPictureClick(body: (data: DynamicDataModel, view: View, position: Int) -> Unit) {
    picturAction = body
  }
}
