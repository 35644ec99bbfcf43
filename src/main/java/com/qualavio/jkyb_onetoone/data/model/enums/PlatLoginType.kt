/*
 * Two platform-login choices whose type codes start at 2 rather than 1.
 */
package com.qualavio.jkyb_onetoone.data.model.enums

enum class PlatLoginType(val type: Int) {
    QQ(2),
    WECHAT(3)
}
