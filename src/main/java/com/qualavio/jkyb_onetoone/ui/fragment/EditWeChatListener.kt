/*
 * Receives the edited WeChat number and hide flag from the bottom dialog and writes both into the
 * edit fragment's view model observables.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomEditWeChatNumberDialogFragment

class EditWeChatListener(private val click: EditUserInfoFragment.ProxyClick) :
    BottomEditWeChatNumberDialogFragment.OnCancelListener {
    override fun onWxedited(wxnumber: String, hind_wx: Int) {
        click.fragment.mViewModel.wx_number.set(wxnumber)
        click.fragment.mViewModel.is_open_hide_contact.set(hind_wx)
    }


}
