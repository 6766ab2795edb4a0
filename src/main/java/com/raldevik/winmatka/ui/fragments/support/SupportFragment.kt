/*
 * A fragment whose one member is a MatkaPref that the base class injects in onAttach, so reading
 * it earlier throws.
 */
package com.raldevik.winmatka.ui.fragments.support

import com.raldevik.winmatka.preferences.MatkaPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {
    @Inject
    lateinit var mPref: MatkaPref
}
