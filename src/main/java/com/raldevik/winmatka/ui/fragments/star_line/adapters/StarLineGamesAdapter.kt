/*
 * Shows one row per star-line game with its name and an Open or Closed label, and passes a tapped
 * game to the callback.
 */
package com.raldevik.winmatka.ui.fragments.star_line.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.R
import com.raldevik.winmatka.models.star_line.StarLineGamesResponse.StarLineGame

class StarLineGamesAdapter(
    private val mGames: List<StarLineGame>,
    private val mOnGameClick: (StarLineGame) -> Unit
) : RecyclerView.Adapter<StarLineGamesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvGameName)
        val status: TextView = view.findViewById(R.id.status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.starline_game_itemview, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = mGames[position]
        holder.name.text = game.name
        // The label comes only from openStatus; the callback decides what a closed game does.
        holder.status.text = if (game.openStatus) "Open" else "Closed"
        // Reset on every bind so a recycled row reports the game now bound to it, not the one it
        // showed before.
        holder.itemView.setOnClickListener { mOnGameClick(game) }
    }

    override fun getItemCount() = mGames.size
}
