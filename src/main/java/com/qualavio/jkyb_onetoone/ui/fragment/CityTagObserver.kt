/*
 * Adds the city of each observed AMap location as an Umeng custom tag, skipping a null or empty
 * city.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.qualavio.jkyb_onetoone.app.util.UmengHelperUtils

object CityTagObserver : Observer<AMapLocation> {

    override fun onChanged(it: AMapLocation) {
        if (!it.city.isNullOrEmpty()) {
            //上传友盟自定义标签
            UmengHelperUtils.addOneTag(it.city)
        }
    }
}
