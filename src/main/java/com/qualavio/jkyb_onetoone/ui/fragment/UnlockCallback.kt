/*
 * Ignores the CheckAuthResponseBean it receives and just runs the given positive action.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckAuthResponseBean

class UnlockCallback(private val positiveAction: () -> Unit) : (CheckAuthResponseBean) -> Unit{
    override fun invoke(it: CheckAuthResponseBean) {
        positiveAction()
    }
}
