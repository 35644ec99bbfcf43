/*
 * Builds and shows the home filter bottom dialog once a degree response arrives. The dialog is
 * seeded with the fragment's current filter, the user's sex, and the response's real, auth and VIP
 * flags. It is kept in the fragment's dialogf field so its callbacks can dismiss it before opening
 * the real-person or VIP flow.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DegreeResponseBean
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomHomeFiltrateDialogFragment

internal class ShowFiltrateDialogHandler(val proxyClick: HomeFragment.ProxyClick) : (DegreeResponseBean?) -> Unit{
    override fun invoke(p1: DegreeResponseBean?) {
        // A null response shows no dialog.
        p1?.apply {
            proxyClick.homeFragment.apply {
                this.dialogf = BottomHomeFiltrateDialogFragment(
                    this.filtrate,
                    childFragmentManager,
                    this.shareViewModel.userinfo.value!!.sex,
                    p1.is_real,
                    p1.is_auth,
                    p1.is_vip,
                    {
                        this.dialogf.dismiss()
                        this.toReal()
                    },
                    {
                        this.dialogf.dismiss()
                        this.navToVipWeb()
                    }
                )

                this.dialogf.setOnConfirmListener(object :
                    BottomHomeFiltrateDialogFragment.OnCancelListener {
                    override fun onCancel(filtrate: HomeNearFiltrateModel) {
                        // Keeping the chosen filter on the fragment means the next dialog built
                        // here opens with it, and the refresh event carries the same object.
                        this@apply.filtrate = filtrate
                        eventobjec( "home_filtrate_confirm_click")
                        this@apply.eventViewModel.refreshNearbyEvent.postValue(this@apply.filtrate)
                    }
                })
                this.dialogf.show(childFragmentManager, "筛选弹窗")
            }
        }

    }
}
