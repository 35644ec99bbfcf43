/*
 * Singleton (String) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

private object NoOpStringAction : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
