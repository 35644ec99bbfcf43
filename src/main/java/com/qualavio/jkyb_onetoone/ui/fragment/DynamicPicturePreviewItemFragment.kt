/*
 * Shows one zoomable picture inside the preview pager and closes the whole preview on a single
 * tap. The url travels only through the fragment arguments and is read lazily by pic_url, so the
 * page is built from those arguments alone.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicPicturesPreviewItemBinding
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class DynamicPicturePreviewItemFragment: BaseFragment<BaseViewModel, FragmentDynamicPicturesPreviewItemBinding> {

    // kept in the arguments, so the page the system re-creates after a rotation or restart shows the same picture
    private val pic_url: String by lazy { requireArguments().getString("pic_url")!! }

    /**
     * The system uses this constructor when it re-creates the page, and pic_url then depends on
     * the restored arguments. If "pic_url" is absent, the !! throws.
     */
    constructor():super()

    constructor(url:String):super(){
        arguments = Bundle().apply { putString("pic_url", url) }
    }

    override fun layoutId(): Int = R.layout.fragment_dynamic_pictures_preview_item

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageViewTouch>(R.id.iv_picture).apply {
            setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        }

        requireView().findViewById<ImageViewTouch>(R.id.iv_picture).apply {
            setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
            setDoubleTapEnabled(true)
            setScaleEnabled(true)
            setScrollEnabled(true)
            setSingleTapListener (object : ImageViewTouch.OnImageViewTouchSingleTapListener {
                override fun onSingleTapConfirmed() {
                    // A single tap leaves the preview by navigating up, while double tap, pinch
                    // and drag stay with the zoom view.
                    nav().navigateUp()
                }
            })

        }

        CustomBindAdapter.imageUrl(
            requireView().findViewById<ImageViewTouch>(R.id.iv_picture) as ImageView,
            pic_url
        )

    }

}
