/*
 * Creates the AppComponent and initialises CheckNetwork before any activity or fragment can call
 * AppComponent.get or isNetworkConnected.
 */
package com.raldevik.winmatka

import android.app.Application
import com.raldevik.winmatka.network.CheckNetwork

class WinMatkaApp : Application() {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
        CheckNetwork.init(this)
    }
}
