/*
 * Renders the jobs home as a Compose screen built in onCreateView, handing JobsHomeScreen the two
 * view models and action objects for each section. Navigation is driven by one-off UI events read
 * from each view model's state. onViewCreated subscribes to them, and each handler acts on the
 * event and then clears it. Login runs through an activity result launcher, and a successful login
 * asked for on the way to the recommendations opens them. Profile sub-screens get
 * LoadJobsProfileFirstAction as their on-edited callback, while the full profile returns through
 * profileLauncher.
 */
package nz.co.fenrevel.jobs.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider
import nz.co.fenrevel.jobs.home.analytics.JobsHomeEvent
import nz.co.fenrevel.jobs.home.analytics.StripeName
import nz.co.fenrevel.jobs.home.compose.landing.JobsHomeScreenPillActions
import nz.co.fenrevel.jobs.home.compose.RecommendationActions
import nz.co.fenrevel.jobs.home.compose.SearchCellActions
import nz.co.fenrevel.jobs.home.compose.landing.JobsHomeScreen
import nz.co.fenrevel.jobs.home.compose.landing.JobsHomeScreenActions
import nz.co.fenrevel.jobs.home.compose.landing.ProfileActions
import nz.co.fenrevel.jobs.home.compose.landing.SavedSearchActions
import nz.co.fenrevel.jobs.home.di.getJobsHomeComponent
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider
import nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator
import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator

/**
 * The jobs home landing page: the search cell with its pills, the recommended jobs, the saved
 * searches and the profile card. The search cell's view model is shared with the keyword search
 * page through the activity, so a keyword entered there shows here when it closes.
 */
@Instrumented
class JobsHomeLandingPageFragment : Fragment() {

    /**
     * The injected fields are filled in onAttach. The view-model delegates below read their
     * factories lazily on first use, which comes later, in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobsHomeViewModel>

    @Inject
    lateinit var searchViewModelFactory: ViewModelFactory<JobsSearchFilterCellViewModel>

    @Inject
    lateinit var externalNavigationProvider: JobsHomeExternalNavigationProvider

    @Inject
    lateinit var jobsSeeAllNavigator: JobsSeeAllNavigator

    @Inject
    lateinit var analytics: JobsHomeAnalyticsProvider

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var locationDialogNavigator: LocationDialogNavigator

    @Inject
    lateinit var categoryDialogNavigator: CategoryDialogNavigator

    val viewModel: JobsHomeViewModel by viewModels { viewModelFactory }

    /**
     * Unlike viewModel, which this fragment owns, this one is owned by the activity. Fragments of
     * that activity asking for it the same way get the same instance, and it outlives this
     * fragment.
     */
    val searchViewModel: JobsSearchFilterCellViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) { searchViewModelFactory }

    // Set when the login was asked for on the way to the recommendations, which open once it
    // succeeds.
    private var openRecommendationsAfterLogin = false

    // The stripes reload from onResume, which the view model arms when it navigates away.
    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The flag is reset after every result, success or not, so only a login started by an
     * OpenLogin event for the recommendations opens them. For example, OpenLogin with
     * toRecommendations true and RESULT_OK opens them, while RESULT_CANCELED only clears the flag.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (openRecommendationsAfterLogin && result.resultCode == Activity.RESULT_OK) {
                openRecommendations()
            }
            openRecommendationsAfterLogin = false
        }

    /**
     * Injection happens before anything reads the delegates in onCreateView or onViewCreated.
     */
    override fun onAttach(context: Context) {
        context.getJobsHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, that is the fragment's view,
        // not on window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val searchCount = searchViewModel.collectAsStateWithLifecycle { it.searchCount }
            val isCountTruncated = searchViewModel.collectAsStateWithLifecycle { it.isCountTruncated }
            val loadAuxiliaryData = viewModel.collectAsStateWithLifecycle { it.loadAuxiliaryData }
            // An open location dialog shows the count of the search as it changes.
            LaunchedEffect(
                searchCount.value,
                isCountTruncated.value,
                LocationCountUpdate(this@JobsHomeLandingPageFragment, searchCount, isCountTruncated)
            )
            // Restarts RecentSearchesLoader each time loadAuxiliaryData changes, cancelling any
            // run still going for the old value.
            LaunchedEffect(
                loadAuxiliaryData.value,
                RecentSearchesLoader(this@JobsHomeLandingPageFragment, loadAuxiliaryData)
            )
            // The saved-searches pill and the saved-searches stripe's see-all call the same
            // view-model method, told apart only by StripeName.
            JobsHomeScreen(
                viewModel = viewModel,
                searchViewModel = searchViewModel,
                homeScreenActions = JobsHomeScreenActions(
                    onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    clearSnack = ClearSnackAction(viewModel),
                    onRefresh = RefreshAction(viewModel),
                    onLoginCTA = ::openLogin,
                ),
                pillActions = JobsHomeScreenPillActions(
                    openSalaryGuide = OpenSalaryGuideAction(this@JobsHomeLandingPageFragment),
                    openSavedSearches = { viewModel.onSavedSearchSeeAll(StripeName.ActionPills) },
                    openJobsProfile = OpenProfileFromPillAction(this@JobsHomeLandingPageFragment),
                    openAppliedJobs = OpenAppliedJobsAction(this@JobsHomeLandingPageFragment),
                ),
                recommendationActions = RecommendationActions(
                    seeAllClick = OpenSeeAllRecommendationsAction(this@JobsHomeLandingPageFragment),
                    onOpenJob = OpenRecommendationListingAction(this@JobsHomeLandingPageFragment),
                    onWatchListJob = WatchlistRecommendationAction(viewModel),
                ),
                profileActions = ProfileActions(
                    onProfileCTAClicked = OnClickProfileCtaAction(viewModel),
                    onProfileEditDetailsClicked = viewModel::onClickProfileEditDetails,
                    onProfileTierClicked = {
                        externalNavigationProvider.openTierBreakDown(this@JobsHomeLandingPageFragment) {
                            // The tier breakdown is handed this as its callback; the fragment only
                            // forwards it to the view model.
                            viewModel.onTierOpenProfileClick()
                        }
                    },
                    onProfileClicked = viewModel::onProfileClickedHome,
                ),
                savedSearchActions = SavedSearchActions(
                    onSavedSearchFavouriteClick = OnSavedSearchFavouriteClickAction(viewModel),
                    onSavedSearchInfoClick = OnSavedSearchInfoClickAction(viewModel),
                    onSavedSearchSeeAll = { viewModel.onSavedSearchSeeAll(StripeName.SavedSearchesStripe) },
                ),
                searchCellActions = SearchCellActions(
                    onSeeAllJobs = OnSeeAllJobsClickedAction(searchViewModel),
                    openLocationDialog = { searchInfoJobs, totalJobs, isTruncated ->
                        locationDialogNavigator.showLocationDialog(
                            searchInfoJobs,
                            totalJobs,
                            isTruncated,
                            JobsSearchFilterListener(this@JobsHomeLandingPageFragment, searchInfoJobs),
                            this@JobsHomeLandingPageFragment
                        )
                    },
                    openCategoryDialog = { searchInfoJobs ->
                        categoryDialogNavigator.showCategoryDialog(
                            searchInfoJobs,
                            JobsSearchFilterListener(this@JobsHomeLandingPageFragment, searchInfoJobs),
                            this@JobsHomeLandingPageFragment
                        )
                    },
                    onSearchBarClick = ::openKeywordSearch,
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics and the deep-link check run on first creation only, so rotation neither logs
        // the open again nor reopens the recommendations.
        if (savedInstanceState == null) {
            analytics.track(JobsHomeEvent.OpenScreen())
            analytics.track(JobsHomeEvent.ScreenViewedBraze)
            // Takes the same login-aware route as the see-all button; a missing argument reads as
            // false.
            if (arguments?.getBoolean(ARG_OPEN_RECOMMENDATIONS) == true) {
                openSeeAllRecommendations()
            }
        }
        // Subscribed again for each new view, with its lifecycle; each handler clears the event it
        // acted on.
        viewModel.subscribeToState(JobsHomeState::uiEvent, viewLifecycleOwner, ::handleUIEvent)
        searchViewModel.subscribeToState(JobsSearchFilterState::uiEvent, viewLifecycleOwner, ::handleSearchUIEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, and on each return from another screen.
        viewModel.onResumed()
    }

    fun openAppliedJobs() {
        externalNavigationProvider.openAppliedJobs(requireActivity())
    }

    fun openSalaryGuide() {
        externalNavigationProvider.openSalaryGuide(requireActivity())
    }

    /**
     * The pill goes through the same view-model call as a tap on the profile card.
     */
    fun openProfileFromPill() {
        viewModel.onProfileClickedHome()
    }

    /**
     * Logged-in members go to the recommendations; the others are asked to log in first.
     */
    fun openSeeAllRecommendations() {
        viewModel.routeToSeeAllRecommendation(launchLogin = true)
    }

    fun openRecommendationListing(listingId: String, requestId: String?) {
        // The listing may be watchlisted there, so the stripes reload on return.
        viewModel.markNavigatingAway()
        // requestId is passed on as given, null included.
        externalNavigationProvider.openListing(requireActivity(), listingId, requestId)
    }

    private fun openRecommendations() {
        // Called from the OpenRecommendations event and after a login for them. It passes the
        // stripe's header text, null, and the RECOMMENDED matching type and RECOMMENDED_HOME
        // context values.
        jobsSeeAllNavigator.start(
            requireActivity(),
            getString(R.string.recommended_jobs_stripe_header),
            null,
            MatchingType.RECOMMENDED.value,
            MatchingContext.RECOMMENDED_HOME.value
        )
    }

    private fun openLogin() {
        // Used by both the login CTA and the OpenLogin event. Only the event sets
        // openRecommendationsAfterLogin first, so a CTA login leaves it false and opens nothing
        // afterwards.
        externalNavigationProvider.openLogin(requireActivity(), loginLauncher)
    }

    private fun openKeywordSearch() {
        // Tracked before the keyword page is pushed through the activity, which must implement
        // FragmentNavigationInterface or the cast throws.
        analytics.track(JobsHomeEvent.OpenJobsKeywordSearch())
        (requireActivity() as FragmentNavigationInterface).pushFragment(JobsKeywordSearchPageFragment())
    }

    private fun handleUIEvent(event: UIEvent) {
        // Created for every event, needed or not, and handed to the profile sub-screen openers as
        // their on-edited callback.
        val onProfileEdited: () -> Unit = LoadJobsProfileFirstAction(viewModel)
        when (event) {
            // Returns before clearUIEvent, so the Uninitialized event is left as it is.
            UIEvent.Uninitialized -> return
            UIEvent.OpenJobsProfile ->
                externalNavigationProvider.openJobsProfile(requireActivity(), profileLauncher)
            UIEvent.OpenJobsProfileEditDetails ->
                externalNavigationProvider.openJobsProfileEditDetails(this, onProfileEdited)
            UIEvent.OpenJobsProfileRolePreference ->
                externalNavigationProvider.openJobsProfileRolePreference(this, onProfileEdited)
            UIEvent.OpenJobsProfileSkills ->
                externalNavigationProvider.openJobsProfileSkills(this, onProfileEdited)
            UIEvent.OpenJobsProfileWorkPreferences ->
                externalNavigationProvider.openJobsProfileWorkPreferences(this, onProfileEdited)
            is UIEvent.OpenJobsProfileSummary -> event.profileId?.let {
                // Summary and work experience need a profile id; with a null id nothing opens, yet
                // the event is still cleared.
                externalNavigationProvider.openJobsProfileSummary(this, it, onProfileEdited)
            }
            is UIEvent.OpenJobsProfileWorkExperience -> event.profileId?.let {
                externalNavigationProvider.openJobsProfileWorkExperience(this, it, onProfileEdited)
            }
            UIEvent.OpenRecommendations -> openRecommendations()
            is UIEvent.OpenLogin -> {
                // Set before the launch so loginLauncher's handler sees it when the result
                // arrives.
                openRecommendationsAfterLogin = event.toRecommendations
                openLogin()
            }
            // Pushed through the activity like the keyword search; the cast throws if the activity
            // is not a FragmentNavigationInterface.
            UIEvent.NavigateToSavedSearches ->
                (requireActivity() as FragmentNavigationInterface).pushFragment(SavedSearchesFragment())
            is UIEvent.OpenSavedSearchInfo ->
                externalNavigationProvider.openSearch(requireActivity(), event.parameterSet, event.mCat)
            is UIEvent.SavedFavouriteClick -> externalNavigationProvider.openFavoriteDialog(
                requireContext(),
                childFragmentManager,
                viewLifecycleOwner,
                event.searchId,
                event.searchQuery,
                event.searchItemType,
                event.favouriteId,
                event.emailFrequency,
                event.pushFrequency,
            ) { result, _, _ -> viewModel.onFavouriteResultCallback(result) }
            is UIEvent.WatchlistCollectionBottomSheetEvent ->
                event.watchlistCollectionManager.showManageCollectionBottomSheet(
                    fragmentManager = childFragmentManager,
                    watchlistState = event.watchlistState
                )
            is UIEvent.WatchlistCollectionSnackBarEvent ->
                event.watchlistCollectionManager.showSnackbar(
                    parentView = view,
                    fragmentManager = childFragmentManager,
                    listingId = event.watchlistState.listingId
                )
        }
        // Reached by every event except Uninitialized, so each one is handled once and then
        // cleared.
        viewModel.clearUIEvent()
    }

    private fun handleSearchUIEvent(event: SearchUIEvent) {
        // SeeAllJobs and ContinueRecentSearch open the keyword search with the same arguments: the
        // parameters' search string (empty when null), the search info, mCat and false.
        when (event) {
            is SearchUIEvent.SeeAllJobs -> externalNavigationProvider.searchKeyword(
                requireActivity(),
                event.searchInfoJobs.parameters.searchString.orEmpty(),
                event.searchInfoJobs,
                event.mCat,
                false
            )
            is SearchUIEvent.ContinueRecentSearch -> externalNavigationProvider.searchKeyword(
                requireActivity(),
                event.searchInfoJobs.parameters.searchString.orEmpty(),
                event.searchInfoJobs,
                event.mCat,
                false
            )
            // Returns without clearUiEvent, as in handleUIEvent.
            SearchUIEvent.Uninitialized -> return
        }
        // Clears the search view model's event after either navigation.
        searchViewModel.clearUiEvent()
    }

    companion object {
        /**
         * Set by the jobs home deep link to open the recommendations on arrival.
         */
        const val ARG_OPEN_RECOMMENDATIONS = "open_recommendations"
    }
}
