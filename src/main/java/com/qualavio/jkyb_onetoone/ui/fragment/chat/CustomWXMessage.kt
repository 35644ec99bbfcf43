/*
 * A CustomMessage subclass, marked Serializable, that carries a CustomWX text holder as sender,
 * the same shape as CustomSystemTipMessage.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import java.io.Serializable

class CustomWXMessage:CustomMessage(), Serializable {
    var sender: CustomWX = CustomWX()
}
