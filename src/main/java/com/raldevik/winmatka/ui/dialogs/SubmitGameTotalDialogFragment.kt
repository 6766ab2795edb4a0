/*
 * Shows a confirmation dialog for a batch of bids passed in through navigation arguments: the
 * totals, the game name with today's date, a list of the games, the current balance and what would
 * remain. Pressing submit sends the prepared request body through GameTypeViewModel, whose
 * response LiveData drives a progress dialog, an error dialog, or a balance update followed by a
 * success dialog. The shown balance is kept in step through an activity-scoped SharedViewModels
 * and the MatkaPref store. The view binding is set in onCreateView and cleared in onDestroy.
 */
package com.raldevik.winmatka.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldevik.winmatka.R
import com.raldevik.winmatka.databinding.FragmentSubmitGameDialogBinding
import com.raldevik.winmatka.models.game_submit.GameSubmitResponse
import com.raldevik.winmatka.network.ApiState
import com.raldevik.winmatka.network.CheckNetwork
import com.raldevik.winmatka.preferences.MatkaPref
import com.raldevik.winmatka.ui.fragments.home.adapters.GameSubmitDialogAdapter
import com.raldevik.winmatka.ui.viewmodels.GameTypeViewModel
import com.raldevik.winmatka.ui.viewmodels.SharedViewModels
import com.raldevik.winmatka.utils.currentDate
import com.raldevik.winmatka.utils.dismissDialog
import com.raldevik.winmatka.utils.hideKeyboard
import com.raldevik.winmatka.utils.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubmitGameTotalDialogFragment : Hilt_SubmitGameTotalDialogFragment(R.layout.fragment_submit_game_dialog), View.OnClickListener {
    private val mGameTypeViewModel: GameTypeViewModel by viewModels()
    @Inject
    lateinit var mPref: MatkaPref
    private var _binding: FragmentSubmitGameDialogBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView or after onDestroy has cleared
     * it throws a NullPointerException.
     */
    private val mBinding get() = _binding!!
    val mArgs: SubmitGameTotalDialogFragmentArgs by navArgs()
    private val mSharedViewModels: SharedViewModels by activityViewModels()

    /**
     * Built on first use in initView, once navArgs can be read; the adapter gets the game list,
     * the origin string and the same gameType flag that decides tvType below.
     */
    private val mGameSubmitDialogAdapter by lazy {
        GameSubmitDialogAdapter(mArgs.sendBody.games, mArgs.from, mArgs.gameType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubmitGameDialogBinding.inflate(inflater, container, false)
        // The background is made transparent so only the layout's own drawing shows, and the title
        // feature is removed; requestFeature has to come before the dialog's content is set, which
        // is why it runs here rather than later.
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observer()
    }

    private fun initView() {
        mBinding.apply {
            tvTotalBids.text = mArgs.totalBids.toString()
            tvTotalPoints.text = mArgs.totalPoints.toString()
            submit.setOnClickListener(this@SubmitGameTotalDialogFragment)
            cancel.setOnClickListener(this@SubmitGameTotalDialogFragment)
            tvDate.text = "${mArgs.gameName} - ${currentDate()}"

            // The type label shows only for "general" when gameType is true; any other from value
            // leaves the visibility the layout declares.
            when (mArgs.from) {
                "startLine" -> {
                    tvType.visibility = View.GONE
                }
                "general" -> {
                    if (mArgs.gameType) {
                        tvType.visibility = View.VISIBLE
                    } else {
                        tvType.visibility = View.GONE
                    }
                }
                "desawar" -> {
                    tvType.visibility = View.GONE
                }
            }

            recyclerview.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerview.adapter = mGameSubmitDialogAdapter
        }
    }

    private fun observer() {
        // With no activity attached, neither observer is registered. Both are tied to
        // viewLifecycleOwner, so they stop when the view goes away.
        activity?.let { mActivity ->
            mGameTypeViewModel.mGameSubmitResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is ApiState.Loading -> {
                        showProgressDialog(mActivity)
                    }
                    is ApiState.Success -> {
                        dismissDialog(mActivity)
                        val data = it.data as GameSubmitResponse?
                        if (data?.error != null) {
                            if (data.error) {
                                val bundle = Bundle()
                                val simpleDialog = ErrorDialogFragment()
                                bundle.putString("message", "${data.message}")
                                simpleDialog.arguments = bundle
                                simpleDialog.show(childFragmentManager, "error")
                            } else {
                                // The remaining balance goes both to the shared view model, which
                                // updates tvBalance through the observer below, and to
                                // preferences, which onResume reads.
                                mSharedViewModels.setBalance(data.response?.balanceLeft.toString())
                                mPref.setBalance(data.response?.balanceLeft)
                                // Each known origin opens the success dialog with that same value
                                // under "from"; an unmatched origin shows no dialog.
                                when (mArgs.from) {
                                    "startLine" -> {
                                        val simpleDialog = BidSuccessDialogFragment()
                                        val bundle = Bundle()
                                        bundle.putString("from", "startLine")
                                        simpleDialog.arguments = bundle
                                        simpleDialog.show(childFragmentManager, "OpenGame")
                                    }
                                    "general" -> {
                                        val simpleDialog = BidSuccessDialogFragment()
                                        val bundle = Bundle()
                                        bundle.putString("from", "general")
                                        simpleDialog.arguments = bundle
                                        simpleDialog.show(childFragmentManager, "OpenGame")
                                    }
                                    "desawar" -> {
                                        val simpleDialog = BidSuccessDialogFragment()
                                        val bundle = Bundle()
                                        bundle.putString("from", "desawar")
                                        simpleDialog.arguments = bundle
                                        simpleDialog.show(childFragmentManager, "OpenGame")
                                    }
                                }
                            }
                        }
                    }
                    is ApiState.Error -> {
                        dismissDialog(mActivity)
                        val bundle = Bundle()
                        val simpleDialog = ErrorDialogFragment()
                        bundle.putString("message", "${it.message}")
                        simpleDialog.arguments = bundle
                        simpleDialog.show(childFragmentManager, "error")
                    }
                }
            }
            mSharedViewModels.mBalance.observe(viewLifecycleOwner) {
                mBinding.tvBalance.text = it
            }
        }
    }

    override fun onClick(v: View?) {
        mBinding.apply {
            activity?.let {
                when (v?.id) {
                    R.id.submit -> {
                        // Without a connection nothing is sent and an internet error dialog
                        // appears instead; sendBodyActual is what goes to the view model, while
                        // sendBody only feeds the list.
                        if (CheckNetwork.isNetworkConnected()) {
                            hideKeyboard(it)
                            mGameTypeViewModel.gameSubmitTotal(mArgs.sendBodyActual)
                        } else {
                            InternetErrorDialogFragment().show(childFragmentManager, "internet")
                        }
                    }
                    R.id.cancel -> {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start after the dialog is shown, fixing the width from resources while the
        // height wraps the content.
        val width = resources.getDimensionPixelSize(R.dimen.dialog_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()
        mBinding.tvBalance.text = mPref.getBalance("balance").toString()
        // The balance in preferences minus the points of this submission, for example 500 - 120
        // gives 380; a negative result is shown as it is.
        val afterBalance = (mPref.getBalance("balance") - mArgs.totalPoints)
        mBinding.afterBalance.text = afterBalance.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer goes with the view, so the progress of a submit still running goes here.
        activity?.let { dismissDialog(it) }
        _binding = null
    }
}
