/*
 * Loads recommended jobs and the user's jobs profile status for display, and turns UI actions into
 * one-shot events. getRecommendedJobs sets viewState to loading, fetches jobs on the IO dispatcher
 * and wraps each job with a watchlist flow. It then starts a separate profile load that fills
 * profileState, but only when a session is initialised. Clicks and watchlist toggles are not acted
 * on here: they are published on recommendedJobsEvents, and the view must call uiEventConsumed
 * once it has handled each one.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJob
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobs
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.home.data.model.JobsProfileMapper
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.ToggleWatchlistState
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.data.RecommendedJobsRepository
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler

/**
 * State starts as a default RecommendedJobsState, and the two loads update viewState and
 * profileState independently.
 */
class RecommendedJobsViewModel(
    val repository: RecommendedJobsRepository,
    private val profileRepository: JobProfileRepository,
    val sessionManager: SessionManager,
    private val appConfig: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val watchlistRepository: WatchlistRepository,
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
) :
    ChassisViewModel<RecommendedJobsState>(RecommendedJobsState()) {

    /**
     * Holds the latest UI event. LiveData redelivers its current value to new observers, so an
     * event stays pending until uiEventConsumed replaces it with Uninitialized.
     */
    private val _recommendedJobsEvents = MutableLiveData<RecommendedJobsEvents>()
    val recommendedJobsEvents: LiveData<RecommendedJobsEvents>
        get() = _recommendedJobsEvents

    /**
     * One mapper instance is reused for every profile load.
     */
    private val mapper = JobsProfileMapper()

    fun getRecommendedJobs() {
        setState {
            copy(
                viewState = Async.Loading()
            )
        }
        // Runs the fetch-and-map block on ioDispatcher, and the setState lambda below decides how
        // each Async value reported by execute lands in viewState.
        execute(
            {
                repository.getRecommendedJobs().toComposeData()
            },
            ioDispatcher,
            stateSubscriber = RecommendedJobsState::viewState,
            setState = { newState ->
                if (viewState is Async.Error
                    && newState is Async.Loading
                ) {
                    // A new load after an error resets the view state instead of showing loading.
                    logger.log(
                        Log.ERROR,
                        LOG_TAG,
                        "Something went wrong trying to get recommended jobs"
                    )
                    // For example, if the previous load ended in Error and execute now reports
                    // Loading, viewState becomes Uninitialized rather than Loading. Any other
                    // value, including Success or a first Loading, is stored as is.
                    copy(viewState = Async.Uninitialized)
                } else {
                    copy(viewState = newState)
                }
            }
        )

        // Called without waiting for the job fetch, so the profile request runs alongside it and
        // writes only profileState.
        loadProfile()
    }

    private fun loadProfile() {
        // With no initialised session nothing is launched, and profileState keeps its previous
        // value.
        if (sessionManager.isSessionInitialised) {
            // The handler is added to the coroutine context, so exceptions thrown in this block go
            // to it under the REC_JOBS_PROFILE label.
            viewModelScope.launch(
                ioDispatcher + LogErrorExceptionHandler(REC_JOBS_PROFILE)
            ) {
                // Any result other than Success or Error leaves state unchanged.
                when (val result = profileRepository.getJobsProfileAsync()) {
                    is Async.Success -> {
                        val jobProfile = mapper.map(
                            jobProfile = result(),
                            manager = localitiesManager,
                            summary = sessionManager.summary
                        )
                        setState { copy(profileState = jobProfile.state) }
                    }
                    is Async.Error -> {
                        // A failed fetch is shown as no profile rather than left unknown.
                        setState { copy(profileState = JobProfileStates.NotPresent) }
                        logger.logException(Log.ERROR, "Error fetching jobs profile", result.error)
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "RecommendedJobsViewModel"
        private const val REC_JOBS_PROFILE = "RecommendedJobsViewModel"
    }

    fun onSeeAllClicked() {
        _recommendedJobsEvents.value = RecommendedJobsEvents.SeeAllClicked
    }

    /**
     * If viewState holds no loaded jobs, searchId is null and the event is still sent.
     */
    fun onCardClicked(listingId: String) = withState {
        val searchId = it.viewState()?.searchId
        _recommendedJobsEvents.value = RecommendedJobsEvents.OnCardClicked(listingId, searchId)
    }

    /**
     * Only publishes the listing and its current watchlisted flag. Adding or removing it is left
     * to whoever observes the event.
     */
    fun toggleWatchlist(toggleWatchlistState: ToggleWatchlistState) {
        _recommendedJobsEvents.value = RecommendedJobsEvents.ToggleWatchlist(
            listingId = toggleWatchlistState.listingId,
            isOnWatchlist = toggleWatchlistState.isWatchlisted
        )
    }

    fun uiEventConsumed() {
        _recommendedJobsEvents.value = RecommendedJobsEvents.Uninitialized
    }

    private fun RecommendedJobs.toComposeData(): RecommendedJobsCompose {
        // Job order is kept, and searchId is carried over so card clicks can report it.
        val jobs = this.jos.map { fromRecommendedJob(it) }
        return RecommendedJobsCompose(jobs, this.searchId)
    }

    /**
     * Each call stamps its WatchlistEntry with the current time at mapping.
     */
    private fun fromRecommendedJob(
        recommendedJob: RecommendedJob
    ): RecommendedJobCompose {
        // Pairs the job with a flow of its watchlist state.
        return RecommendedJobCompose(
            recommendedJob,
            watchlistRepository.isListingOnWatchlistFlow(
                WatchlistEntry(recommendedJob.id, recommendedJob.isWatchlisted, Date())
            )
        )
    }
}
