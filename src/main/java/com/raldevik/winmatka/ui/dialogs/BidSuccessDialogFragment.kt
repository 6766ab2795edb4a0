/*
 * Dismisses itself on OK, together with the dialog fragment it was shown from.
 */
package com.raldevik.winmatka.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.raldevik.winmatka.R

/** Shown over the bid summary once the bids are placed; OK closes both. */
class BidSuccessDialogFragment : DialogFragment(R.layout.fragment_bid_success_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnOk).setOnClickListener {
            dismiss()
            (parentFragment as? DialogFragment)?.dismiss()
        }
    }
}
