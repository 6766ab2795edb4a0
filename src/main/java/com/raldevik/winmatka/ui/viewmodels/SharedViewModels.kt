/*
 * Holds the balance text in a LiveData that any holder of this view model can observe; setBalance
 * replaces it and, being a setValue, must run on the main thread.
 */
package com.raldevik.winmatka.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModels : ViewModel() {
    private val _mBalance = MutableLiveData<String>()
    val mBalance: LiveData<String> get() = _mBalance

    fun setBalance(balance: String) {
        _mBalance.value = balance
    }
}
