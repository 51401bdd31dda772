package nz.co.fenrevel.fenrevel.feature.home.discover

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchSuggestion
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistResult
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.extensions.execute
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

class DiscoverPresenter(
    val wrapper: FenreVelWrapper,
    val wrapperErrorManager: WrapperErrorManager,
    val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val watchlistRepository: WatchlistRepository,
    private val analytics: Analytics,
    val watchlistcollectionManager: WatchlistCollectionManager,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig
) : MVPPresenter<DiscoverPresenter.View>(), LocalSearchViewModel, DiscoverAdViewModel {

    private val watchlistDisposable = CompositeDisposable()

    private var observedId: String? = null

    private var coroutineWatchlistJob: Job? = null

    @SuppressLint("CheckResult")
    fun onEventLinkToVerticalButtonClicked(vertical: Vertical) {
        // Without an attached view the click is dropped; nothing is tracked.
        val view = view ?: return
        when (vertical) {
            Vertical.JOBS -> {
                view.openJobsHome()
            }
            Vertical.MOTORS -> {
                // Only the motors button records a category selection before opening its home.
                trackSelectedCategory("0001")
                view.openMotorsHome()
            }
            Vertical.PROPERTY -> {
                view.openPropertyHome()
            }
            Vertical.MARKETPLACE -> view.showCategoriesSheet()
        }
    }

    fun onSuggestionClicked(suggestion: SearchSuggestionItem) {
        val view = view ?: return
        // Suggestions are cleared and the keyboard hidden before any branch, so the list closes
        // even when no navigation follows, such as a store suggestion with no path.
        view.displaySearchSuggestions(ArrayList())
        view.hideKeyboard()

        when (suggestion) {
            is LocalSearchSuggestion -> {
                localSearchCallbacks.onSuggestionClicked()
            }

            is SuggestedSearchMenuItem -> {
                // 8: store suggestion, 7: in-app suggestion
                if (suggestion.suggestionType == 8) {
                    suggestion.storePath?.let { view.showStore(it) }
                } else if (suggestion.suggestionType == 7 && suggestion.tag != null) {
                    view.startInAppSuggestion(suggestion, sessionManager.isSessionInitialised)
                } else {
                    doKeywordSearch(suggestion.body)
                }
            }

            else -> {
                // Only local and menu suggestions are expected here; any other type fails loudly
                // rather than being ignored.
                throw IllegalStateException("unknown suggestion type $suggestion")
            }
        }
    }

    fun onViewAllClicked(stripe: StripeContent) {
        when (stripe) {
            is SearchStripeContent -> {
                if (stripe.isLocalSearch) {
                    localSearchCallbacks.onViewAllClicked()
                } else {
                    val stripeSearchInfo = stripe.getStripeSearchInfo(
                        sessionManager,
                        categoryManager,
                        wrapper,
                        appContext.resources,
                        parameterListConfig
                    )

                    // A null search info leaves "view all" with no effect.
                    stripeSearchInfo?.let {
                        val queryId = stripeSearchInfo.id
                        val stateMap = stripeSearchInfo.parameters.state
                        view?.viewAllSpecialSearchResults(queryId, stateMap)
                    }
                }
            }
            is StoreStripeContent -> {
                view?.viewAllStores()
            }
            else -> {
                // "View all" is only offered on search and store stripes, so any other stripe here
                // is a programming error.
                throw NotImplementedError("VIEW ALL is only supported on the search and stores stripes.")
            }
        }
    }

    fun onViewRecentSearchClicked(recentSearch: RecentSearch<*>) {
        view?.viewRecentSearchResults(recentSearch)
    }

    fun onListingClicked(listingId: String, searchQueryId: String?) {
        view?.goToListing(listingId, searchQueryId)
    }

    fun onWatchlistClicked(
        originContent: StripeContent,
        listing: SearchStripeContent.SearchStripeListing,
        position: Int?
    ) {
        // Without a session the login screen is shown with the listing and stripe, and no
        // watchlist call is made.
        if (!sessionManager.isSessionInitialised) {
            view?.showLoginFragmentForAddToWatchlist(listing, originContent)
        } else {
            val entry = WatchlistEntry(
                listing.listingId,
                listing.isOnWatchList,
                Date(0L)
            )
            // The collection manager path and the repository path are exclusive; only one handles
            // a tap.
            if (watchlistcollectionManager.isEnabled()) {
                watchlistCollectionFlow(entry, listing, originContent, position)
            } else {
                watchlistFlow(entry, listing, originContent, position)
            }
        }
    }

    private fun observeWatchlistCollectionChange(
        stripeListing: SearchStripeContent.SearchStripeListing,
        state: WatchlistState,
        originalStripe: StripeContent,
        rowIndex: Int?
    ) {
        // Repeated taps on the same listing reuse the existing observer, so each result is tracked
        // once. A different listing cancels the previous job and starts a new observer, so only
        // one listing is observed at a time.
        if (observedId != null && observedId == stripeListing.listingId) return
        observedId = stripeListing.listingId
        coroutineWatchlistJob?.cancel()
        // Observation runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the
        // presenter's lifecycle as well as when another listing replaces it.
        coroutineWatchlistJob = lifecycleScope.launch(Dispatchers.IO) {
            watchlistcollectionManager.observeWatchlistState(this, state) { watchlistResult ->
                when (watchlistResult) {
                    ManageWatchlistResult.Added -> {
                        analytics.track(
                            Event.Watchlist(
                                stripeListing.listing,
                                WatchlistAction.Tap,
                                WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                            )
                        )
                    }
                    ManageWatchlistResult.Removed -> {
                        // The home-row removal event needs a row position, so it is sent only when
                        // one is known. The generic removal event below is always sent.
                        if (rowIndex != null) {
                            analytics.track(
                                Event.Home.RemoveFromWatchlist(
                                    originalStripe,
                                    rowIndex,
                                    stripeListing
                                )
                            )
                        }
                        analytics.track(
                            Event.RemoveFromWatchlist(
                                stripeListing.listing,
                                WatchlistAction.Tap,
                                WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun watchlistCollectionFlow(
        currentListingSnapshot: WatchlistEntry,
        stripeListing: SearchStripeContent.SearchStripeListing,
        originalStripe: StripeContent,
        rowIndex: Int?
    ) {
        val state = WatchlistState(
            currentListingSnapshot.listingId,
            currentListingSnapshot.isOnWatchlist,
            currentListingSnapshot.date
        )
        observeWatchlistCollectionChange(stripeListing, state, originalStripe, rowIndex)

        // Computed before the request so the main-thread result handler gets a plain flag and need
        // not rebuild the stripe's search info.
        val isWatchlistSearch = when (originalStripe) {
            is SearchStripeContent ->
                originalStripe.getStripeSearchInfo(
                    sessionManager,
                    categoryManager,
                    wrapper,
                    appContext.resources,
                    parameterListConfig
                ) is SearchInfoWatchlist
            else -> false
        }
        suspend {
            watchlistcollectionManager.manageWatchlistState(state, null)
        }.execute(lifecycleScope, Dispatchers.IO) { result ->
            launch(Dispatchers.Main) {
                handleWatchlistCollectionResult(
                    result,
                    stripeListing,
                    isWatchlistSearch,
                    state
                )
            }
        }
    }

    private fun watchlistFlow(
        currentListingSnapshot: WatchlistEntry,
        stripeListing: SearchStripeContent.SearchStripeListing,
        originalStripe: StripeContent,
        rowIndex: Int?
    ) {
        // These home events use the cached flag before the repository check, so they describe the
        // action the user meant; the generic events inside the flatMap use the repository's
        // answer.
        if (rowIndex != null) {
            if (stripeListing.isOnWatchList)
                analytics.track(
                    Event.Home.RemoveFromWatchlist(
                        originalStripe,
                        rowIndex,
                        stripeListing
                    )
                )
            else
                analytics.track(Event.Home.AddToWatchlist(originalStripe, rowIndex, stripeListing))
        }

        // The repository is asked for the current watchlist state instead of trusting the stripe's
        // cached flag; the add or remove call is chosen from that answer, so a stale flag cannot
        // send the opposite request.
        watchlistRepository
            .isListingOnWatchlistRx(currentListingSnapshot)
            .flatMapCompletable { listingOnWatchlist ->
                stripeListing.isOnWatchList = listingOnWatchlist
                analytics.track(if (listingOnWatchlist) {
                    Event.RemoveFromWatchlist(
                        stripeListing.listing,
                        WatchlistAction.Tap,
                        WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                    )
                } else {
                    Event.Watchlist(
                        stripeListing.listing,
                        WatchlistAction.Tap,
                        WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                    )
                })
                if (!listingOnWatchlist) {
                    watchlistRepository.addToWatchlistRx(currentListingSnapshot)
                } else {
                    watchlistRepository.removeFromWatchlistRx(currentListingSnapshot)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    view?.displayErrorMessage(
                        wrapperErrorManager,
                        null,
                        throwable
                    )
                },
                onComplete = {
                    stripeListing.isOnWatchList = !stripeListing.isOnWatchList

                    when (originalStripe) {
                        is SearchStripeContent -> {
                            val stripeSearchInfo =
                                originalStripe.getStripeSearchInfo(
                                    sessionManager,
                                    categoryManager,
                                    wrapper,
                                    appContext.resources,
                                    parameterListConfig
                                )
                            // A change made from the watchlist stripe itself needs no reload of
                            // that stripe; any other origin, including non-search stripes, reloads
                            // it.
                            if (stripeSearchInfo !is SearchInfoWatchlist) {
                                // the change came from a stripe other than the watchlist one, so refresh the watchlist stripe
                                reloadWatchlistStripe()
                            }
                        }
                        else -> {
                            reloadWatchlistStripe()
                        }
                    }
                }
            ).addTo(watchlistDisposable)
    }

    fun doKeywordSearch(keywordString: String) {
        // An empty keyword does nothing. A string that is a valid listing id opens that listing
        // directly instead of searching.
        if (!StringUtil.isEmpty(keywordString)) {
            focusViewOnHomescreen()
            if (Listing.isValidListingId(keywordString)) {
                view?.goToListing(keywordString, null)
            } else {
                view?.startSearchForKeyword(keywordString)
            }
        }
    }
}
