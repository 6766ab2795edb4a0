/*
 * The starline_games reply; StarLineFragment treats a null response list as empty and uses
 * openStatus to choose what a tap does.
 */
package com.raldevik.winmatka.models.star_line

data class StarLineGamesResponse(val error: Boolean?, val message: String?, val response: List<StarLineGame>?) {
    data class StarLineGame(val id: Int, val name: String, val openStatus: Boolean)
}
