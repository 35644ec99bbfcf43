/*
 * A CustomMessage subclass, marked Serializable, whose sender is a CustomWX text holder that
 * starts empty.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import java.io.Serializable

class CustomSystemTipMessage: CustomMessage(), Serializable {
    var sender: CustomWX = CustomWX()
}
