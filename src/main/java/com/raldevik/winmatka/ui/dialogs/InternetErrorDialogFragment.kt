/*
 * A fixed-content dialog from fragment_internet_error_dialog whose OK button dismisses it.
 */
package com.raldevik.winmatka.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.raldevik.winmatka.R

class InternetErrorDialogFragment : DialogFragment(R.layout.fragment_internet_error_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnOk).setOnClickListener { dismiss() }
    }
}
