/*
 * Stores recent searches through a Room DAO and keeps an in-memory copy that a Flowable
 * subscription refreshes on each database emission. The save paths first fetch options for the
 * parameters that need them, build a RecentSearch, then update the cached entry it equals or
 * insert a new row, pruning the oldest rows when the cache holds more than 100. Reads go through
 * recentSearchList, which blocks on the first database emission while the cache is empty. Session
 * state picks anonymous or member queries, and resetLocalRecentSearches forces the next read to
 * query again. mergeAnonymousSearches hands anonymous rows to a member, reloads, deletes
 * duplicates and prunes.
 */
package nz.co.fenrevel.fenrevel.manager

import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.sql.SQLException
import java.util.Date

import kotlinx.coroutines.runBlocking

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil
import nz.co.fenrevel.search.info.api.LocationSearchable
import nz.co.fenrevel.feature.search.util.title.TitleGeneral
import nz.co.fenrevel.feature.search.util.title.TitleManager
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.api.model.RecentSearch
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchWithCategory
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class RecentSearchManager(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val titleManager: TitleManager,
    private val database: Database,
    private val config: RemoteConfig,
    private val categoryManager: CategoryManager,
    private val parameterListConfig: ParameterListConfig
) {

    private val recentSearchesDao: RecentSearchDao = database.recentSearchDao()
    /**
     * Cached searches; null means not loaded yet or reset. Only the subscription in
     * loadRecentSearchList assigns a list here.
     */
    private var recentSearchesList: List<RecentSearch>? = null
    /**
     * Keeps the cache updating; it is disposed before each reload and on reset, so an old query
     * stops overwriting the cache.
     */
    private var subscription: Disposable? = null
    /**
     * The last stream built by loadRecentSearchList; null until the first load.
     */
    var recentSearchesFlowable: Flowable<List<RecentSearch>>? = null
        private set

    val allRecentSearches: Observable<List<RecentSearch>>
        get() {
            // fromCallable defers the read, so any blocking load runs on the io scheduler, not the
            // caller's thread.
            return Observable.fromCallable { recentSearchList }
                    .subscribeOn(Schedulers.io())
        }

    private val recentSearchList: List<RecentSearch>
        get() {
            var currentList = recentSearchesList
            if (currentList == null) {
                // blockingFirst waits for the first database emission and returns it directly
                // instead of reading the cache field afterwards.
                currentList = loadRecentSearchList().blockingFirst()
            }
            return currentList
        }

    /**
     * Options are loaded first so the title and RecentSearch are built from populated parameters;
     * if any option request errors, the Single errors and nothing is saved. Emits the result of
     * save.
     */
    fun saveRecentSearch(searchInfo: SearchInfo<SearchResponse>, promotionName: String?): Single<Boolean> {
        return loadSearchOptions(searchInfo)
                .andThen(Single.fromCallable {
                    val title = titleManager.getTitle(searchInfo)
                    // Falls back to the default shipping parameter when no SearchSubConfig is
                    // returned.
                    val shippingParameter = (config.getSubConfig(SearchSubConfig::class) as SearchSubConfig?)?.shippingParameter
                            ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER
                    val recentSearch = RecentSearch(searchInfo, promotionName, title, shippingParameter,
                            sessionManager, categoryManager, parameterListConfig, LocalSearchUtil.isLocalSearchApplied(searchInfo),
                            searchInfo is LocationSearchable,
                            title is TitleGeneral)
                    save(recentSearch)
                })
                .subscribeOn(Schedulers.io())
    }

    /**
     * Saves a RecentSearch that is already built, without loading any parameter options.
     */
    fun saveRecentSearch(recentSearch: RecentSearch): Observable<Boolean> {
        return Observable.fromCallable { save(recentSearch) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same flow as saveRecentSearch without a promotion name, plus the image path so that remove
     * and prune can delete the file later. There is no subscribeOn here, so the work runs on
     * whichever thread subscribes.
     */
    fun saveImageSearch(searchInfo: SearchInfo<SearchResponse>, imageFileName: String): Single<Boolean> {
        return loadSearchOptions(searchInfo)
                .andThen(Single.fromCallable {
                    val title = titleManager.getTitle(searchInfo)
                    val shippingParameter = (config.getSubConfig(SearchSubConfig::class) as SearchSubConfig?)?.shippingParameter
                            ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER
                    val recentSearch = RecentSearch(searchInfo, null, title, shippingParameter, sessionManager,
                            categoryManager, parameterListConfig, LocalSearchUtil.isLocalSearchApplied(searchInfo),
                            searchInfo is LocationSearchable,
                            title is TitleGeneral)
                    recentSearch.imageFilePath = imageFileName
                    save(recentSearch)
                })
    }

    fun removeRecentSearch(recentSearch: RecentSearch): Observable<Boolean> {
        return Observable.fromCallable { remove(recentSearch) }
                .subscribeOn(Schedulers.io())
    }

    fun removeRecentSearchById(id: Int): Single<Boolean> {
        // Emits false when no row has that id and true only when exactly one row is deleted. The
        // image file is left in place.
        return Single.fromCallable {
            // runBlocking calls the suspending DAO method from inside the blocking callable.
            runBlocking { recentSearchesDao.getRecentSearchForId(id) }
                ?.let { recentSearchesDao.delete(it.recentSearchEntity) == 1 } ?: false
        }
                .subscribeOn(Schedulers.io())
    }

    /**
     * After this, the next read of recentSearchList queries the database again under the current
     * session.
     */
    fun resetLocalRecentSearches() {
        recentSearchesList = null
        subscription?.dispose()
    }

    /**
     * Returns a Completable that finishes once every parameter needing options has been fetched
     * and populated. With no such parameters the merge is empty and completes at once.
     */
    private fun loadSearchOptions(searchInfo: SearchInfo<SearchResponse>) =
            Observable.merge(
                    searchInfo.parameters
                            .filter { it.shouldBeLoaded() }
                            .map { param ->
                                wrapper.catalogueApi
                                        .retrieveSearchOptionsRx(param.externalOptionsKey, param.dependentValue)
                                        .doOnNext { response ->
                                            LogUtil.log(Log.DEBUG, TAG, "Loaded options for %s", param.name)
                                            // A null body is only logged; that parameter stays
                                            // unpopulated and the other requests continue.
                                            val members = response.body()
                                            if (members != null) {
                                                param.populateItems(members, true)
                                            } else {
                                                LogUtil.log(Log.ERROR, TAG, "Response body was null for %s", param.name)
                                            }
                                        }
                            })
                    .ignoreElements()

    /**
     * Matching uses equals against the cached list. An update reuses the stored id, refreshes the
     * timestamp and succeeds only if one row changed. On insert the result reflects only the
     * pruning outcome. For example, with 101 cached entries it prunes and then inserts, while with
     * exactly 100 it inserts without pruning.
     */
    private fun save(newRecentSearch: RecentSearch): Boolean {
        LogUtil.log(Log.DEBUG, TAG, "creating recent search: " + newRecentSearch.title)
        val currentList = recentSearchList
        val index = currentList.indexOf(newRecentSearch)

        var result = true

        if (index != -1) {
            // this is an update
            newRecentSearch.id = currentList[index].id
            newRecentSearch.dateModified = System.currentTimeMillis()
            result = runBlocking { recentSearchesDao.update(newRecentSearch.toRoom()) } == 1
        } else {
            // this is an insert
            if (recentSearchList.size > MAX_RECENT_SEARCHES_COUNT) {
                // Delete oldest recent searches to stay within limit
                result = removeOldestRecentSearches()
            }

            // The row id returned by the insert becomes the search's id.
            newRecentSearch.id = recentSearchesDao.insert(newRecentSearch.toRoom()).toInt()
        }
        return result
    }

    /**
     * The image file is deleted only after the row delete reports one row, so a failed delete
     * keeps the file.
     */
    private fun remove(recentSearch: RecentSearch): Boolean {

        LogUtil.log(Log.DEBUG, TAG, "deleting recent search: %d (%s)", recentSearch.id, recentSearch.title)
        val result = recentSearchesDao.delete(recentSearch.toRoom()) == 1

        if (result && recentSearch.isImageSearch) {
            val imageFile = File(recentSearch.imageFilePath)
            imageFile.delete()
        }

        return result
    }

    /**
     * An SQLException while pruning becomes false; other exceptions propagate to the caller.
     */
    private fun removeOldestRecentSearches(): Boolean {
        val memberId = sessionManager.memberId
        try {
            LogUtil.log(Log.DEBUG, TAG, "Deleting oldest recent searches")
            pruneRecentSearches(memberId)
            return true
        } catch (e: SQLException) {
            return false
        }
    }

    /**
     * Runs on the io scheduler without a result. It clears the matching favourite id on the cached
     * objects themselves and saves each one, which goes down the update path because each object
     * is in the list.
     */
    fun unfavouriteAnyLocalRecentSearches(favouriteId: String) {
        Schedulers.io().scheduleDirect {
            for (recentSearch in recentSearchList) {
                if (favouriteId == recentSearch.searchResponse?.favouriteId) {
                    recentSearch.searchResponse?.favouriteId = null
                    save(recentSearch)
                }
            }
        }
    }

    /**
     * Chooses the anonymous or member query from the session state, maps entities to RecentSearch,
     * and subscribes so each emission replaces the cache. The `!!` requires an initialised session
     * to have a member id.
     */
    private fun loadRecentSearchList(): Flowable<List<RecentSearch>> {
        LogUtil.log(Log.DEBUG, TAG, "Reading Recent Searches from DB")
        subscription?.dispose()
        val recentSearchEntities = if (!sessionManager.isSessionInitialised) {
            recentSearchesDao.getAllAnonymousRecentSearches()
        } else {
            recentSearchesDao.getAllRecentSearchesForMember(sessionManager.memberId!!)
        }

        val recentSearches: Flowable<List<RecentSearch>> = recentSearchEntities.map { entities ->
            entities.map { it.toRecentSearch() }.toMutableList()
        }

        subscription = recentSearches.subscribe { recentSearches ->
           LogUtil.log(Log.DEBUG, TAG, "recentSearchesList updated")
            recentSearchesList = recentSearches
        }

        recentSearchesFlowable = recentSearches
        return recentSearches
    }

    /**
     * After the DAO reassigns anonymous rows to memberId, the first reloaded list is deduplicated
     * inside a transaction and pruned if needed. Errors are rethrown from the subscriber.
     */
    fun mergeAnonymousSearches(memberId: String) {
        Schedulers.io().scheduleDirect {
            LogUtil.log(Log.DEBUG, TAG, "Merging anonymous search with user searches: %s", memberId)
            recentSearchesDao.mergeAnonymousRecentSearches(memberId)

            loadRecentSearchList()
                    .firstOrError()
                    .subscribe({ recentSearches ->
                        database.runInTransaction {
                            // Remove duplicate recent searches before pruning
                            val searches: MutableList<RecentSearch> = mutableListOf()
                            val duplicates: MutableList<RecentSearch> = mutableListOf()

                            // Keeps the first of each set of equal searches in list order. For A,
                            // B, A2 with A2 equal to A, only A2 is deleted.
                            for (search in recentSearches) {
                                if (!searches.contains(search)) {
                                    searches.add(search)
                                } else {
                                    duplicates.add(search)
                                }
                            }

                            if (duplicates.size > 0) {
                                LogUtil.log(Log.DEBUG, TAG, "found %s duplicate(s)", duplicates.size)
                                recentSearchesDao.delete(duplicates.map { it.toRoom() })
                            }

                            // Only the unique count is compared with the limit. For example, 102
                            // unique searches trigger pruning and 100 do not.
                            if (searches.size > MAX_RECENT_SEARCHES_COUNT) {
                                // Prune oldest recent searches to stay within limit
                                pruneRecentSearches(memberId)
                            }

                            LogUtil.log(Log.DEBUG, TAG, "Merging anonymous search successful")
                        }
                    }, { throw it })
        }
    }

    /**
     * Returns null when no row has that id.
     */
    suspend fun getRecentSearchForId(id: Int): RecentSearch? {
        val recentSearch = recentSearchesDao.getRecentSearchForId(id)?.toRecentSearch()
        return recentSearch

    }

    /**
     * A null memberId targets anonymous rows. Image paths are read from the rows before they are
     * deleted, because the paths are gone once the rows are removed. A failed file delete is
     * ignored.
     */
    private fun pruneRecentSearches(memberId: String?) {
        val searchesToDelete = if (memberId == null) {
            recentSearchesDao.getOldestAnonymousDeletableRecentSearches()
        } else {
            recentSearchesDao.getOldestDeletableRecentSearches(memberId)
        }

        // Delete related image file (if any) before deleting database entry
        searchesToDelete
                .mapNotNull { searchEntity -> searchEntity.imageFilePath }
                .forEach{ imageFilePath -> File(imageFilePath).delete() }

        if (memberId == null) {
            recentSearchesDao.deleteOldestAnonymousRecentSearches()
        } else {
            recentSearchesDao.deleteOldestRecentSearches(memberId)
        }
    }

    companion object {
        private const val TAG = "RecentSearchManager"
        private const val MAX_RECENT_SEARCHES_COUNT = 100

        /**
         * A null dateModified is stored as the current time.
         */
        private fun RecentSearch.toRoom(): RecentSearchEntity {
            return RecentSearchEntity(
                    id,
                    category,
                    memberId,
                    parameterState,
                    displayState,
                    promotionName,
                    title,
                    categoryPath,
                    imageFilePath,
                    if (dateModified != null) Date(dateModified!!) else Date()
            )

        }

        /**
         * Null stored parameter or display state becomes an empty map. isInLeafCategory is true
         * when the joined category is a leaf or the category is one of the listed codes, compared
         * ignoring case.
         */
        private fun RecentSearchWithCategory.toRecentSearch(): RecentSearch {
            val recentSearchEntity = recentSearchEntity

            val dateModified = recentSearchEntity.dateModified

            val recentSearch = RecentSearch()

            with (recentSearch) {
                id = recentSearchEntity.id
                category = recentSearchEntity.category
                memberId = recentSearchEntity.memberId
                parameterState = recentSearchEntity.parameterState ?: HashMap()
                displayState = recentSearchEntity.displayState ?: HashMap()
                promotionName = recentSearchEntity.promotionName
                title = recentSearchEntity.title
                categoryPath = recentSearchEntity.categoryPath
                // Assumes the entity's dateModified is non-null, since its time is read directly.
                this.dateModified = dateModified.time
                imageFilePath = recentSearchEntity.imageFilePath

                // A few fixed categories always count as leaf categories
                isInLeafCategory = categoryEntity?.isLeaf == true || category.equals("0001-0026-1255-", ignoreCase = true) ||
                        category.equals("0001-0268-", ignoreCase = true) ||
                        category.equals("0001-0028-2983-", ignoreCase = true) ||
                        category.equals("0001-0028-2902-", ignoreCase = true)
            }

            return recentSearch
        }
    }
}
