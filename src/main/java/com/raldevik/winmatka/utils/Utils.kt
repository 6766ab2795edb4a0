/*
 * Gives today's date as text, keeps one blocking progress dialog in a file-level field, and hides
 * the soft keyboard.
 */
package com.raldevik.winmatka.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.raldevik.winmatka.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only one progress dialog is tracked for the whole process: showProgressDialog replaces it and
 * dismissDialog clears it.
 */
private var mProgressDialog: Dialog? = null

/**
 * The pattern gives a two-digit day, a two-digit month and a four-digit year joined by dashes, and
 * the default locale picks the digits.
 */
fun currentDate(): String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

fun showProgressDialog(activity: Activity) {
    dismissDialog(activity)
    mProgressDialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.progress_item_center)
        // It is not cancelable, so back presses and outside touches leave it up and only
        // dismissDialog closes it.
        setCancelable(false)
        show()
    }
}

fun dismissDialog(activity: Activity) {
    mProgressDialog?.let {
        if (!activity.isFinishing && it.isShowing) it.dismiss()
    }
    // The reference is dropped even when nothing was dismissed, so a second call does nothing.
    mProgressDialog = null
}

fun hideKeyboard(activity: Activity) {
    // With no focused view a new View is used, so there is always a view to ask for a window
    // token.
    val view = activity.currentFocus ?: View(activity)
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
