/*
 * Drives a recommended-jobs screen: getRecommendedJobs marks the view as loading, fetches jobs on
 * ioDispatcher, pairs each job with a watchlist flow, and also starts loading the job profile.
 * Screen data lives in the ChassisViewModel's RecommendedJobsState, with viewState holding the job
 * list and profileState holding the profile. One-shot UI actions go out through a LiveData event,
 * which the view resets with uiEventConsumed once handled.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.recommendedjobs.RecommendedJobCompose
import app.recommendedjobs.RecommendedJobsCompose
import app.recommendedjobs.RecommendedJobsExceptionHandler
import app.recommendedjobs.RecommendedJobsState
import app.recommendedjobs.ToggleWatchlistState
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJobs
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view.RecommendedJobsEvents
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

class RecommendedJobsViewModel(
    val repository: RecommendedJobsRepository,
    private val profileRepository: JobProfileRepositoryApi,
    val sessionManager: SessionManager,
    private val appConfig: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val watchlistRepository: WatchlistRepositoryApi,
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val mapper: JobsProfileMapperApi
) : ChassisViewModel<RecommendedJobsState>(
    RecommendedJobsState(
        viewState = Async.Uninitialized,
        profileState = JobProfileStates.NotPresent
    )
) {
    /**
     * LiveData keeps only the latest value, and assigning value must happen on the main thread, so
     * the event methods below must be called from it.
     */
    private val _recommendedJobsEvents = MutableLiveData<RecommendedJobsEvents>()
    val recommendedJobsEvents: LiveData<RecommendedJobsEvents>
        get() = _recommendedJobsEvents

    /**
     * Each card gets a watchlist flow seeded with a cache entry built from the job's id, its
     * isWatchlisted flag from the response and the current time.
     */
    private fun fromRecommendedJob(job: RecommendedJob) =
        RecommendedJobCompose(
            job = job,
            isInWatchlist = watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    listingId = job.id,
                    isOnWatchlist = job.isWatchlisted,
                    date = Date()
                )
            )
        )

    /**
     * Without an initialised session nothing is launched, so profileState keeps its current value,
     * which starts as NotPresent.
     */
    private fun loadProfile() {
        if (sessionManager.isSessionInitialised) {
            viewModelScope.launch(ioDispatcher + RecommendedJobsExceptionHandler()) {
                // On success only the mapped state is kept, built with jobProfileLoading false and
                // the session summary; on failure profileState falls back to NotPresent and the
                // exception is logged.
                profileRepository.getJobsProfileResult().fold(
                    onSuccess = {
                        val profileState = mapper.map(
                            jobProfile = it,
                            localitiesManager = localitiesManager,
                            summary = sessionManager.summary,
                            jobProfileLoading = false
                        ).state
                        setState {
                            copy(
                                profileState = profileState
                            )
                        }
                    },
                    onFailure = {
                        setState {
                            copy(
                                profileState = JobProfileStates.NotPresent
                            )
                        }
                        logger.logException(
                            Log.ERROR,
                            "Error fetching jobs profile",
                            it
                        )
                    }
                )
            }
        }
    }

    /**
     * searchId is carried over so card clicks can report which search produced the job.
     */
    private fun toComposeData(response: RecommendedJobs): RecommendedJobsCompose =
        RecommendedJobsCompose(
            jobs = response.jos.map(::fromRecommendedJob),
            searchId = response.searchId
        )

    fun getRecommendedJobs() {
        // Loading is set right away so the view shows progress before the coroutine started by
        // execute reports back.
        setState { copy(viewState = Async.Loading()) }
        suspend {
            toComposeData(repository.getRecommendedJobs())
        }.execute(
            ioDispatcher,
            RecommendedJobsState::viewState,
            {
                // Loading right after an error falls back to the uninitialized state
                if (viewState is Async.Error<*> && it is Async.Loading<*>) {
                    logger.log(
                        Log.ERROR,
                        "RecommendedJobsViewModel",
                        "Something went wrong trying to get recommended jobs"
                    )
                    // Example: with viewState at Error, a Loading update becomes Uninitialized and
                    // is logged, while a later Success is stored as is.
                    copy(viewState = Async.Uninitialized)
                } else {
                    copy(viewState = it)
                }
            }
        )
        // execute does not wait for the fetch, so the profile load runs alongside it and only
        // writes profileState.
        loadProfile()
    }

    fun onCardClicked(listingId: String) {
        withState {
            // searchId is null when viewState holds no loaded data, such as while loading or after
            // an error.
            _recommendedJobsEvents.value = RecommendedJobsEvents.OnCardClicked(listingId, viewState()?.searchId)
        }
    }

    fun onSeeAllClicked() {
        _recommendedJobsEvents.value = RecommendedJobsEvents.SeeAllClicked
    }

    fun toggleWatchlist(toggleWatchlistState: ToggleWatchlistState) {
        // Only an event carrying the listing id and its current flag is emitted; the view is left
        // to perform the watchlist change.
        _recommendedJobsEvents.value = toggleWatchlistState.run {
            RecommendedJobsEvents.ToggleWatchlist(listingId, isWatchlisted)
        }
    }

    fun uiEventConsumed() {
        // LiveData redelivers its latest value to new observers, so resetting to Uninitialized
        // stops a handled event from firing again on re-observation.
        _recommendedJobsEvents.value = RecommendedJobsEvents.Uninitialized
    }

    companion object
}
