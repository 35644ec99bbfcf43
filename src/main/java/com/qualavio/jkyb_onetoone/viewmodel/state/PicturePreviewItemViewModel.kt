/*
 * Holds one preview item's image address in an observable field plus two boolean flags. Nothing
 * here links hasBurn and isBurnImg, so each is set separately.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

/**
 *
 * 描述　: 图片预览Adapter中item的ViewModel
 */

class PicturePreviewItemViewModel : BaseViewModel(){

    var hasBurn = BooleanLiveData()

    var imgUrl = StringObservableField()

    var isBurnImg = BooleanLiveData()
}
