/*
 * Reports whether the active network is connected. init must run first, as WinMatkaApp.onCreate
 * does; otherwise reading the lateinit manager throws. With no active network, the null info
 * yields false.
 */
package com.raldevik.winmatka.network

import android.content.Context
import android.net.ConnectivityManager

object CheckNetwork {
    private lateinit var mConnectivityManager: ConnectivityManager

    fun init(context: Context) {
        mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean = mConnectivityManager.activeNetworkInfo?.isConnected == true
}
