package nz.co.fenrevel.fenrevel.feature.home.discover

import android.content.Context
import androidx.collection.SparseArrayCompat
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.disposables.Disposable
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.discoverSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove.PropertiesWeLoveDataSource
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.PropertiesWeLoveStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouStripeState
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

class DiscoverPresenter(
    internal val wrapper: FenreVelWrapper,
    internal val sessionManager: SessionManager,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val categoryManager: CategoryManager,
    private val config: RemoteConfig,
    private val logger: Logger,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig,
    private val miscConfig: MiscSubConfig?
) : MVPPresenter<DiscoverPresenter.View>(), LocalSearchViewModel,
    DiscoverAdViewModel {

    private var stripes: List<StripeContent>? = null

    private val recentStripeCallsMap = SparseArrayCompat<Disposable>()



    internal fun reloadWatchlistStripe() {
        // Does nothing until stripes are loaded; only the first search stripe whose search info is
        // a watchlist is reloaded.
        getStripes()?.run {
            val stripeToReload =
                filterIsInstance<SearchStripeContent>()
                    .find { stripe ->
                        stripe.getStripeSearchInfo(sessionManager, categoryManager,
                            wrapper, appContext.resources, parameterListConfig) is SearchInfoWatchlist
                    }

            stripeToReload?.let { requestSearchStripeContent(it) }
        }
    }

    override fun onNearYouStripeUpdated(nearYouStripeState: NearYouStripeState?) {
        getStripes()?.run {
            // Only the first local search stripe receives the state; a null state is still stored
            // and pushed to the view.
            filterIsInstance<SearchStripeContent>()
                .firstOrNull { it.isLocalSearch }
                ?.let { stripe ->
                    stripe.nearYouState = nearYouStripeState
                    view?.onStripeUpdated(stripe)
                }
        }
    }

    override fun onCallToActionClicked(callToActionDetails: CallToActionDetails) =
        view?.goToJobsProfileCallToAction(callToActionDetails.callToActionType)

    private fun requiresLogIn(didYouKnowContentType: DidYouKnowContent.Type, action: () -> Unit) {
        when {
            // The action runs only with an initialised session; otherwise the login screen is
            // shown for this content type and the action is dropped.
            sessionManager.isSessionInitialised -> action()
            else -> view?.showLoginFragmentForDidYouKnow(didYouKnowContentType)
        }

    }

    fun onStoreClicked(store: Store) {
        // storePath is preferred; a store with neither a path nor a member opens nothing.
        if (store.storePath != null) {
            view?.showStore(store.storePath)
        } else {
            store.member?.let { view?.showStore(it) }
        }
    }

    fun onStoreFavouriteClicked(store: Store) {
        when {
            !sessionManager.isSessionInitialised -> view?.showLoginFragmentForAddFavourite(store)
            // A favouriteId of 0 means the store is not yet a favourite, so any other value routes
            // to deletion and zero routes to the email-frequency dialog.
            store.favouriteId != 0 -> {
                //Delete this favourite
                wrapper.getFavouriteApiRx().flatMap { it.deleteRx(store.favouriteId, FavouriteType.SELLER) }
                        .compose(APICallTransformer())
                        .subscribe(APICallSubscriber2<FavouritesUpdateResponse>(
                            { },
                            { response ->
                                if (response.isSuccessful) {
                                    //Check if the response had expected content
                                    val responseBody = response.body()
                                    if (responseBody != null && responseBody.isRemoved) {

                                        //Update our model and the view storefront with a successful removal.
                                        store.favouriteId = 0
                                        view?.showMessage(R.string.favourite_seller_deleted)
                                    }
                                }

                                // The stripe is refreshed even when the delete failed or the body
                                // lacked isRemoved, so the view redraws with the unchanged
                                // favourite state.
                                val stripeContent = getStripes()?.find { stripeContent ->
                                    stripeContent is StoreStripeContent
                                } as? StoreStripeContent

                                stripeContent?.let { stripe ->
                                    val updatedStoreIndex = stripe.stores?.indexOf(store)
                                    // indexOf returns -1 when the store is no longer in the list,
                                    // and that index is still passed on; only a null store list
                                    // skips the update.
                                    updatedStoreIndex?.let { index -> view?.onStripeUpdated(stripe, index) }
                                }
                            },
                            { response, throwable ->
                                response?.let { logger.log(3, "DiscoverPresenter", "API error %d during recent search", it.code()) }
                                throwable?.let { throwable -> logger.logException(3, "DiscoverPresenter", throwable) }
                            }))
            }
            else -> //Show the dialog so the user can pick their email settings before adding the favourite
                view?.showAddToFavouriteDialog(store)
        }
    }

    fun onStoreFavouriteFrequencySelected(store: Store, frequency: EmailFrequency) {
        val requestDate = SaveSellerRequest.Builder()
            .setSellerId(store.memberId)
            .setEmailFrequency(frequency)
            .build()

        wrapper.getFavouriteApiRx().flatMap { it.saveSellerRx(requestDate) }
                .compose(APICallTransformer())
                .subscribe(APICallSubscriber2<FavouritesUpdateResponse>(
                    { },
                    { response ->
                        if (response.isSuccessful) {
                            //Check if the response had expected content
                            val responseBody = response.body()
                            if (responseBody != null && responseBody.isSaved) {

                                //Update our model and the view storefront with a successful addition.
                                store.favouriteId = Integer.parseInt(responseBody.searchId)
                                view?.showMessage(R.string.favourite_seller_updated)
                            }
                        }

                        val stripeContent = getStripes()?.find { stripeContent ->
                            stripeContent is StoreStripeContent
                        } as? StoreStripeContent

                        stripeContent?.let { stripe ->
                            val updatedStoreIndex = stripeContent.stores?.indexOf(store)
                            updatedStoreIndex?.let { index -> view?.onStripeUpdated(stripe, index) }
                        }
                    },
                    { response, throwable ->
                        response?.let { logger.log(3, "DiscoverPresenter", "API error %d during recent search", it.code()) }
                        throwable?.let { throwable -> logger.logException(3, "DiscoverPresenter", throwable) }
                        // Unlike the delete path, a failed save always tells the user, whether the
                        // failure is an HTTP error or a thrown exception.
                        view?.showMessage(R.string.favourite_problem_adding)
                    }))
    }

    fun requestStripeData(stripe: StripeContent, id: Int?) {
        logger.log(2, "DiscoverPresenter", "requestStripeData: %s, id=%s", stripe.title, id.toString())
        // Each stripe type has its own loader; types not listed here are silently ignored.
        when (stripe) {
            is SearchStripeContent -> requestSearchStripeContent(stripe)
            is RecentSearchesStripeContent -> {
                // Recent-search requests are keyed by id, so a null id means no request is made at
                // all for this stripe.
                id?.let {
                    miscConfig?.run {
                        when (globalRecentSearchesEnabled) {
                            // With misc config present, the flag picks the global recent-searches
                            // API; a null miscConfig falls through the elvis to the local request,
                            // so the local path is the default.
                            true -> requestRecentSearchApiStripeContent(stripe, id)
                            false -> requestRecentSearchStripeContent(stripe, id)
                        }
                    } ?: requestRecentSearchStripeContent(stripe, id)
                }
            }
            is PromotionStripeContent -> requestPromotionStripeContent(stripe)
            is StoreStripeContent -> requestStoreStripeContent(stripe)
            is JobProfileActionsStripeContent -> requestJobProfileActionsStripeContent(stripe)
            is PropertiesWeLoveStripeContent -> PropertiesWeLoveDataSource(discoverSubConfig(config), logger)
                .requestLatestPropertiesWeLoveStripeContent(stripe)
            is ForYouContentCardStripeContent -> brazeContentCardManager.requestContentCardRefresh()
            is DiscoverGeneralStripeContent -> brazeContentCardManager.requestContentCardRefresh()
        }
    }

    fun cancelRequestStripeData(stripe: StripeContent, position: Int?) {
        // Only recent-search stripes have in-flight calls tracked, keyed by the same position
        // passed to requestStripeData; other stripe types and a null position do nothing here.
        if (stripe is RecentSearchesStripeContent && position != null) {
             recentStripeCallsMap.get(position)?.dispose()
        }
    }


    /**
     * When no matching recent search with response data is found, the whole stripe is redrawn
     * instead of one item; a null recentSearchId never matches an id.
     */
    fun onFavouriteUpdated(favouriteId: String, recentSearchId: Int?) {
        getRecentSearchStripe()?.let { stripe ->
            stripe.recentSearches.find { recentSearch ->
                recentSearch.id == recentSearchId && recentSearch.hasResponseData()
            }?.let { recentSearch ->
                recentSearchId?.let { getRecentSearchStripe()?.updatedSearches?.put(it, true) }

                recentSearch.favouriteId = favouriteId
                view?.onStripeUpdated(stripe, recentSearchId)
            } ?: view?.onStripeUpdated(stripe)
        }
    }

    fun onFavouriteUpdatedWithPush(favouriteId: String, recentSearchId: Int?, emailFrequency: EmailFrequency, pushFrequency: PushFrequency, favouriteType: String? = null) {
        getRecentSearchStripe()?.let { stripe ->
            stripe.recentSearches.find { recentSearch ->
                recentSearch.id == recentSearchId && recentSearch.hasResponseData()
            }?.let { recentSearch ->
                recentSearchId?.let { getRecentSearchStripe()?.updatedSearches?.put(it, true) }

                // Koru searches carry a different response type, so only non-Koru responses get
                // the favourite, email and push settings written back.
                if (!recentSearch.isKoruSearch) {
                    val searchResponse = recentSearch.searchResponse as? SearchResponse
                    searchResponse?.let {
                        it.favouriteId = favouriteId
                        it.favouriteFrequency = emailFrequency
                        it.favouritePushFrequency = pushFrequency
                        // A null favouriteType keeps the existing type rather than clearing it.
                        if (favouriteType != null) it.favouriteType = favouriteType
                    }
                }
                view?.onStripeUpdated(stripe, recentSearchId)
            } ?: view?.onStripeUpdated(stripe)
        }
    }

    fun onFavouriteUpdatedWithLabel(
        favouriteId: String,
        recentSearchId: Int?,
        favouriteLabel: String?
    ) {
        getRecentSearchStripe()?.let { stripe ->
            stripe.recentSearches.find { recentSearch ->
                recentSearch.id == recentSearchId && recentSearch.searchResponse != null
            }?.let { recentSearch ->
                recentSearchId?.let { getRecentSearchStripe()?.updatedSearches?.put(it, true) }


                val searchResponse = recentSearch.searchResponse as? SearchResponse
                searchResponse?.let {
                    it.favouriteId = favouriteId
                    it.favouriteLabel = favouriteLabel
                }
                view?.onStripeUpdated(stripe, recentSearchId)
            } ?: view?.onStripeUpdated(stripe)
        }
    }

}
