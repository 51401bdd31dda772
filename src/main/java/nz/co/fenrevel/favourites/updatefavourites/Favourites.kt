/*
 * Loads the user's saved searches, favourite sellers and favourite categories through the
 * wrapper's favourite API and publishes each outcome on its own pair of LiveData fields, one for
 * the list and one for the error. Each refresh method builds the same Rx chain: obtain the API,
 * call it, unwrap the body or fail, map to a list, run on the io scheduler, then deliver on the
 * main thread. Saved searches also pass through fixUp, which edits each search in place before the
 * list is published.
 */
package nz.co.fenrevel.favourites.updatefavourites

import androidx.lifecycle.MutableLiveData

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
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

@Instrumented
class Favourites(private val wrapper: FenreVelWrapper, private val alertables: Alertables) {
    /**
     * Only this class can replace the LiveData instances; their values are set only on the main
     * thread, by observeOn.
     */
    var favouriteSearches = MutableLiveData<List<FavouriteSearch>>()
        private set
    /**
     * Failures are turned into an Alertable by alertables.fromThrowable and wrapped in an Event
     * before being posted.
     */
    var favouriteSearchesError = MutableLiveData<Event<Alertable>>()
        private set
    var favouriteSellers = MutableLiveData<List<FavouriteSeller>>()
        private set
    var favouriteSellersError = MutableLiveData<Event<Alertable>>()
        private set
    var favouriteCategories = MutableLiveData<List<FavouriteCategory>>()
        private set
    var favouriteCategoriesError = MutableLiveData<Event<Alertable>>()
        private set

    /**
     * Asks for the "All" set with no extra parameters; a null favouriteSearches becomes an empty
     * list. The Disposable from subscribeBy is not kept, so overlapping calls all run and the last
     * one to emit sets the value.
     */
    fun refreshSearches() {
        wrapper.favouriteApiRx.flatMap { it.retrieveSearchesRx("All", mapOf()) }
                .bodyOrError()
                .map { it.favouriteSearches?.map { fs -> fixUp(fs); fs } ?: emptyList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { this.favouriteSearches.value = it },
                        onError = { this.favouriteSearchesError.value = Event(alertables.fromThrowable(it)) }
                )
    }

    /**
     * Same chain as refreshSearches, but with no null fallback and no fixUp step.
     */
    fun refreshSellers() {
        wrapper.favouriteApiRx.flatMap { it.retrieveSellersRx() }
                .bodyOrError()
                .map { it.favouriteSellers }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { this.favouriteSellers.value = it },
                        onError = { this.favouriteSellersError.value = Event(alertables.fromThrowable(it)) }
                )
    }

    fun refreshCategories() {
        wrapper.favouriteApiRx.flatMap { it.retrieveCategoriesRx() }
                .bodyOrError()
                .map { it.favouriteCategories }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { this.favouriteCategories.value = it },
                        onError = { this.favouriteCategoriesError.value = Event(alertables.fromThrowable(it)) }
                )
    }

    companion object {
        /**
         * Rewrites searches with searchApi 11 as searchApi 4 searches with an open homes filter,
         * and moves searchApi 1 searches under a 0001-0268- subcategory to that category,
         * adding a Make attribute from the category name when none is present.
         */
        fun fixUp(search: FavouriteSearch) {
            // the api for open homes search
            if (search.searchApi == "11") {
                // Reached only for open homes searches; the search is moved to a fixed category
                // and searchApi, and the filter below is added.
                search.category = "0350-5748-3399-"
                search.categoryId = "3399"
                search.searchApi = "4"

                search.attributes.apply {
                    val openHomesFilter = FavouriteAttribute().apply {
                        displayName = "Open Homes Only"
                        searchParameterName = "open_homes"
                        value = "true"
                        displayValue = "YES"
                    }

                    // Items are created only when attributes exists; with null attributes no
                    // filter attribute is added, though searchString still gets the parameter.
                    if (this?.items == null && this != null) {
                        this.items = mutableListOf()
                    }

                    this?.items?.add(openHomesFilter)
                }
                search.searchString = "${search.searchString}&open_homes=true"
            }

            // Runs after the first branch, which has already turned "11" into "4", so a search is
            // rewritten by at most one branch.
            if (search.searchApi == "1") {
                val category = search.category

                // Matches only categories deeper than the parent, so a search already moved to
                // "0001-0268-" is left alone on a second pass.
                if(category != null && category.startsWith("0001-0268-") && search.category != "0001-0268-") {
                    // True when attributes or items is null (null != false) or when no item has
                    // searchParameterName "make"; an existing make attribute is never duplicated.
                    if(search.attributes?.items?.none { it.searchParameterName == "make" } != false) {
                        // Add a Make attribute built from the category name
                        val make = FavouriteAttribute().apply {
                            displayName = "Make"
                            searchParameterName = "make"
                            value = search.categoryName
                            displayValue = search.categoryName
                        }

                        // With null attributes this and the add below do nothing, but the category
                        // is still moved.
                        if (search.attributes?.items == null) {
                            // initialise items if they are missing
                            search.attributes?.items = mutableListOf()
                        }

                        // Index 0 puts Make ahead of any attributes already present.
                        search.attributes?.items?.add(0, make)
                    }

                    // move the search to the parent category
                    search.category = "0001-0268-"
                    // categoryName is not changed, so it keeps the subcategory name now carried by
                    // the Make attribute.
                    search.categoryId = "0268"
                }
            }
        }
    }
}
