package nz.co.fenrevel.koru.listingdetails.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.view.layout.RemoveHighestBidScreen
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidState
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel

/**
 * Lets the seller remove the highest bid on their listing. The fields are written by
 * [RemoveHighestBidFragment_MembersInjector].
 */
class RemoveHighestBidFragment : Fragment() {

    lateinit var viewModelFactory: RemoveHighestBidViewModel.Factory

    lateinit var listingNavigationHandler: ListingNavigationHandler

    private val viewModel: RemoveHighestBidViewModel by viewModels {
        RemoveHighestBidViewModel.factory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        context.getKoruListingComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            val isRemoveHighestSuccess by viewModel.collectAsStateWithLifecycle(RemoveHighestBidState::isRemoveHighestBidSuccess)
            val highestBid by viewModel.collectAsStateWithLifecycle(RemoveHighestBidState::highestBid)
            RemoveHighestBidScreen(
                isRemoveHighestSuccess = isRemoveHighestSuccess,
                highestBid = highestBid,
                onRemoveClick = viewModel::remove,
                onError = requireActivity()::onBackPressed,
                onCancel = requireActivity()::onBackPressed,
                onUserClick = { memberId -> viewLifecycleOwner.lifecycleScope.launch { navigateToMember(memberId) } },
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
