/*
 * Empty confirm action for the permission-denied notice, and invoking it does nothing.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

internal object DeniedPermissionConfirm : Function0<Unit> {
    override fun invoke() {
    }
}
