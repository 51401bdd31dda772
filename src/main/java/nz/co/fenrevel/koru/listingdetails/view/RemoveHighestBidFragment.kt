/*
 * Shows the remove-highest-bid screen for one listing and closes itself once removal succeeds.
 * onAttach injects the fields from the listing component before the lazily created view model is
 * first read, and the view model is built from the injected factory plus listingId. The
 * composition collects two slices of the view model's state. Screen actions call the view model,
 * go back through the activity, or open a member from a coroutine.
 */
package nz.co.fenrevel.koru.listingdetails.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.view.layout.RemoveHighestBidScreen
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidState
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel

/**
 * Lets the seller remove the highest bid of a listing, hosted by the activity named in
 * [startingIntent]. The fields are written by [RemoveHighestBidFragment_MembersInjector].
 */
class RemoveHighestBidFragment : Fragment() {

    /**
     * This is set by inject in onAttach, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: RemoveHighestBidViewModel.Factory

    @Inject
    lateinit var listingNavigationHandler: ListingNavigationHandler

    /**
     * The factory lambda runs only on the first read of viewModel, which happens inside
     * setContent, after onAttach has injected viewModelFactory.
     */
    private val viewModel: RemoveHighestBidViewModel by viewModels {
        RemoveHighestBidViewModel.factory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both fields are set before any later lifecycle
        // step reads them.
        context.getKoruListingComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            val scope = rememberCoroutineScope()
            // Each collect tracks one property of RemoveHighestBidState, so each value updates on
            // its own.
            val isRemoveHighestSuccess by viewModel.collectAsStateWithLifecycle(RemoveHighestBidState::isRemoveHighestBidSuccess)
            val highestBid by viewModel.collectAsStateWithLifecycle(RemoveHighestBidState::highestBid)
            // The screen draws nothing for a successful removal; the fragment closes instead.
            LaunchedEffect(isRemoveHighestSuccess) {
                // The effect restarts on every change of isRemoveHighestSuccess. Only
                // Async.Success triggers the back press, and any other state leaves the screen
                // open.
                if (isRemoveHighestSuccess is Async.Success) {
                    requireActivity().onBackPressed()
                }
            }
            // Both an error and a cancel close the screen through the same back press.
            // onRemoveClick hands the action to the view model.
            RemoveHighestBidScreen(
                isRemoveHighestSuccess = isRemoveHighestSuccess,
                highestBid = highestBid,
                onRemoveClick = viewModel::remove,
                onError = requireActivity()::onBackPressed,
                onCancel = requireActivity()::onBackPressed,
                onUserClick = { memberId -> scope.launch { navigateToMember(memberId) } },
            )
        }
    }

    companion object {
        /**
         * The host activity attaches the fragment named by "fragment_class_to_attach" and hands it
         * the "listingId" extra as its arguments.
         */
        fun startingIntent(activity: Activity, listingId: String, activityClass: Class<*>): Intent =
            Intent(activity, activityClass)
                .putExtra("listingId", listingId)
                .putExtra("fragment_class_to_attach", RemoveHighestBidFragment::class.java)
    }
}
