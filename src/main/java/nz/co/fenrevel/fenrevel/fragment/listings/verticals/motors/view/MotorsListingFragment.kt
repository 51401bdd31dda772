/*
 * Puts the motors listing on screen and turns its view model's one-shot events into navigation.
 * Dependencies come from a listing component built in inject. onCreate creates this fragment's own
 * view model and looks up the shared one owned by the parent fragment, and onViewCreated feeds
 * each listing the parent publishes into the fragment's view model. Four state slices are
 * observed: navigation, UI, summary and more-options events. Each handler skips its Uninitialized
 * value and calls the matching handled method on the view model; ReloadListing is the one
 * navigation event sent back to the shared view model instead of to the activity.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.handleMotorsEvents
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.handleSummaryEvents
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MoreOptionsEvents
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SummaryEvents
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsNavigationEvents
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.webview.api.TMWebView
import nz.norbenex.compose.theme.TangramTheme

/**
 * The motors vertical of a listing, shown by ListingFragment in its vertical container. The listing
 * comes from the parent's shared listing view model; the sections draw [MotorsListingViewModel]'s
 * state through [MotorsListingContent], and its navigation events open their screens through
 * [handleMotorsEvents].
 */
class MotorsListingFragment : BaseFragment() {

    /**
     * These injected properties are lateinit, so reading any of them before inject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    @Inject
    lateinit var memberProfileNavigation: MemberProfileNavigation

    /**
     * Given to ViewModelProvider in onCreate. The view model it builds is kept in this fragment's
     * ViewModelStore, so it survives configuration changes.
     */
    @Inject
    lateinit var listingViewModelFactory: ViewModelFactory<MotorsListingViewModel>

    @Inject
    lateinit var watchlistCollectionManager: WatchlistCollectionManagerUI

    @Inject
    lateinit var listingDetailsNavigator: PropertyListingDetailsNavigator

    /**
     * Opens custom tabs for WebViewFragment events and is also passed to handleMotorsEvents.
     */
    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var categoryManager: CategoryManager

    /**
     * Passed to both handleMotorsEvents and handleSummaryEvents.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var engagementManagerProvider: EngagementManagerProvider

    @Inject
    lateinit var reviewPromptProvider: ReviewPromptProvider

    /**
     * Starts a category search from the more-options menu and is also passed to
     * handleMotorsEvents.
     */
    @Inject
    lateinit var bottomNavigation: StandardSearchContainerNavigation

    /**
     * Both view models are assigned in onCreate, which runs before onCreateView and onViewCreated
     * read them.
     */
    private lateinit var viewModel: MotorsListingViewModel
    /**
     * Taken from the parent fragment's store, so this fragment shares one instance with the parent
     * and with anything else that asks the parent's store for it.
     */
    private lateinit var sharedViewModel: SharedListingViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext())
            .getListingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed by class in this fragment's store, so a fragment re-created after a configuration
        // change gets the existing view model back.
        viewModel = ViewModelProvider(this, listingViewModelFactory)[MotorsListingViewModel::class.java]
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another, so it must be added as a child fragment.
        sharedViewModel = ViewModelProvider(requireParentFragment())[SharedListingViewModel::class.java]
    }

    /**
     * No layout is inflated; the whole screen is one ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle, so a new view gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    // Share passes a formatter instead of text: the view model supplies the title
                    // and url, and getString places them in share_listing_text.
                    MotorsListingContent(
                        viewModel = viewModel,
                        onRefresh = { viewModel.onRefresh() },
                        onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onShareListing = {
                            viewModel.userIntentShareListing { title, url ->
                                getString(R.string.share_listing_text, title, url)
                            }
                        },
                    )
                }
            }
        }

    /**
     * The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers the current listing on subscription and again on each change. Each
        // delivery passes the pair's first element and the parent's request details to this view
        // model and then asks for the advertisement again.
        sharedViewModel.getListing().observe(viewLifecycleOwner) { listingAndInfo ->
            viewModel.setListingDetails(listingAndInfo.first, sharedViewModel.listingRequestDetails)
            viewModel.loadAdvertisement()
        }
        // Uninitialized is skipped, so an observer attached before any event does nothing.
        viewModel.subscribeToState(MotorsListingState::navigationEvents, viewLifecycleOwner) { event ->
            if (event !is MotorsNavigationEvents.Uninitialized) {
                // Acknowledged before acting, so the view model is told even when the handling
                // below leaves the screen.
                viewModel.navigationEventHandled()
                if (event is MotorsNavigationEvents.ReloadListing) {
                    // Loading the listing belongs to the shared view model, whose getListing
                    // observer above feeds listings into this fragment.
                    sharedViewModel.loadListing()
                } else {
                    // Every other navigation event goes to the activity-level handler, along with
                    // this fragment's child fragment manager and the dependencies it needs.
                    requireActivity().handleMotorsEvents(
                        event,
                        childFragmentManager,
                        webView,
                        sessionManager,
                        bottomNavigation,
                    )
                }
            }
        }
        // handleUiEvent does its own filtering and acknowledging.
        viewModel.subscribeToState(MotorsListingState::uiEvent, viewLifecycleOwner) { handleUiEvent(it) }
        // Same pattern as navigation: skip Uninitialized, acknowledge, then hand the event to the
        // activity-level summary handler.
        viewModel.subscribeToState(MotorsListingState::summaryEventsState, viewLifecycleOwner) { event ->
            if (event !is SummaryEvents.Uninitialized) {
                viewModel.summaryEventHandled()
                requireActivity().handleSummaryEvents(sellItemNavigationManager, memberProfileNavigation, sessionManager, event)
            }
        }
        viewModel.subscribeToState(MotorsListingState::moreOptionsEvents, viewLifecycleOwner) { handleMoreOptionsEvent(it) }
    }

    /**
     * Uninitialized returns before the acknowledgement at the end; every other branch falls
     * through to moreOptionsEventHandled.
     */
    private fun handleMoreOptionsEvent(event: MoreOptionsEvents) {
        when (event) {
            is MoreOptionsEvents.Uninitialized -> return
            is MoreOptionsEvents.ShareListing -> viewModel.userIntentShareListing { title, url ->
                getString(R.string.share_listing_text, title, url)
            }
            is MoreOptionsEvents.CategoryClicked ->
                bottomNavigation.start(requireActivity(), event.category, true, HashMap())
            is MoreOptionsEvents.ReportListing -> viewModel.state.motorsListing?.let {
                // Runs only when state.motorsListing is not null; with no listing, nothing opens,
                // but the event is still marked handled below.
                listingDetailsNavigator.navigateToReportListing(requireActivity(), it.listingId)
            }
        }
        viewModel.moreOptionsEventHandled()
    }

    /**
     * Events that are not NavigationEvent return before uiEventHandled, so they are never
     * acknowledged here.
     */
    private fun handleUiEvent(uiEvent: UIEvent) {
        if (uiEvent !is UIEvent.NavigationEvent) return
        // Each navigation type goes to one navigator or manager; types without a branch hit else
        // and are only acknowledged.
        when (val navigation = uiEvent.fragmentNavigation) {
            is FragmentNavigation.ShareListingEvent ->
                startActivity(IntentNavigation.shareText(navigation.title, navigation.text))
            is FragmentNavigation.ShowWatchlistCreationPromptBottomSheetEvent ->
                watchlistCollectionManager.showWatchlistCreationPromptBottomSheet(
                    childFragmentManager,
                    navigation.listingId,
                    navigation.listingTitle,
                    navigation.shareText,
                )
            is FragmentNavigation.WatchlistCollectionBottomSheetEvent ->
                watchlistCollectionManager.showManageCollectionBottomSheet(childFragmentManager, navigation.watchlistState)
            is FragmentNavigation.WatchlistCollectionSnackbarEvent ->
                watchlistCollectionManager.showSnackbar(view, childFragmentManager, navigation.watchlistState.listingId)
            is FragmentNavigation.WebViewFragment -> webView.launchCustomTab(requireActivity(), navigation.url, true)
            is FragmentNavigation.LoginEvent -> loginNavigator.start(requireActivity(), navigation.requestCode)
            is FragmentNavigation.WatchlistCollectionAddToListEvent ->
                watchlistCollectionManager.showManageCollectionBottomSheet(
                    childFragmentManager,
                    WatchlistState(navigation.listingId, true, Date()),
                )
            is FragmentNavigation.WebFlowEvent -> listingDetailsNavigator.navigateToWebFlow(requireActivity(), navigation)
            is FragmentNavigation.FeedbackEvent -> listingDetailsNavigator.navigateToMemberFeedback(requireActivity(), navigation)
            is FragmentNavigation.OpenOtherMemberListings ->
                listingDetailsNavigator.navigateToOtherMemberListings(requireActivity(), navigation)
            is FragmentNavigation.StoreEvent -> listingDetailsNavigator.navigateToStore(requireActivity(), navigation)
            is FragmentNavigation.MemberProfileEvent ->
                memberProfileNavigation.start(requireActivity(), navigation.member, MemberType.SELLER)
            else -> Unit
        }
        // Reached by every NavigationEvent, including the else branch, after its navigator call
        // returns.
        viewModel.uiEventHandled()
    }
}
