package com.qualavio.jkyb_onetoone.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

/**
 * 查看自己的相册：自己的照片不焚烧、不需解锁，直接显示原图（img0 为空时用 img）
 */
class PicturePreviewItemOneselfFragment() : Fragment() {
    // kept in the arguments, so the page the system re-creates after a rotation or restart shows the same photo
    constructor(burnImgModel: BurnImgModel) : this() {
        arguments = Bundle().apply { putParcelable("burnImgModel", burnImgModel) }
    }

    val burnImgModel by lazy { requireArguments().getParcelable<BurnImgModel>("burnImgModel")!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ivPicture = ImageViewTouch(requireContext(), null)
        ivPicture.setBackgroundColor(Color.BLACK)
        ivPicture.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        Glide.with(this).load(if (burnImgModel.img0.isNullOrEmpty()) burnImgModel.img else burnImgModel.img0).into(ivPicture)
        return ivPicture
    }
}
