/*
 * Keeps the balance in the app-private "matka_pref" preferences file.
 */
package com.raldevik.winmatka.preferences

import android.content.Context
import android.content.SharedPreferences

class MatkaPref(context: Context) {
    private val mPref: SharedPreferences =
        context.getSharedPreferences("matka_pref", Context.MODE_PRIVATE)

    /**
     * A null balance is stored as 0, and apply writes to disk in the background while the
     * in-memory value updates at once.
     */
    fun setBalance(balance: Int?) {
        mPref.edit().putInt(BALANCE, balance ?: 0).apply()
    }

    /**
     * The caller supplies the key, normally BALANCE; an absent key reads as 0.
     */
    fun getBalance(key: String): Int = mPref.getInt(key, 0)

    companion object {
        const val BALANCE = "balance"
    }
}
