// Stand-in for the JetpackMvvm library: the nav host the app's layouts and activities name; it hides the screen left instead of replacing it.
package me.hgj.jetpackmvvm.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        FragmentNavigatorHideShow(requireContext(), childFragmentManager, id)
}

/** Keeps the screen left (hidden, its view and observers alive) under the next one; going back shows it again. */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(private val context: Context, private val manager: FragmentManager, private val containerId: Int) :
    FragmentNavigator(context, manager, containerId) {

    @Suppress("UNCHECKED_CAST")
    private val backStack = FragmentNavigator::class.java.getDeclaredField("mBackStack").let { it.isAccessible = true; it.get(this) as ArrayDeque<Int> }

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        if (manager.isStateSaved) return null
        val singleTop = navOptions?.shouldLaunchSingleTop() == true && backStack.peekLast() == destination.id
        if (backStack.isEmpty() || singleTop) return super.navigate(destination, args, navOptions, navigatorExtras)
        var className = destination.className
        if (className[0] == '.') className = context.packageName + className
        val fragment = instantiateFragment(context, manager, className, args).apply { arguments = args }
        val ft = manager.beginTransaction()
        navOptions?.let { ft.setCustomAnimations(maxOf(it.enterAnim, 0), maxOf(it.exitAnim, 0), maxOf(it.popEnterAnim, 0), maxOf(it.popExitAnim, 0)) }
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        ft.add(containerId, fragment)
        ft.setPrimaryNavigationFragment(fragment)
        ft.addToBackStack("${backStack.size + 1}-${destination.id}")   // the name FragmentNavigator pops by
        ft.setReorderingAllowed(true)
        ft.commit()
        backStack.add(destination.id)
        return destination
    }
}
