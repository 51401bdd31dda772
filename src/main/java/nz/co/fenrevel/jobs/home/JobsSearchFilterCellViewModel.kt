/*
 * Runs the jobs search filter cell. It keeps a SearchInfoJobs in the state's searchInfoAsync,
 * reruns the search when filters, keyword or a reset change it, and publishes result counts,
 * display strings, keyword suggestions, recent searches and one-shot UI events. Building the model
 * starts a search and a recent-search load, then watches the state flow: each distinct keyword,
 * after a 500 ms pause, is written into the search parameters, searched again without a loading
 * state, and used to fetch suggestions. reloadSearch and onChangeRefineFilters share searchJob, so
 * a newer request from either cancels the older one.
 */
package nz.co.fenrevel.jobs.home

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider
import nz.co.fenrevel.jobs.home.analytics.JobsHomeEvent
import nz.co.fenrevel.jobs.home.analytics.ScreenName
import nz.co.fenrevel.jobs.home.data.mapper.SuggestionsMapper
import nz.co.fenrevel.jobs.home.data.repository.JobsSearchRepository
import nz.co.fenrevel.jobs.home.util.LogErrorExceptionHandler
import nz.co.fenrevel.jobs.home.util.RecentSearchFilterHelper
import nz.co.fenrevel.jobs.home.util.RecentSearchToUIMapper
import nz.co.fenrevel.jobs.home.util.SearchInfoJobsExtensions
import nz.co.fenrevel.jobs.home.util.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * State starts from a default JobsSearchFilterState, and every change goes through setState with
 * copy, so each method replaces only the fields it names.
 */
@Instrumented
class JobsSearchFilterCellViewModel constructor(
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val resources: Resources,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val parameterListConfig: ParameterListConfig,
    private val jobsSearchRepository: JobsSearchRepository,
    private val analytics: JobsHomeAnalyticsProvider,
    private val recentSearchUseCase: RecentSearchUseCase
) : ChassisViewModel<JobsSearchFilterState>(JobsSearchFilterState()) {

    /**
     * The keyword-driven search started in init is not held here, so cancelling this job never
     * stops it.
     */
    private var searchJob: Job? = null

    /**
     * Built on first use in loadRecentSearches.
     */
    private val recentSearchToUIMapper by lazy {
        RecentSearchToUIMapper()
    }

    init {
        // If the state holds no search info yet, loadSearchSuspend builds a fresh SearchInfoJobs
        // even though reset is false.
        reloadSearch()
        loadRecentSearches()
        // This handler is passed to the exception handler, and the catch below also falls back to
        // it, so any failure while watching the keyword ends as an Error in searchInfoAsync.
        val errorHandler: (Throwable) -> Unit = {
            setState {
                copy(
                    searchInfoAsync = Async.Error(it)
                )
            }
        }
        viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG, logger, errorHandler)) {
            // distinctUntilChangedBy stops updates to counts or suggestions from retriggering the
            // watcher. collectLatest cancels a running search when a newer keyword arrives. Typing
            // "dev" then "deve" within 500 ms gives one search, for "deve".
            stateFlow
                .distinctUntilChangedBy { it.searchKeyword }
                .debounce { 500L }
                .collectLatest {
                    try {
                    // A keyword that arrives while the state holds no search info is dropped.
                    val searchInfoJobs = it.searchInfoAsync() ?: return@collectLatest

                    // The keyword is written into the SearchInfoJobs held in state, so later
                    // filter changes and reloads also search with it.
                    searchInfoJobs.parameters.putSearchString(it.searchKeyword)
                    // showLoad is false, so the shown results stay in place while the user types.
                    loadSearchSuspend(
                        reset = false,
                        searchInfo = searchInfoJobs,
                        showLoad = false
                    )
                    loadSuggestions(it.searchKeyword)
                    } catch (e: CancellationException) {
                        // This rethrow lets collectLatest cancel a superseded keyword. Catching
                        // the cancellation as a plain Exception would swallow it.
                        throw e
                    } catch (e: Exception) {
                        // Catching inside the collector keeps the flow alive for later keywords.
                        // The context's exception handler gets the error when one is installed,
                        // and errorHandler gets it otherwise.
                        coroutineContext[CoroutineExceptionHandler]?.handleException(coroutineContext, e)
                            ?: errorHandler(e)
                    }
                }
        }
    }

    /**
     * A null keyword clears the suggestions, but an empty string still queries the repository.
     * Repository exceptions propagate to the caller.
     */
    suspend fun loadSuggestions(keyword: String?) {
        if (keyword == null) {
            setState {
                copy(
                    suggestionStates = emptyMap()
                )
            }
            return
        }
        val suggestions = jobsSearchRepository.retrieveSearchSuggestions(keyword)
        val suggestionStateToMap = SuggestionsMapper.map(suggestions)
        setState {
            copy(
                suggestionStates = suggestionStateToMap
            )
        }
    }

    /**
     * Searches with the search info in the state at call time. reset = true discards it and starts
     * from a new SearchInfoJobs.
     */
    fun reloadSearch(reset: Boolean = false) {
        searchJob?.cancel()
        withState(this) { currentState ->
            val errorHandler: (Throwable) -> Unit = {
                setState {
                    copy(
                        searchInfoAsync = Async.Error(it)
                    )
                }
            }
            searchJob =
                viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG, logger, errorHandler)) {
                    // showLoad defaults to true here, so the state first turns into Loading
                    // carrying the current search info.
                    loadSearchSuspend(reset, searchInfo = currentState.searchInfoAsync())
                }
        }
    }

    /**
     * Picks the search to run: with reset = false and a non-null searchInfo the same object is
     * reused and mutated. With reset = true, or when searchInfo is null, a new SearchInfoJobs is
     * built.
     */
    suspend fun loadSearchSuspend(
        reset: Boolean,
        searchInfo: SearchInfoJobs? = null,
        showLoad: Boolean = true
    ) {
        if (showLoad) {
            setState {
                copy(
                    searchInfoAsync = Async.Loading(searchInfo)
                )
            }
        }

        val jobsSearch = if (!reset && searchInfo != null) {
            searchInfo
        } else {
            SearchInfoJobs(categoryManager, wrapper.searchApi, resources)
        }
        val apiResponse = jobsSearch.getSearchSuspend(false)
        val searchResponse = apiResponse.body()

        if (!apiResponse.isSuccessful || searchResponse == null) {
            // A failed search also clears the previous result details
            setState {
                copy(
                    searchInfoAsync = Async.Error(Throwable(apiResponse.errorBody()?.string())),
                    searchCount = null,
                    isCountTruncated = null,
                    searchLocationDisplay = null,
                    searchCategoryDisplay = null
                )
            }
            return
        }

        // Merges the response's parameters and breadcrumbs into the search before the display
        // category and location are read from it below.
        jobsSearch.parameters
            .loadDynamicParameters(
                searchResponse.parameters,
                searchResponse.breadcrumbs,
                emptyList(),
                parameterListConfig
            )

        val getDisplayCategory = SearchInfoJobsExtensions.getDisplayCategory(jobsSearch, categoryManager)
        val getDisplayLocation = SearchInfoJobsExtensions.getDisplayLocation(jobsSearch)
        // The same SearchInfoJobs object is stored as Success, so later filter changes and keyword
        // searches keep editing it.
        setState {
            copy(
                searchInfoAsync = Async.Success(jobsSearch),
                searchCount = searchResponse.totalCount,
                isCountTruncated = searchResponse.isTotalCountTruncated,
                searchLocationDisplay = getDisplayLocation,
                searchCategoryDisplay = getDisplayCategory
            )
        }
    }

    /**
     * Sets one filter value, clears parameters that depend on it, and reruns the search with the
     * edited object. Any earlier searchJob is cancelled first.
     */
    fun onChangeRefineFilters(paramName: String?, paramValue: String?) {
        withState(this) { currentState ->
            searchJob?.cancel()
            val errorHandler: (Throwable) -> Unit = {
                setState {
                    copy(
                        searchInfoAsync = Async.Error(it)
                    )
                }
            }
            searchJob = viewModelScope.launch(
                ioDispatcher + LogErrorExceptionHandler(
                    TAG,
                    logger,
                    errorHandler
                )
            ) {
                val searchInfoJobs = currentState.searchInfoAsync() ?: return@launch
                searchInfoJobs.parameters.put(paramName, paramValue)

                // The parameter is read back after the put, and dependents are cleared only when
                // that lookup finds it.
                searchInfoJobs.parameters[paramName]?.let {
                    searchInfoJobs.parameters.clearDependentParameters(it)
                }
                // The edited search is shown as Success first. loadSearchSuspend then swaps it for
                // Loading and the result.
                setState {
                    copy(
                        searchInfoAsync = Async.Success(searchInfoJobs)
                    )
                }
                loadSearchSuspend(reset = false, searchInfo = searchInfoJobs)
            }
        }
    }

    /**
     * An empty keyword marks the search as not started. Any change in the keyword also wakes the
     * keyword watcher in init.
     */
    fun onSearchKeywordEntered(keyword: String) {
        setState {
            copy(
                searchKeyword = keyword,
                searchStarted = keyword.isNotEmpty()
            )
        }
    }

    fun setSearchStarted(started: Boolean) {
        setState {
            copy(
                searchStarted = started
            )
        }
    }

    /**
     * Category writes the "category" parameter and clears the keyword. If that changes the
     * keyword, the watcher searches with the new category and replaces this Loading state.
     * SearchTerm only sets the keyword and leaves the search to the watcher.
     */
    fun onSuggestionSelection(suggestion: SuggestionState) {
        when (suggestion.suggestionType) {
            SuggestionType.Category -> {
                val category = suggestion.categoryId?.toInt()
                if (category != null) {
                    withState(this@JobsSearchFilterCellViewModel) { currentState ->
                        val searchInfoJobs = currentState.searchInfoAsync() ?: return@withState

                        searchInfoJobs.parameters.put("category", category.toString())

                        setState {
                            copy(
                                searchInfoAsync = Async.Loading(searchInfoJobs)
                            )
                        }
                        onSearchKeywordEntered("")
                    }
                }
            }
            SuggestionType.SearchTerm -> {
                onSearchKeywordEntered(suggestion.name)
            }
            SuggestionType.Store -> {
                suggestion.storePath
            }
        }
    }

    /**
     * Drops the held search info and keyword, then reloads with reset = true so the search starts
     * from a new SearchInfoJobs.
     */
    fun onResetClicked() {
        setState {
            copy(
                searchInfoAsync = Async.Uninitialized,
                searchKeyword = null
            )
        }
        reloadSearch(reset = true)
    }

    /**
     * Resolves mcat from a numeric category id. A category that isn't numeric, or isn't found,
     * gives a null mCat. The event stays in state until clearUiEvent.
     */
    fun onSeeAllJobsClicked() {
        withState(this) { currentState ->
            viewModelScope.launch(ioDispatcher) {
                val searchInfoJobs = currentState.searchInfoAsync() ?: return@launch
                val category = searchInfoJobs.category.toIntOrNull()?.let { categoryId ->
                    categoryManager.getCategoryOrNullByIdSuspending(categoryId)?.mcat
                }
                setState {
                    copy(
                        uiEvent = SearchUIEvent.SeeAllJobs(
                            searchInfoJobs = searchInfoJobs,
                            mCat = category
                        )
                    )
                }
            }
        }
    }

    /**
     * Lets the consumer mark the current event as handled so it is not acted on again.
     */
    fun clearUiEvent() {
        setState {
            copy(
                uiEvent = SearchUIEvent.Uninitialized
            )
        }
    }

    /**
     * Loads recent searches, keeping at most three through the helper's maxCount.
     * apiRecentSearches holds the unmapped list that onRecentSearchClicked looks up by id. On
     * error it is emptied, so clicks then find nothing.
     */
    fun loadRecentSearches() {
        val errorHandler: (Throwable) -> Unit = {
            setState {
                copy(
                    recentSearches = Async.Error(it),
                    apiRecentSearches = emptyList()
                )
            }
        }
        viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG, logger, errorHandler)) {
            setState {
                copy(
                    recentSearches = Async.Loading()
                )
            }
            val result = recentSearchUseCase.retrieveRecentSearch()
            val filterList = RecentSearchFilterHelper.processJobsRecentSearches(
                result,
                maxCount = 3,
                allJobsTitle = resources.getString(R.string.all_jobs)
            )
            val mapRecentSearches = recentSearchToUIMapper.map(filterList).toList()
            setState {
                copy(
                    recentSearches = Async.Success(mapRecentSearches),
                    apiRecentSearches = filterList
                )
            }
        }
    }

    /**
     * An unknown id does nothing. Analytics is tracked before the parameter check, with a null
     * search string sent as "". When the recent search has no parameter state, only the event is
     * tracked.
     */
    fun onRecentSearchClicked(recentSearchId: String) {
        withState(this) { currentState ->
            val currentRecentSearch =
                currentState.apiRecentSearches.find { it.id == recentSearchId } ?: return@withState

            analytics.track(
                JobsHomeEvent.KeywordSearch(
                    screenName = ScreenName.JobsKeyword.value,
                    searchQuery = currentRecentSearch.searchString ?: ""
                )
            )

            currentRecentSearch.getParameterState()?.let { stringMap ->
                viewModelScope.launch(ioDispatcher) {
                    // A missing or non-numeric category becomes 0, which skips the lookup and
                    // gives a null mCat.
                    val categoryId = currentRecentSearch.getCategory()?.toIntOrNull() ?: 0
                    val mCatName = if (categoryId == 0) {
                        null
                    } else {
                        categoryManager.getCategoryOrNullByIdSuspending(categoryId)?.mcat
                    }
                    val searchInfoJobs = SearchInfoJobs(
                        categoryManager,
                        wrapper.searchApi,
                        resources
                    )
                    // Each saved key and value overwrites the same key in a new search's parameter
                    // state, which is then applied with the list config. The saved keywords, when
                    // present, become the search string.
                    val parameterState = searchInfoJobs.parameters.state
                    stringMap.forEach {
                        parameterState[it.key] = it.value
                    }
                    searchInfoJobs.parameters.setState(parameterState, parameterListConfig)
                    currentRecentSearch.keywords?.let {
                        searchInfoJobs.parameters.putSearchString(it)
                    }
                    setState {
                        copy(
                            uiEvent = SearchUIEvent.ContinueRecentSearch(
                                searchInfoJobs = searchInfoJobs,
                                mCat = mCatName
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to every LogErrorExceptionHandler here.
         */
        private val TAG: String = JobsSearchFilterCellViewModel::class.java.name
    }
}
