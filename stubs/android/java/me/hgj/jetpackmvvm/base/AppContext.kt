// Stand-in for the JetpackMvvm library: the application context, set when BaseApp is created.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application
