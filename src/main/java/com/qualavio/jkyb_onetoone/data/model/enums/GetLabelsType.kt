/*
 * Three label kinds, each paired with an integer code 1 to 3 in type.
 */
package com.qualavio.jkyb_onetoone.data.model.enums

enum class GetLabelsType(val type: Int) {
    SELF_LABEL(1),
    HOPE_LABEL(2),
    OCCUPATION(3)
}
