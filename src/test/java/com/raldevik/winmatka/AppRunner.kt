/*
 * Drives one session by hand and prints each screen's visible text instead of asserting on it.
 * texts walks a view tree, and show lays the tree out and prints it under the activity title. run
 * moves from the list into a game and back, then opens the bid summary and submits it, using
 * startApp and waitFor from the shared test helpers.
 */
package com.raldevik.winmatka

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.models.game_submit.GameSubmitRequest
import com.raldevik.winmatka.models.game_submit.GameSubmitRequest.Game
import com.raldevik.winmatka.ui.dialogs.SubmitGameTotalDialogFragment
import com.raldevik.winmatka.ui.fragments.home.SelectGameFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric against the stand-in server (stubs/server.py) and prints what
 * the screen shows: the star-line list, the game an open row leads to, and the bid summary of two
 * games with the server's answer to its submit. Not part of `mvn test`: run it with
 * `mvn -q test -Dtest=AppRunner` while the stand-in runs.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    /**
     * The walk goes depth first in child order, and a view that is not VISIBLE hides its whole
     * subtree: for a layout holding a TextView "A" and a GONE TextView "B", the result is [A].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: MainActivity, view: View) {
        // A measure spec of 0 is UNSPECIFIED, so each view takes the size it asks for; laying out
        // to 1080 by 1920 pixels makes RecyclerView bind its rows before their texts are read.
        view.measure(0, 0)
        view.layout(0, 0, 1080, 1920)
        println("[${activity.title}] " + texts(view).joinToString(" | "))
    }

    @Test
    fun run() {
        val activity = startApp()
        val list = activity.topFragment!!.requireView().findViewById<RecyclerView>(R.id.rvGames)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        show(activity, list.rootView)

        // Position 1 has a view holder only because show laid the list out. The row must be open,
        // since StarLineTest shows that a closed row keeps the list on top, and the wait below
        // would then fail after ten seconds.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.topFragment is SelectGameFragment }
        show(activity, activity.topFragment!!.requireView())
        // Returns to the list, so the dialog below opens over the list and not over
        // SelectGameFragment.
        activity.navHost.navController.popBackStack()

        val games = GameSubmitRequest(listOf(Game("5", 100, "open"), Game("27", 20, "open")))
        // The keys are the dialog's arguments. totalBids 2 and totalPoints 120 match the two
        // games, 100 plus 20 points, and the same request serves as both the shown and the sent
        // body.
        activity.navHost.navController.navigate(R.id.action_global_submitGameTotalDialogFragment, Bundle().apply {
            putString("gameName", "11:00 AM")
            putString("from", "startLine")
            putBoolean("gameType", false)
            putInt("totalBids", 2)
            putInt("totalPoints", 120)
            putSerializable("sendBody", games)
            putSerializable("sendBodyActual", games)
        })
        waitFor { activity.topFragment is SubmitGameTotalDialogFragment }
        val dialog = activity.topFragment as SubmitGameTotalDialogFragment
        show(activity, dialog.requireView())
        dialog.requireView().findViewById<View>(R.id.submit).performClick()
        // The submit answer, success or error, is added to the dialog's child fragment manager, so
        // the first child is whichever came back.
        waitFor { dialog.childFragmentManager.fragments.isNotEmpty() }
        val answer = dialog.childFragmentManager.fragments.first() as DialogFragment
        show(activity, answer.requireView())
        // Printed again to show the summary after the answer, such as an updated balance.
        show(activity, dialog.requireView())
    }
}
