/*
 * Runs the jobs home screen: it loads search filters, saved and recent searches, recommended jobs,
 * closing-soon jobs, the jobs profile, applied jobs and similar jobs, and merges them into one
 * HomeData sent to the store. Each source writes into its own BehaviorSubject.
 * observeForHomeStripesChanges starts every loader and then subscribes a combineLatest over all
 * the subjects, so any later emission rebuilds the whole screen. stateMapper turns the store state
 * into a loading or home-stripes view state. User actions log analytics and send view events for
 * navigation and messages. Favourite results update the local searches repository and set the
 * scroll position for the next rebuild.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileStates
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.feature.search.ui.suggestion.TangramSearchSuggestion
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository
import nz.co.fenrevel.jobs.feature.home.mapper.JobsHomeSimilarJobsUIOMapper
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobListingSummary
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobs
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData
import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.home.jobs.analytics.JobsHomeAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.ClosingSoonJobsDataSource
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobApplicationRepository
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.CorrelatedListingExtensions
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchExtensions
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchExtensions.addSalaryLabel
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchExtensions.toSearchInfoJobs
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsMapper
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.watchlist.extensions.convertToLocalDateViaInstant
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.SuggestedCategory
import nz.co.fenrevel.wrapper.util.EmailFrequency
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import timber.log.Timber

/**
 * Holds the home screen state in a Store through ScaffoldStoreViewModelDelegate, which also
 * supplies store and sendViewEvent. The delegate maps every state with stateMapper. appContext is
 * kept for resources and for mapping recommendations and salary labels.
 */
@SuppressLint("StaticFieldLeak")
@Instrumented
class JobsHomeViewModel(
    initialState: JobsHomeState,
    internal val categoryManager: CategoryManager,
    private val yellowJobsSearchesRepository: JobsSearchesRepository,
    private val sessionManager: SessionManager,
    private val recommendedJobsDataSource: RecommendedJobsDataSource,
    private val jobsProfileLocalitiesManager: JobsProfileLocalitiesManagerApi,
    private val watchlistRepository: WatchlistRepository,
    private val analyticsLogger: JobsHomeAnalyticsLogger,
    private val closingSoonJobsDataSource: ClosingSoonJobsDataSource,
    private val trackApplyJobRepository: JobApplicationRepository,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val appliedJobsMapper: AppliedJobsMapper,
    private val similarJobsRepository: SimilarJobsRepository,
    private val appConfig: RemoteConfig,
    private val jobsProfileRepository: JobProfileRepository,
    private val jobsProfileMapper: JobsProfileMapperApi,
    private val jobsHomeWatchListHandler: JobsHomeWatchListHandler,
    private val wrapper: FenreVelWrapper,
    private val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val parameterListConfig: ParameterListConfig,
) : ViewModel(),
    ScaffoldStoreViewModel<JobsHomeState, JobsHomeEvent, JobsHomeViewState, JobsHomeViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        ::stateMapper
    ) {

    /**
     * The tier from the previous combined emission. It stays null until the first profile with a
     * tier arrives, so that first tier never shows an achievement message.
     */
    private var currentJobProfileTier: JobProfileTier? = null

    /**
     * Set by onRefineSearch and read by onStop, so the shared parameters are cleared only after
     * the user has left for the results screen.
     */
    private var isRefineSearchRan = false
    /**
     * Index sent with each HomeDataToShow. It is reset to 0 on refresh and when a search is
     * opened, and is set to the index of a saved, removed or updated search. It is -1 when that
     * search is not found or searches has not loaded yet.
     */
    private var scrollTo: Int = 0
    /**
     * Request id of the last successful recommendations load. It is passed with OpenJob and
     * watchlist calls, and a load with no listings leaves it unchanged.
     */
    private var searchQueryIdForRecommendations: String? = null
    /**
     * Request id of the last similar-jobs response, or null when the mapper gave nothing.
     */
    private var searchQueryIdForSimilar: String? = null

    /**
     * Latest search list from the combined stream, used only to work out scroll positions.
     */
    private var searches: List<Search>? = null

    /**
     * Holds the search-filter request plus the remove-search and apply-tracking subscriptions.
     * publishSearchFilterChanges clears it on every call, which also disposes any of those still
     * pending.
     */
    private val otherDisposables = CompositeDisposable()
    /**
     * Holds the combined home stream and the closing-soon request. It is cleared at the start of
     * each refresh so repeated refreshes never stack subscriptions.
     */
    private val disposableForGetHomeStripes = CompositeDisposable()

    /**
     * Every emission in this class is a fresh Search(). The emission serves to make combineLatest
     * rebuild the home data.
     */
    internal val searchFiltersPublishSubject: BehaviorSubject<Search> = BehaviorSubject.create()
    /**
     * BehaviorSubjects keep their last value, so the combined stream can start at once and click
     * handlers can read .value synchronously.
     */
    private val recommendedJobsPublishSubject: BehaviorSubject<List<RecommendedJob>> = BehaviorSubject.create()
    private val closingSoonJobsPublishSubject: BehaviorSubject<List<JobListing>> = BehaviorSubject.create()
    private val jobsProfilePublishSubject: BehaviorSubject<JobsHomeJobProfile> = BehaviorSubject.create()
    private val similarJobsPublishSubject: BehaviorSubject<JobsHomeSimilarJobs> = BehaviorSubject.create()

    /**
     * Read inside the combineLatest combiner rather than observed. A new value reaches the screen
     * because loadSimilarJobs always emits on similarJobsPublishSubject after this field is set.
     */
    private var appliedJobs: List<AppliedJob> = emptyList()

    /**
     * The single mutable search that keyword, suggestion and filter changes edit. Its parameters
     * are cleared on refresh and, after a refine search, on onStop.
     */
    internal var searchInfoJobs = SearchInfoJobs(
        categoryManager,
        wrapper.searchApi,
        appContext.resources,
    )
    /**
     * Filled from each successful search response and passed to the searches repository. It is
     * also used to add salary labels to every search in the combined data.
     */
    private val searchMetaData: SearchMetadata =
        SearchMetadata()

    /**
     * Handed to SearchExtensions.applySearchResponse with each successful search response.
     */
    internal var suggestedCategories: MutableList<SuggestedCategory> = ArrayList()
    /**
     * Cleared and refilled to mirror the list last published on recommendedJobsPublishSubject.
     */
    private var recommendedJobs: MutableList<RecommendedJob> = ArrayList()

    // region LifeCycle
    fun onViewShown() {
        // Opening the screen starts the full stripe load after the open-screen event is logged.
        analyticsLogger.sendOpenScreenEvent()
        observeForHomeStripesChanges()
    }

    fun onCarousalDisplayed(
        oldViewState: JobsHomeViewState?,
        newViewState: JobsHomeViewState,
    ) {
        // Both states go to the logger so it can compare what the carousel showed before and
        // after.
        analyticsLogger.sendCarouselDisplayedEvent(oldViewState, newViewState)
    }

    fun onViewRefreshed() {
        // Clearing before the reload makes a pull-to-refresh start from default filters instead of
        // the last edited ones.
        searchInfoJobs.parameters.clearValues()
        observeForHomeStripesChanges()
    }
    // endregion LifeCycle

    // region User Actions

    fun onLoginClicked() {
        // The login event is logged with a null argument on this path.
        analyticsLogger.sendLoginCtaClickedEvent(null)
        sendViewEvent(OpenLogin)
    }

    fun onRegisterClicked() {
        analyticsLogger.sendRegisterCtaClickedEvent()
        sendViewEvent(OpenRegistration)
    }

    fun onProfileMenuClicked() {
        analyticsLogger.sendProfileMenuClickedEvent()
        sendViewEvent(OpenJobsProfile)
    }

    fun onProfileCTAClicked() {
        // Reads the profile state last published. null only occurs before loadJobsProfile has
        // seeded the subject, and then no event is logged but the profile still opens.
        when (jobsProfilePublishSubject.value?.state) {
            JobProfileStates.NotPresent -> analyticsLogger.sendProfileCTACreateEvent()
            JobProfileStates.Incomplete -> analyticsLogger.sendProfileCTAUpdateEvent()
            JobProfileStates.Complete -> analyticsLogger.sendProfileCTAUpdateEvent()
            null -> {}
        }
        sendViewEvent(OpenJobsProfile)
    }

    fun onProfileClickedHome() {
        sendViewEvent(OpenJobsProfile)
    }

    fun olympicPromoDefaultClicked() {
        analyticsLogger.sendOlympicPromoDefaultClickedEvent()
        sendViewEvent(OpenJobsProfile)
    }

    fun olympicPromoGoldClicked() {
        analyticsLogger.sendOlympicPromoGoldClickedEvent()
        sendViewEvent(OpenOlympicPromoTAndCS)
    }

    fun promoClicked() {
        analyticsLogger.sendPromoClickedEvent()
        sendViewEvent(OpenPromoLink)
    }

    fun onSearchKeywordEntered(keyword: String) {
        analyticsLogger.sendKeywordEnteredEvent()
        // The keyword goes into the shared parameters, and republishing reruns the home search
        // request with it.
        searchInfoJobs.parameters.putSearchString(keyword)
        publishSearchFilterChanges()
    }

    fun onSuggestionSelected(searchSuggestion: SearchSuggestion) {
        // Wrapped suggestions are unwrapped first. Anything that is not then a
        // SuggestedSearchMenuItem makes the cast throw a ClassCastException.
        val item = if (searchSuggestion is TangramSearchSuggestion) {
            searchSuggestion.item
        } else {
            searchSuggestion
        } as SuggestedSearchMenuItem

        // A categoryId of 0 is treated as a keyword suggestion: its body becomes the search string
        // and no category is set.
        if (item.categoryId == 0) {
            searchInfoJobs.parameters.putSearchString(item.body)
            analyticsLogger.sendKeywordEnteredEvent(true)
            publishSearchFilterChanges()
        } else {
            // The findCategory lookup runs on Dispatchers.Default. The search string is then
            // cleared so only the found category's mcat filters the search.
            viewModelScope.launch {
                val category = withContext(Dispatchers.Default) {
                    findCategory(suggestedSearchMenuItem = item)
                }
                searchInfoJobs.parameters.putSearchString("")
                searchInfoJobs.parameters.put("category", category.mcat)
                analyticsLogger.sendKeywordEnteredEvent(true, true)
                // The search runs only after the category lookup has written its parameters.
                publishSearchFilterChanges()
            }
        }
    }

    fun onRefineSearch() {
        // Hands the shared searchInfoJobs to the results screen and flags it so onStop clears the
        // parameters afterwards.
        sendViewEvent(OnSearch(searchInfoJobs))
        isRefineSearchRan = true
        analyticsLogger.sendStartSearchResultsEvent()
    }

    fun onClickLocationSelector() {
        analyticsLogger.sendLocationSelectorEvent()
        // Passes the filter Search from the store's current state together with the shared
        // parameters, so the dialog edits the same searchInfoJobs.
        sendViewEvent(
            OpenLocationDialog(
                store.state.data.searchFiltersData.search,
                searchInfoJobs
            )
        )
    }

    fun onClickCategorySelector() {
        analyticsLogger.sendCategorySelectorEvent()
        sendViewEvent(OpenCategoryDialog(store.state.data.searchFiltersData.search, searchInfoJobs))
    }

    fun onChangeRefineFilters(paramName: String?, paramValue: String?) {
        // Name and value go to put unchanged, nulls included, before the search is republished.
        searchInfoJobs.parameters.put(paramName, paramValue)
        publishSearchFilterChanges()
    }

    fun onSearchClicked(search: Search) {
        analyticsLogger.sendSearchClickedEvent(search)
        // Scroll resets to the top because the user leaves the home list to view the search.
        scrollTo = 0
        yellowJobsSearchesRepository.updateLastAccessedDateForSearch(search)

        // A fresh SearchInfoJobs is built from the stored search, so opening it does not change
        // the home screen's own parameters.
        sendViewEvent(OnSearch(
            search.toSearchInfoJobs(
                categoryManager = categoryManager,
                searchApi = wrapper.searchApi,
                resources = appContext.resources,
                parameterListConfig = parameterListConfig
            )
        ))
    }

    fun onSearchSaved(search: Search) {
        analyticsLogger.sendSaveOrUpdateSearchEvent(search)
        // The position is recorded before navigating, so the rebuild after the favourite result
        // keeps this search in view.
        setScrollPosition(search)
        // Logged-out users are asked to log in with the search kept; logged-in users go straight
        // to adding it as a favourite.
        when (sessionManager.isSessionInitialised()) {
            false -> sendViewEvent(PromptToLogin(search))
            true -> sendViewEvent(AddToFavourites(search))
        }
    }

    fun onDeleteOrUpdateSearch(search: Search) {
        // Favourite searches open the update flow; every other search type is removed at once.
        when (search.searchType) {
            SearchType.FAVOURITE_SEARCH -> sendViewEvent(UpdateToFavourites(search))
            else -> removeSearch(search)
        }
    }

    private fun removeSearch(search: Search) {
        analyticsLogger.sendRemoveSearchEvent(search)
        setScrollPosition(search)
        // The repository's boolean result decides the message: true shows the removed message and
        // logs the saved-search removal, false shows the failure message.
        yellowJobsSearchesRepository.removeSearch(search)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                when (it) {
                    true -> {
                        analyticsLogger.sendRemoveSavedSearchEvent()
                        sendViewEvent(
                            ShowMessage(R.string.search_removed_message)
                        )
                    }

                    else -> sendViewEvent(
                        ShowMessage(R.string.search_removal_failed)
                    )
                }
            }).addTo(otherDisposables)
    }

    /**
     * Picks the newest application made within six months. For example, with applications from 2
     * and 8 months ago, the 2-month one is used; with only the 8-month one, the similar stripe is
     * emptied.
     */
    private fun loadSimilarJobs() {
        // Most recent application made within the last 6 months
        val firstEligibleJob: AppliedJob? = appliedJobs
            .sortedByDescending { it.jobApplicationDate }
            .firstOrNull {
                // ChronoUnit.MONTHS.between counts whole months, so an application 6 months and 20
                // days old counts as 6 and still qualifies. Entries with no date never qualify.
                it.jobApplicationDate?.convertToLocalDateViaInstant()?.let { date ->
                    ChronoUnit.MONTHS.between(
                        date,
                        LocalDate.now()
                    ) <= 6
                } ?: false
            }

        if (firstEligibleJob == null) {
            // An empty value is still published so the similar stripe clears and combineLatest
            // rebuilds.
            similarJobsPublishSubject.onNext(JobsHomeSimilarJobs(emptyList(), null))
            return
        }

        // The fetch runs on Dispatchers.IO with cached results allowed. Errors go to
        // LogErrorExceptionHandler, and nothing is published in that case.
        viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            val similarJobs = JobsHomeSimilarJobsUIOMapper.map(
                similarJobsRepository.getSimilarJobs(
                    firstEligibleJob.listingId,
                    MatchingContext.SIMILAR_HOME,
                    useCache = true
                )

            )

            // When the mapper returns null, the request id becomes null and an empty list is
            // published.
            searchQueryIdForSimilar = similarJobs?.requestId
            similarJobsPublishSubject.onNext(
                similarJobs ?: JobsHomeSimilarJobs(emptyList(), null)
            )
        }
    }

    fun onContinueSearchSwiped() {
        analyticsLogger.sendContinueSearchSwipedEvent()
    }

    fun onClickSeeAllJobsSearches() {
        analyticsLogger.sendSeeAllJobsSearchesEvent()
        sendViewEvent(OpenAllJobSearches)
    }

    fun onClickSeeAllAppliedJobs() {
        analyticsLogger.sendSeeAllAppliedJobsEvent()
        sendViewEvent(OpenAllAppliedJobs)
    }

    private fun setScrollPosition(search: Search) {
        // Matches by equality. Example: if the search is third in searches, scrollTo becomes 2; if
        // it is absent, indexOf gives -1.
        scrollTo = searches?.indexOf(search) ?: INVALID_INDEX
    }

    private fun setScrollPosition(id: String) {
        // Matches on favouriteId. A null searches list and no match both give -1.
        scrollTo = searches?.indexOfFirst { it.favouriteId == id } ?: INVALID_INDEX
    }

    fun processUpdateFavouritesResult(result: Any) {
        // Result types not listed below are ignored without any message.
        when (result) {
            is OnEmailFrequencyUpdated -> {
                onFavouriteUpdated(result.favouriteId, result.emailFrequency)
            }
            is OnFavouriteAdded -> {
                // recentSearchId is asserted non-null, so an OnFavouriteAdded without it throws.
                onFavouriteAdded(result.recentSearchId!!, result.favouriteId, result.emailFrequency)
            }
            is OnFavouriteRemoved -> {
                onFavouriteRemoved(result.favouriteId)
            }
            is OnAddFavouriteFailed -> {
                sendViewEvent(ShowMessage(R.string.favourite_search_update_failed))
            }
            is OnRemoveFavouriteFailed -> {
                sendViewEvent(ShowMessage(R.string.search_removal_failed))
            }
            is OnUpdateFavouriteFailed -> {
                sendViewEvent(ShowMessage(R.string.favourite_search_update_failed))
            }
        }
    }

    fun onFavouriteAdded(
        recentSearchId: String,
        favouriteId: String,
        emailFrequency: EmailFrequency
    ) {
        // The scroll index is found by comparing each search's favouriteId with recentSearchId.
        setScrollPosition(recentSearchId)
        // Only the local copy is marked as a favourite with its email frequency. The searches
        // stream then emits and rebuilds the list.
        yellowJobsSearchesRepository.updateRecentSearchAsFavouriteLocal(
            recentSearchId,
            favouriteId,
            emailFrequency
        )
        analyticsLogger.sendCreateSavedSearchEvent(emailFrequency)
        sendViewEvent(
            ShowMessage(R.string.search_saved_message)
        )
    }

    fun onFavouriteUpdated(favouriteId: String, emailFrequency: EmailFrequency) {
        setScrollPosition(favouriteId)
        // Analytics receives a bare Search that carries only the favourite type.
        analyticsLogger.sendSaveOrUpdateSearchEvent(Search(searchType = SearchType.FAVOURITE_SEARCH))
        yellowJobsSearchesRepository.updateFavouritesLocal(favouriteId, emailFrequency)
        sendViewEvent(ShowMessage(R.string.favourite_search_updated))
        analyticsLogger.sendUpdateSavedSearchEvent(emailFrequency)
    }

    private fun onFavouriteRemoved(favouriteId: String) {
        setScrollPosition(favouriteId)
        analyticsLogger.sendRemoveSearchEvent(Search(searchType = SearchType.FAVOURITE_SEARCH))
        // Removes only the local copy. The favourite itself was already removed by the flow that
        // produced OnFavouriteRemoved.
        yellowJobsSearchesRepository.removeFavouriteLocal(favouriteId)
        sendViewEvent(ShowMessage(R.string.search_removed_message))
    }

    fun onClosingSoonJobUnWatchListed(closingSoonJob: JobListing) {
        analyticsLogger.sendClosingSoonJobUnWatchListed()
        // The entry is toggled with a true flag and the current time.
        watchlistRepository.toggleWatchlist(
            WatchlistEntry(
                closingSoonJob.listingId,
                true,
                Date(),
            )
        )
        // The listing is dropped from the published list without refetching. If the subject has no
        // value yet, nothing is republished.
        val updatedList = closingSoonJobsPublishSubject.value?.toMutableList()
        updatedList?.let { list ->
            var indexToRemove =
                list.indexOfFirst { it.listingId == closingSoonJob.listingId }
            // When the listing is absent, indexOfFirst gives -1 and the list is republished
            // unchanged.
            if (indexToRemove != INVALID_INDEX) {
                if (indexToRemove < list.size)
                    list.removeAt(indexToRemove)
            }
            closingSoonJobsPublishSubject.onNext(list)
        }
    }

    fun onRecommendedJobWatchListed(
        recommendedJob: RecommendedJob
    ) {
        // The handler receives the scope, request id, subject and sendViewEvent, so it can update
        // the list and post messages itself.
        jobsHomeWatchListHandler.onRecommendedJobWatchListed(
            recommendedJob,
            viewModelScope,
            searchQueryIdForRecommendations,
            recommendedJobsPublishSubject,
            ::sendViewEvent,
        )
    }

    fun onSimilarJobWatchListed(
        similarJobListingSummaryUIO: JobsHomeSimilarJobListingSummary
    ) {
        jobsHomeWatchListHandler.onSimilarJobWatchListed(
            similarJobListingSummaryUIO,
            viewModelScope,
            searchQueryIdForSimilar,
            similarJobsPublishSubject,
            ::sendViewEvent,
        )
    }


    fun onRecommendedJobClicked(recommendedJob: RecommendedJob) {
        // Log the event to analytics
        analyticsLogger.sendRecommendedJobClicked()

        // Open the job
        sendViewEvent(OpenJob(recommendedJob.id, searchQueryIdForRecommendations))

    }

    fun onSimilarJobClicked(listingId: String) {
        // Log the event to analytics
        analyticsLogger.sendSimilarJobClicked()

        // Open the job
        sendViewEvent(OpenJob(listingId, searchQueryIdForSimilar))
    }

    fun onClickSeeAllRecommendedJobs() {
        analyticsLogger.sendSeeAllRecommendedJobsEvent()
        sendViewEvent(OpenAllRecommendedJobs)
    }

    fun onRecommendedJobsSwiped() {
        analyticsLogger.sendRecommendedJobsSwipedEvent()
    }

    fun onClickSalaryCTA() {
        analyticsLogger.sendSalaryGuideClicked()
        sendViewEvent(OpenSalaryTrendsHome)
    }

    fun onTierOpenProfileClick() {
        sendViewEvent(OpenJobsProfile)
    }

    fun onClickProfileEditDetails() {
        val currentProfile = jobsProfilePublishSubject.value
        // The activation event is logged only when the profile is missing or inactive.
        if (currentProfile?.active != true)
            analyticsLogger.sendEditBasicsAndActivateEvent(currentProfile?.id)
        sendViewEvent(OpenJobsProfileEditDetails)
    }

    /**
     * With no profile or an inactive one, the profile is created. Otherwise the tier's nextStep
     * picks the target: for Bronze, 0 opens role preference and 1 opens work experience; for
     * Silver, 0 opens skills, 1 work preferences and 2 the summary. Any other step opens the
     * profile.
     */
    fun onClickProfileCTA() {
        val currentProfile = jobsProfilePublishSubject.value
        if (currentProfile == null || !currentProfile.active) {
            analyticsLogger.sendTierOneClickEvent()
            createAndActivateProfile()
        } else {
            when (currentProfile.tier) {
                is JobProfileTierBronze -> {
                    // Navigate to the next missing tier requirement
                    // Send the action for the next missing bronze tier material element
                    when ((currentProfile.tier as JobProfileTierBronze).nextStep) {
                        0 -> {
                            analyticsLogger.sendAddSilverPreferenceEvent(currentProfile.id)
                            sendViewEvent(OpenJobsProfileRolePreference)
                        }
                        1 -> {
                            analyticsLogger.sendAddWorkExperienceEvent(currentProfile.id)
                            sendViewEvent(
                                OpenJobsProfileWorkExperience(
                                    currentProfile.id
                                )
                            )
                        }
                        else -> sendViewEvent(OpenJobsProfile)
                    }
                }

                is JobProfileTierSilver -> {
                    // Navigate to the next missing tier requirement
                    // Send the action for the next missing silver tier material element
                    when ((currentProfile.tier as JobProfileTierSilver).nextStep) {
                        0 -> {
                            analyticsLogger.sendAddSkillsEvent(currentProfile.id)
                            sendViewEvent(OpenJobsProfileSkills)
                        }
                        1 -> {
                            analyticsLogger.sendAddGoldPreferenceEvent(currentProfile.id)
                            sendViewEvent(OpenJobsProfileWorkPreferences)
                        }
                        2 -> {
                            analyticsLogger.sendAddSummaryEvent(currentProfile.id)
                            sendViewEvent(
                                OpenJobsProfileSummary(
                                    currentProfile.id
                                )
                            )
                        }
                        else -> sendViewEvent(OpenJobsProfile)
                    }
                }

                else -> {
                    // Tiers other than Bronze and Silver, including a null tier, log the improve
                    // event and open the profile.
                    analyticsLogger.sendImproveProfileEvent(currentProfile.id)
                    sendViewEvent(OpenJobsProfile)
                }
            }
        }
    }

    /**
     * Publishes the store's current profile marked active before the request, so the screen
     * updates at once. A failure replaces it with a NotPresent profile that is not loading.
     */
    private fun createAndActivateProfile() {
        jobsProfilePublishSubject.onNext(
            store.state.data.jobProfile.copy(
                active = true
            )
        )

        // Runs on the injected ioDispatcher. Uncaught errors go to LogErrorExceptionHandler, which
        // leaves the optimistic profile in place.
        viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {
            when (val async = jobsProfileRepository.createProfileAndUnlockAsync()) {
                is Async.Success -> {
                    // The created profile is mapped with localities and the session summary, just
                    // as in loadJobsProfile.
                    jobsProfilePublishSubject.onNext(
                        jobsProfileMapper.map(
                            async(),
                            jobsProfileLocalitiesManager,
                            sessionManager.getSummary()
                        )
                    )
                    sendViewEvent(
                        ShowMessage(R.string.job_profile_created)
                    )
                }
                else -> {
                    jobsProfilePublishSubject.onNext(
                        JobsHomeJobProfile(
                            state = JobProfileStates.NotPresent,
                            isLoading = false
                        )
                    )

                    // Only Async.Error carries a throwable to log; other non-success results log
                    // the message alone.
                    when (async) {
                        is Async.Error -> {
                            Timber.e(async.error, "Error fetching jobs profile")
                        }
                        else -> {
                            Timber.e("Error fetching jobs profile")
                        }
                    }
                }
            }
        }
    }

    fun onClosingSoonJobClicked(closingSoonJob: JobListing) {
        analyticsLogger.sendClosingSoonJobClicked()
        sendViewEvent(OpenJob(closingSoonJob.listingId))
    }

    fun onClosingSoonJobApply(closingSoonJob: JobListing) {
        // A blank or null applyUrl means the apply happens in the app and is tracked as an easy
        // apply. Otherwise the advertiser URL is opened.
        val mayBeOpeningInWebBrowser = closingSoonJob.applyUrl.isNullOrBlank()
        // Tracking may return null, and then nothing is added to the container.
        trackApplyJobRepository.trackApplyJobRx(
            jobId = closingSoonJob.listingId,
            isEasyApply = mayBeOpeningInWebBrowser,
            jobsMetaInfo = null
        )?.addTo(otherDisposables)

        analyticsLogger.sendClosingSoonJobApply()

        val value =
            if (mayBeOpeningInWebBrowser)
                ApplyJobViaApp(closingSoonJob)
            else
                ApplyViaAdvertiser(closingSoonJob.applyUrl!!)
        sendViewEvent(value)
    }

    fun onClosingSoonJobsSwiped() {
        analyticsLogger.sendClosingSoonJobsSwipedEvent()
    }

    @SuppressLint("CheckResult")
    private fun observeForHomeStripesChanges() {
        // Resets scroll and disposes the previous combined stream before anything is reloaded.
        // Each loader seeds its subject synchronously, so the first combined emission waits only
        // on the searches stream.
        scrollTo = 0
        disposableForGetHomeStripes.clear()
        publishSearchFilterChanges()
        loadRecommendedJobs()
        loadJobsProfile()
        loadClosingSoonJobs()
        loadAppliedJobs()


        // Saved and recent searches come from the repository's stream, subscribed on the io
        // scheduler.
        val searchesSubject = yellowJobsSearchesRepository.allSearchesForHome
            .subscribeOn(Schedulers.io())

        // combineLatest emits only after all six sources have emitted, then again on any change.
        // Each emission stores the searches for scroll lookups, checks for a tier upgrade and
        // sends HomeDataToShow with the login flag and the current scrollTo. An error instead
        // sends an empty HomeData and ends the stream until the next refresh.
        Observable.combineLatest(
            searchFiltersPublishSubject,
            searchesSubject,
            recommendedJobsPublishSubject,
            closingSoonJobsPublishSubject,
            jobsProfilePublishSubject,
            similarJobsPublishSubject, { searchModel, searchesModel, recommendedJobs, closingSoonJobs, jobsProfile, similarJobsRecommendations ->
                HomeData(
                    SearchFiltersData(
                        search = searchModel,
                        showSaveSearch = true,
                        isRecentSearchCleaned = false
                    ),
                    searchesModel.map { it.addSalaryLabel(searchMetaData, appContext) },
                    closingSoonJobs,
                    recommendedJobs,
                    appliedJobs,
                    jobsProfile,
                    similarJobsRecommendations
                )
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    searches = it.searches
                    it.jobProfile.tier?.let { tier ->
                        checkForProfileTierAchievement(tier)
                    }
                    store.send(
                        HomeDataToShow(
                            isLoggedIn = sessionManager.isSessionInitialised(),
                            homeData = it,
                            scrollTo = scrollTo,
                        )
                    )
                },
                onError = {
                    store.send(HomeDataToShow(
                        isLoggedIn = sessionManager.isSessionInitialised(),
                        homeData = HomeData(),
                        scrollTo = scrollTo,
                    ))
                    Timber.e(it, "Failed to get jobs to update count on JobsHome")
                })
            .addTo(disposableForGetHomeStripes)
    }

    /**
     * Example: a previous level of 1 and a new level of 2 shows the new tier's message if it has
     * one. An equal or lower level only records the tier, so repeated emissions never repeat the
     * message.
     */
    private fun checkForProfileTierAchievement(newTier: JobProfileTier) {
        currentJobProfileTier?.let { previousTier ->
            if (newTier.level > previousTier.level) {
                newTier.toastAchievementMessageResource?.let { messageResId ->
                    sendViewEvent(ShowMessage(messageResId))
                }
            }
        }
        currentJobProfileTier = newTier
    }

    private fun publishSearchFilterChanges() {
        // Publishing first makes the combined stream rebuild without waiting for the network
        // response.
        searchFiltersPublishSubject.onNext(Search())

        // Clearing here cancels a previous search request that is still in flight, so only the
        // newest parameters update the metadata.
        otherDisposables.clear()
        // There is no observeOn, so the response is handled on the io scheduler. A null body or an
        // unsuccessful response republishes an empty Search, and so does an error.
        searchInfoJobs
            .getJobsHomeSearchObservable(false)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    it.body()
                        ?.takeIf { _ -> it.isSuccessful }
                        ?.let { searchResponse ->
                            searchMetaData.setSearchParameters(searchResponse.parameters);
                            // The metadata is passed to the searches repository before the dynamic
                            // parameters are loaded into the shared search.
                            yellowJobsSearchesRepository.setSearchMetaData(searchMetaData)
                            searchInfoJobs.parameters.loadDynamicParameters(
                                searchResponse.parameters,
                                searchResponse.breadcrumbs,
                                emptyList(),
                                parameterListConfig
                            );
                            // applySearchResponse runs in its own IO coroutine and is not awaited,
                            // so it can finish after later emissions.
                            viewModelScope.launch(Dispatchers.IO) {
                                SearchExtensions.applySearchResponse(
                                    wrapper.searchApi,
                                    appContext.resources,
                                    searchResponse,
                                    suggestedCategories
                                )
                            }
                        }
                        ?: run {
                            searchFiltersPublishSubject.onNext(Search())
                        }

                }, onError = {
                    searchFiltersPublishSubject.onNext(Search())
                    Timber.e(it, "Failed to get jobs to update count on JobsHome")
                }
            ).addTo(otherDisposables)
    }

    private fun loadRecommendedJobs() {
        // Seeding an empty list clears stale recommendations and lets combineLatest start before
        // the network call returns.
        recommendedJobsPublishSubject.onNext(emptyList())

        viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {
            val response = recommendedJobsDataSource.retrieveAllRecommendationsSuspend(
                ignoreRecentlySeen = true,
                context = MatchingContext.RECOMMENDED_HOME
            )
            val recommendedJobsData = response.correlatedListings

            // With no correlated listings, the stripe is emptied and the previous request id is
            // kept.
            if (recommendedJobsData == null) {
                this@JobsHomeViewModel.recommendedJobs.clear()
                this@JobsHomeViewModel.recommendedJobs.addAll(emptyList())
                return@launch recommendedJobsPublishSubject.onNext(emptyList())
            }

            // Each listing is converted one at a time with localities and appContext.
            val newRecommendedJobs = recommendedJobsData.map {
                CorrelatedListingExtensions.toRecommendedJobSuspend(
                    it,
                    jobsProfileLocalitiesManager,
                    appContext,
                )
            }

            // The request id is stored before publishing, so clicks on the new list carry the
            // matching id.
            searchQueryIdForRecommendations = response.requestId

            this@JobsHomeViewModel.recommendedJobs.clear()
            this@JobsHomeViewModel.recommendedJobs.addAll(newRecommendedJobs)
            recommendedJobsPublishSubject.onNext(newRecommendedJobs)
        }
    }

    private fun loadJobsProfile() {
        // Seeding NotPresent, not loading, shows the create-profile state while the fetch runs,
        // and it is the final state for logged-out users.
        jobsProfilePublishSubject.onNext(
            JobsHomeJobProfile(state = JobProfileStates.NotPresent, isLoading = false)
        )

        if (sessionManager.isSessionInitialised()) {
            viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {
                val result = jobsProfileRepository.getJobsProfileResult()
                when {
                    // A successful result is mapped even when getOrNull gives null, and the mapper
                    // receives that null.
                    result.isSuccess -> {
                        jobsProfilePublishSubject.onNext(
                            jobsProfileMapper.map(
                                result.getOrNull(),
                                jobsProfileLocalitiesManager,
                                sessionManager.getSummary()
                            )
                        )
                    }
                    else -> {
                        // Any failure falls back to NotPresent so the stripe never stays stuck
                        // loading.
                        jobsProfilePublishSubject.onNext(
                            JobsHomeJobProfile(
                                state = JobProfileStates.NotPresent,
                                isLoading = false
                            )
                        )

                        when {
                            result.isFailure -> {
                                Timber.e(result.exceptionOrNull(), "Error fetching jobs profile")
                            }
                            else -> {
                                Timber.e("Error fetching jobs profile")
                            }
                        }
                    }
                }
            }
        } else {
            jobsProfilePublishSubject.onNext(
                JobsHomeJobProfile(
                    state = JobProfileStates.NotPresent,
                    isLoading = false,
                )
            )
        }
    }

    fun loadClosingSoonJobs() {
        // Public, so it can be reloaded alone. Its subscription joins the home-stripes container
        // and is disposed by the next full refresh.
        closingSoonJobsPublishSubject.onNext(emptyList())

        closingSoonJobsDataSource.jobs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    closingSoonJobsPublishSubject.onNext(it)
                },
                onError = {
                    closingSoonJobsPublishSubject.onNext(emptyList())
                }
            )
            .addTo(disposableForGetHomeStripes)
    }

    private fun loadAppliedJobs() {
        // The similar stripe is emptied before applied jobs reload, because similar jobs depend on
        // them.
        similarJobsPublishSubject.onNext(JobsHomeSimilarJobs(emptyList(), null))

        viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler(TAG)) {
            // With the remote flag off or the user logged out, appliedJobs keeps its previous
            // value and the similar stripe stays empty.
            if (appConfig.jobsSubConfig().showAppliedJobsStripe) {
                if (sessionManager.isSessionInitialised()) {
                    // The repository result is invoked to unwrap it, mapped, and only then used to
                    // pick similar jobs.
                    appliedJobs = appliedJobsMapper.map(appliedJobsRepository.getAppliedJobs()())
                    loadSimilarJobs()
                }
            }
        }
    }

    fun onAppliedJobClicked(listingId: String) {
        analyticsLogger.sendAppliedJobClicked()
        sendViewEvent(OpenJob(listingId))
    }

    // endregion User Actions

    override fun onCleared() {
        // Both Rx containers are cleared here; coroutines in viewModelScope are cancelled by the
        // ViewModel itself.
        otherDisposables.clear()
        disposableForGetHomeStripes.clear()

        super.onCleared()
    }

    // JobProfile tap help
    fun onProfileTierClicked() {
        // Logs with the current profile id, which is null before any profile has been published.
        analyticsLogger.sendTierExplanationEvent(jobsProfilePublishSubject.value?.id)
        sendViewEvent(OpenProfileTierDialog)
    }

    fun onStop() {
        // Parameters are cleared only after a refine search, so other screens left from home keep
        // the user's filters.
        if (isRefineSearchRan) {
            searchInfoJobs.parameters.clearValues()
        }
        isRefineSearchRan = false
    }

    companion object {

        private val RESTRICTED_CATEGORY_IDS: List<Int> = listOf(
            "5000".toInt(),
        )

        /**
         * Used as the tag of every LogErrorExceptionHandler in this class.
         */
        private val TAG: String = JobsHomeViewModel::class.java.name

        /**
         * The loading flag takes priority. Otherwise the home stripes are shown, with the login
         * and register card only for logged-out users.
         */
        fun stateMapper(modelState: JobsHomeState): JobsHomeViewState =
            when {
                modelState.isLoading -> ShowLoading

                else -> ShowHomeStripes(
                    showLoginRegisterCard = !modelState.isLoggedIn,
                    data = modelState.data,
                    scrollTo = modelState.scrollTo,
                )
            }

        /**
         * Matches the -1 that indexOf and indexOfFirst return when nothing is found.
         */
        private const val INVALID_INDEX = -1
    }
}
