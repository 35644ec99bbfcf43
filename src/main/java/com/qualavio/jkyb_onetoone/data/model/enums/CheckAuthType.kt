/*
 * Three constants, each carrying an integer code from 1 to 3 in type.
 */
package com.qualavio.jkyb_onetoone.data.model.enums

enum class CheckAuthType(val type: Int) {
    HOME_PAGE(1),
    COMMON(2),
    PHOTO(3)
}
