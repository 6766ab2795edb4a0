/*
 * Forwards each call to ApiService unchanged, adding no caching or error handling, so a failed
 * call's exception reaches the caller.
 */
package com.raldevik.winmatka.network

import com.raldevik.winmatka.models.game_submit.GameSubmitRequest

class MatkaRepository(private val mApiService: ApiService) {
    suspend fun gameSubmit(body: GameSubmitRequest) = mApiService.gameSubmit(body)

    suspend fun starLineGames() = mApiService.starLineGames()
}
