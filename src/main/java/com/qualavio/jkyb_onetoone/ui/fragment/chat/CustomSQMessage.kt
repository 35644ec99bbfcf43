/*
 * A CustomMessage subclass, marked Serializable, whose sender field holds a CustomSQ that starts
 * as an empty instance.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import java.io.Serializable

class CustomSQMessage:CustomMessage(), Serializable {
    var sender: CustomSQ = CustomSQ()
}
