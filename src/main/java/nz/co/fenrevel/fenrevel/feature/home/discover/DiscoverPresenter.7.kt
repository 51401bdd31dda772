package nz.co.fenrevel.fenrevel.feature.home.discover

import android.annotation.SuppressLint
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Lifecycle
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager
import nz.co.fenrevel.feature.search.ui.suggestion.TangramSearchSuggestion
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearch
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchResponse
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.DiscoverSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.feature.imagesearch.ImageSearchRepository
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.StoreApi
import nz.co.fenrevel.wrapper.model.SearchSuggestion
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import retrofit2.Response

@Instrumented
class DiscoverPresenter
constructor(
    private val wrapper: FenreVelWrapper,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    private val recentSearchManager: RecentSearchManager,
    private val suggestedSearchManager: SuggestedSearchManager,
    private val searchInfoManager: SearchInfoManager,
    private val imageSearchRepository: ImageSearchRepository,
    private val logger: Logger,
    private val parameterListConfig: ParameterListConfig,
    private val inAppSuggestionManager: InAppSuggestionManager,
    private val discoverConfig: DiscoverSubConfig?
) : MVPPresenter<DiscoverPresenter.View>(), LocalSearchViewModel, DiscoverAdViewModel {

    private lateinit var lifecycleProvider: LifecycleProvider<Lifecycle.Event>
    private var recentSearches: List<RecentSearch<*>>? = null
    private var suggestedSearchesSubscription: Disposable? = null
    private val recentStripeCallsMap: SparseArrayCompat<Disposable> = SparseArrayCompat()
    private var imageSearchSubscription: Disposable? = null

    fun onSearchQueryChange(newQuery: String) {
        val showSuggestedSearches = !StringUtil.isEmpty(newQuery)

        // Disposing first stops an in-flight request from an older query from overwriting results
        // for the new one.
        suggestedSearchesSubscription?.dispose()

        // The local search stream is combined below, so nothing is emitted until it, the product
        // suggestions and the recent searches have each produced at least one value.
        val localSearchCallObservable = localSearchCallbacks.onQueryChanged(newQuery)

        // Product suggestions are only requested once there is a query
        val observable: Observable<Response<SearchSuggestion>> =
            wrapper.searchApi.suggestionsRx(
                newQuery,
                0,
                2,
                if (showSuggestedSearches) 20 else 0,
                0
            )

        // Each keystroke disposes the previous suggestion stream before starting a new one, so
        // only the latest query's results can reach the view and late responses from older queries
        // are dropped.
        suggestedSearchesSubscription = Observable.combineLatest(
            observable,
            recentSearchManager.getAllRecentSearches(),
            localSearchCallObservable,
            { response, recentSearches, localSearchSuggestion ->
                val searchSuggestion = response.body()

                // A response with no body yields an empty list rather than an error, so the view
                // is cleared instead of keeping stale suggestions.
                if (searchSuggestion != null)
                    suggestedSearchManager.getSuggestionList(
                        searchSuggestion,
                        newQuery,
                        recentSearches,
                        localSearchSuggestion,
                        20,
                        true,
                        false,
                        false,
                        true,
                        !imageSearchBannerEnabled && !localSearchCallbacks.isOnboardingEnabled,
                        inAppSuggestionManager.addAppIndexToSearchSuggestions(
                            searchSuggestion,
                            newQuery,
                            2,
                            sessionManager.isSessionInitialised
                        )
                    ).map { suggestionList: SearchSuggestionItem? ->
                        TangramSearchSuggestion(
                            suggestionList!!
                        )
                    }
                else mutableListOf()
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ searchSuggestions: List<TangramSearchSuggestion>? ->
                view?.displaySearchSuggestions(searchSuggestions!!)
            }
            ) { e: Throwable ->
                logger.logException(5, TAG, e)
                // On any failure from the combined stream the suggestions are cleared, so the view
                // never shows results that belong to an earlier query.
                view?.displaySearchSuggestions(mutableListOf<TangramSearchSuggestion>())
            }
    }

    fun onLeftActionClicked(searchBarFocused: Boolean) {
        // While the search bar is focused the left action leaves search and clears the
        // suggestions; otherwise it moves focus to search.
        if (searchBarFocused) {
            focusViewOnHomescreen()
        } else {
            view?.focusOnSearch()
        }
    }

    fun onRightActionClicked() {
        // Suggestions are cleared before the image chooser or speech dialog opens, so old results
        // are not left behind them.
        view?.displaySearchSuggestions(mutableListOf<TangramSearchSuggestion>())
        // A null config counts as image search being disabled, which falls back to speech to text.
        if (discoverConfig != null && discoverConfig.searchByImageEnabled) {
            view?.launchImageSearchSourceChooser()
        } else {
            view?.showSpeechToTextDialog()
        }
        localSearchCallbacks.onSearchUnfocused()
    }

    fun onSearchViewFocus(currentQuery: String = "") {
        if (imageSearchBannerEnabled &&
            !localSearchCallbacks.isOnboardingEnabled
        ) {
            // The banner show count goes up each time the banner is shown on focus, and only when
            // onboarding is not active.
            appPreferences.imageSearchShowCount = appPreferences.imageSearchShowCount + 1
            view?.showImageSearchBanner()
        } else if (currentQuery.isEmpty()) {
            localSearchCallbacks.onSearchFocused()
        }

        view?.collapseAppBar()
    }

    fun onSearchViewFocusCleared() {
        view?.hideImageSearchBanner()
        localSearchCallbacks.onSearchUnfocused()
    }

    fun onPhotoSourceChosen(fromGallery: Boolean) {
        view?.focusOnHomescreen()
        if (fromGallery) {
            view?.launchGallery()
        } else {
            view?.launchCamera()
        }
    }

    fun onImageSelectedForSearch(imageFile: File) {
        // The loading state is shown on subscribe and hidden on both success and error. The result
        // is kept in imageSearchSubscription.
        imageSearchRepository.searchByImage(imageFile)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view?.showImageSearchLoading() }
            .subscribeBy(
                onSuccess = {
                    view?.hideImageSearchLoading()
                    view?.viewAllSpecialSearchResults(
                        searchApi = it.searchApi,
                        queryParams = HashMap(it.queryStringParams),
                        searchString = imageFile.absolutePath,
                    )
                },
                onError = {
                    view?.hideImageSearchLoading()
                    view?.showImageSearchError()
                }
            ).apply { imageSearchSubscription = this }
    }

    fun onActivityResultCategorySelected(
        resultCode: Int,
        category: Category?,
        specialSearchCode: Int
    ) {
        // 1408: a category was picked, 1409: a special search was picked
        if (resultCode == 1408 && category != null) {
            view?.openSelectedCategory(category)
        } else if (resultCode == 1409) {
            view?.openSpecialSearch(specialSearchCode)
        }
    }

    fun onActivityResultKoruCategorySelected(category: String) {
        view?.openKoruCategory(category)
    }

    private fun focusViewOnHomescreen() {
        // The suggestion stream is disposed before clearing, so a pending response cannot bring
        // the suggestions back after leaving search.
        suggestedSearchesSubscription?.dispose()
        view?.displaySearchSuggestions(mutableListOf<TangramSearchSuggestion>())
        view?.focusOnHomescreen()
    }

    fun updateRecentSearchContent(
        recentSearchId: Int,
        displayContent: KoruRecentSearchResponse
    ) {
        // Nothing happens when no recent search stripe exists, so updates for a stripe that is not
        // shown are dropped.
        recentSearchStripe?.let {
            it.updatedSearches.put(recentSearchId, true)
            it.updateDisplayContent(displayContent, recentSearchId)
            logger.log(
                2,
                TAG,
                "koru onStripeUpdated %d ",
                recentSearchId
            )
            view?.onStripeUpdated(it, recentSearchId)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestRecentSearchStripeContent(
        stripe: RecentSearchesStripeContent,
        id: Int
    ) {
        logger.log(2, TAG, "requestRecentSearchStripeContent %d", id)
        val recentSearch = stripe.recentSearches.find { it.id == id }

        if (recentSearch != null) {
            // Koru searches are loaded by the view from their URI; one without a URI is skipped
            // without any request.
            if (recentSearch.isKoruSearch) {
                val koruSearch = recentSearch as KoruRecentSearch
                koruSearch.koruSearchUri?.let {
                    logger.log(
                        2,
                        TAG, "launching koru recent search %d (%s)", koruSearch.id,
                        it
                    )
                    view?.loadKoruRecentSearch(it, id)
                }
            } else {
                // Looking up search info and setting parameter state runs on the io scheduler, so
                // this work stays off the calling thread.
                Completable
                    .fromCallable {
                        val info = searchInfoManager.getInfoByMCat(recentSearch.category)
                        logger.log(
                            2,
                            TAG, "launching recent search %d (%s)", recentSearch.id,
                            recentSearch.getTitle()
                        )
                        // Values are cleared before the saved state is applied, so parameters left
                        // over from an earlier search cannot leak into this one.
                        info.parameters.clearValues()
                        info.parameters
                            .setState(recentSearch.parameterState, true, parameterListConfig)

                        // onFinished removes the request from the map, so the map holds only
                        // stripe requests that are still running.
                        val onSearchCompleteCallback =
                            RxUtil.APICallSubscriber2<SearchResponse>(
                                onFinished = {
                                    recentStripeCallsMap.remove(id)
                                },
                                onSuccessCallback = { response ->
                                    view?.let { currentView ->
                                        recentSearchStripe?.let {
                                            // The search is marked updated even when the body is
                                            // null, but the stripe is only redrawn when there is
                                            // content to show.
                                            it.updatedSearches.put(id, true)
                                            val body = response.body()
                                            if (body != null) {
                                                it.updateDisplayContent(
                                                    body,
                                                    id
                                                )
                                                currentView.onStripeUpdated(
                                                    it,
                                                    id
                                                )
                                            }
                                        }
                                    }
                                },
                                onErrorData = { response, throwable ->
                                    response?.let {
                                        logger.log(
                                            3,
                                            TAG,
                                            "API error %d during recent search",
                                            response.code()
                                        )
                                    }
                                    throwable?.let {
                                        logger.logException(3, TAG, throwable)
                                    }

                                    recentSearchStripe?.let {
                                        // On failure the stripe is marked as failed for this id
                                        // and redrawn, so the error state shows instead of an
                                        // endless loading state.
                                        it.setSearchResponseError(id)
                                        view?.onStripeUpdated(
                                            it,
                                            id
                                        )
                                    }
                                }
                            )

                        info.getSearchObservable(true)
                            .compose(RxUtil.APICallTransformer())
                            .subscribe(onSearchCompleteCallback)

                        // The callback is stored only after subscribing, so a request that
                        // finishes synchronously removes its entry in onFinished before it is
                        // added, and the entry then stays in the map.
                        recentStripeCallsMap.put(id, onSearchCompleteCallback)
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({}) { e: Throwable ->
                        logger.logException(
                            5,
                            TAG,
                            e
                        )
                    }
            }
        }
    }

    private fun requestRecentSearchApiStripeContent(
        stripe: RecentSearchesStripeContent,
        id: Int
    ) {
        logger.log(2, TAG, "requestRecentSearchApiStripeContent %d", id)
        val recentSearch = stripe.recentSearches.find { it.id == id }

        if (recentSearch != null) {
            if (recentSearch.isKoruSearch) {
                val koruSearch = recentSearch as KoruRecentSearch
                koruSearch.koruSearchUri?.let {
                    logger.log(
                        2,
                        TAG, "launching koru recent search %d (%s)", koruSearch.id,
                        it
                    )
                    view?.loadKoruRecentSearch(it, id)
                }
            } else {
                val info = searchInfoManager.getInfoBySearchApi(recentSearch.searchApi)
                // Clearing before setting the search string means only the recent search's string,
                // and no earlier parameter values, go into the request.
                info.getParameters().clearValues()
                recentSearch.searchString?.let {
                    info.getParameters().setSearchString(it)
                }

                val onSearchCompleteCallback =
                    RxUtil.APICallSubscriber2<SearchResponse>(
                        onFinished = {},
                        onSuccessCallback = { response ->
                            view?.let { currentView ->
                                // Store the resolved search state back on the recent search
                                recentSearch.parameterState = info.getParameters().state
                                // The parameter state and display state are written back only on
                                // success while a view is attached, so a failed search leaves the
                                // recent search unchanged.
                                recentSearch.displayState =
                                    info.getParameters().getDisplayState(
                                        parameterListConfig
                                    )

                                recentSearchStripe?.let { recentStripe ->
                                    recentStripe.updatedSearches.put(id, true)
                                    val body = response.body()
                                    if (body != null) {
                                        recentStripe.updateDisplayContent(
                                            body,
                                            id
                                        )
                                        currentView.onStripeUpdated(
                                            recentStripe,
                                            id
                                        )
                                    }
                                }
                            }
                        },
                        onErrorData = { response, throwable ->
                            response?.let {
                                logger.log(
                                    3,
                                    TAG,
                                    "API error %d during recent search api",
                                    response.code()
                                )
                            }
                            throwable?.let {
                                logger.logException(3, TAG, throwable)
                            }

                            recentSearchStripe?.let {
                                it.setSearchResponseError(id)
                                view?.onStripeUpdated(
                                    it,
                                    id
                                )
                            }
                        }
                    )

                // Unlike the store request, this subscription is not bound to the lifecycle and is
                // not stored, so it runs to completion even after the view goes away; the view
                // null checks in the callbacks cover that case.
                info.getSearchObservable(true)
                    .compose(RxUtil.APICallTransformer())
                    .subscribe(onSearchCompleteCallback)
            }
        }
    }

    private fun requestStoreStripeContent(stripe: StoreStripeContent) {
        // The failure flag is reset before the request, so a retry starts out of the error state.
        stripe.setFailedToLoad(false)

        val onSearchCompleteCallback =
            RxUtil.APICallSubscriber2<StoreResponse>(
                onSuccessCallback = { storeResponse ->
                    view?.let { currentView ->
                        val body = storeResponse.body()
                        if (body != null) {
                            stripe.setStores(body.stores)
                            currentView.onStripeUpdated(stripe)
                        }
                    }
                },
                onErrorData = { storeResponse, t ->

                    storeResponse?.let {
                        logger.log(
                            3,
                            TAG, "API error %d during search",
                            storeResponse.code()
                        )
                    }
                    t?.let {
                        logger.logException(3, TAG, t)
                    }

                    stripe.setFailedToLoad(true)
                    view?.onStripeUpdated(stripe)
                }
            )

        // Binding until ON_DESTROY ends the store request with the lifecycle; lifecycleProvider is
        // lateinit and must be set before this runs.
        wrapper.storeApiRx
            .flatMap { api: StoreApi ->
                api.searchPromotedStoresRx()
            }
            .compose(RxUtil.APICallTransformer())
            .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(onSearchCompleteCallback)
    }

    companion object {
        private const val TAG = "DiscoverPresenter"
    }
}
