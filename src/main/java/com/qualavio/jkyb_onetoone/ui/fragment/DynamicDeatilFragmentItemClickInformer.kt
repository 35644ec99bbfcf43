/*
 * Popup action: reports the list item at the stored position, looked up in adapter data when
 * invoked.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

internal class DynamicDeatilFragmentItemClickInformer(
    private val click: DynamicDeatilFragmentItemClick,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        click.fragment.toInformercommon(click.fragment.adapter.data[position])
    }
}
