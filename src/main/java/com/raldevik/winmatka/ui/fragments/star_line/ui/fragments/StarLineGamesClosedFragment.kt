/*
 * A plain alert saying the game is closed; OK has a null listener, so it only closes the dialog.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StarLineGamesClosedFragment : Hilt_StarLineGamesClosedFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("This game is closed for bids.")
            .setPositiveButton("OK", null)
            .create()
}
