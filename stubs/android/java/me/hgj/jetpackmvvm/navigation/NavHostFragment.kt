// Stand-in for the JetpackMvvm library: the nav host the app's layouts and activities name.
package me.hgj.jetpackmvvm.navigation

open class NavHostFragment : androidx.navigation.fragment.NavHostFragment()
