/*
 * View model for the jobs home screen. It keeps one JobsHomeState, which it loads through refresh
 * at creation and again on demand. refresh starts recommendations, the jobs profile and a
 * saved-search collection side by side, then clears isLoading and raises loadAuxiliaryData. User
 * actions record analytics and publish a one-shot uiEvent through setNavigationEvent, which also
 * sets shouldRefreshOnResume so that onResumed can reload after the user comes back. Watchlist
 * toggles go through JobsHomeWatchlistHandler, which calls back into
 * updateRecommendedJobWatchListSetting to change one listing in place.
 */
package nz.co.fenrevel.jobs.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.home.analytics.JobsAction
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider
import nz.co.fenrevel.jobs.home.analytics.JobsHomeEvent
import nz.co.fenrevel.jobs.home.analytics.ScreenName
import nz.co.fenrevel.jobs.home.analytics.StripeName
import nz.co.fenrevel.jobs.home.config.JobsHomeSubConfig
import nz.co.fenrevel.jobs.home.data.handler.JobsHomeWatchlistHandler
import nz.co.fenrevel.jobs.home.data.mapper.JobsHomeRecommendedJobsMapper
import nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeRecommendedJobs
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeSnackMessages
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileVisibilitySettings
import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.helper.parameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.SearchType

@Instrumented
@Suppress("TooManyFunctions")
class JobsHomeViewModel @Suppress("LongParameterList") constructor(
    private val categoryManager: CategoryManager,
    private val analytics: JobsHomeAnalyticsProvider,
    private val recommendationRepository: RecommendedJobsRepository,
    private val profileGamificationRepository: ProfileGamificationRepository,
    private val sessionManager: SessionManager,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val watchlistHandler: JobsHomeWatchlistHandler,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val getNewListingsCountForSavedSearch: GetNewListingsCountForSavedSearchUseCase,
    private val savedSearchMapper: SavedSearchMapper,
    private val remoteConfig: RemoteConfig,
) : ChassisViewModel<JobsHomeState>(
    JobsHomeState(isLoggedIn = sessionManager.isSessionInitialised)
) {

    /**
     * The single saved-search collection that is running; loadSavedSearchesFlow cancels it before
     * starting another, so results from an older range or reload are not applied.
     */
    private var currentSaveSearchJob: Job? = null
    /**
     * Resolved on first use, which is isInSavedSearchFirstGroup; requireNotNull throws
     * IllegalArgumentException then if remote config has no such sub-config.
     */
    private val jobsHomeSubConfig: JobsHomeSubConfig by lazy {
        requireNotNull(remoteConfig.getSubConfig(JobsHomeSubConfig::class)) as JobsHomeSubConfig
    }

    init {
        refresh()
    }

    /**
     * Fetches one saved search's new-listing count on the IO dispatcher. A null count leaves state
     * untouched, and exceptions are logged at INFO level and go no further.
     */
    fun getNewListingsCount(savedSearchItem: SavedSearchItem) {
        val errorHandler = CoroutineExceptionHandler { _ /* context */, e ->
            logger.logException(Log.INFO, "JobsHomeViewModel", e)
        }
        viewModelScope.launch(ioDispatcher + errorHandler) {
            getNewListingsCountForSavedSearch(savedSearchItem)?.let { count ->
                setState {
                    val uiData = savedSearchNewListingsCounts.orEmpty()
                        .toMutableList()
                        .apply {
                            // Upserts by favourite id. For example, with [A:3, B:1] a new count 5
                            // for B replaces index 1, giving [A:3, B:5], while a count for C is
                            // appended, giving [A:3, B:1, C:n].
                            val foundIndex = indexOfFirst {
                                it.favoriteId == savedSearchItem.favouriteId
                            }
                            val newCount = NewListingsCountUIData(savedSearchItem.favouriteId, count)
                            if (foundIndex != -1) {
                                set(foundIndex, newCount)
                            } else {
                                add(newCount)
                            }
                        }
                    copy(savedSearchNewListingsCounts = uiData)
                }
            }
        }
    }

    fun loadSavedSearchesFlow(
        startIndex: Int = 0,
        endIndex: Int = 2,
        offset: Int = 0,
        forceReload: Boolean = false,
    ) {
        // Any exception from the collection marks the whole screen as errored and puts the
        // saved-search stripe into Async.Error.
        val errorHandler = CoroutineExceptionHandler { _ /* context */, e ->
            setState {
                copy(
                    isError = true,
                    savedSearches = Async.Error(e)
                )
            }
        }
        // Cancelling first keeps at most one collector writing savedSearches.
        currentSaveSearchJob?.cancel()
        currentSaveSearchJob = viewModelScope.launch(ioDispatcher + errorHandler) {
            // If the use case returns no flow, nothing is collected and savedSearches keeps its
            // previous value. collectLatest drops the handling of an older emission once a newer
            // one arrives.
            savedSearchUseCase.retrieveSavedSearchWithInfoFlow(
                SavedSearchType.JOB,
                emptyMap(),
                startIndex,
                endIndex,
                forceReload,
                offset,
                3
            )?.collectLatest { searches ->
                val savedSearchRaw = searches.orEmpty()
                // Each emission starts one separate count request per item, and each request
                // merges into savedSearchNewListingsCounts on its own.
                savedSearchRaw.forEach {
                    getNewListingsCount(it)
                }
                // A null emission is treated as empty and still publishes Success with the mapped
                // empty list.
                setState {
                    copy(savedSearches = Async.Success(savedSearchMapper.map(savedSearchRaw)))
                }
            }
        }
    }

    /**
     * Re-reads the session first, so the loaders below see the current login state, and clears any
     * earlier error.
     */
    fun refresh() {
        setState {
            copy(
                isLoggedIn = sessionManager.isSessionInitialised,
                isLoading = true,
                isError = false
            )
        }
        val errorHandler = CoroutineExceptionHandler { _ /* context */, e ->
            logger.logException(Log.ERROR, "JobsHomeViewModel", e)
        }
        viewModelScope.launch(ioDispatcher + errorHandler) {
            // supervisorScope keeps one failing child from cancelling the others. awaitAll still
            // rethrows the first failure, though; the setState below is then skipped and
            // errorHandler logs the exception.
            supervisorScope {
                listOf(
                    async { getRecommendations() },
                    async { loadJobsProfile() },
                    async { loadSavedSearchesFlow(forceReload = true) }
                ).awaitAll()
                // loadAuxiliaryData stays true until clearLoadAuxiliaryData is called.
                setState {
                    copy(isLoading = false, loadAuxiliaryData = true)
                }
            }
        }
    }

    fun clearLoadAuxiliaryData() {
        setState {
            copy(loadAuxiliaryData = false)
        }
    }

    /**
     * A logged-out state resets recommendations to Uninitialized. Otherwise a null mapping result
     * is turned into a thrown Throwable so that it reaches the reducer as an error.
     */
    @Suppress("ReturnCount")
    private fun getRecommendations() {
        withState(this) { state ->
            if (!state.isLoggedIn) {
                setState {
                    copy(recommendedJobs = Async.Uninitialized)
                }
                return@withState
            }
            suspend {
                    JobsHomeRecommendedJobsMapper.map(
                        recommendationRepository.getRecommendedJobs(
                            MatchingContext.RECOMMENDED_HOME,
                            true
                        )
                    ) ?: throw Throwable("failed to get Recommendations")
            }.execute(
                dispatcher = ioDispatcher
            ) { jobs ->
                copy(
                    isError = state.isError || jobs is Async.Error,
                    recommendedJobs = jobs
                )
            }
        }
    }

    /**
     * Consumes the one-shot event so that it is not handled again.
     */
    fun clearUIEvent() {
        setState { copy(uiEvent = UIEvent.Uninitialized) }
    }

    /**
     * Returns silently if recommendations are not loaded or the listing id is not among them.
     * Date(0L) is the epoch passed as the watchlist state's date.
     */
    fun watchlistRecommendation(listingId: String) = withState(this) { state ->
        val recommendedJobsFlow = state.recommendedJobs
            .invoke()
            ?: return@withState
        val listing = recommendedJobsFlow
            .listings
            ?.firstOrNull { it.listingId == listingId }
            ?: return@withState
        // The handler is given the request id for tracking, the in-place update callback and a
        // navigation callback. That navigation does not ask for a refresh, but setNavigationEvent
        // still forces one when the user is logged out.
        watchlistHandler.onJobWatchlisted(
            WatchlistState(listing.listingId, listing.isOnWatchList, Date(0L)),
            viewModelScope,
            recommendedJobsFlow.requestId,
            ::updateRecommendedJobWatchListSetting
        ) { eventName ->
            setNavigationEvent(eventName, shouldRefreshOnReturn = false)
        }
    }

    /**
     * Acts only when recommendations are Success. For example, with listings [a:false, b:false],
     * jobId b and true the result is [a:false, b:true] and the other listings keep their objects.
     * Null listings become an empty list.
     */
    private fun updateRecommendedJobWatchListSetting(
        jobId: String,
        newIsWatchListed: Boolean,
        sendAnalyticEvent: Boolean,
    ) = withState(this) { state ->
        val watchListedItems = state.recommendedJobs as? Async.Success<JobsHomeRecommendedJobs>
            ?: return@withState
        val recommendedJobs = watchListedItems()
        val listings = recommendedJobs?.listings?.map {
            if (it.listingId == jobId) it.copy(isOnWatchList = newIsWatchListed) else it
        } ?: emptyList()
        setState {
            copy(
                recommendedJobs = watchListedItems.copy(
                    recommendedJobs.copy(listings = listings)
                )
            )
        }
        // Analytics are sent only when the caller asks for them.
        if (!sendAnalyticEvent) return@withState
        analytics.track(
            JobsHomeEvent.StripeAction(
                action = if (newIsWatchListed) {
                    JobsAction.WatchlistAction
                } else {
                    JobsAction.UnWatchlistAction
                },
                stripeName = StripeName.RecommendationStripe.value
            )
        )
    }

    /**
     * Does nothing when logged out, so profileDisplay keeps its earlier value. The fallback order
     * is the gamification profile, then a display built from the session summary, and only then an
     * error.
     */
    fun loadJobsProfile() {
        if (!sessionManager.isSessionInitialised) return
        withState(this) { state ->
            suspend {
                    profileGamificationRepository.getJobsGamification()
                        ?: personalDetailsFromSession()
                        ?: throw Throwable("failed to get Profile")
            }.execute(
                dispatcher = ioDispatcher,
            ) { details ->
                copy(
                    isError = state.isError || details is Async.Error,
                    profileDisplay = details,
                )
            }
        }
    }

    /**
     * Returns null without a session summary. A blank mobile number falls back to the landline
     * number, and the last flag is true only when the district differs from NOT_SPECIFIED.
     */
    private fun personalDetailsFromSession(): JobsHomeProfileCTADisplay? =
        sessionManager.summary?.let {
            JobsHomeProfileCTADisplay(
                null,
                "${it.firstName} ${it.lastName}",
                it.closestDistrict,
                it.mobilePhoneNumber.ifBlank { it.landlinePhoneNumber },
                it.email,
                false,
                JobProfileVisibilitySettings.UNKNOWN,
                null,
                it.closestDistrict != NOT_SPECIFIED,
            )
        }

    fun onProfileClickedHome() {
        setNavigationEvent(UIEvent.OpenJobsProfile, shouldRefreshOnReturn = true)
    }

    /**
     * Like onProfileClickedHome, but it also tracks the tier explanation action.
     */
    fun onTierOpenProfileClick() {
        analytics.track(JobsHomeEvent.Profile(ScreenName.JobsHome.value, action = JobsAction.ProfileTierExplanationAction))
        setNavigationEvent(UIEvent.OpenJobsProfile, shouldRefreshOnReturn = true)
    }

    fun onClickProfileEditDetails() {
        analytics.track(
            JobsHomeEvent.Profile(
                ScreenName.JobsHome.value,
                action = JobsAction.ProfileEditBasicsAndActivateAction
            )
        )
        setNavigationEvent(UIEvent.OpenJobsProfileEditDetails, shouldRefreshOnReturn = true)
    }

    /**
     * An active profile goes to the next step for its tier. A missing or inactive profile is
     * tracked as a one-click action and created instead.
     */
    fun onClickProfileCTA() {
        withState(this) { state ->
            val details = state.profileDisplay.invoke()
            if (details != null && details.active) {
                val id = details.id
                // Without a profile id there is no id for the step screens, so the general profile
                // screen opens.
                val destination: UIEvent = if (id == null) {
                    UIEvent.OpenJobsProfile
                } else {
                    when (val tier = details.tier) {
                        is JobProfileTierBronze -> {
                            handleBronzeTierNextStep(tier, id)
                        }
                        is JobProfileTierSilver -> {
                            handleSilverTierNextStep(tier, id)
                        }
                        else -> UIEvent.OpenJobsProfile
                    }
                }
                setNavigationEvent(destination, shouldRefreshOnReturn = true)
            } else {
                analytics.track(
                    JobsHomeEvent.Profile(ScreenName.JobsHome.value, action = JobsAction.ProfileOneCLickAction)
                )
                createAndActivateProfile()
            }
        }
    }

    /**
     * nextStep 0 opens the role preference screen, 1 opens work experience and any other value
     * opens the general profile. Each path tracks its own action with the profile id.
     */
    private fun handleBronzeTierNextStep(tier: JobProfileTierBronze, profileId: Int): UIEvent =
        when (tier.nextStep) {
            BRONZE_STEP_ROLE -> {
                analytics.track(
                    JobsHomeEvent.Profile(
                        ScreenName.JobsHome.value,
                        profileId,
                        JobsAction.ProfileAddSilverPreferenceAction
                    )
                )
                UIEvent.OpenJobsProfileRolePreference
            }
            BRONZE_STEP_EXPERIENCE -> {
                analytics.track(
                    JobsHomeEvent.Profile(
                        ScreenName.JobsHome.value,
                        profileId,
                        JobsAction.ProfileAddWorkExperienceAction
                    )
                )
                UIEvent.OpenJobsProfileWorkExperience(profileId)
            }
            else -> {
                analytics.track(
                    JobsHomeEvent.Profile(
                        ScreenName.JobsHome.value,
                        profileId,
                        JobsAction.ProfileImproveProfileAction
                    )
                )
                UIEvent.OpenJobsProfile
            }
        }

    /**
     * nextStep 0 opens skills, 1 opens pay and location preferences and 2 opens the summary. Any
     * other value opens the general profile with no analytics event, unlike the bronze handler.
     */
    private fun handleSilverTierNextStep(tier: JobProfileTierSilver, profileId: Int): UIEvent =
        when (tier.nextStep) {
            SILVER_STEP_SKILLS -> {
                analytics.track(
                    JobsHomeEvent.Profile(
                        ScreenName.JobsHome.value,
                        profileId,
                        JobsAction.ProfileAddSkillsAction
                    )
                )
                UIEvent.OpenJobsProfileSkills
            }
            SILVER_STEP_PAY_AND_LOCATION -> {
                analytics.track(
                    JobsHomeEvent.Profile(
                        ScreenName.JobsHome.value,
                        profileId,
                        JobsAction.ProfileAddGoldPreferenceAction
                    )
                )
                UIEvent.OpenJobsProfileWorkPreferences
            }
            SILVER_STEP_SUMMARY -> {
                analytics.track(
                    JobsHomeEvent.Profile(
                        ScreenName.JobsHome.value,
                        profileId,
                        JobsAction.ProfileAddSummaryAction
                    )
                )
                UIEvent.OpenJobsProfileSummary(profileId)
            }
            else -> UIEvent.OpenJobsProfile
        }

    /**
     * Only a Success shows the PROFILE_CREATED snack. Loading and error states just replace
     * profileDisplay, and a null repository result becomes a thrown Throwable.
     */
    private fun createAndActivateProfile() {
        suspend {
                profileGamificationRepository.createProfileAndUnlock()
                    ?: throw Throwable("failed to activate Profile")
        }.execute(
            dispatcher = ioDispatcher,
        ) { details ->
            if (details is Async.Success) {
                copy(snackMessages = JobsHomeSnackMessages.PROFILE_CREATED, profileDisplay = details)
            } else {
                copy(profileDisplay = details)
            }
        }
    }

    /**
     * Does nothing when the item or its parameter state is missing. user_initiated is written into
     * the map that is passed on, and a missing category is logged along with the parameters before
     * a blank category is used.
     */
    fun onSavedSearchInfoClick(favouriteId: String) {
        val saveSearch = savedSearchUseCase.savedSearchFavoriteItem(favouriteId)
        saveSearch?.parameterState?.let { searchParams ->
            searchParams["user_initiated"] = "true"
            val category = saveSearch.category ?: run {
                val searchString = saveSearch.searchString
                logger.log(
                    Log.INFO,
                    "SavedSearch_onClick",
                    "parameters are $searchParams search string is $searchString"
                )
                ""
            }
            analytics.track(
                JobsHomeEvent.StripeAction(
                    JobsAction.OpenSearch,
                    ScreenName.JobsHome.value,
                    StripeName.SavedSearchesStripe.value
                )
            )
            setNavigationEvent(
                UIEvent.OpenSavedSearchInfo(
                    searchParams,
                    category
                ),
                shouldRefreshOnReturn = true
            )
        }
    }

    @Suppress("MagicNumber")
    fun onSavedSearchFavouriteClick(favouriteId: String) {
        // Unknown favourite ids are ignored, so no event is published.
        val saveSearch = savedSearchUseCase.savedSearchItem(favouriteId)
        if (saveSearch != null) {
            setNavigationEvent(
                UIEvent.SavedFavouriteClick(
                    "",
                    saveSearch.favouriteFrequency,
                    favouriteId,
                    saveSearch.savedSearch.searchString.orEmpty(),
                    SearchType.fromString(saveSearch.savedSearch.searchApi).stringValue,
                    saveSearch.favouritePushFrequency
                ),
                shouldRefreshOnReturn = false
            )
        }
    }

    /**
     * When the use case reports that it handled the result, the first page is reloaded without
     * forcing, and the return here leaves the whole function.
     */
    fun onFavouriteResultCallback(result: FavouriteResultType) {
        result.favouriteId?.let {
            val saveSearch = savedSearchUseCase.savedSearchItem(it)
            saveSearch?.let { item ->
                if (savedSearchUseCase.onSavedSearchFavouriteCallback(result, item)) {
                    loadSavedSearchesFlow(0, 2, forceReload = false)
                    return
                }
                // Only these add and update results force a reload from the server; every other
                // result type causes no reload.
                val cache = result is FavouriteResultType.PushFrequencyAdd ||
                    result is FavouriteResultType.PushFrequencyUpdate ||
                    result is FavouriteResultType.AddFavourite ||
                    result is FavouriteResultType.EmailFrequencyUpdate
                if (cache) {
                    loadSavedSearchesFlow(0, 2, forceReload = true)
                }
            }
        }
    }

    /**
     * Logged-in users open recommendations. Logged-out users are sent to login only when
     * launchLogin is true; otherwise nothing happens.
     */
    fun routeToSeeAllRecommendation(launchLogin: Boolean) = withState(this) { state ->
        when {
            state.isLoggedIn -> setNavigationEvent(UIEvent.OpenRecommendations, shouldRefreshOnReturn = true)
            launchLogin -> setNavigationEvent(UIEvent.OpenLogin(true), shouldRefreshOnReturn = false)
        }
    }

    fun isInSavedSearchFirstGroup(): Boolean {
        // The member id is null when there is no session summary, and the config decides the group
        // from that value.
        return jobsHomeSubConfig.isInSavedSearchFirstGroup(sessionManager.summary?.memberId)
    }

    fun onSavedSearchSeeAll(stripeName: StripeName) {
        analytics.track(
            JobsHomeEvent.StripeAction(
                action = JobsAction.SeeAll,
                screenName = ScreenName.JobsHome.value,
                stripeName = stripeName.value
            )
        )
        // Sets uiEvent directly instead of through setNavigationEvent, so shouldRefreshOnResume is
        // left as it was.
        setState {
            copy(uiEvent = UIEvent.NavigateToSavedSearches)
        }
    }

    fun clearSnack() = setState { copy(snackMessages = null) }

    /**
     * Refreshes once per flag: the flag is cleared right after refresh is started.
     */
    fun onResumed() {
        withState(this) {
            if (it.shouldRefreshOnResume) {
                refresh()
                setState {
                    copy(shouldRefreshOnResume = false)
                }
            }
        }
    }

    /**
     * Forces a refresh on the next onResumed, whatever the last navigation event asked for.
     */
    fun markNavigatingAway() {
        setState {
            copy(shouldRefreshOnResume = true)
        }
    }

    /**
     * A logged-out user always gets a refresh on return. For example, isLoggedIn false with
     * shouldRefreshOnReturn false still gives true, so coming back from login reloads the screen.
     */
    private fun setNavigationEvent(event: UIEvent, shouldRefreshOnReturn: Boolean) {
        withState(this) {
            setState {
                copy(uiEvent = event, shouldRefreshOnResume = !it.isLoggedIn || shouldRefreshOnReturn)
            }
        }
    }

    /**
     * NOT_SPECIFIED is compared against the session's district. The step constants are matched
     * against tier.nextStep in separate when blocks, so bronze and silver can reuse 0 and 1.
     */
    companion object {
        const val NOT_SPECIFIED = "Not Specified"
        private const val BRONZE_STEP_ROLE = 0
        private const val BRONZE_STEP_EXPERIENCE = 1
        private const val SILVER_STEP_SUMMARY = 2
        private const val SILVER_STEP_SKILLS = 0
        private const val SILVER_STEP_PAY_AND_LOCATION = 1
    }
}
