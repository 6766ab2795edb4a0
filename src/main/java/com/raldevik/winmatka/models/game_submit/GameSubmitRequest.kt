/*
 * The list of bids sent as the game_submit body; it is Serializable so it can also travel as the
 * sendBody and sendBodyActual navigation arguments.
 */
package com.raldevik.winmatka.models.game_submit

import java.io.Serializable

data class GameSubmitRequest(val games: List<Game>) : Serializable {
    data class Game(val digit: String, val points: Int, val sessionType: String) : Serializable
}
