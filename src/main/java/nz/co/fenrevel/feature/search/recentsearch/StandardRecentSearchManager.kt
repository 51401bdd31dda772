/*
 * Saves the current search to the recent-search store, either as a regular search with an optional
 * promotion or as an image search with a file name. Each save first loads external options for the
 * parameters that need them, then builds the record on the IO dispatcher with RecentSearchFactory
 * and hands it to RecentSearchManager. The chain is ordered with andThen, so the record is built
 * only after every options request has completed, and an error from any request ends the Single
 * with that error.
 */
package nz.co.fenrevel.feature.search.recentsearch

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.LocationSearchable
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class StandardRecentSearchManager(
    private val wrapper: FenreVelWrapper,
    private val recentSearchManager: RecentSearchManager,
    private val recentSearchFactory: RecentSearchFactory,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Starts one options request for each parameter whose shouldBeLoaded is true and merges them.
     * With none to load, the merged stream is empty and completes at once.
     */
    private fun loadSearchOptions(searchInfo: SearchInfo<SearchResponse>): Completable =
        Observable.merge(
            searchInfo.parameters.mapNotNull { parameter ->
                if (!parameter.shouldBeLoaded()) {
                    return@mapNotNull null
                }
                wrapper.catalogueApi
                    .retrieveSearchOptionsRx(
                        parameter.externalOptionsKey,
                        parameter.dependentValue
                    )
                    .doOnNext { response ->
                        LogUtil.log(Log.DEBUG, TAG, "Loaded options for %s", parameter.name)
                        // A null body is only logged, so that parameter stays unpopulated and the
                        // save still goes ahead.
                        val body = response.body()
                        if (body != null) {
                            parameter.populateItems(body, true)
                        } else {
                            LogUtil.log(Log.ERROR, TAG, "Response body was null for %s", parameter.name)
                        }
                    }
            }
        ).ignoreElements()

    /**
     * No subscribeOn is applied here, so the options requests are subscribed on whatever scheduler
     * the caller uses.
     */
    fun saveImageSearch(searchInfo: SearchInfo<SearchResponse>, imageFileName: String): Single<Boolean> {
        return loadSearchOptions(searchInfo)
            .andThen(
                rxSingle(ioDispatcher) {
                    val recentSearch = recentSearchFactory.createRecentSearch(
                        searchInfo = searchInfo,
                        isLocalSearchApplied = SearchInfoUtil.isLocalSearchApplied(searchInfo),
                        isLocationSearchable = searchInfo is LocationSearchable,
                        imagePath = imageFileName
                    )
                    // Any result other than true emits false.
                    recentSearchManager.saveRecentSearch(recentSearch) == true
                }
            )
    }

    fun saveRecentSearch(searchInfo: SearchInfo<SearchResponse>, promotionName: String?): Single<Boolean> =
        loadSearchOptions(searchInfo)
            .andThen(
                rxSingle(ioDispatcher) {
                    val recentSearch = recentSearchFactory.createRecentSearch(
                        searchInfo = searchInfo,
                        promotionName = promotionName,
                        isLocalSearchApplied = SearchInfoUtil.isLocalSearchApplied(searchInfo),
                        isLocationSearchable = searchInfo is LocationSearchable

                    )
                    recentSearchManager.saveRecentSearch(recentSearch) == true
                }
            )
            .subscribeOn(Schedulers.io())

    companion object {
        private const val TAG = "RecentSearchFactory"
    }
}
