/*
 * Builds the dialog only while the fragment has an activity; otherwise nothing is shown and
 * neither action runs. Binding it to viewLifecycleOwner ties the dialog to the fragment's view.
 */
package com.qualavio.jkyb_onetoone.app.ext

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * 解锁权限的确认框：确定按钮的文字取 confirmText，没有时取 positiveText；cancelText 为空时不显示取消按钮
 */
fun Fragment.showConfirmUnlock(
    title: String,
    content: String,
    positiveText: String = "",
    cancelText: String = "",
    confirmText: String = "",
    cancelAction: () -> Unit = {},
    positiveAction: () -> Unit = {}
) {
    activity?.let {
        MaterialDialog(it)
            .lifecycleOwner(viewLifecycleOwner)
            .show {
                title(text = title)
                message(text = content)
                // When both confirmText and positiveText are empty, the button reads 确定.
                positiveButton(text = confirmText.ifEmpty { positiveText.ifEmpty { "确定" } }) {
                    positiveAction.invoke()
                }
                if (cancelText.isNotEmpty()) {
                    negativeButton(text = cancelText) {
                        cancelAction.invoke()
                    }
                }
            }
    }
}
