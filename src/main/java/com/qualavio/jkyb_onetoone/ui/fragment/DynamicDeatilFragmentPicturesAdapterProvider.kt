/*
 * Supplies a fresh adapter for the picture grid, with an empty list, each time the provider is
 * invoked.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.ui.adapter.DynamicPictureGridLayout4Adapter

object  DynamicDeatilFragmentPicturesAdapterProvider: () -> DynamicPictureGridLayout4Adapter {
    override fun invoke() = DynamicPictureGridLayout4Adapter(
        arrayListOf()
    )
}
