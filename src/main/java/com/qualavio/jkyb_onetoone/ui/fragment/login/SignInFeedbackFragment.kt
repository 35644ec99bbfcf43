/*
 * Collects a problem description and a phone number from InformerViewModel, which the layout binds
 * to, plus screenshots, and submits them with RequestAppUserViewModel.feedback. The screenshots
 * live in selectPictures, a list the grid adapter holds directly. The picker result, the delete
 * button and the submit all read or change that list, followed by notifyDataSetChanged. A "create"
 * entry in the list stands for the add cell.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.databinding.FragmentFeedbackBinding
import com.qualavio.jkyb_onetoone.ui.adapter.PictureGridLayout3Adapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.InformerViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 意见反馈：问题描述、联系电话和截图
 */
class SignInFeedbackFragment : BaseFragment<InformerViewModel, FragmentFeedbackBinding>() {

    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    /**
     * The add-cell entry in selectPictures; it is kept last and filtered out before submitting.
     */
    private val create = "create"
    private val maxImageCount = 4
    /** 选中的截图路径，末尾的 "create" 是添加按钮 */
    private val selectPictures: ArrayList<String> = arrayListOf(create)
    private val adapter by lazy { PictureGridLayout3Adapter(selectPictures) }

    override fun layoutId(): Int = R.layout.fragment_feedback

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("意见反馈") { nav().navigateUp() }
        mDatabind.recyclerviewPictureList.init(GridLayoutManager(context, 3), adapter)
        adapter.setOnItemClickListener { _, _, position ->
            if (selectPictures[position] == create) {
                askPermissionsEx({
                    ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(maxImageCount - selectPictures.size + 1)
                        .needCamera(false)
                        .cachePath(imagePackge)
                        .start(this, 1000)
                }, {
                    showToast("权限被拒绝，无法访问相册")
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        adapter.addChildClickViewIds(R.id.delete_picture)
        adapter.setNbOnItemChildClickListener { _, _, position ->
            selectPictures.removeAt(position)
            // When the list was full and had no add cell, a deletion puts the add cell back at the
            // end.
            if (!selectPictures.contains(create)) selectPictures.add(create)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A missing extra ends the handler, leaving the list untouched.
            val images = data?.getParcelableArrayListExtra<ImageBean>("ImageBeans") ?: return
            // The add cell is removed before the new paths are appended, so it can be put back
            // last.
            selectPictures.remove(create)
            images.forEach { selectPictures.add(it.imagePath) }
            // For example, one existing image plus three picked gives size 4, so no add cell is
            // added; with only two in total, it is added again.
            if (selectPictures.size < maxImageCount) selectPictures.add(create)
            adapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {}

    inner class ProxyClick {
        fun feedback() {
            val desc = mViewModel.desc.value ?: ""
            val phone = mViewModel.phoneNumber.value ?: ""
            if (desc.isEmpty()) {
                showToast("请描述您遇到的问题")
                return
            }
            // Only the length is checked: any 11 characters pass.
            if (phone.length != 11) {
                showToast("请输入正确的手机号")
                return
            }
            // Only real paths are sent. On success the screen closes; on error the message is
            // shown and the entries stay for another try.
            requestAppUserViewModel.feedback(selectPictures.filter { it != create }, phone, desc, {
                showToast("提交成功，感谢您的反馈")
                nav().navigateUp()
            }, {
                showToast(it.errorMsg)
            })
        }
    }
}
