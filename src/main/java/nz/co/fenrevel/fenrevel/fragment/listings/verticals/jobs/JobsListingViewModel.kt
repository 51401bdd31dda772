/*
 * Keeps a JobsListingState for the jobs listing screen and changes it only through setState.
 * Background work goes through execute or launch on ioDispatcher, and its results are folded back
 * into state. setListingDetails has to run before every other public method, because the lateinit
 * listing and request details are read throughout. One-shot fields such as uiEvent,
 * showPostApplyPopup and navigateToJobAdvertiser stay set until the screen calls uiEventHandled,
 * postApplyPopupDismissed or companyPageOpened. The similar-job watchlist map is shared by both
 * similar-job loads and by the user's toggles.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs

import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi
import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobApplicationRepository
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingRequestDetails
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data.SimilarJobsUIO
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data.SimilarJobsUIOMapper
import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.components.agents.AgentComponent
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponent
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * View model of the jobs listing screen. The listing comes from the shared listing view model
 * through [setListingDetails]; the agent, similar jobs and matching scores load beside it.
 */
class JobsListingViewModel internal constructor(
    val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val watchlistUseCase: WatchlistUseCase,
    private val advertisementUseCase: AdvertisementUseCase,
    private val multiMediaComponent: MultiMediaComponent,
    private val jobApplicationRepository: JobApplicationRepository,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val jobProfileRepository: JobProfileRepositoryApi,
    private val similarJobsRepository: SimilarJobsRepository,
    private val strongCandidateRepository: StrongCandidateRepository,
    private val agentComponent: AgentComponent,
    private val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val wrapper: FenreVelWrapper,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<JobsListingState>(JobsListingState()) {

    /**
     * Only setListingDetails assigns these two fields. A method that reads either of them before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var _listing: Listing
    private lateinit var _requestDetails: ListingRequestDetails

    init {
        // Registers with viewModelScope at construction, before the only loadAgent call in
        // setListingDetails can run.
        agentComponent.register(viewModelScope)
    }

    fun setListingDetails(listing: Listing, requestDetails: ListingRequestDetails) {
        _listing = listing
        _requestDetails = requestDetails
        // cartCount falls back to 0 when the session has no summary. hasApplied is true whenever
        // the listing carries any application date.
        setState {
            copy(
                listingState = listingState.copy(
                    listingResponse = Async.Success(listing),
                    isOnWatchlist = listing.isOnWatchList,
                    cartCount = sessionManager.summary?.shoppingCartCount ?: 0,
                    isToolbarActionsEnabled = appConfig.miscSubConfig().isLdpAppBarActionsEnabled,
                ),
                hasApplied = listing.jobApplicationDate != null,
            )
        }

        // Keeps isOnWatchlist following the use case after the initial value taken from the
        // listing above.
        watchlistUseCase.observeWatchlistState(viewModelScope, listing) { isOnWatchlist ->
            setState { copy(listingState = listingState.copy(isOnWatchlist = isOnWatchlist)) }
        }

        // The agent loads only when the member id parses as an Int, so a missing member or an id
        // such as "12a" skips the load. mapNotNull turns a successful but null agent into
        // Uninitialized.
        listing.member?.memberId?.toIntOrNull()?.let { memberId ->
            agentComponent.loadAgent(memberId) { agent ->
                setState { copy(agentInformation = agent.mapNotNull()) }
            }
        }

        loadSimilarJobs(listing.listingId)
        loadMatchingScores(listing.listingId)
    }

    private fun loadSimilarJobs(listingId: String) {
        // A null mapping becomes an exception, so execute records a failure instead of a success
        // without a value. similarWatchlistStates accepts null, so a result without a value leaves
        // the map unchanged.
        suspend {
            SimilarJobsUIOMapper.map(similarJobsRepository.getSimilarJobs(listingId, MatchingContext.SIMILAR_LDP))
                ?: throw IllegalStateException("No similar jobs for $listingId")
        }.execute(ioDispatcher) { result ->
            copy(
                similarListings = result,
                similarListingWatchListStates = similarWatchlistStates(result()),
            )
        }
    }

    /**
     * Scores are only asked for a signed-in member.
     */
    private fun loadMatchingScores(listingId: String) {
        // Both guards return silently. With no member id, or a listing id that isn't numeric such
        // as "abc", matchingScores is left untouched.
        if (sessionManager.memberId == null) return
        val id = listingId.toLongOrNull() ?: return
        suspend {
            strongCandidateRepository.getMatchingScoreForListing(listOf(id))
        }.execute(ioDispatcher) { copy(matchingScores = it) }
    }

    /**
     * Copies the current map and adds a listing's server flag only when its id has no entry yet,
     * so a toggle survives later loads. For example, the map {"5": true} with a load returning 5
     * false and 6 true becomes {"5": true, "6": true}.
     */
    private fun JobsListingState.similarWatchlistStates(uio: SimilarJobsUIO?): MutableMap<String, Boolean> =
        similarListingWatchListStates.toMutableMap().apply {
            uio?.similarListings?.forEach { putIfAbsent(it.id, it.isWatchListed) }
        }

    /**
     * Reads _listing, so it must follow setListingDetails. The result lands in
     * listingState.adRequest.
     */
    fun loadAdvertisement() {
        suspend {
            advertisementUseCase.loadAdvertisement(_listing.listingId, viewModelScope)
        }.execute(ioDispatcher) { copy(listingState = listingState.copy(adRequest = it)) }
    }

    fun userIntentChangeWatchlistStatus(
        origin: WatchlistOrigin,
        action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE,
    ) {
        // The flag is read before launching, so the use case receives the value that was current
        // when the user acted.
        val isOnWatchlist = state.isOnWatchlist
        viewModelScope.launch(ioDispatcher) {
            // Only a non-null event from the use case is stored in uiEvent; a null result leaves
            // the state as it is.
            watchlistUseCase.userIntentChangeWatchlistStatus(
                _listing,
                isOnWatchlist,
                _requestDetails.searchQueryId,
                origin,
                action,
            )?.let { event -> setState { copy(listingState = listingState.copy(uiEvent = event)) } }
        }
    }

    /**
     * Flips a similar job's watchlist flag at once and adds or removes it on the server.
     */
    fun userIntentSimilarJobWatchlist(listingId: String) {
        // An id with no entry counts as not watched, so the first tap marks it watched.
        val isOnWatchlist = state.similarListingWatchListStates[listingId] ?: false
        // The flag flips before the server call. The call below receives the old value, and
        // nothing in this method changes the flag again afterwards.
        setState {
            copy(similarListingWatchListStates = similarListingWatchListStates.toMutableMap().apply {
                put(listingId, !isOnWatchlist)
            })
        }
        viewModelScope.launch(ioDispatcher) {
            watchlistUseCase.addToWatchlistSilently(
                listingId,
                isOnWatchlist,
                WatchlistOrigin.SimilarJob,
                _requestDetails.searchQueryId,
            )
        }
    }

    /**
     * Records the application, marks the listing applied and opens the post-apply popup with jobs
     * like this one.
     */
    fun userIntentApplyJob(isApplyViaApp: Boolean) {
        // Tracking runs in its own coroutine, so the state change and the similar-jobs load below
        // don't wait for it.
        val listingId = _listing.listingId
        viewModelScope.launch(ioDispatcher) {
            jobApplicationRepository.trackApplyJob(listingId, _requestDetails.searchQueryId, isApplyViaApp)
        }
        setState { copy(hasApplied = true, showPostApplyPopup = true) }
        // Same work as loadSimilarJobs but with the post-apply context. The result is stored in
        // similarListingsPostApply while sharing the one watchlist map.
        suspend {
            SimilarJobsUIOMapper.map(similarJobsRepository.getSimilarJobs(listingId, MatchingContext.SIMILAR_POST_APPLY))
                ?: throw IllegalStateException("No similar jobs for $listingId")
        }.execute(ioDispatcher) { result ->
            copy(
                similarListingsPostApply = result,
                similarListingWatchListStates = similarWatchlistStates(result()),
            )
        }
    }

    fun postApplyPopupDismissed() {
        setState { copy(showPostApplyPopup = false) }
    }

    /**
     * The member says they did not apply after all (status 2, as the generic listing screen sends).
     */
    fun userIntentDidNotApplyJob() {
        val listingId = _listing.listingId
        viewModelScope.launch(ioDispatcher) {
            // hasApplied reverts only when the repository returns true; on false the listing stays
            // marked as applied.
            if (appliedJobsRepository.updateJobAppliedStatus(listingId, 2)) {
                setState { copy(hasApplied = false) }
            }
        }
    }

    /**
     * navigateToJobAdvertiser stays true until companyPageOpened clears it, so the screen must
     * call that method after navigating.
     */
    fun userIntentCompanyPage() {
        setState { copy(navigateToJobAdvertiser = true) }
    }

    fun companyPageOpened() {
        setState { copy(navigateToJobAdvertiser = false) }
    }

    fun userIntentVideoShow(videoMedia: VideoMedia) {
        multiMediaComponent.userIntentVideoShow(videoMedia, _listing) { event ->
            setState { copy(listingState = listingState.copy(uiEvent = event)) }
        }
    }

    fun userIntentPhotoShow(index: Int) {
        multiMediaComponent.userIntentPhotoShow(_listing, index) { event ->
            setState { copy(listingState = listingState.copy(uiEvent = event)) }
        }
    }

    /**
     * As the motors listing shares: when the watchlist creation prompt is due it replaces the
     * share sheet and carries the prepared text along. The link is the website's, as the property
     * listing builds it.
     */
    fun userIntentShareListing(constructSharingText: (String, String) -> String) {
        // Without a sharing path nothing happens. The link is websiteUrl with the path appended
        // directly and no separator added.
        val sharingUrlPath = state.sharingUrlPath ?: return
        val title = state.listingTitle
        val sharingText = constructSharingText(title, "${wrapper.environment.websiteUrl}$sharingUrlPath")
        viewModelScope.launch {
            // Launched on viewModelScope's own dispatcher rather than ioDispatcher.
            // recordShareAttempt runs only on the prompt branch.
            val navigation = if (watchlistCreationPromptManager.shouldShowCreationPrompt()) {
                watchlistCreationPromptManager.recordShareAttempt()
                FragmentNavigation.ShowWatchlistCreationPromptBottomSheetEvent(_listing.listingId, title, sharingText)
            } else {
                FragmentNavigation.ShareListingEvent(title, sharingText)
            }
            setState { copy(listingState = listingState.copy(uiEvent = UIEvent.NavigationEvent(navigation))) }
        }
    }

    /**
     * Every uiEvent set above stays in state until the screen calls this method to reset it to
     * Uninitialized.
     */
    fun uiEventHandled() {
        setState { copy(listingState = listingState.copy(uiEvent = UIEvent.Uninitialized)) }
    }

    /**
     * Loading and Error keep their value and error, while Success(null) and any other case become
     * Uninitialized.
     */
    private fun <T> Async<T?>.mapNotNull(): Async<T> = when (this) {
        is Async.Success -> value?.let { Async.Success(it) } ?: Async.Uninitialized
        is Async.Loading -> Async.Loading(value)
        is Async.Error -> Async.Error(error, value)
        else -> Async.Uninitialized
    }
}
