/*
 * Checks the app shell under Robolectric: the start destination and menu, the component's
 * injection into fragments, and that every R field named in the sources points at the resource of
 * that type and name.
 */
package com.raldevik.winmatka

import androidx.lifecycle.ViewModelProvider
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragment
import com.raldevik.winmatka.ui.fragments.support.SupportFragment
import com.raldevik.winmatka.ui.viewmodels.GameTypeViewModel
import com.raldevik.winmatka.ui.viewmodels.SharedViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsOnTheStarLineListAndTheMenuLeadsToTheOtherDestinations() {
        val activity = startApp()
        assertTrue(activity.topFragment is StarLineFragment)
        assertEquals("Star Line", activity.title)

        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        // The items must appear in this order; clickMenuItem on the Support id then navigates
        // there, and the activity title follows the destination.
        assertEquals(listOf("Star Line", "Passbook", "Support"), (0 until menu.size()).map { menu.getItem(it).title })
        shadowOf(activity).clickMenuItem(R.id.supportFragment)
        waitFor { activity.topFragment is SupportFragment }
        assertEquals("Support", activity.title)
    }

    @Test
    fun attachedFragmentsGetTheComponentsPreferenceAndViewModels() {
        val activity = startApp()
        // Taken before navigating away; the star-line fragment stays on the back stack, so its
        // injected field can still be compared by identity.
        val fragment = activity.topFragment as StarLineFragment
        shadowOf(activity).clickMenuItem(R.id.supportFragment)
        waitFor { activity.topFragment is SupportFragment }
        // Both hold the component's one MatkaPref.
        assertSame(fragment.mPref, (activity.topFragment as SupportFragment).mPref)

        // GameTypeViewModel has no default constructor: only the component's factory can build it.
        assertNotNull(ViewModelProvider(fragment)[GameTypeViewModel::class.java])
        // A class outside the key set goes to the default factory.
        assertNotNull(ViewModelProvider(fragment)[SharedViewModels::class.java])
    }

    @Test
    fun everyFieldOfRThatTheCodeUsesNamesItsResource() {
        val resources = startApp().resources
        // Scans the sources relative to the working directory, skipping R.java itself; the word
        // boundary keeps names such as BR.id out of the matches.
        val used = File("src/main/java").walk().filter { it.isFile && it.name != "R.java" }
            .flatMap { Regex("""\bR\.(\w+)\.(\w+)""").findAll(it.readText()) }
            .map { it.groupValues[1] to it.groupValues[2] }.toSet()
        // Guards against an empty scan, as from a wrong working directory, which would otherwise
        // pass with nothing checked.
        assertTrue(used.size > 30)
        for ((type, name) in used) {
            // Each type is a nested class of R and each name a static int field, read by
            // reflection. R.id.rvGames must come back as id/rvGames, and the R reference is the
            // failure message.
            val id = Class.forName("com.raldevik.winmatka.R\$$type").getField(name).getInt(null)
            assertEquals("R.$type.$name", "$type/$name", "${resources.getResourceTypeName(id)}/${resources.getResourceEntryName(id)}")
        }
    }
}
