/*
 * Fills the edit fragment's label lists from a labels request result, and shows any failure as a
 * toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsResponseBean
import com.qualavio.jkyb_onetoone.data.model.enums.GetLabelsType
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class LabelsObserver(private val fragment: EditUserInfoFragment) : Observer<ResultState<List<GetLabelsResponseBean>>> {
    override fun onChanged(result: ResultState<List<GetLabelsResponseBean>>) {
        fragment.parseState(result, {
            if (it.isNotEmpty()) {
                // Only element 0's type is checked, and the whole list is appended to one list;
                // other types are dropped, and a repeated delivery appends again.
                if (it[0].label_type == GetLabelsType.SELF_LABEL.type) {
                    fragment.selfLabelList.addAll(it)
                } else if (it[0].label_type == GetLabelsType.HOPE_LABEL.type) {
                    fragment.hopeLabelList.addAll(it)
                }
            }
        }, {
            fragment.showToast(it.errorMsg)
        })
    }
}
