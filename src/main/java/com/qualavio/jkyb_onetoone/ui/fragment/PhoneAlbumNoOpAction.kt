/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

internal object PhoneAlbumNoOpAction : () -> Unit {

    override fun invoke() = Unit
}
