/*
 * Checks the star-line list against a MockWebServer that serves two games, one open and one
 * closed. The tests cover the rows' texts, the arguments an open row carries into
 * SelectGameFragment, the closed dialog and the history link, and the null checks in the
 * navigation directions and arguments.
 */
package com.raldevik.winmatka

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.ui.fragments.home.SelectGameFragment
import com.raldevik.winmatka.ui.fragments.home.SelectGameFragmentArgs
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.KingStarHistoryFragment
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragment
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragmentDirections
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineGamesClosedFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StarLineTest {
    private lateinit var server: MockWebServer
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun openList() {
        server = startServer()
        // The response is queued before startApp because the list is requested while the app
        // starts, and MockWebServer answers in queue order.
        server.enqueue(MockResponse().setBody(
            """{"error":false,"message":"ok","response":[
              {"id":7,"name":"10:00 AM","openStatus":true},
              {"id":8,"name":"11:00 AM","openStatus":false}]}"""
        ))
        activity = startApp()
        list = activity.topFragment!!.requireView().findViewById(R.id.rvGames)
        // Waits for both games to be bound, then lays the list out, since
        // findViewHolderForAdapterPosition returns null for rows that RecyclerView has not laid
        // out.
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
    }

    /**
     * startServer always binds the base URL's port, so each test must free it for the next.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Fails with a NullPointerException if the position has no laid-out holder.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listShowsTheServersGamesAndAnOpenOneLeadsToSelectGame() {
        // The first recorded request is the list call made at startup.
        assertEquals("/starline_games", server.takeRequest().path)
        assertEquals("10:00 AM", row(0).findViewById<TextView>(R.id.tvGameName).text)
        assertEquals("Open", row(0).findViewById<TextView>(R.id.status).text)
        assertEquals("Closed", row(1).findViewById<TextView>(R.id.status).text)

        row(0).performClick()
        waitFor { activity.topFragment is SelectGameFragment }
        val selectGame = activity.topFragment as SelectGameFragment
        // Row 0 carries id 7, its name and openStatus true into the arguments, with from set to
        // startLine.
        assertEquals(7, selectGame.mArgs.marketID)
        assertEquals("startLine", selectGame.mArgs.from)
        assertTrue(selectGame.mArgs.openStatus)
        assertEquals("10:00 AM", selectGame.requireView().findViewById<TextView>(R.id.tvGameName).text)
    }

    @Test
    fun closedGameOpensTheClosedDialogAndHistoryItsScreen() {
        val starLine = activity.topFragment as StarLineFragment
        row(1).performClick()
        // A closed game shows a dialog tagged closed in the list fragment's own child fragment
        // manager instead of navigating, so the list stays on top.
        waitFor { starLine.childFragmentManager.findFragmentByTag("closed") is StarLineGamesClosedFragment }
        assertTrue(activity.topFragment is StarLineFragment)

        // The history view on the list screen leads to KingStarHistoryFragment.
        starLine.requireView().findViewById<TextView>(R.id.history).performClick()
        waitFor { activity.topFragment is KingStarHistoryFragment }
    }

    @Test
    fun directionsAndArgsRejectAMissingName() {
        assertThrows(IllegalArgumentException::class.java) {
            // A null name is rejected when the directions are built.
            StarLineFragmentDirections.actionStarLineFragmentToSelectGameFragment(7, null, "startLine", true)
        }
        val arguments = StarLineFragmentDirections.actionStarLineFragmentToSelectGameFragment(7, "10:00 AM", "startLine", true).getArguments()
        assertThrows(IllegalArgumentException::class.java) {
            // Removing the key from a valid bundle makes fromBundle reject it, so the name cannot
            // be skipped either way.
            SelectGameFragmentArgs.fromBundle(arguments.apply { remove("gameName") })
        }
    }
}
