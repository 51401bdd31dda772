/*
 * Fetches favourite searches, sellers and categories through the wrapper's Rx favourite API and
 * publishes each result, or an error event, into its own pair of LiveData fields. Each refresh
 * runs its request on the io scheduler and sets the LiveData on the Android main thread. A
 * trim-memory stream passed in at construction clears the three lists under memory pressure.
 * Searches are rewritten in place by fixUp before they are published.
 */
package nz.co.fenrevel.fenrevel.feature.favourites

import android.content.ComponentCallbacks2
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FavouriteAttribute
import nz.co.fenrevel.wrapper.model.FavouriteCategory
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSeller

class Favourites(
    private val wrapper: FenreVelWrapper,
    private val alertables: Alertables,
    trimMemoryCallback: Observable<Int>
) {

    /**
     * Subscribes at construction, so every level the stream emits from then on is passed to
     * trimMemory.
     */
    private val disposable: Disposable = trimMemoryCallback.subscribe {
        trimMemory(it)
    }

    /**
     * Null before the first successful refresh and again after trimMemory clears it.
     */
    val favouriteSearches = MutableLiveData<List<FavouriteSearch>>()
    /**
     * A failed refresh sets only this error field, so the searches list keeps its previous value.
     */
    val favouriteSearchesError = MutableLiveData<Event<Alertable>>()

    val favouriteSellers = MutableLiveData<List<FavouriteSeller>>()
    val favouriteSellersError = MutableLiveData<Event<Alertable>>()

    val favouriteCategories = MutableLiveData<List<FavouriteCategory>>()
    val favouriteCategoriesError = MutableLiveData<Event<Alertable>>()

    /**
     * Requests the "All" searches with no extra parameters, turns a null list into an empty one
     * and runs fixUp on each search before posting it.
     */
    fun refreshSearches() {
        wrapper.favouriteApiRx
            .flatMap {
                it.retrieveSearchesRx("All", emptyMap())
            }
            .bodyOrError()
            .map { it.favouriteSearches.orEmpty().map { search -> search.apply { fixUp(search) } } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    favouriteSearchesError.value = Event(alertables.fromThrowable(it))
                },
                onNext = {
                    favouriteSearches.value = it
                }
            )
    }

    /**
     * Same pipeline as refreshSearches, but the sellers list is posted as returned, with no null
     * handling or rewriting.
     */
    fun refreshSellers() {
        wrapper.favouriteApiRx
            .flatMap {
                it.retrieveSellersRx()
            }
            .bodyOrError()
            .map { it.favouriteSellers }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    favouriteSellersError.value = Event(alertables.fromThrowable(it))
                },
                onNext = {
                    favouriteSellers.value = it
                }
            )
    }

    fun refreshCategories() {
        wrapper.favouriteApiRx
            .flatMap {
                it.retrieveCategoriesRx()
            }
            .bodyOrError()
            .map { it.favouriteCategories }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    favouriteCategoriesError.value = Event(alertables.fromThrowable(it))
                },
                onNext = {
                    favouriteCategories.value = it
                }
            )
    }

    /**
     * Only the moderate and running-critical levels clear the lists; the error fields are
     * untouched. LiveData.setValue must run on the main thread, so the trim stream has to emit
     * there.
     */
    internal fun trimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
            level == ComponentCallbacks2.TRIM_MEMORY_MODERATE
        ) {
            favouriteSearches.value = null
            favouriteCategories.value = null
            favouriteSellers.value = null
        }
    }

    companion object {
        /**
         * Mutates the given search in place and returns nothing. The caller relies on the same
         * object being kept.
         */
        fun fixUp(search: FavouriteSearch) {
            with(search) {
                // Search API "11" searches become search API "4" searches restricted to open homes
                if (searchApi == "11") {
                    // For example, a search with searchApi "11" ends with category
                    // "0350-5748-3399-", categoryId "3399", searchApi "4", an open_homes attribute
                    // appended and "&open_homes=true" added to searchString. If attributes is
                    // null, no attribute is added, but the other fields still change.
                    category = "0350-5748-3399-"
                    categoryId = "3399"
                    searchApi = "4"
                    if (attributes?.items == null) {
                        attributes?.items = mutableListOf()
                    }
                    attributes?.items?.add(
                        FavouriteAttribute().apply {
                            displayName = "Open Homes Only"
                            searchParameterName = "open_homes"
                            value = "true"
                            displayValue = "YES"
                        }

                    )
                    searchString += "&open_homes=true"
                }

                // Searches in a subcategory of 0001-0268- move to that parent category with a "make" attribute
                if (searchApi == "1") {
                    val catId = category
                    // The category must sit strictly below "0001-0268-". For example,
                    // "0001-0268-0421-" with no make attribute gains a Make attribute set to
                    // categoryName, then becomes category "0001-0268-" with categoryId "0268". If
                    // a make attribute already exists, only the category changes.
                    if (catId != null && catId.startsWith("0001-0268-") && category != "0001-0268-") {
                        if (attributes?.items?.find {
                                it.searchParameterName == "make"
                            } == null) {
                            FavouriteAttribute().apply {
                                displayName = "Make"
                                searchParameterName = "make"
                                value = search.categoryName
                                displayValue = search.categoryName
                            }.also { it ->
                                if (attributes?.items == null) {
                                    attributes?.items = mutableListOf()
                                }
                                // Index 0 puts Make first among the attributes.
                                attributes?.items?.add(0, it)
                            }
                        }
                        category = "0001-0268-"
                        categoryId = "0268"
                    }
                }
            }
        }
    }
}
