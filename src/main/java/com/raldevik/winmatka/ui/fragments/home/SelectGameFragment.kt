/*
 * Shows the chosen game's name from its navigation arguments.
 */
package com.raldevik.winmatka.ui.fragments.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.raldevik.winmatka.R

class SelectGameFragment : Fragment(R.layout.fragment_select_game) {
    /**
     * navArgs reads the arguments lazily, so a missing or null argument throws on first access
     * here in onViewCreated.
     */
    val mArgs: SelectGameFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvGameName).text = mArgs.gameName
    }
}
