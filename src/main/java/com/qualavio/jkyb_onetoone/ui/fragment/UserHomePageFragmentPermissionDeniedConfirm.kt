/*
 * A single shared, stateless no-op action for the denial dialog's confirm button.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

internal object UserHomePageFragmentPermissionDeniedConfirm : () -> Unit {
	override fun invoke() {
	}
}
