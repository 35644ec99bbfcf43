package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.ui.adapter.UserPicturesAdapter
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * TA的全部相册：参数 data_list（BurnImgModel 列表）与 title，点开某张进入大图预览
 */
class PicturesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pictures, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getParcelableArrayList<BurnImgModel>("data_list") ?: arrayListOf()
        view.findViewById<Toolbar>(R.id.toolbar).initClose(arguments?.getString("title") ?: "") {
            nav().navigateUp()
        }
        val adapter = UserPicturesAdapter(data, false).apply { hasPadding = true }
        adapter.setOnItemClickListener { _, _, position ->
            nav().navigateAction(R.id.action_user_home_page_to_pictures_preview, Bundle().apply {
                putInt("selected_position", position)
                putString("action", "查看TA相册详情")
                putParcelableArrayList("data_list", data)
            })
        }
        view.findViewById<RecyclerView>(R.id.rv_picture).apply {
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
    }
}
