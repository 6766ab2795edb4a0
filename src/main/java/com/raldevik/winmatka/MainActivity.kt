/*
 * Hosts the navigation graph in R.id.home_container and sets the window title to each
 * destination's label. It builds an options menu whose item ids are destination ids, so
 * onOptionsItemSelected can navigate straight by item id.
 */
package com.raldevik.winmatka

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions

class MainActivity : FragmentActivity() {
    private lateinit var mNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The cast throws if the container holds anything but a NavHostFragment. mNavController
        // must be set here, because onCreateOptionsMenu runs later and reads its graph.
        mNavController =
            (supportFragmentManager.findFragmentById(R.id.home_container) as NavHostFragment).navController
        // A destination without a label leaves the previous title in place.
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { title = it }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        for (id in intArrayOf(R.id.starLineFragment, R.id.passBookFragment, R.id.supportFragment)) {
            // The item title is the graph node's label; an id missing from the graph gives a null
            // title but still a clickable item.
            menu.add(Menu.NONE, id, Menu.NONE, mNavController.graph.findNode(id)?.label)
        }
        return true
    }

    /** Each item leads to the destination of its id, above the start destination. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pops back to the start destination, keeping it, before navigating, and single-top avoids
        // a duplicate on top. For example, with start, starLine and selectGame on the stack,
        // choosing passBook leaves start and passBook.
        val options = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(mNavController.graph.startDestination, false).build()
        mNavController.navigate(item.itemId, null, options)
        return true
    }
}
