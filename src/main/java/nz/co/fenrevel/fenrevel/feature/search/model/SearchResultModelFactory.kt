/*
 * Builds the ordered model list shown for one page of a search response. Listings, collections and
 * ads are first merged into a raw list, and each raw item is mapped to a model by its result type.
 * Headers, recommendation slots and an empty state are then inserted into that model list. Every
 * insertion uses indices into the list as it stands at that moment, so earlier steps shift the
 * position of later ones. Most extras appear only on page 1, and the bottom ad only on the last
 * page.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.annotation.SuppressLint
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.mapsearch.model.SearchResultModelListing
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.SearchResultPlatinumRecommendationState
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.fenrevel.feature.home.property.util.SearchInfoExtensions.shouldShowPlatinumRecommendations
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewState
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business.isCarsCategory
import nz.co.fenrevel.fenrevel.feature.search.RecentSearchUtil
import nz.co.fenrevel.fenrevel.feature.search.experiments.SearchExperiments
import nz.co.fenrevel.fenrevel.util.getAutoJumpCategory
import nz.co.fenrevel.fenrevel.util.isGoldJobsListing
import nz.co.fenrevel.fenrevel.util.isLastPage
import nz.co.fenrevel.fenrevel.util.isSilverJobsListing
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SearchResultInterface
import nz.co.fenrevel.wrapper.model.response.Collection
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Holds no state of its own, so each call depends only on its arguments.
 */
object SearchResultModelFactory {

    /**
    Depending on the insertion index and the layout type, insert each collection from the search response into the given
    [items] list.
     */
    @SuppressLint("SwitchIntDef")
    private fun insertCollections(
        items: MutableList<SearchResultInterface>,
        searchResponse: SearchResponse
    ) {
        // Collections are inserted one by one in response order, so a later insertionIndex already
        // counts earlier collections. An index below 0 or above the current size is skipped, and
        // so is any layout type other than 1, 2 or 3. For example, with 10 listings an index of 10
        // appends, while 11 drops that collection.
        searchResponse.collections?.forEach { collection ->
            collection.insertionIndex.takeIf { it >= 0 && it <= items.size }
                ?.let { index ->
                    when (collection.layoutType) {
                        1,
                        2,
                        3 -> items.add(index, collection)
                    }
                }
        }
    }

    /**
     * currentItems are the models already shown; they are only read, to decide the bottom ad and
     * the empty state.
     */
    @JvmStatic
    fun createSearchResultModels(
        searchResponse: SearchResponse,
        category: Category?,
        searchInfo: SearchInfo<SearchResponse>?,
        currentItems: List<SearchResultModel>,
        adsDelegate: SearchAdsManager,
        searchExperimentsState: SearchExperiments.State,
        config: RemoteConfig,
        sessionManager: SessionManager,
        searchUtil: SearchUtil
    ): List<SearchResultModel> {
        val modelsToBeDisplayed = mutableListOf<SearchResultModel>()

        // On page 1 the extras go in this order: collections, then first-page ads, then the
        // watchlist ad, so each step's indices count what came before.
        val searchResultsWithAds = searchResponse.listings.toMutableList<SearchResultInterface>()
            .also { sriList ->
                if (searchResponse.page == 1) {
                    // The save-search CTA goes into the model list, not the raw list, so it comes
                    // before every mapped result; it is left out when favouriteId is set.
                    if (searchUtil.isClassifiedsCategory(category) &&
                        config.miscSubConfig().classifiedsSaveSearchCTA &&
                        searchResponse.favouriteId == null
                    ) {
                        insertJobsSaveSearchCTA(modelsToBeDisplayed)
                    }
                    insertCollections(sriList, searchResponse)
                    insertFirstPageAds(sriList, adsDelegate)
                    if (searchInfo is SearchInfoWatchlist &&
                        sriList.isNotEmpty() &&
                        config.adsSubConfig().isWatchlistAdEnabledForUser(sessionManager.getSummary()?.memberId)) insertWatchlistAd(
                        sriList,
                        adsDelegate
                    )
                }
                // This is checked on every page, so a single-page result also gets the bottom ad.
                if (searchResponse.isLastPage()) {
                    insertLastAd(sriList, adsDelegate, currentItems)
                }
            }

        searchResultsWithAds.forEach { interf ->
            modelsToBeDisplayed.add(
                when (interf.searchResultType) {
                    // Type 0 is a listing. Watchlist searches always use the plain model;
                    // otherwise gold is checked before silver and then any jobs listing, so a gold
                    // listing never becomes bronze or sponsored.
                    0 -> {
                        val list = interf as Listing
                        when {
                            searchInfo is SearchInfoWatchlist -> SearchResultModelListing(list)
                            list.isGoldJobsListing() -> SearchResultModelGoldJobsListing(list)
                            list.isSilverJobsListing() -> SearchResultModelSilverJobsListing(list)
                            list.isJobsListing() -> SearchResultModelBronzeJobsListing(list)
                            list.sponsoredListingsDetails != null -> SearchResultSponsoredListing(list)
                            else -> SearchResultModelListing(interf)
                        }
                    }
                    // Type 3 is a collection. Every other type is cast to SearchResultAd, and the
                    // cast throws if the item is something else.
                    3 -> SearchResultModelCollection(interf as Collection<*>)
                    else -> SearchResultModelAd(interf as SearchResultAd) // Ad
                }
            )
        }

        // Only the first super-featured listing decides: if it is a jobs listing the block is
        // skipped, otherwise all of them go into one model. It goes at index 0, or at 1 when the
        // CTA is first, which keeps the CTA on top.
        searchResponse.superFeaturedListings?.firstOrNull()?.let { listing ->
            if (!listing.isJobsListing()) {
                val index =
                    if (modelsToBeDisplayed.firstOrNull() is SearchResultModelClassifiedsSaveSearchCTA) 1 else 0
                modelsToBeDisplayed.add(
                    index,
                    SearchResultModelSuperFeatures(
                        listings = searchResponse.superFeaturedListings,
                        totalCount = searchResponse.totalCount,
                        isTotalCountTruncated = searchResponse.isTotalCountTruncated
                    )
                )
            }
        }

        // Each page-1 header goes in at index 0, so the last one added ends up on top. With all of
        // them present the order is did-you-mean, transformation, then the banner; the shipping
        // banner wins when both banner flags are set.
        if (searchResponse.page == 1) {
            if (searchExperimentsState.showShippingBanner) {
                modelsToBeDisplayed.add(0, SearchResultModelShippingBanner)
            } else if (searchExperimentsState.showLocalSearchBanner) {
                modelsToBeDisplayed.add(0, SearchResultModelLocalSearchBanner)
            }
            searchExperimentsState.transformationDisplayState?.let {
                modelsToBeDisplayed.add(
                    0,
                    SearchResultModelSearchTransformation(
                        it,
                        searchResponse.searchQueryId
                    )
                )
            }
            searchExperimentsState.didYouMean?.let {
                modelsToBeDisplayed.add(0, SearchResultModelDidYouMean(it, searchResponse.searchQueryId))
            }
        }

        if (shouldShowNcsRecommendations(config.motorsSubConfig(), searchResponse, searchInfo)) {
            val pageIndex = searchResponse.page - 1
            // getValue throws if the rows parameter is absent, and toInt throws if it is not a
            // number.
            val pageSize = requireNotNull(searchInfo).parameters.getValue("rows").toInt()

            ncsRecommendationsPositions(config.motorsSubConfig(), pageIndex, pageSize)
                .forEach { position ->
                    val offset = position - pageIndex * pageSize - 1
                    // An offset past the end puts the slot before the last model; an offset equal
                    // to the size appends it.
                    if (offset > modelsToBeDisplayed.size) modelsToBeDisplayed.add(modelsToBeDisplayed.lastIndex, SearchResultNcsRecommendations(NcsRecommendationsViewState.Loading))
                    else modelsToBeDisplayed.add(offset, SearchResultNcsRecommendations(NcsRecommendationsViewState.Loading))
                }
        }
        // With a minimum of 5 and 12 models the slot goes at index 5. The list must be strictly
        // longer than the minimum.
        if (shouldShowRecommendedJobs(config.jobsSubConfig(), searchResponse, searchInfo)) {
            val minCount = config.jobsSubConfig().minSearchResultsForRecommendedJobs
            if (modelsToBeDisplayed.size > minCount) {
                modelsToBeDisplayed.add(minCount, SearchResultRecommendedJobs)
            }
        }

        // This is true whenever the ads manager has a bottom ad, even if none was inserted on this
        // page.
        val shouldShowBottomAd = adsDelegate.bottomAd != null
        if (searchResponse.page == 1 && searchInfo != null && searchInfo.shouldShowPlatinumRecommendations(config.propertySubConfig())) {
            SearchResultModelUtil
                .getIndicesOfPlatinumRecommendations(
                    modelsToBeDisplayed.size,
                    config.propertySubConfig().propertyPlatinumRecommendationIndices,
                    shouldShowBottomAd
                )
                .forEach {
                    // requireNotNull throws if the category cannot be converted to an id.
                    val platinumRecommendationViewState = SearchResultPlatinumRecommendationState(
                        categoryId = requireNotNull(RecentSearchUtil.mCatToInt(searchInfo.category)).toInt(),
                        searchQuery = searchInfo.queryString,
                        position = it
                    )
                    modelsToBeDisplayed.add(
                        it,
                        SearchResultModelPlatinumRecommendations(platinumRecommendationViewState)
                    )
                }
        }

        // This checks the response listings, not the merged list, so a page holding only ads still
        // gets the empty state. The currentItems checks stop it when earlier pages showed listings
        // or job listings, or when an empty state is already shown.
        if (searchResponse.listings.isEmpty() &&
            currentItems.count { it is SearchResultModelListing } == 0 &&
            currentItems.count { it is SearchResultModelEmptyState } == 0 &&
            currentItems.count { it is SearchResultModelJobListing } == 0
            ) {
            modelsToBeDisplayed.add(
                SearchResultModelEmptyState(
                    dealPromotionInfo = searchResponse.dealPromotionInfo,
                    searchPerformed = true
                )
            )
        }
        return modelsToBeDisplayed
    }

    /**
    Depending on the desired position of each of the ads within the search results list, insert each ad from the given
    [adsDelegate] at the appropriate location in the given [items] list.
     */
    private fun insertFirstPageAds(items: MutableList<SearchResultInterface>, adsDelegate: SearchAdsManager) {
        // Each ad's 1-based position becomes a 0-based index, and indices outside 0..size are
        // dropped. Because ads are inserted after collections, positions count collections and
        // earlier ads.
        adsDelegate.firstPageAds
            ?.map { (index, ad) ->
                // Adding delta of -1 because rather than starting at 1, the first position starts at 0
                (index - 1) to ad
            }
            ?.forEach { (index, ad) ->
                if (index in 0..items.size) {
                    items.add(index, ad)
                }
            }
    }

    private fun shouldShowNcsRecommendations(
        config: MotorsSubConfig,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<SearchResponse>?
    ): Boolean {
        // The search info and the response's auto-jump category together must point to a cars
        // category.
        return config.ncsRecommendationsEnabled &&
            searchResponse.totalCount > 0 &&
            searchInfo.isCarsCategory(searchResponse.getAutoJumpCategory())
    }

    fun shouldShowRecommendedJobs(
        config: JobsSubConfig,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<SearchResponse>?
    ): Boolean {
        // Requires page 1, a canonical path, a jobs search, and a total count of at least the
        // configured minimum.
        return config.showRecommendedJobsSRP &&
            searchResponse.page == 1 &&
            searchResponse.canonicalPath != null &&
            config.showRecommendedJobsSRP &&
            searchResponse.totalCount >= config.minSearchResultsForRecommendedJobs &&
            searchInfo is SearchInfoJobs
    }

    private fun ncsRecommendationsPositions(
        config: MotorsSubConfig,
        pageIndex: Int,
        pageSize: Int
    ): List<Int> {
        // Keeps configured positions that fall on this page. For example, page index 1 with 20 rows
        // keeps 21..40 and drops any position of 0 or below.
        val startIndex = pageIndex * pageSize
        // Ascending order makes the caller insert lower positions first.
        return config.ncsRecommendationsPositionsAsList()
            .sorted()
            .filter { position ->
                val endIndex = (pageIndex + 1) * pageSize
                (position > 0) && startIndex < position && position <= endIndex
            }
    }

    /**
     * searchPerformed is false, unlike the empty state built for a search that returned nothing.
     */
    @JvmStatic
    fun createErrorEmptyState() = SearchResultModelEmptyState(dealPromotionInfo = null, searchPerformed = false)

    /**
     * Appends the CTA to the given list in place and returns that same list.
     */
    private fun insertJobsSaveSearchCTA(results: MutableList<SearchResultModel>): List<SearchResultModel> {
        return results
            .apply {
            add(SearchResultModelClassifiedsSaveSearchCTA())
        }
    }

    /**
    If the response contains a watchlist ad, insert this ad into the appropriate position within the given [items] list.
     */
    private fun insertWatchlistAd(items: MutableList<SearchResultInterface>, adsDelegate: SearchAdsManager) {
        adsDelegate.watchlistAd?.let { nonNullWatchlistAd ->
            val indexToAddWatchlistAd = if(items.size > 3) 3 else items.size
            items.add(indexToAddWatchlistAd, SearchResultAd(nonNullWatchlistAd.adId, nonNullWatchlistAd.adType))
        }
    }

    /**
    If the response contains a bottom ad, add this ad to the end of the given [items] list.
     */
    private fun insertLastAd(items: MutableList<SearchResultInterface>, adsDelegate: SearchAdsManager, currentItems: List<SearchResultModel>) {
        // The bottom ad is appended unless the shown models, ignoring loading indicators, already
        // end with an ad. An empty current list always gets it.
        adsDelegate.bottomAd?.let { nonNullBottomAd ->
            val filteredList = removeLoader(currentItems)
            if (filteredList.isEmpty() || filteredList.last() !is SearchResultModelAd) {
                items.add(nonNullBottomAd)
            }
        }
    }

    private fun removeLoader(items: List<SearchResultModel>): List<SearchResultModel> {
        return items.filter { it !is SearchResultModelLoadingIndicator }
    }
}
