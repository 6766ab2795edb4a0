/*
 * Loads the star-line games through StarLineViewModel and follows its ApiState. It shows a
 * progress dialog while loading and fills the list on success. A tap on an open game navigates to
 * SelectGameFragment; a closed game shows StarLineGamesClosedFragment. The view model outlives the
 * view, so its last state is reused when the view is recreated.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.R
import com.raldevik.winmatka.models.star_line.StarLineGamesResponse
import com.raldevik.winmatka.models.star_line.StarLineGamesResponse.StarLineGame
import com.raldevik.winmatka.network.ApiState
import com.raldevik.winmatka.preferences.MatkaPref
import com.raldevik.winmatka.ui.fragments.star_line.adapters.StarLineGamesAdapter
import com.raldevik.winmatka.ui.fragments.star_line.viewmodels.StarLineViewModel
import com.raldevik.winmatka.utils.dismissDialog
import com.raldevik.winmatka.utils.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StarLineFragment : Hilt_StarLineFragment(R.layout.fragment_star_line) {
    @Inject
    lateinit var mPref: MatkaPref
    private val mStarLineViewModel: StarLineViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvGames = view.findViewById<RecyclerView>(R.id.rvGames)
        rvGames.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view.findViewById<View>(R.id.history).setOnClickListener {
            findNavController().navigate(R.id.action_starLineFragment_to_kingStarHistoryFragment)
        }
        // Tied to the view's lifecycle so the observer goes away with the view. On re-creation,
        // LiveData redelivers the last state and the list is rebuilt.
        mStarLineViewModel.mStarLineGames.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> showProgressDialog(requireActivity())
                is ApiState.Success -> {
                    // Both Success and Error close the progress dialog that Loading opened.
                    dismissDialog(requireActivity())
                    // A null body or a null response list becomes an empty list, so the adapter
                    // shows no rows.
                    val games = (it.data as StarLineGamesResponse?)?.response.orEmpty()
                    // A new adapter per result, with onGameClick as the row callback.
                    rvGames.adapter = StarLineGamesAdapter(games, ::onGameClick)
                }
                is ApiState.Error -> dismissDialog(requireActivity())
            }
        }
        // Requests games only when no state exists yet. After a rotation the surviving view model
        // still holds its value, so the list is not fetched again.
        if (mStarLineViewModel.mStarLineGames.value == null) {
            mStarLineViewModel.getStarLineGames()
        }
    }

    private fun onGameClick(game: StarLineGame) {
        if (game.openStatus) {
            // The from value is "startLine", and openStatus is always true on this branch.
            findNavController().navigate(
                StarLineFragmentDirections.actionStarLineFragmentToSelectGameFragment(
                    game.id, game.name, "startLine", game.openStatus
                )
            )
        } else {
            // Shown through childFragmentManager, so the dialog belongs to this fragment.
            StarLineGamesClosedFragment().show(childFragmentManager, "closed")
        }
    }
}
