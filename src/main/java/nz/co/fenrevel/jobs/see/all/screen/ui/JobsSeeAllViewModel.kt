/*
 * Loads matching job listings into JobsSeeAllState when created and on reload, and lets the screen
 * toggle a listing's watchlist flag. A toggle hands the current listings, an exception handler and
 * two callbacks to the watchlist use case. The use case reports back through replaceListing, which
 * patches one listing, and setViewEvent, which publishes events.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllListingSummary
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllMapper
import nz.co.fenrevel.jobs.see.all.screen.usecase.JobsSeeAllWatchlistUseCase

class JobsSeeAllViewModel(
    val matchingContext: MatchingContext,
    val listingId: String?,
    val repository: SeeAllJobsRepository,
    private val watchlistUsecase: JobsSeeAllWatchlistUseCase
) : ChassisViewModel<JobsSeeAllState>(JobsSeeAllState()) {

    /**
     * Any exception routed here replaces the whole listings load with an error, so the loaded list
     * is dropped.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        setState { copy(jobsList = Async.Error(exception)) }
    }

    init {
        // Loading starts at construction, so the screen needs no explicit first call.
        reload()
    }

    fun reload() {
        suspend {
            JobsSeeAllMapper.map(repository.getMatchingJobs(listingId, matchingContext, true))
        }.execute { jobsList ->
            copy(
                jobsList = jobsList
            )
        }
    }

    fun clearSnack() {
        setState { copy(snackbarMessage = null) }
    }

    fun toggleWatchList(listingId: String) {
        // Does nothing until listings have loaded; the use case receives the list as it stands at
        // this moment.
        withState(this) { state ->
            val currentListings = state.jobsList() ?: return@withState

            watchlistUsecase.toggleWatchList(
                listingId,
                currentListings,
                coroutineExceptionHandler,
                viewModelScope,
                ::replaceListing,
                ::setViewEvent
            )
        }
    }

    /**
     * Reads the latest state, swaps the entry with listing's id for a copy carrying
     * newWatchListState, and stores the result as Async.Success.
     */
    private fun replaceListing(listing: JobsSeeAllListingSummary, newWatchListState: Boolean) {
        withState(this) { currentState ->
            val currentListings = currentState.jobsList() ?: return@withState

            val newListings = currentListings.listings.toMutableList()
            val indexOfListing = newListings.indexOfFirst { it.id == listing.id }
            newListings[indexOfListing] = listing.copy(isWatchListed = newWatchListState)

            setState {
                copy(
                    jobsList = Async.Success(currentListings.copy(listings = newListings))
                )
            }
        }
    }

    fun setViewEvent(newEvent: JobsSeeAllEvent) {
        setState { copy(viewEvent = newEvent) }
    }
}
