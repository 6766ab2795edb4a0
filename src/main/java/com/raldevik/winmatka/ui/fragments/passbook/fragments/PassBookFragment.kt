/*
 * Holds the shared MatkaPref, which AppComponent sets on first attach.
 */
package com.raldevik.winmatka.ui.fragments.passbook.fragments

import com.raldevik.winmatka.preferences.MatkaPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PassBookFragment : Hilt_PassBookFragment() {
    @Inject
    lateinit var mPref: MatkaPref
}
