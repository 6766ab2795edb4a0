/*
 * Checks the bid summary dialog against a MockWebServer and a balance of 500. The tests cover the
 * totals and balances it shows, the JSON it posts, how it reacts to a server error, a failed call,
 * no network and a cancel during the call, when the type column shows, and the null checks on its
 * arguments. Each test opens the dialog over the star-line list through the global navigation
 * action, and the list's startup call is always the server's first request.
 */
package com.raldevik.winmatka

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.models.game_submit.GameSubmitRequest
import com.raldevik.winmatka.models.game_submit.GameSubmitRequest.Game
import com.raldevik.winmatka.preferences.MatkaPref
import com.raldevik.winmatka.ui.dialogs.BidSuccessDialogFragment
import com.raldevik.winmatka.ui.dialogs.ErrorDialogFragment
import com.raldevik.winmatka.ui.dialogs.InternetErrorDialogFragment
import com.raldevik.winmatka.ui.dialogs.SubmitGameTotalDialogFragment
import com.raldevik.winmatka.ui.dialogs.SubmitGameTotalDialogFragmentArgs
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragment
import com.raldevik.winmatka.utils.currentDate
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubmitGameTotalDialogTest {
    private lateinit var server: MockWebServer
    private lateinit var activity: MainActivity

    /**
     * shown carries capitalised session types and sent carries lower-case ones, so the posted body
     * proves which of the two arguments the dialog submits.
     */
    private val shown = GameSubmitRequest(listOf(Game("5", 100, "Open"), Game("27", 20, "Close")))
    private val sent = GameSubmitRequest(listOf(Game("5", 100, "open"), Game("27", 20, "close")))

    @Before
    fun startAppWithBalance() {
        server = startServer()
        // Answers the star-line list call made at startup with an empty list.
        server.enqueue(MockResponse().setBody("""{"error":false,"response":[]}"""))
        activity = startApp()
        // Written after start but before any dialog opens, so the dialog shows 500 when it is
        // created.
        MatkaPref(activity).setBalance(500)
        // Waiting for the list call keeps it from taking a response that a test queues for the
        // submit, since responses are served in queue order.
        waitFor { server.requestCount == 1 }
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * The defaults match the star-line flow, with two bids totalling 120 points; from and gameType
     * vary only in the type-column test.
     */
    private fun args(from: String = "startLine", gameType: Boolean = false) = Bundle().apply {
        putString("gameName", "10:00 AM")
        putString("from", from)
        putBoolean("gameType", gameType)
        putInt("totalBids", 2)
        putInt("totalPoints", 120)
        putSerializable("sendBody", shown)
        putSerializable("sendBodyActual", sent)
    }

    /**
     * Navigates from whatever is on top and returns the dialog once it is the top destination.
     */
    private fun open(from: String = "startLine", gameType: Boolean = false): SubmitGameTotalDialogFragment {
        activity.navHost.navController.navigate(R.id.action_global_submitGameTotalDialogFragment, args(from, gameType))
        waitFor { activity.topFragment is SubmitGameTotalDialogFragment }
        return activity.topFragment as SubmitGameTotalDialogFragment
    }

    private fun SubmitGameTotalDialogFragment.text(id: Int) =
        requireView().findViewById<TextView>(id).text.toString()

    private fun SubmitGameTotalDialogFragment.click(id: Int) =
        requireView().findViewById<View>(id).performClick()

    private fun SubmitGameTotalDialogFragment.rows() =
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount

    @Test
    fun showsTheSummaryAndSubmitsTheBids() {
        val dialog = open()
        assertEquals("2", dialog.text(R.id.tvTotalBids))
        assertEquals("120", dialog.text(R.id.tvTotalPoints))
        assertEquals("10:00 AM - ${currentDate()}", dialog.text(R.id.tvDate))
        assertEquals("500", dialog.text(R.id.tvBalance))
        // The balance after the submit is the balance less the total points: 500 minus 120 is 380.
        assertEquals("380", dialog.text(R.id.afterBalance))
        // The type column stays hidden for startLine.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tvType).visibility)
        assertEquals(2, dialog.rows())

        server.enqueue(MockResponse().setBody("""{"error":false,"message":"done","response":{"balanceLeft":380}}"""))
        dialog.click(R.id.submit)
        waitFor { dialog.childFragmentManager.findFragmentByTag("OpenGame") is BidSuccessDialogFragment }
        // Drains the list call, so the next takeRequest returns the submit.
        server.takeRequest() // the star-line list
        val request = server.takeRequest()
        assertEquals("/game_submit", request.path)
        // The body is the sent request with its lower-case session types, not the shown one.
        assertEquals(
            """{"games":[{"digit":"5","points":100,"sessionType":"open"},{"digit":"27","points":20,"sessionType":"close"}]}""",
            request.body.readUtf8()
        )
        // The answer's balanceLeft of 380 is stored and shown in place of 500.
        assertEquals(380, MatkaPref(activity).getBalance("balance"))
        assertEquals("380", dialog.text(R.id.tvBalance))

        val success = dialog.childFragmentManager.findFragmentByTag("OpenGame") as BidSuccessDialogFragment
        // OK on the success dialog leaves the summary and returns to the list.
        success.requireView().findViewById<View>(R.id.btnOk).performClick()
        waitFor { activity.topFragment is StarLineFragment }
    }

    @Test
    fun serverErrorShowsItsMessageAndAFailedCallAnErrorButNoSuccess() {
        val dialog = open()
        // An answer with error true opens an ErrorDialogFragment tagged error that shows the
        // server's message, and the balance stays 500.
        server.enqueue(MockResponse().setBody("""{"error":true,"message":"Insufficient balance"}"""))
        dialog.click(R.id.submit)
        waitFor { dialog.childFragmentManager.findFragmentByTag("error") is ErrorDialogFragment }
        val error = dialog.childFragmentManager.findFragmentByTag("error") as ErrorDialogFragment
        assertEquals("Insufficient balance", error.requireView().findViewById<TextView>(R.id.tvError).text)
        assertEquals(500, MatkaPref(activity).getBalance("balance"))

        // A status of 500 makes the call fail; this second submit is the third request, after the
        // list call and the first submit.
        server.enqueue(MockResponse().setResponseCode(500))
        dialog.click(R.id.submit)
        // The first error dialog is still there, so a second one makes two, and no success dialog
        // has been added.
        waitFor { server.requestCount == 3 && dialog.childFragmentManager.fragments.count { it is ErrorDialogFragment } == 2 }
        assertNull(dialog.childFragmentManager.findFragmentByTag("OpenGame"))
    }

    @Test
    fun cancellingWhileSubmittingLeavesNoObserverOrProgress() {
        // Counted before opening, so any observer the dialog adds to the activity lifecycle must
        // be gone again after the cancel.
        val observers = (activity.lifecycle as LifecycleRegistry).observerCount
        val dialog = open()
        // The one-second header delay keeps the call in flight while cancel is clicked.
        server.enqueue(MockResponse().setBody("{}").setHeadersDelay(1, TimeUnit.SECONDS))
        dialog.click(R.id.submit)
        // The latest dialog is the progress dialog shown for the submit.
        waitFor { server.requestCount == 2 && ShadowDialog.getLatestDialog().isShowing }
        dialog.click(R.id.cancel)
        waitFor { activity.topFragment is StarLineFragment }
        assertEquals(observers, (activity.lifecycle as LifecycleRegistry).observerCount)
        // Cancelling also dismisses the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun offlineSendsNothingAndCancelCloses() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device report itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val dialog = open()
        dialog.click(R.id.submit)
        waitFor { dialog.childFragmentManager.findFragmentByTag("internet") is InternetErrorDialogFragment }
        // Only the startup list call reached the server.
        assertEquals(1, server.requestCount)

        dialog.click(R.id.cancel)
        waitFor { activity.topFragment is StarLineFragment }
    }

    @Test
    fun typeColumnShowsOnlyForGeneralWithGameType() {
        // Only general with gameType true shows the column, and the same check covers the header
        // and the first row.
        for ((from, gameType, visibility) in listOf(
            Triple("general", true, View.VISIBLE), Triple("general", false, View.GONE), Triple("desawar", true, View.GONE)
        )) {
            val dialog = open(from, gameType)
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerview)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            // The origin is the assertion message, so a failure names its case.
            assertEquals(from, visibility, dialog.requireView().findViewById<View>(R.id.tvType).visibility)
            assertEquals(from, visibility, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.type).visibility)
            // Each case cancels back to the list; otherwise the next open would find the old
            // dialog still on top and return it at once.
            dialog.click(R.id.cancel)
            waitFor { activity.topFragment is StarLineFragment }
        }
    }

    @Test
    fun argsRejectAMissingOrNullArgument() {
        // A full bundle round-trips the sent request.
        assertEquals(sent, SubmitGameTotalDialogFragmentArgs.fromBundle(args()).sendBodyActual)
        assertThrows(IllegalArgumentException::class.java) {
            // A missing key is rejected.
            SubmitGameTotalDialogFragmentArgs.fromBundle(args().apply { remove("sendBodyActual") })
        }
        assertThrows(IllegalArgumentException::class.java) {
            // A name that is present but null is rejected too.
            SubmitGameTotalDialogFragmentArgs.fromBundle(args().apply { putString("gameName", null) })
        }
    }
}
