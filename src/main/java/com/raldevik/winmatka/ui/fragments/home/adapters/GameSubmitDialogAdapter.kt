/*
 * Binds each bid of the summary to a row of digit, points and session type, with the type column
 * shown or hidden by the dialog's origin and game type.
 */
package com.raldevik.winmatka.ui.fragments.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.R
import com.raldevik.winmatka.models.game_submit.GameSubmitRequest

/**
 * One row for each bid of the summary. The type column shows only where the dialog's header shows
 * it: for "general" with gameType true.
 */
class GameSubmitDialogAdapter(
    private val mGames: List<GameSubmitRequest.Game>,
    private val mFrom: String,
    private val mGameType: Boolean
) : RecyclerView.Adapter<GameSubmitDialogAdapter.ViewHolder>() {

    /**
     * Looks up the row's three views once per row, not on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val digit: TextView = view.findViewById(R.id.digit_value)
        val points: TextView = view.findViewById(R.id.points_value)
        val type: TextView = view.findViewById(R.id.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.submit_game_itemview, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = mGames[position]
        holder.digit.text = game.digit
        // points is an Int, so it is turned into text; passing the Int itself would be read as a
        // string resource id.
        holder.points.text = game.points.toString()
        holder.type.text = game.sessionType
        // Set on every bind because rows are recycled. For example, from "general" with gameType
        // true shows the type, while from "startLine" hides it whatever gameType is.
        holder.type.visibility = if (mFrom == "general" && mGameType) View.VISIBLE else View.GONE
    }

    override fun getItemCount() = mGames.size
}
