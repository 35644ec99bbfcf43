/*
 * Serializable data for one chat card: a numeric status plus title, description and image strings.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import java.io.Serializable

class CustomSQ : Serializable {
    var sq_status = 0
    var title =""
    var desc =""
    var sq_img =""
}
