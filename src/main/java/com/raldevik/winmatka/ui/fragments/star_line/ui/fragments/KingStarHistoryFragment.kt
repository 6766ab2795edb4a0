/*
 * Holds the shared MatkaPref, which AppComponent sets on first attach.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments

import com.raldevik.winmatka.preferences.MatkaPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KingStarHistoryFragment : Hilt_KingStarHistoryFragment() {
    @Inject
    lateinit var mPref: MatkaPref
}
