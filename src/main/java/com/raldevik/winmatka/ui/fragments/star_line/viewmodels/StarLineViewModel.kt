/*
 * Loads the star-line games through MatkaRepository and publishes each call's progress as an
 * ApiState on a LiveData that observers can read but not write.
 */
package com.raldevik.winmatka.ui.fragments.star_line.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldevik.winmatka.network.ApiState
import com.raldevik.winmatka.network.MatkaRepository
import kotlinx.coroutines.launch

class StarLineViewModel(private val mRepository: MatkaRepository) : ViewModel() {
    private val _mStarLineGames = MutableLiveData<ApiState>()
    val mStarLineGames: LiveData<ApiState> get() = _mStarLineGames

    fun getStarLineGames() {
        // Loading is set before the coroutine starts, so an observer always sees it ahead of the
        // Success or Error that the same call ends with.
        _mStarLineGames.value = ApiState.Loading
        viewModelScope.launch {
            _mStarLineGames.value = try {
                ApiState.Success(mRepository.starLineGames())
            } catch (e: Exception) {
                ApiState.Error(e.message)
            }
        }
    }
}
