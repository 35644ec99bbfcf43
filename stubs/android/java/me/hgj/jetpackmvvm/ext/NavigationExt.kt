// Stand-in for the JetpackMvvm library: navigation helpers; navigateAction ignores a second navigation within the interval.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavTime = 0L

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = System.currentTimeMillis()
    if (now - lastNavTime < interval) return
    lastNavTime = now
    navigate(resId, bundle)
}
