/*
 * Permission-granted handler that opens the fragment's dialog by calling showChartDialog.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

internal class UserHomePageFragmentShowChartDialog(private val listener: UserHomePageFragmentPermissionClick) : () -> Unit {
	override fun invoke() {
		listener.fragment.showChartDialog()
	}
}
