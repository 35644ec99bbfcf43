/*
 * Binds a mixed feed of DynamicDataModel entries into a RecyclerView, picking one of two row
 * layouts from each entry's type field: 1 for item_dynamic and 2 for item_dynamic_activity.
 * convert fills both kinds with the author, like and comment counts, a nested picture grid and
 * delete-button visibility, and type 2 rows add category, time, address and an enrolment button.
 * Taps on a picture go to picturAction, which does nothing until setPictureClick replaces it.
 * Every bind reads shareViewModel.userinfo.value with !!, so that LiveData must hold a user before
 * any row is bound.
 */
package com.qualavio.jkyb_onetoone.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

class DynamicListAdapter (data: MutableList<DynamicDataModel>?,shareViewModel: AppViewModel) :
    BaseDelegateMultiAdapter<DynamicDataModel, BaseViewHolder>(data){
    /**
     * The delegate has to be set before getMultiTypeDelegate() is used, because with no delegate
     * the safe call skips the run block and no layouts get registered.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DynamicDataModel>() {
            override fun getItemType(data: List<DynamicDataModel>, position: Int): Int {
                // Returns the model's type unchanged, so each entry's type must match one of the
                // keys registered below (1 or 2).
                return data[position].type
            }

        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_dynamic)
            addItemType(2, R.layout.item_dynamic_activity)
        }
    }
    //分享ViewModel
    var shareViewModel: AppViewModel = shareViewModel
    /**
     * Default handler is a no-op, so picture taps do nothing until setPictureClick is called.
     */
    private var picturAction: (DynamicDataModel, View, Int) -> Unit = { dynamicmodel, view, position ->

    }
    override fun convert(holder: BaseViewHolder, item: DynamicDataModel) {
        // itemViewType is the entry's type from the delegate above, and a holder of any type other
        // than 1 or 2 has nothing bound here.
        when(holder.itemViewType) {
                1 -> {
                    item.run {
                        CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_avatar), avatar)
                        holder.setText(R.id.tv_name, user_nickname)
                        // Both branches set visibility because holders are recycled, and a view
                        // hidden for one entry would otherwise stay hidden for the next.
                        if (msg_content.isNullOrEmpty()){
                            holder.setGone(R.id.tv_content,true)
                        }else{
                            holder.setGone(R.id.tv_content,false)
                            holder.setText(R.id.tv_content,msg_content)
                        }
                        // Zero likes show an empty label, not "0" (like_count 5 gives "5", 0 gives
                        // ""), while the comment count always shows, even at 0.
                        holder.setText(R.id.tv_like,if(like_count>0) "$like_count" else "")
                        holder.setText(R.id.tv_comment,"$comment_count")
                        // The comment counter is hidden only when close_comment is exactly 1.
                        holder.setGone(R.id.tv_comment,if(close_comment==1) true else false)
                        val tvLike = holder.getView<TextView>(R.id.tv_like)
                        // The icon is set on every bind so a recycled row doesn't keep the
                        // previous entry's liked state.
                        if(is_like==1){
                            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_1,0,0,0)
                        }else{
                            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_0,0,0,0)
                        }
                        // A non-empty video_url shows the play overlay and loads cover_url into
                        // the cover image, and an empty one hides the overlay.
                        if (video_url.length>0){
                            holder.setGone(R.id.iv_videoPlay,false)
                            CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_video_cover), cover_url)
                        }else{
                            holder.setGone(R.id.iv_videoPlay,true)
                        }
                        if (image_list.isEmpty()) {
                            holder.setGone(R.id.li_pictures, true)
                        } else {
                            holder.setGone(R.id.li_pictures, false)
                        }
                        // Hides the delete button when the entry's uid equals the current user's
                        // id and shows it on everyone else's entries; !! throws if userinfo has no
                        // value.
                        if(uid==shareViewModel.userinfo.value!!.id){
                            holder.setGone(R.id.tv_delete,true)
                        }else{
                            holder.setGone(R.id.tv_delete,false)
                        }
                        // Being a local, this lazy adapter is built anew on every bind, so rows
                        // never share a pictures adapter.
                        val picturesAdapter by lazy { PicturesDynamicAdapter(ArrayList()) }
                        holder.getView<RecyclerView>(R.id.listview_pic).run {
                            // Columns follow the image count: 1→1, 2→2, 3→3, 4→2 (a 2×2 grid), and
                            // 0 or 5+ fall to 3, e.g. 7 images give 3 columns over 3 rows.
                            val spanCount = when (image_list.size) {
                                2 -> 2
                                3 -> 3
                                4 -> 2
                                else -> {
                                    if (image_list.size == 1) {
                                        1
                                    } else {
                                        3
                                    }
                                }
                            }
                            init(GridLayoutManager(context, spanCount), picturesAdapter, false)
                            // Forwards the parent entry, the tapped view and the picture's index;
                            // picturAction is read when the tap happens, so a later
                            // setPictureClick applies to rows already bound.
                            picturesAdapter.setOnItemClickListener { adapter, view, position ->
                                picturAction(item, view, position)
                            }
                            if (image_list != null) picturesAdapter.setNewInstance(image_list)
                        }
                    }
                }
                2 -> {
                    item.run {
                        CustomBindAdapter.imageUrl(holder.getView<ImageView>(R.id.iv_avatar), avatar)
                        holder.setText(R.id.tv_name, user_nickname)
                        // Only sex == 1 uses ico_xingbie_0, and any other value, 0 included, uses
                        // ico_xingbie_1.
                        if (sex != 1) {
                            holder.setBackgroundResource(R.id.tv_sex, R.drawable.ico_xingbie_1)
                        } else {
                            holder.setBackgroundResource(R.id.tv_sex, R.drawable.ico_xingbie_0)
                        }
                        holder.setText(R.id.tv_time, publish_time)
                        // The time text is set first and then hidden when publish_time is null or
                        // empty.
                        if (publish_time.isNullOrEmpty()){
                            holder.setGone(R.id.tv_time,true)
                        }else{
                            holder.setGone(R.id.tv_time,false)
                        }
                        holder.setText(R.id.tv_like,if(like_count>0) "$like_count" else "")
                        holder.setText(R.id.tv_comment,"$comment_count")
                        holder.setGone(R.id.tv_comment,if(close_comment==1) true else false)
                        val tvLike = holder.getView<TextView>(R.id.tv_like)
                        if(is_like==1){
                            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_1,0,0,0)
                        }else{
                            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_0,0,0,0)
                        }
                        if (image_list.isEmpty()) {
                            holder.setGone(R.id.li_pictures, true)
                        } else {
                            holder.setGone(R.id.li_pictures, false)
                        }
                        val picturesAdapter by lazy { PicturesDynamicAdapter(ArrayList()) }
                        holder.getView<RecyclerView>(R.id.listview_pic).run {
                            val spanCount = when (image_list.size) {
                                2 -> 2
                                3 -> 3
                                4 -> 2
                                else -> {
                                    if (image_list.size == 1) {
                                        1
                                    } else {
                                        3
                                    }
                                }
                            }
                            init(GridLayoutManager(context, spanCount), picturesAdapter, false)
                            picturesAdapter.setOnItemClickListener { adapter, view, position ->
                                picturAction(item, view, position)
                            }
                            if (image_list != null) picturesAdapter.setNewInstance(image_list)
                        }
                        if(uid==shareViewModel.userinfo.value!!.id){
                            holder.setGone(R.id.tv_delete,true)
                        }else{
                            holder.setGone(R.id.tv_delete,false)
                        }
                        holder.setText(R.id.tv_category_name,category_name)
                        holder.setText(R.id.tv_arrange_time,arrange_time)
                        holder.setText(R.id.tv_desc,desc)
                        // Dashes become slashes, e.g. "a-b-c" shows as "a/b/c", and a null or
                        // empty label clears the text so a recycled row shows nothing.
                        if(!hope_label.isNullOrEmpty()){
                            holder.setText(R.id.tv_hope_label,hope_label.replace("-", "/"))
                        }else{
                            holder.setText(R.id.tv_hope_label,"")
                        }
                        holder.setText(R.id.tv_address,address)
                        val btnEnter = holder.getView<TextView>(R.id.btn_enter)
                        // Only is_enroll == 0 counts as not enrolled. That label adds the count
                        // only when enroll_num > 0 (3 gives "我要报名(3)"), while the enrolled label
                        // always shows it, even "已报名(0)".
                        if (is_enroll==0){
                            holder.setTextColor(R.id.btn_enter,context.resources.getColor(R.color.text_color_80))
                            holder.setText(R.id.btn_enter,if(enroll_num>0) "我要报名($enroll_num)" else "我要报名")
                            btnEnter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_jiemu_baoming_0,0,0,0)
                        }else{
                            holder.setTextColor(R.id.btn_enter,context.resources.getColor(R.color.color_main_dark))
                            holder.setText(R.id.btn_enter,"已报名($enroll_num)")
                            btnEnter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_jiemu_baoming_1,0,0,0)
                        }
                    }
                }
        }
    }
    /**
     * Replaces the handler used by every row's picture grid, including rows already on screen.
     */
    fun setPictureClick( picturAction: (DynamicDataModel, View, Int) -> Unit){
        this.picturAction=picturAction
    }
}
