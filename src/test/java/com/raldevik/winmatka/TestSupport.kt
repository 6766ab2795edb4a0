/*
 * Holds helpers shared by the Robolectric tests. waitFor pumps the main looper until a condition
 * holds, startServer puts a MockWebServer where the app sends its calls, startApp brings
 * MainActivity up, and navHost and topFragment reach the navigation host and its top destination.
 */
package com.raldevik.winmatka

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/** Runs the main looper until [condition] holds, while the network calls go on in their threads. */
fun waitFor(condition: () -> Boolean) {
    // Gives up after ten seconds; fail throws, which ends the loop.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Running posted main-thread work first lets LiveData updates and fragment transactions
        // from the background calls take effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in time")
        // The short sleep lets the network threads progress between passes.
        Thread.sleep(10)
    }
}

/** A MockWebServer on the address of the app's base-URL setting. */
fun startServer(): MockWebServer {
    val url = RuntimeEnvironment.getApplication().getString(R.string.base_url).toHttpUrl()
    // Binds the base URL's host and port, so the app reaches the server without changes and only
    // one server can run at a time.
    return MockWebServer().apply { start(InetAddress.getByName(url.host), url.port) }
}

/**
 * setup runs create, start and resume and makes the activity visible.
 */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * home_container must hold the navigation host, or the cast throws.
 */
val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.home_container) as NavHostFragment

/** The fragment that the navigation host shows on top, a dialog destination included. */
val MainActivity.topFragment: Fragment?
    get() = navHost.childFragmentManager.fragments.lastOrNull()
