/*
 * Runs the jobs listing screen in Compose. onCreate binds JobsListingViewModel to this fragment
 * and SharedListingViewModel to the parent fragment. onViewCreated then feeds each listing the
 * parent publishes into the jobs view model and requests the advertisement; the collected state
 * draws the page and the apply bar. Taps go through the two listener objects and the composable
 * callbacks to view model intents, and the resulting UI events come back to handleUiEvent, which
 * performs the navigation and marks each event handled. Applying runs through
 * JobApplicationRouterActivity for a result, and onActivityResult reports the outcome to the view
 * model.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MoreOptionsSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.ApplyVia
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.JobsCTAContent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.JobsListingContent
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.SectionsConfigurationsImpl
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.convertToJobListing
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.model.Listing
import java.util.Date

/**
 * The jobs vertical of a listing, shown by ListingFragment in its vertical container. The listing
 * comes from the parent's shared listing view model; the screen draws [JobsListingContent] from
 * [JobsListingViewModel]'s state.
 */
class JobsListingFragment : BaseFragment() {

    @Inject
    lateinit var listingViewModelFactory: ViewModelFactory<JobsListingViewModel>

    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var watchlistCollectionManagerUI: WatchlistCollectionManagerUI

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var engagementManagerProvider: EngagementManagerProvider

    @Inject
    lateinit var reviewPromptProvider: ReviewPromptProvider

    @Inject
    lateinit var bottomNavigation: StandardSearchContainerNavigation

    /**
     * Both are set in onCreate and used afterwards by the view and the listeners, so nothing may
     * touch them earlier.
     */
    private lateinit var viewModel: JobsListingViewModel
    private lateinit var sharedViewModel: SharedListingViewModel

    /**
     * Builds a listing component from the application component, and that component fills the
     * injected fields.
     */
    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext())
            .getListingComponentBuilder()
            .build()
            .inject(this)
    }

    private val moreOptionsListener = object : MoreOptionsSection.MoreOptionsListener {
        override fun reportListingClicked(listing: Listing) {
            // With the web report enabled, the listing id replaces the <LISTING_ID> placeholder in
            // the configured address and the web flow opens. Otherwise a member without a session
            // is sent to login, and a signed-in member gets the in-app report form.
            val marketplaceConfig = config.marketplaceSubConfig()
            if (marketplaceConfig.isWebBasedReportListingEnabled) {
                webView.launchWebFlowDependsOnUserLogin(
                    requireActivity(),
                    marketplaceConfig.webBasedReportListingUrl.replace("<LISTING_ID>", listing.listingId),
                    WebFlow.LISTING_REPORT,
                    true,
                    getString(R.string.title_report_listing),
                    R.id.toolbar,
                )
            } else if (!sessionManager.isSessionInitialised) {
                loginNavigator.start(requireActivity(), 306)
            } else {
                EnquiryFragment.startReportListing(requireActivity(), listing.listingId)
            }
        }

        override fun shareListingClicked(origin: SocialActionOrigin) {
            // The view model passes the listing's title and address to the lambda, which formats
            // them with the share_listing_text string.
            viewModel.userIntentShareListing { title, url ->
                getString(R.string.share_listing_text, title, url)
            }
        }

        override fun categoryClicked(listing: Listing) {
            // Opens a search of the listing's category, with an empty parameter map and an empty
            // bundle.
            bottomNavigation.start(
                requireActivity(),
                listing.category,
                true,
                false,
                HashMap(),
                Bundle(),
            )
        }

        override fun watchlistClicked(shouldAdd: Boolean, listing: Listing, origin: WatchlistOrigin) {
            // shouldAdd and listing are not passed on; the view model receives only the origin.
            viewModel.userIntentChangeWatchlistStatus(origin)
        }
    }

    private val listingMediaCallbacks = object : ListingMediaCallbacks {
        override fun onPhotoTapped(index: Int) {
            viewModel.userIntentPhotoShow(index)
        }

        override fun onVideoTapped(videoMedia: VideoMedia) {
            viewModel.userIntentVideoShow(videoMedia)
        }

        // Both video overloads show the same video, and this one ignores the index.
        override fun onVideoTapped(videoMedia: VideoMedia, index: Int) {
            viewModel.userIntentVideoShow(videoMedia)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the jobs state lasts as long as this fragment does.
        viewModel = ViewModelProvider(this, listingViewModelFactory)[JobsListingViewModel::class.java]
        // Scoped to the parent fragment, so this fragment must be a child of the fragment that
        // owns the shared listing; both fragments then use the same instance.
        sharedViewModel = ViewModelProvider(requireParentFragment())[SharedListingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Until the first emission, the screen draws an empty JobsListingState.
                val state by viewModel.stateFlow.collectAsState(initial = JobsListingState())
                // The page scrolls under the apply bar, which its last 85dp leave room for.
                Box(Modifier.fillMaxSize()) {
                // The inner box scrolls the content while the outer box keeps the screen's size,
                // so the apply bar laid over its bottom edge does not scroll away.
                Box(Modifier.verticalScroll(rememberScrollState())) {
                // A phone tap opens the dialer with the number filled in rather than placing the
                // call. The post-apply popup is dismissed before a listing is opened from it.
                JobsListingContent(
                    listingResponse = state.listingResponse,
                    agentResponse = state.agentInformation,
                    similarJobsResponse = state.similarListings,
                    similarJobWatchListStates = state.similarListingWatchListStates,
                    similarJobsPostApplyResponse = state.similarListingsPostApply,
                    detailsSectionConfig = SectionsConfigurationsImpl(config).getDetailsSectionConfig(),
                    adRequest = state.adRequest,
                    moreOptionsListener = moreOptionsListener,
                    isApplied = state.hasApplied,
                    matchingScores = state.matchingScores,
                    onPhoneNumberClick = { _, phoneNumber ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                    },
                    companyPageClick = { viewModel.userIntentCompanyPage() },
                    didNotApplyJobClicked = { viewModel.userIntentDidNotApplyJob() },
                    otherListings = { openAdvertiserListings() },
                    config = config,
                    listingMediaCallbacks = listingMediaCallbacks,
                    isOnWatchListValue = state.isOnWatchlist,
                    openListing = { listingId, _ -> openListing(listingId) },
                    similarJobsOnWatchListClick = { viewModel.userIntentSimilarJobWatchlist(it) },
                    isPostApply = state.showPostApplyPopup,
                    onPostApplyDialogDismiss = { viewModel.postApplyPopupDismissed() },
                    onPostApplyDialogOpenListing = { listingId, _ ->
                        viewModel.postApplyPopupDismissed()
                        openListing(listingId)
                    },
                    categoryManager = categoryManager,
                    sessionManager = sessionManager,
                )
                }
                // The apply bar appears only once the listing response has a value.
                state.listingResponse()?.let { listing ->
                    Box(Modifier.align(Alignment.BottomCenter)) {
                        JobsApplyBar(listing, state.hasApplied)
                    }
                }
                }
            }
        }

    /**
     * The call to apply, as the generic listing's sticky bar shows it: in the app when the job has
     * no advertiser's link, else through the advertiser.
     */
    @androidx.compose.runtime.Composable
    private fun JobsApplyBar(listing: Listing, isApplied: Boolean) {
        // One timestamp is used for both day counts, so they agree on what now is.
        val now = Date()
        val jobsSubConfig = config.jobsSubConfig()
        // isQuickApply is true when the web_contact attribute is null or empty. With no start date
        // applicantCount is 0, and with no end date daysUntilClosing is -1. Both thresholds come
        // from the jobs remote config.
        JobsCTAContent(
            isQuickApply = ListingUtil.findAttributeValue(listing, "web_contact").isNullOrEmpty(),
            applicantCount = listing.startDate?.let { DateUtil.calculateDaysBetweenDates(it, now) } ?: 0,
            isApplied = isApplied,
            earlyApplicantLimit = jobsSubConfig.fomoFlagEarlyApplicantDays,
            onApplyForJobClicked = { applyVia -> applyForJob(listing, applyVia) },
            closingSoonThreshold = jobsSubConfig.fomoFlagClosingSoonDays,
            daysUntilClosing = listing.endDate?.let { DateUtil.calculateDaysBetweenDates(now, it) } ?: -1,
        )
    }

    /**
     * The router opens the application (or the profile wizard first); through the advertiser it
     * hands the advertiser's link back to open here.
     */
    private fun applyForJob(listing: Listing, applyVia: ApplyVia) {
        // The router gets the listing converted to a job listing and the search query id from the
        // parent's request details. Only when applying through the advertiser does it also get the
        // web_contact attribute; otherwise it gets null.
        JobApplicationRouterActivity.startForResult(
            this,
            listing.convertToJobListing(),
            sharedViewModel.listingRequestDetails.searchQueryId,
            REQUEST_APPLY,
            if (applyVia == ApplyVia.ADVERTISER) ListingUtil.findAttributeValue(listing, "web_contact") else null,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, cancelled results and results without data are ignored.
        if (requestCode != REQUEST_APPLY || resultCode != Activity.RESULT_OK || data == null) return
        // A third-party address opens in the web flow with an empty title, and the view model
        // records the apply with false. Otherwise, a job_applied flag of true records it with
        // true; with neither extra present, nothing changes.
        val thirdPartyUrl = data.getStringExtra("third_party_url")
        if (thirdPartyUrl != null) {
            webView.launchWebFlowDependsOnUserLogin(requireActivity(), thirdPartyUrl, WebFlow.GENERIC, true, "", R.id.toolbar)
            viewModel.userIntentApplyJob(false)
        } else if (data.getBooleanExtra("job_applied", false)) {
            viewModel.userIntentApplyJob(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listing the parent publishes resets the view model's listing details and asks for
        // the advertisement again; only the first part of the pair, the listing, is used.
        sharedViewModel.getListing().observe(viewLifecycleOwner) { listingAndInfo ->
            viewModel.setListingDetails(listingAndInfo.first, sharedViewModel.listingRequestDetails)
            viewModel.loadAdvertisement()
        }
        // handleUiEvent receives the state's uiEvent values while the view's lifecycle is active.
        viewModel.subscribeToState(JobsListingState::uiEvent, viewLifecycleOwner) { handleUiEvent(it) }
        // companyPageOpened is called before the advertiser's listings open, each time the flag is
        // observed as true.
        viewModel.subscribeToState(JobsListingState::navigateToJobAdvertiser, viewLifecycleOwner) { navigate ->
            if (navigate) {
                viewModel.companyPageOpened()
                openAdvertiserListings()
            }
        }
    }

    /**
     * The advertiser's other listings, searched by the member who listed this job.
     */
    private fun openAdvertiserListings() {
        // Does nothing when the listing hasn't loaded or has no member. Both the other-listings
        // link and the navigateToJobAdvertiser flag end up here.
        val member = viewModel.state.listingResponse()?.member ?: return
        // Searches by the member's id, passing the nickname along.
        bottomNavigation.start(requireContext(), member.memberId, member.nickname)
    }

    private fun openListing(listingId: String) {
        ListingFragment.start(requireActivity(), listingId)
    }

    private fun handleUiEvent(uiEvent: UIEvent) {
        // Events that are not navigation events return here, and uiEventHandled is not called for
        // them.
        if (uiEvent !is UIEvent.NavigationEvent) return
        // Navigation kinds not listed fall through to else and are marked handled without any
        // action.
        when (val navigation = uiEvent.fragmentNavigation) {
            is FragmentNavigation.ShareListingEvent ->
                startActivity(IntentNavigation.shareText(navigation.title, navigation.text))
            is FragmentNavigation.ShowWatchlistCreationPromptBottomSheetEvent ->
                watchlistCollectionManagerUI.showWatchlistCreationPromptBottomSheet(
                    childFragmentManager,
                    navigation.listingId,
                    navigation.listingTitle,
                    navigation.shareText,
                )
            is FragmentNavigation.WatchlistCollectionBottomSheetEvent ->
                watchlistCollectionManagerUI.showManageCollectionBottomSheet(childFragmentManager, navigation.watchlistState)
            is FragmentNavigation.WatchlistCollectionSnackbarEvent ->
                watchlistCollectionManagerUI.showSnackbar(view, childFragmentManager, navigation.watchlistState.listingId)
            is FragmentNavigation.LoginEvent -> loginNavigator.start(requireActivity(), navigation.requestCode)
            else -> Unit
        }
        viewModel.uiEventHandled()
    }

    companion object {
        /**
         * The request code that onActivityResult matches to pick out the apply result.
         */
        private const val REQUEST_APPLY = 517
    }
}
