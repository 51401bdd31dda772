/*
 * Builds the ordered list of models shown for one page of a search response. Listings are first
 * mixed with collections and ads in a mutable list of SearchResultInterface, then each entry is
 * mapped to a model by its searchResultType. After that, super features, banners, recommendation
 * carousels, the empty state and the only-new header or footer are spliced in by index. Most
 * insertions go to index 0 or to offsets counted against the growing result list, so the order of
 * the steps decides where each item lands. currentItems, the models already built for earlier
 * pages, is only read, to avoid repeating the bottom ad, the empty state and the footer.
 */
package nz.co.fenrevel.feature.search.model

import android.annotation.SuppressLint
import android.text.TextUtils

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.feature.search.config.JobsSearchSubConfig
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.fenrevel.util.getAutoJumpCategory
import nz.co.fenrevel.fenrevel.util.isGoldJobsListing
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.fenrevel.util.isLastPage
import nz.co.fenrevel.feature.search.extensions.isSilverJobsListing
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelAd
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelBronzeJobsListing
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelClassifiedsSaveSearchCTA
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelCollection
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelDidYouMean
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelEmptyState
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelGoldJobsListing
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelLoadingIndicator
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelLocalSearchBanner
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSearchTransformation
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelShippingBanner
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSilverJobsListing
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSuperFeatures
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultNcsRecommendations
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultRecommendedJobs
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultSponsoredListing
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.mapsearch.model.SearchResultModelListing
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.SearchResultPlatinumRecommendationState
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SearchResultInterface
import nz.co.fenrevel.wrapper.model.response.Collection
import nz.co.fenrevel.wrapper.model.response.CollectionItem
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
object SearchResultModelFactory {
    /**
     * Passes info through as searchInfo and always asks for the what's-new banner. This gives
     * callers a form where every other argument is explicit.
     */
    @JvmStatic
    fun createSearchResultModels(
        searchResponse: SearchResponse,
        category: Category?,
        info: SearchInfo<SearchResponse>?,
        currentItems: List<SearchResultModel>,
        adsDelegate: SearchAdsManager,
        searchExperimentsState: SearchExperimentsState,
        config: RemoteConfig,
        coreSearchConfig: CoreSearchConfig,
        sessionManager: SessionManager,
        searchUtil: SearchUtil,
        isSearchInfoWatchlist: Boolean,
        isSearchInfoJobs: Boolean,
        isOnlyNewSearchRequested: Boolean,
        isSearchInfoMarketplace: Boolean
    ): List<SearchResultModel> {
        return createSearchResultModels(
            searchResponse = searchResponse,
            category = category,
            searchInfo = info,
            currentItems = currentItems,
            adsDelegate = adsDelegate,
            searchExperimentsState = searchExperimentsState,
            config = config,
            coreSearchConfig = coreSearchConfig,
            sessionManager = sessionManager,
            searchUtil = searchUtil,
            isSearchInfoWatchlist = isSearchInfoWatchlist,
            isSearchInfoJobs = isSearchInfoJobs,
            isOnlyNewSearchRequested = isOnlyNewSearchRequested,
            isSearchInfoMarketplace = isSearchInfoMarketplace,
            shouldShowWhatsNewBanner = true
        )
    }

    /**
     * Returns a new list each call. When NCS recommendations apply, searchInfo must be non-null
     * and its "rows" parameter must parse as an Int, or the call throws.
     */
    @JvmStatic
    fun createSearchResultModels(
        searchResponse: SearchResponse,
        category: Category?,
        searchInfo: SearchInfo<SearchResponse>? = null,
        currentItems: List<SearchResultModel>,
        adsDelegate: SearchAdsManager,
        searchExperimentsState: SearchExperimentsState,
        config: RemoteConfig,
        coreSearchConfig: CoreSearchConfig,
        sessionManager: SessionManager,
        searchUtil: SearchUtil,
        isSearchInfoWatchlist: Boolean,
        isSearchInfoJobs: Boolean,
        isOnlyNewSearchRequested: Boolean = false,
        isSearchInfoMarketplace: Boolean = false,
        shouldShowWhatsNewBanner: Boolean = true
    ): List<SearchResultModel> {
        // Any of these sub configs may be null. Every feature check below compares against true or
        // falls back to false, so a missing sub config turns its feature off.
        val searchSubConfig = config.getSubConfig(SearchSubConfig::class)
        val motorsSearchSubConfig = config.getSubConfig(MotorsSearchSubConfig::class)
        val propertySearchSubConfig = config.getSubConfig(PropertySearchSubConfig::class)
        val jobsSearchSubConfig = config.getSubConfig(JobsSearchSubConfig::class)
        val result = mutableListOf<SearchResultModel>()

        // toMutableList always builds a new list, so the ad and collection insertions below never
        // change searchResponse.listings. That list is read again later for the empty-state and
        // header checks.
        val listings = searchResponse.listings.toMutableList<SearchResultInterface>()
        // Pages are 1-based here. The NCS step converts to a zero-based page.
        val isFirstPage = searchResponse.page == 1
        // The save-search CTA needs three things: a classifieds category, the flag on, and no
        // favouriteId on the response.
        if (isFirstPage) {
            // Add save search CTA before all the results
            if (searchUtil.isClassifiedsCategory(category) && searchSubConfig?.classifiedsSaveSearchCTA == true && searchResponse.favouriteId == null) {
                result.add(SearchResultModelClassifiedsSaveSearchCTA())
            }
            // Collections go in before ads, so the 1-based ad positions count the collections
            // already placed. For example, a collection at index 2 followed by an ad keyed 5 puts
            // the ad at index 4, after the collection.
            insertCollections(listings, searchResponse)
            insertFirstPageAds(listings, adsDelegate)
            // The watchlist ad needs a non-empty list, and it comes after the first-page ads, so
            // its fixed slot counts them. memberId is null when there is no session summary, and
            // that null is still passed to the user check.
            if (isSearchInfoWatchlist && listings.isNotEmpty()) {
                val userId = sessionManager.summary?.memberId
                if (coreSearchConfig.isWatchlistAdEnabledForUser(userId)) {
                    insertWatchlistAd(listings, adsDelegate)
                }
            }
        }
        // This runs on any page, so a single-page result gets both the first-page ads and the
        // bottom ad.
        if (searchResponse.isLastPage()) {
            insertLastAd(listings, adsDelegate, currentItems)
        }
        // Type 0 maps to listing models and type 3 to collections. Any other type is cast to
        // SearchResultAd, so a mismatched type throws ClassCastException.
        listings.forEach {
            // 0 = listing, 3 = collection, anything else is an ad
            val searchResultModel = when (it.searchResultType) {
                0 -> {
                    // Watchlist results are always plain listings. Elsewhere the checks run in
                    // this order: gold, silver, other jobs listings, sponsored. The first match
                    // wins, so a gold jobs listing never becomes a bronze one.
                    if (isSearchInfoWatchlist) SearchResultModelListing(it as Listing) else {
                        when {
                            (it as Listing).isGoldJobsListing() -> SearchResultModelGoldJobsListing(it)
                            it.isSilverJobsListing() -> SearchResultModelSilverJobsListing(it)
                            it.isJobsListing() -> SearchResultModelBronzeJobsListing(it)
                            (it).sponsoredListingsDetails != null -> SearchResultSponsoredListing(it)
                            else -> SearchResultModelListing(it)
                        }
                    }
                }
                // The unchecked generic cast is only on the outer type, so a wrong item type is
                // not caught here.
                3 -> SearchResultModelCollection(it as Collection<CollectionItem>)
                else -> SearchResultModelAd(it as SearchResultAd)
            }
            result.add(searchResultModel)
        }

        // Super features are skipped when the list is empty or its first entry is a jobs listing.
        // They carry the total count and its truncation flag along with the listings.
        searchResponse.superFeaturedListings?.let { featuredListings ->
            if (featuredListings.isNotEmpty() && !featuredListings.first().isJobsListing()) {
                // Super features are positioned below the CTA, if a CTA exists
                val superFeaturesPosition =
                    if (result.firstOrNull() is SearchResultModelClassifiedsSaveSearchCTA) 1 else 0

                result.add(
                    superFeaturesPosition, SearchResultModelSuperFeatures(
                        featuredListings,
                        searchResponse.totalCount,
                        searchResponse.isTotalCountTruncated
                    )
                )
            }
        }

        // Add other search banners to first search result page
        if (isFirstPage) {
            // At most one of these two banners is added, and the shipping banner wins when both
            // flags are set.
            if (searchExperimentsState.showShippingBanner) {
                result.add(0, SearchResultModelShippingBanner)
            } else if (searchExperimentsState.showLocalSearchBanner) {
                result.add(0, SearchResultModelLocalSearchBanner)
            }

            // Each banner below is inserted at index 0, so the last one added ends up on top. On
            // page 1 the final head order is: only-new header, what's new, did-you-mean,
            // transformation, shipping or local banner, CTA, super features.
            val transformationDisplayState = searchExperimentsState.transformationDisplayState
            if (transformationDisplayState != null) {
                val searchResultModelSearchTransformation = SearchResultModelSearchTransformation(
                    transformationDisplayState,
                    searchResponse.searchQueryId,
                    null
                )
                // The third constructor argument is always null here.
                result.add(0, searchResultModelSearchTransformation)
            }
            val didYouMean = searchExperimentsState.didYouMean
            if (didYouMean != null) {
                val searchResultModelDidYouMean = SearchResultModelDidYouMean(
                    didYouMean,
                    searchResponse.searchQueryId,
                    null
                )
                result.add(0, searchResultModelDidYouMean)
            }
        }

        // add the what's new banner
        if (isFirstPage && !isOnlyNewSearchRequested && isSearchInfoMarketplace && shouldShowWhatsNewBanner) {
            // The what's-new banner needs page 1, a marketplace search, no only-new request, and
            // the caller's flag.
            result.add(0, SearchResultModelWhatsNewBanner)
        }

        // add in ncs recommendations models into the middle of the search result models
        if (shouldShowNcsRecommendations(
                motorsSearchSubConfig,
                searchResponse,
                searchInfo
            )
        ) {
            // currentPage is zero-based and itemsPerPage equals the "rows" parameter.
            // requireNotNull throws IllegalArgumentException if searchInfo is null. That can
            // happen when the category came only from the response's auto-jump category.
            val currentPage = searchResponse.page - 1
            val row = requireNotNull(searchInfo).parameters.getValue("rows").toInt()
            val itemsPerPage = 0 + row

            // Each configured position is 1-based across all pages and is turned into an index in
            // this page. With rows 20 on page 2, position 25 gives 25 - 20 - 1 = 4. That index
            // counts banners and ads already in the list, and each insertion shifts any later ones
            // by one.
            ncsRecommendationsPositions(
                motorsSearchSubConfig,
                currentPage,
                itemsPerPage
            ).forEach { position ->
                val itemPosition = position - (currentPage * itemsPerPage) - 1
                // An index past the end puts the carousel before the last item, not after it. An
                // index equal to the size appends it.
                if (itemPosition > result.size) {
                    result.add(
                        result.size - 1,
                        SearchResultNcsRecommendations(NcsRecommendationsViewState.Loading)
                    )
                } else {
                    result.add(
                        itemPosition,
                        SearchResultNcsRecommendations(NcsRecommendationsViewState.Loading)
                    )
                }
            }
        }

        // add "Recommended Jobs" into the middle of the search result models
        val itemPosition = 6
        // The jobs carousel always sits at zero-based index 6, and only when the list already has
        // more than six items. shouldShowRecommendedJobs also requires a total count of at least
        // 6.
        if (shouldShowRecommendedJobs(
                jobsSearchSubConfig,
                searchResponse,
                isSearchInfoJobs
            ) &&
            result.size > itemPosition
        ) {
            result.add(itemPosition, SearchResultRecommendedJobs)
        }

        // This is read from the ads manager, not from the items, and is passed to the platinum
        // index calculation.
        val hasBottomAd = adsDelegate.bottomAd != null
        if (isFirstPage) {
            // Platinum carousels need the property flag and a non-null searchInfo. The category
            // must be one of the two listed strings, with its suburb or district parameter
            // non-blank. Any other category gives false.
            val shouldShowPlatinumRecommendations = propertySearchSubConfig?.propertyPlatinumRecommendationsEnabled == true &&
                searchInfo != null && when (searchInfo.category) {
                "0350-5748-3399-" -> searchInfo.parameters.getValue("suburb").isBlank().not()
                "0350-5745-" -> searchInfo.parameters.getValue("district").isBlank().not()
                else -> false
            }
            if (shouldShowPlatinumRecommendations) {
                // With no configured indices, the literal "16,33" is parsed into [16, 33].
                val platinumIndices = if (propertySearchSubConfig?.propertyPlatinumRecommendationIndices != null) {
                    propertySearchSubConfig.propertyPlatinumRecommendationIndices!!
                } else {
                    "16,33".split(",").map { it.toInt() }
                }
                // SearchResultModelUtil turns the result size, the wanted indices and the
                // bottom-ad flag into insert indices. The carousels are then added in the order it
                // returns.
                val indicesOfPlatinumRecommendations =
                    SearchResultModelUtil.getIndicesOfPlatinumRecommendations(
                        result.size,
                        platinumIndices,
                        hasBottomAd
                    )
                // Each carousel gets the query string, and carouselPosition is the index it is
                // inserted at. requireNotNull throws if the category cannot be converted by
                // mCatToInt.
                indicesOfPlatinumRecommendations.forEach { index ->
                    val searchResultPlatinumRecommendationState = SearchResultPlatinumRecommendationState(
                        searchQuery = searchInfo!!.queryString,
                        categoryId = requireNotNull(with(CategoryUtil) { searchInfo.category.mCatToInt() }).toInt(),
                        carouselPosition = index
                    )
                    result.add(
                        index,
                        SearchResultModelPlatinumRecommendations(
                            searchResultPlatinumRecommendationState
                        )
                    )
                }
            }
        }
        // The empty state appears only when this response has no listings and no earlier listing,
        // job listing or empty-state model exists. So a blank last page after results shows
        // nothing extra, and the empty state is never added twice.
        if (searchResponse.listings.isEmpty() &&
            currentItems.none { it is SearchResultModelListing } &&
            currentItems.none { it is SearchResultModelEmptyState } &&
            currentItems.none { it is SearchResultModelJobListing }
        ) {
            result.add(
                SearchResultModelEmptyState(
                    dealPromotionInfo = searchResponse.dealPromotionInfo,
                    hasResponse = true
                )
            )
        }

        // add the only-new listings header or footer
        if (isOnlyNewSearchRequested) {
            // The header goes to index 0 after every other head insertion, so it is the topmost
            // item. The footer is appended once, on the last page, unless an earlier page already
            // added it.
            if (isFirstPage && searchResponse.listings.isNotEmpty()) {
                result.add(0, createOnlyNewListingHeader())
            }
            if (searchResponse.isLastPage()) {
                if (currentItems.firstOrNull { it is SearchResultOnlyNewFooterState } == null) {
                    result.add(createOnlyNewListingFooter())
                }
            }
        }

        return result
    }

    /**
     * Returns a new instance each call.
     */
    @JvmStatic
    fun createOnlyNewListingHeader(): SearchResultModel {
        return SearchResultOnlyNewHeaderState()
    }

    /**
     * Returns a new instance each call. createSearchResultModels looks for this type in
     * currentItems to avoid adding a second footer.
     */
    @JvmStatic
    fun createOnlyNewListingFooter(): SearchResultModel {
        return SearchResultOnlyNewFooterState()
    }

    /**
     * Collections are inserted in response order, and each insertion shifts later indices. An
     * index from 0 to items.size is accepted, where size appends. Out-of-range indices and layout
     * types other than 1, 2 or 3 are dropped without notice.
     */
    @SuppressLint("SwitchIntDef")
    private fun insertCollections(
        items: MutableList<SearchResultInterface>,
        searchResponse: SearchResponse
    ) {
        searchResponse.collections?.forEach { collection ->
            val insertionIndex = collection.insertionIndex
            if (insertionIndex in 0..items.size) {
                // Only layout types 1, 2 and 3 are shown in the results
                when (collection.layoutType) {
                    1, 2, 3 -> items.add(insertionIndex, collection)
                }
            }
        }
    }

    private fun insertFirstPageAds(
        items: MutableList<SearchResultInterface>,
        adsDelegate: SearchAdsManager
    ) {

        // The map keys are 1-based positions, turned into zero-based indices. Ads at positions
        // past the end are skipped, and they are inserted in the map's iteration order.
        adsDelegate.firstPageAds?.map { (it.key - 1) to it.value }
            ?.forEach { (pos, ad) ->
                if (pos in 0..items.size) items.add(pos, ad)
            }
    }

    /**
     * The bottom ad is appended to the raw items, before mapping, so it lands after every listing
     * and collection of this page.
     */
    private fun insertLastAd(
        items: MutableList<SearchResultInterface>,
        adsDelegate: SearchAdsManager,
        currentItems: List<SearchResultModel>
    ) {
        // Insert bottom ad if exists and it hasn't been previously inserted
        adsDelegate.bottomAd?.let { bottomAd ->
            val models = currentItems.removeLoader()
            // The check ignores loading indicators. For example, previous models [listing, ad,
            // loader] end in an ad, so the bottom ad is not added again.
            if (models.isEmpty() || models.last() !is SearchResultModelAd) {
                items.add(bottomAd)
            }
        }
    }

    /**
     * The ad is re-wrapped as a new SearchResultAd built from its adId and adType.
     */
    private fun insertWatchlistAd(
        items: MutableList<SearchResultInterface>,
        adsDelegate: SearchAdsManager
    ) {
        adsDelegate.watchlistAd?.let {
            // The slot is index 3, or the end of the list when it has three or fewer items. With
            // two items the ad goes to index 2.
            val pos = if (items.size <= 3) items.size else 3
            items.add(pos, SearchResultAd(it.adId, it.adType))
        }
    }

    private fun ncsRecommendationsPositions(
        config: MotorsSearchSubConfig?,
        currentPage: Int,
        itemsPerPage: Int
    ): List<Int> {
        // The configured list is sorted; the default list is used as it stands. Positions of zero
        // or below are dropped. Only positions in the current page's 1-based range are kept, so
        // with 20 per page and zero-based page 1 that range is 21..40.
        return (config?.ncsRecommendationsPositionsAsList()?.sorted()
            ?: MotorsSearchSubConfig.DEFAULT_NCS_RECOMMENDATIONS_POSITIONS_AS_LIST)
            .filter { it > 0 }
            .filter { it in (currentPage * itemsPerPage + 1)..((currentPage + 1) * itemsPerPage) }
            .toList()
    }

    /**
     * Strips loading indicators so the bottom-ad check looks at the last real model.
     */
    private fun List<SearchResultModel>.removeLoader() = filterNot { it is SearchResultModelLoadingIndicator }
    private fun shouldShowNcsRecommendations(
        config: MotorsSearchSubConfig?,
        searchResponse: SearchResponse,
        searchInfo: SearchInfo<SearchResponse>?
    ): Boolean {
        // Both conditions are needed: the motors flag must be on and the response must have a
        // total count above zero. A null config counts as disabled.
        if (config?.ncsRecommendationsEnabled ?: false && searchResponse.totalCount > 0) {
            // The auto-jump category is used when present, then the searchInfo category, then an
            // empty string.
            val categoryQueryParam = listOfNotNull(
                searchResponse.getAutoJumpCategory()?.toString(),
                searchInfo?.category,
                ""
            ).first()

            // TextUtils.isDigitsOnly returns true for an empty string, so the isNotEmpty check is
            // needed. Without it, the "" fallback would reach toInt and throw. A numeric id is
            // compared as an Int, so leading zeros do not matter. Any other id must start with the
            // listed prefix.
            return if (TextUtils.isDigitsOnly(categoryQueryParam) && categoryQueryParam.isNotEmpty()) {
                categoryQueryParam.toInt() == "0268".toInt()
            } else {
                categoryQueryParam.startsWith("0001-0268-")
            }
        }
        return false
    }

    /**
     * Every condition must hold: the config flag, page 1, a non-null canonicalPath, a total count
     * of at least 6, and a jobs search. The count check matches the fixed index 6 used by the
     * caller.
     */
    fun shouldShowRecommendedJobs(
        jobsSearchSubConfig: JobsSearchSubConfig?,
        searchResponse: SearchResponse,
        isSearchInfoJobs: Boolean
    ): Boolean {
        return jobsSearchSubConfig?.showRecommendedJobsSRP ?: false &&
            searchResponse.page == 1 &&
            searchResponse.canonicalPath != null &&
            searchResponse.totalCount >= 6 &&
            isSearchInfoJobs
    }

    /**
     * Used when no search response came back, so there is no deal promotion.
     */
    @JvmStatic
    fun createErrorEmptyState() = SearchResultModelEmptyState(dealPromotionInfo = null, hasResponse = false)
}
