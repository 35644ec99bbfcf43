/*
 * On click, requests storage, camera and microphone permissions; the first handler opens the
 * dialog through showChartDialog, and the second reports the denial.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.Manifest
import android.view.View

internal class UserHomePageFragmentPermissionClick(val fragment: UserHomePageFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.askPermissionsEx(
			UserHomePageFragmentShowChartDialog(this),
			UserHomePageFragmentPermissionDenied(this),
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
		)
	}
}
