/*
 * Builds a new DynamicCommonsListAdapter over an empty ArrayList on every invoke, so no list is
 * shared.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.ui.adapter.DynamicCommonsListAdapter

internal object DynamicDeatilFragmentAdapter : Function0<DynamicCommonsListAdapter> {

    override fun invoke(): DynamicCommonsListAdapter {
        return DynamicCommonsListAdapter(ArrayList())
    }
}
