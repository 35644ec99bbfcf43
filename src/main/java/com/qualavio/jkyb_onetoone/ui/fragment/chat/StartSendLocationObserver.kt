/*
 * The emitted value is ignored. Each emission asks for fine location, hands over a GpsNavigation
 * built around this observer for the granted case, and shows a message dialog on denial.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import android.Manifest
import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.app.ext.showMessage

/**
 * 点击“发送位置”：先申请定位权限，GPS 打开时进入选择位置页
 */
internal class StartSendLocationObserver(val chatFragment: ChatFragment) : Observer<String> {
    override fun onChanged(value: String) {
        chatFragment.askPermissionsEx(
            GpsNavigation(this),
            { chatFragment.showMessage("权限被拒绝，无法发送位置", "权限提示", "确定") },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
