/*
 * Shows the string passed under "message" and closes on OK.
 */
package com.raldevik.winmatka.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.raldevik.winmatka.R

/** Shows the "message" argument; OK closes it. */
class ErrorDialogFragment : DialogFragment(R.layout.fragment_error_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "message" key, the text is null and the view shows nothing.
        view.findViewById<TextView>(R.id.tvError).text = arguments?.getString("message")
        view.findViewById<View>(R.id.btnOk).setOnClickListener { dismiss() }
    }
}
