/*
 * Sends a bid submission through MatkaRepository.gameSubmit and reports its progress as ApiState
 * values through a read-only LiveData: Loading first, then Success or Error.
 */
package com.raldevik.winmatka.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldevik.winmatka.models.game_submit.GameSubmitRequest
import com.raldevik.winmatka.network.ApiState
import com.raldevik.winmatka.network.MatkaRepository
import kotlinx.coroutines.launch

class GameTypeViewModel(private val mRepository: MatkaRepository) : ViewModel() {
    private val _mGameSubmitResponse = MutableLiveData<ApiState>()
    val mGameSubmitResponse: LiveData<ApiState> get() = _mGameSubmitResponse

    fun gameSubmitTotal(body: GameSubmitRequest) {
        _mGameSubmitResponse.value = ApiState.Loading
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the result can be set with value
            // rather than postValue; an exception's message, which may be null, becomes the Error.
            _mGameSubmitResponse.value = try {
                ApiState.Success(mRepository.gameSubmit(body))
            } catch (e: Exception) {
                ApiState.Error(e.message)
            }
        }
    }
}
