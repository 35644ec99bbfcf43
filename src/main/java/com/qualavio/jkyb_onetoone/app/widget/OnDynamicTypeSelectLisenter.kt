/*
 * A one-method callback for the chosen topic's title and id.
 */
package com.qualavio.jkyb_onetoone.app.widget

/** 选中的动态话题：标题与 id */
interface OnDynamicTypeSelectLisenter {
    fun onDynamicTypeSelect(title: String, id: String)
}
