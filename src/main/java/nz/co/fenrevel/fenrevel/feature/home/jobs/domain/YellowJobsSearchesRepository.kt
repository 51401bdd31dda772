package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import android.content.Context
import android.util.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.rx2.rxSingle
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.data.SortOption
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.util.toSearchList
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.util.EmailFrequency

class YellowJobsSearchesRepository(
    private val recentSearchManager: RecentSearchManager,
    private val favouriteDataSource: JobsFavouriteDataSource,
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig
) : JobsSearchesRepository {

    /**
     * As a BehaviorSubject, it replays the latest favourites list to each new subscriber. Until
     * something is emitted, subscribers get nothing.
     */
    private val favouritesPublishSubject: BehaviorSubject<List<Search>> = BehaviorSubject.create()
    /**
     * Each of these fields starts empty, not null, so readers need no null check before the first
     * load.
     */
    private var favouriteSearches: MutableList<Search> = mutableListOf()
    private var recentSearches: MutableList<Search> = mutableListOf()
    private var searchMetaData: SearchMetadata = SearchMetadata()
    /**
     * Maps one string key to another. The keys are replaced, not merged, when the field is
     * reassigned.
     */
    private var searchIdsMap = hashMapOf<String, String>()

    /**
     * Loads the member's jobs recent searches and, when logged in, their saved jobs searches, then
     * emits the saved ones followed by the recent ones each time either list changes here.
     */
    override fun getAllSearches(): Observable<List<Search>> =
        loadRecentSearches()
            .flatMap { loadFavourites() }
            .flatMapObservable { favouritesPublishSubject }
            .map { favourites -> favourites + recentSearches.filterNot { searchIdsMap.containsValue(it.favouriteId) } }

    /**
     * The jobs home shows the same saved and recent searches as "my searches".
     */
    override fun getAllSearchesForHome(): Observable<List<Search>> = getAllSearches()

    override fun removeFavouriteLocal(favouriteId: String) {
        favouriteSearches.removeAll { it.favouriteId == favouriteId }
        // A recent search saved in this session shows among the recent ones again.
        searchIdsMap.remove(favouriteId)
        recentSearchManager.unfavouriteAnyLocalRecentSearches(favouriteId)
        publishFavourites()
    }

    /**
     * A saved search is deleted on the server, a recent one from the device; true when it went.
     */
    override fun removeSearch(search: Search): Single<Boolean> =
        when (search.searchType) {
            SearchType.FAVOURITE_SEARCH -> favouriteDataSource
                .removeFavouriteSearch(search.favouriteId.orEmpty().toInt())
                .bodyOrError()
                .map { it.isSuccess }
                .firstOrError()
                .doOnSuccess { removed -> if (removed) removeFavouriteLocal(search.favouriteId.orEmpty()) }
            else -> findRecentSearch(search.favouriteId.orEmpty())
                .flatMap { found ->
                    found.firstOrNull()?.let { recentSearchManager.removeRecentSearch(it).firstOrError() }
                        ?: Single.just(false)
                }
                .doOnSuccess { removed ->
                    if (removed) {
                        recentSearches.removeAll { it.favouriteId == search.favouriteId }
                        publishFavourites()
                    }
                }
        }.subscribeOn(Schedulers.io())

    override fun setSearchMetaData(searchMetadata: SearchMetadata) {
        searchMetaData = searchMetadata
    }

    override fun updateFavouritesLocal(favouriteId: String, emailFrequency: EmailFrequency) {
        favouriteSearches = favouriteSearches.map {
            if (it.favouriteId == favouriteId) it.copy(emailFrequency = emailFrequency) else it
        }.toMutableList()
        publishFavourites()
    }

    /**
     * A recent search's last access is its modified date on the device; saved searches keep the
     * date the server gives them.
     */
    override fun updateLastAccessedDateForSearch(search: Search) {
        if (search.searchType != SearchType.RECENT_SEARCH) return
        findRecentSearch(search.favouriteId.orEmpty())
            .flatMap { found ->
                found.firstOrNull()?.let { recentSearch ->
                    recentSearch.dateModified = System.currentTimeMillis()
                    rxSingle { recentSearchManager.saveRecentSearch(recentSearch) == true }
                } ?: Single.just(false)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { LogUtil.logException(Log.ERROR, TAG, "Updating the last access of a recent search failed", it) })
    }

    /**
     * The recent search keeps its row but is marked with the favourite id, so it lists among the
     * saved searches from now on.
     */
    override fun updateRecentSearchAsFavouriteLocal(recentSearchId: String, favouriteId: String, emailFrequency: EmailFrequency) {
        recentSearches.firstOrNull { it.favouriteId == recentSearchId }?.let { recent ->
            searchIdsMap[favouriteId] = recentSearchId
            favouriteSearches.add(
                0,
                recent.copy(searchType = SearchType.FAVOURITE_SEARCH, favouriteId = favouriteId, emailFrequency = emailFrequency)
            )
            publishFavourites()
        }
        findRecentSearch(recentSearchId)
            .flatMap { found ->
                found.firstOrNull()?.let { recentSearch ->
                    recentSearch.favouriteId = favouriteId
                    rxSingle { recentSearchManager.saveRecentSearch(recentSearch) == true }
                } ?: Single.just(false)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { LogUtil.logException(Log.ERROR, TAG, "Saving a recent search as favourite failed", it) })
    }

    private fun publishFavourites() {
        favouritesPublishSubject.onNext(favouriteSearches.toList())
    }

    /**
     * The device's jobs recent searches that are not saved searches, newest first as the manager
     * lists them.
     */
    private fun loadRecentSearches(): Single<List<Search>> =
        recentSearchManager.getAllRecentSearches()
            .firstOrError()
            .map { all -> all.filter { it.isJobsSearch() && !it.isFavourite }.map { it.toJobsSearch() } }
            .doOnSuccess { recentSearches = it.toMutableList() }

    /**
     * Saved searches need a session; without one there are none.
     */
    private fun loadFavourites(): Single<List<Search>> =
        if (!sessionManager.isSessionInitialised) {
            Single.just(emptyList())
        } else {
            favouriteDataSource.retrieveFavouriteSearches()
                .bodyOrError(true)
                .map { it.favouriteSearches.orEmpty().toSearchList(MULTI_CATEGORY_ENABLED) }
                .firstOrError()
        }.doOnSuccess {
            favouriteSearches = it.toMutableList()
            publishFavourites()
        }

    private fun findRecentSearch(recentSearchId: String): Single<List<RecentSearch<*>>> =
        recentSearchManager.getAllRecentSearches()
            .firstOrError()
            .map { all -> all.filter { it.id?.toString() == recentSearchId } }

    private fun RecentSearch<*>.isJobsSearch(): Boolean =
        SavedSearchType.JOB.categoryId.any { category?.startsWith(it) == true }

    /**
     * Reads the jobs search parameters the recent search was run with; the recent search id
     * stands in the favourite id, as the "save search" dialog hands it back.
     */
    private fun RecentSearch<*>.toJobsSearch(): Search {
        val hourly = !parameterState["hourly_min"].isNullOrEmpty() || !parameterState["hourly_max"].isNullOrEmpty()
        val salaryMin = (if (hourly) parameterState["hourly_min"] else parameterState["salary_min"]).orEmpty()
        val salaryMax = (if (hourly) parameterState["hourly_max"] else parameterState["salary_max"]).orEmpty()
        val categories = parameterState["category"] ?: category.orEmpty()
        val regionId = parameterState["region"].orEmpty()
        val districtId = parameterState["district"].orEmpty()
        return Search(
            keyword = parameterState["search_string"].orEmpty(),
            categoriesIdString = categories,
            categoriesToDisplay = categoriesToDisplay(categories),
            regionId = regionId,
            districtId = districtId,
            locationToDisplay = locationToDisplay(regionId, districtId),
            salaryMin = salaryMin,
            salaryMax = salaryMax,
            payFrequency = when {
                hourly -> PayFrequency.HOURLY
                salaryMin.isNotEmpty() || salaryMax.isNotEmpty() -> PayFrequency.ANNUAL
                else -> PayFrequency.ANY
            },
            searchType = SearchType.RECENT_SEARCH,
            jobType = parameterState["type"].orEmpty(),
            favouriteId = id?.toString(),
            sortOption = parameterState["sort_order"]?.let { SortOption(it) } ?: SortOption.DEFAULT,
            dateModified = Date(dateModified)
        )
    }

    private fun categoriesToDisplay(categories: String): String =
        categories.split(",")
            .filter { it.isNotBlank() && it !in SavedSearchType.JOB.categoryId }
            .mapNotNull { categoryManager.blockingGetCategoryByMcat(it)?.name }
            .joinToString(", ")
            .ifEmpty { ALL_CATEGORIES }

    /**
     * A district's name wins over its region's, read from the options of the last search's
     * metadata.
     */
    private fun locationToDisplay(regionId: String, districtId: String): String {
        fun optionDisplay(name: String, value: String): String? =
            value.takeIf { it.isNotEmpty() }?.let {
                searchMetaData.searchParameters.orEmpty()
                    .firstOrNull { parameter -> parameter.name == name }
                    ?.options?.firstOrNull { option -> option.value == value }?.display
            }
        return optionDisplay("district", districtId) ?: optionDisplay("region", regionId)
            ?: if (regionId.isBlank() && districtId.isBlank()) ALL_REGIONS else ""
    }

    companion object {
        private const val TAG = "YellowJobsSearchesRepository"
        // The jobs home allows several categories in one search (SearchFiltersData.multiCategoryAllowed).
        private const val MULTI_CATEGORY_ENABLED = true
        // The labels the saved searches' mapper (FavouriteSearchExtensions) shows for no category or region.
        private const val ALL_CATEGORIES = "All Categories"
        private const val ALL_REGIONS = "All regions"
    }
}
