/*
 * Hosts the dealer showroom screen in Compose and turns what happens there into navigation.
 * Dependencies come from a component built for this listing in onAttach; the screen reads the view
 * model's view state, sends UI actions to onAction and contact clicks to the view model, and the
 * view model answers with one-off events handled in onViewEvent. Login runs through an activity
 * result launcher whose success is passed back to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.DealerShowroomViewEvent
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.DealerShowroomViewModel
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.LaunchContactType
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.OpenFinanceForm
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.OpenLogin
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewModel
import nz.co.fenrevel.fenrevel.util.DealershipUtil
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A dealer's showroom: its header, about us, rating, services, video and latest listings, with the
 * dealer's contact actions and its finance form.
 */
@Instrumented
class DealerShowroomFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DealerShowroomViewModel>

    @Inject
    lateinit var watchlistHandler: WatchlistHandler

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var bottomNavigation: StandardSearchContainerNavigation

    private val viewModel: DealerShowroomViewModel by viewModels { viewModelFactory }

    // The finance form needs a member, so a successful login goes on to it.
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is a property initialiser, so it is registered before the fragment is
        // created, as the Activity Result API requires; any result other than RESULT_OK, such as a
        // cancelled login, does nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onLoginSuccess()
        }
    }

    override fun onAttach(context: Context) {
        // The component is created from this listing's id and dealership, and injection comes
        // before super.onAttach so the fields are set before any later lifecycle step reads them.
        DaggerInjectionUtil.getApplicationComponent(context)
            .dealerShowroomComponentFactory()
            .create(listing.listingId, listing.dealership)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // with the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Back goes through the activity's dispatcher, so registered back callbacks
                    // run before the default handling.
                    DealerShowroomScreen(
                        viewState = viewModel.viewStateLiveData,
                        backPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onAction = ::onAction,
                        onContactButtonClicked = viewModel::onContactButtonClicked,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are observed with the view lifecycle, and initialize runs on every view creation.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
        viewModel.initialize()
    }

    private fun onViewEvent(event: DealerShowroomViewEvent) {
        // Each event becomes a direct navigation call; contact launches are reported under
        // SCREEN_NAME.
        when (event) {
            is LaunchContactType -> DealershipUtil.launchContact(
                requireActivity(),
                event.contactType,
                listing,
                analytics,
                SCREEN_NAME
            )
            OpenFinanceForm -> DealerFinanceEnquiryFragment.start(
                requireActivity(),
                listing.listingId,
                listing.dealership.id.toString()
            )
            OpenLogin -> loginLauncher.launch(loginNavigator.getLoginIntent(requireActivity()))
        }
    }

    private fun onAction(action: DealerShowroomUIActions) {
        val activity = requireActivity()
        // requireActivity is read once before the branch, so any action throws
        // IllegalStateException when the fragment has no activity. A video opens the photo viewer
        // with no photos and index 0, so only the video shows; a watchlist entry is stamped with
        // the current time; the reviews model takes the dealer name from the listing and the
        // customer id as a string.
        when (action) {
            is DealerShowroomUIActions.FullScreenVideoStart -> FullScreenPhotoViewerActivity.start(
                activity = activity,
                photoUrls = emptyList(),
                selectedIndex = 0,
                videoMedia = action.videoMedia
            )
            is DealerShowroomUIActions.OpenListing -> ListingFragment.start(activity, action.listingId)
            // Nothing happens when getAutobaseCustomerID returns null.
            DealerShowroomUIActions.SeeOtherListings -> MotorsListingUtil.getAutobaseCustomerID(listing)?.let {
                bottomNavigation.start(activity, listing, it)
            }
            is DealerShowroomUIActions.WatchListEntry -> watchlistHandler.onWatchlistEvent(
                activity,
                WatchlistEntry(action.listingId, action.isOnWatchList, Date())
            )
            is DealerShowroomUIActions.OpenDealerReviews -> DealershipUtil.openDealerReviews(
                activity,
                listing.listingId,
                DealerRatingOverviewModel(
                    listing.dealership.name,
                    action.dealerRating.customerId.toString(),
                    action.dealerRating.overallScore,
                    action.dealerRating.numberOfRatings
                ),
                listing.dealership
            )
            is DealerShowroomUIActions.OpenDealerService -> action.dealerService.url?.let {
                // Reached only when the service has a url; otherwise the action does nothing.
                DealershipUtil.openDealerServiceWebsite(activity, it)
            }
        }
    }

    companion object {
        /**
         * Passed to launchContact to name this screen.
         */
        private const val SCREEN_NAME = "dealer_showroom"

        @JvmStatic
        fun start(navigation: FragmentNavigationInterface, listing: Listing) {
            navigation.pushFragment(DealerShowroomFragmentArgumentsBuilder(listing).buildFragment())
        }
    }
}
