/*
 * Declares the two HTTP calls as suspend functions that AppComponent's Retrofit implements. A
 * non-2xx reply or a network failure is thrown as an exception from the call rather than returned.
 */
package com.raldevik.winmatka.network

import com.raldevik.winmatka.models.game_submit.GameSubmitRequest
import com.raldevik.winmatka.models.game_submit.GameSubmitResponse
import com.raldevik.winmatka.models.star_line.StarLineGamesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @POST("game_submit")
    suspend fun gameSubmit(@Body body: GameSubmitRequest): GameSubmitResponse

    @GET("starline_games")
    suspend fun starLineGames(): StarLineGamesResponse
}
