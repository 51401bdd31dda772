/*
 * Drives the jobs home screen as a state machine. It starts with every section loading and the
 * sign-in flag read once from the authentication repository. It filters state changes through the
 * listed projections and maps each state to a view state. Two Rx subjects carry outputs outside
 * that state: built searches and view events. Watchlist toggles feed view events, search responses
 * feed searches, and a selected suggestion is resolved to a category on the IO dispatcher before
 * the search facade is updated.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchInfoJobsExtensions
import nz.co.fenrevel.wrapper.model.SuggestedCategory
import nz.co.fenrevel.wrapper.model.response.SearchResponse

internal class JobsHomeViewModel(
    authenticationRepository: AuthenticationRepository,
    private val categoryManager: CategoryManager,
    private val homeEventsForwarder: HomeEventsForwarder,
    jobAlertsFacade: JobAlertsFacade,
    recentlyViewedJobStore: RecentlyViewedJobStore,
    jobsRepository: JobsRepository,
    private val savedAdsStore: SavedAdsStore,
    private val searchFacade: SearchFacade,
    private val searchInfoJobs: SearchInfoJobs,
    localCategoriesRepository: LocalCategoriesRepository,
    selectedRegionAndDistrictRepository: SelectedRegionAndDistrictRepository
) : BaseStateMachine<JobsHomeState, JobsHomeViewState>(
    initialState = JobsHomeState(
        myDetailsLoadState = LoadState.LOADING,
        recentJobApplicationsLoadState = LoadState.LOADING,
        recommendedJobsLoadState = LoadState.LOADING,
        similarJobsLoadState = LoadState.LOADING,
        listingsInsert = ListingsInsert(pageNumber = 1, retryPage = 1),
        isUserAuthenticated = authenticationRepository.isUserAuthenticated
    ),
    stateFilter = stateFilter,
    stateMapper = ::stateMapper
) {

    /**
     * A PublishSubject emits only to current subscribers, so an observer that subscribes after a
     * search was published does not receive it.
     */
    private val searchFiltersPublishSubject: PublishSubject<Search> = PublishSubject.create()

    private val viewEventsPublishSubject: PublishSubject<JobsHomeViewEvent> = PublishSubject.create()

    /**
     * Replaced whole by each search response's suggested categories; it starts empty until the
     * first response arrives.
     */
    private var suggestedCategories: List<SuggestedCategory> = emptyList()

    companion object {
        private val stateFilter = changedOnly(
            JobsHomeState::mapSuccess,
            JobsHomeState::mapLoading,
            JobsHomeState::mapError,
            JobsHomeState::mapShowInterestFormFromState,
            JobsHomeState::mapHomeEventFromState,
            JobsHomeState::mapScrollStateFromState,
            JobsHomeState::isUserAuthenticated,
            JobsHomeState::isSavedAd,
            JobsHomeState::mapMenuItemsFromState,
            JobsHomeState::mapSearchMenuItemFromState,
            JobsHomeState::mapIsVerified,
            JobsHomeState::mapShowCvUploadFailed
        )

        private fun stateMapper(state: JobsHomeState): JobsHomeViewState = state.toViewState()
    }

    /**
     * Returned as an Observable, so callers can subscribe but cannot emit into the subject.
     */
    fun observeSearchFilters(): Observable<Search> {
        return searchFiltersPublishSubject
    }

    fun observeViewEvents(): Observable<JobsHomeViewEvent> {
        return viewEventsPublishSubject
    }

    /**
     * The store receives sendViewEvent as its callback, so any event it reports reaches
     * subscribers of observeViewEvents.
     */
    fun onRecommendedJobWatchListed(listingId: Long) {
        savedAdsStore.toggleWatchlist(listingId, ::sendViewEvent)
    }

    /**
     * Follows the same path as a recommended job: same store call, same event callback.
     */
    fun onSimilarJobWatchListed(listingId: Long) {
        savedAdsStore.toggleWatchlist(listingId, ::sendViewEvent)
    }

    fun onSuggestionSelected(suggestedSearchMenuItem: SuggestedSearchMenuItem) {
        // The coroutine belongs to viewModelScope, so it is cancelled with the view model. Only
        // the category lookup runs on the IO dispatcher, and setJobCategory runs after withContext
        // returns.
        viewModelScope.launch {
            val category = withContext(Dispatchers.IO) {
                categoryManager.getCategoryByIdSuspending(suggestedSearchMenuItem.categoryId)
            }

            // Assign the category ID to the search facade
            searchFacade.setJobCategory(category.id.toString())
        }
    }

    private fun loadSimilarJobs(appliedJobs: List<AppliedJob>): List<AppliedJob> {
        // Most recent applications first
        return appliedJobs.sortedByDescending { it.jobApplicationDate }
    }

    /**
     * Builds the search from the current job search info, attaches the total count and
     * suggested categories of the given response and publishes it to the search filter observers.
     */
    private fun publishSearchFilterChanges(searchResponse: SearchResponse) {
        viewModelScope.launch {
            // with brings the toSearch extension into scope for searchInfoJobs, which needs the
            // category manager to build the search.
            val initialSearch = with(SearchInfoJobsExtensions) {
                searchInfoJobs.toSearch(categoryManager)
            }.apply {
                // apply sets the count on the built search before it is emitted, so observers
                // receive it already filled in.
                totalCount = searchResponse.totalCount
            }

            // Assigned before onNext, so the stored categories already match this response when
            // the search is emitted.
            suggestedCategories = searchResponse.suggestedCategories

            searchFiltersPublishSubject.onNext(initialSearch)
        }
    }

    /**
     * Both watchlist handlers use this as the store callback.
     */
    private fun sendViewEvent(event: JobsHomeViewEvent) {
        viewEventsPublishSubject.onNext(event)
    }
}
