/*
 * Two values, each carrying its integer code, 1 or 2, in type.
 */
package com.qualavio.jkyb_onetoone.data.model.enums

enum class Sex(val type: Int) {
    MALE(1),
    FEMALE(2)
}
