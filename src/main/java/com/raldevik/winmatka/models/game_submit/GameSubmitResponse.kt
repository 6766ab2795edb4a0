/*
 * The game_submit reply as Gson reads it; all three top-level fields are nullable, so a missing
 * key gives null.
 */
package com.raldevik.winmatka.models.game_submit

data class GameSubmitResponse(val error: Boolean?, val message: String?, val response: Response?) {
    data class Response(val balanceLeft: Int)
}
