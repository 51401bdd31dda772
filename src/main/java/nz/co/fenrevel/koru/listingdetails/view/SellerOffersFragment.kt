/*
 * Shows the open offers on a seller's listing and lets the seller accept or decline them. onAttach
 * injects the fields from the listing component, then the lazily created view model is built from
 * the injected factory and listingId on first read inside setContent. The composition collects
 * five separate slices of SellerOffersState and passes them to SellerOffersScreen. The screen's
 * callbacks go back to the view model, except a summary error, which leaves the screen.
 */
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
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.view.layout.offers.SellerOffersScreen
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel

/**
 * The open offers on a seller's listing, hosted by the activity named in [startingIntent]. The
 * fields are written by [SellerOffersFragment_MembersInjector].
 */
class SellerOffersFragment : Fragment() {

    /**
     * This is set by inject in onAttach, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SellerOffersViewModel.Factory

    @Inject
    lateinit var listingNavigationHandler: ListingNavigationHandler

    /**
     * The lambda runs only on the first read of viewModel, after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: SellerOffersViewModel by viewModels {
        SellerOffersViewModel.factory(viewModelFactory, listingId)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set before any later lifecycle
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
            // Each property of SellerOffersState is collected as its own state, so a change in one
            // slice updates only that value.
            val offerSummary by viewModel.collectAsStateWithLifecycle(SellerOffersState::offerSummary)
            val offers by viewModel.collectAsStateWithLifecycle(SellerOffersState::offers)
            val offerAcceptState by viewModel.collectAsStateWithLifecycle(SellerOffersState::offerAcceptState)
            val offerDeclineState by viewModel.collectAsStateWithLifecycle(SellerOffersState::offerDeclineState)
            val isRefreshing by viewModel.collectAsStateWithLifecycle(SellerOffersState::isRefreshing)
            // The two error paths differ. A summary error closes the screen by a back press, while
            // an accept or decline error only clears that error and stays on the screen. onRefresh
            // reloads through the view model, and refreshing reflects its isRefreshing flag.
            SellerOffersScreen(
                offerSummary = offerSummary,
                openOffers = offers,
                onSummaryErrorDismiss = requireActivity()::onBackPressed,
                onAcceptDeclineErrorDismiss = viewModel::clearAcceptDeclineError,
                onOfferDeclined = viewModel::onOfferDeclined,
                onOfferAccepted = viewModel::onOfferAccepted,
                onRefresh = viewModel::reload,
                offerAcceptState = offerAcceptState,
                offerDeclineState = offerDeclineState,
                refreshing = isRefreshing,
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
                .putExtra("fragment_class_to_attach", SellerOffersFragment::class.java)
    }
}
