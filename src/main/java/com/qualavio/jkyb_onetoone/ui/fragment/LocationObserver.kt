package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 首页收到的定位：城市已由 AppViewModel 上报，这里只记日志
 */
object LocationObserver : Observer<AMapLocation> {
    override fun onChanged(location: AMapLocation) {
        LogUtils.debugInfo("home_location", "${location.province} ${location.city}")
    }
}
