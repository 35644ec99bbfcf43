/*
 * A Serializable holder for a single string, empty by default, used as the sender in the WX and
 * system-tip messages.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import java.io.Serializable

class CustomWX : Serializable {
    var text = ""
}
