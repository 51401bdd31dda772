/*
 * Builds the RecyclerView view holder for each numeric view type on the search results screen, as
 * an extension of BaseSearchContainerFragment so it can read the fragment's config, providers,
 * search state and view lifecycle directly. createViewHolder first works out shared inputs: the
 * image widths for the current layout, one watchlist click listener, and flags from the Motors and
 * Koru sub-configs. It then inflates the right layout and wraps it in the matching holder, falling
 * back to the general compact card for unknown types. Most card holders get the same group of
 * fragment-scoped dependencies. The What's New banner holder calls back into removeWhatsNewBanner,
 * which takes that banner out of the adapter's items and notifies the adapter.
 */
package nz.co.fenrevel.feature.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Optional
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.emptystate.databinding.EmptyStateLayoutBinding
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelApi
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ads.ui.BannerAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.DynamicAdGalleryViewBindings
import nz.co.fenrevel.feature.search.ads.ui.DynamicAdVCompactViewBindings
import nz.co.fenrevel.feature.search.ads.ui.DynamicAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.MotorsNativeAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.NativeAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.VideoAdViewHolder
import nz.co.fenrevel.feature.search.ads.ui.WideNativeAdViewHolder
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.feature.search.databinding.CellAdDynamicBinding
import nz.co.fenrevel.feature.search.databinding.CellAdDynamicGalleryBinding
import nz.co.fenrevel.feature.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.feature.search.databinding.CellNewListingFooterBinding
import nz.co.fenrevel.feature.search.databinding.CellNewListingHeaderBinding
import nz.co.fenrevel.feature.search.databinding.CellProgressBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardJobsBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsVehicleBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsWideBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardPropertyCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardSuperFeatureListBinding
import nz.co.fenrevel.feature.search.databinding.CellSellingCardCompactBinding
import nz.co.fenrevel.feature.search.databinding.ItemSearchAutoCategoryJumpBinding
import nz.co.fenrevel.feature.search.databinding.ItemSearchCardCollectionBinding
import nz.co.fenrevel.feature.search.databinding.ItemSearchDidYouMeanBinding
import nz.co.fenrevel.feature.search.databinding.WidePromosCollectionItemBinding
import nz.co.fenrevel.feature.search.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.feature.search.model.SearchResultModelWhatsNewBanner
import nz.co.fenrevel.feature.search.ui.collection.CollectionViewHolder
import nz.co.fenrevel.feature.search.ui.collection.WidePromosCollectionItemViewHolder
import nz.co.fenrevel.feature.search.ui.collection.WideStoresCollectionItemViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.DidYouMeanViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.EmptyStateViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.MotorsCardLayout
import nz.co.fenrevel.feature.search.ui.listingcards.MotorsListLayout
import nz.co.fenrevel.feature.search.ui.listingcards.MotorsListViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.OnboardingBannerViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.ProgressCellViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.SearchCardShippingViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.SearchCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.SearchTransformationViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.SellingCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.SuperFeatureListViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.WhatsNewBannerViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.jobs.ClassifiedsSaveSearchCTAViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.jobs.JobsBronzeCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.jobs.JobsCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.jobs.JobsGoldCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.jobs.JobsSilverCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting.OnlyNewListingFooterViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting.OnlyNewListingHeaderViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.property.PropertyCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.property.PropertyListViewHolder
import nz.co.fenrevel.feature.search.ui.platinumrecommendation.OnPlatinumRecommendationListPositionChangeListener
import nz.co.fenrevel.feature.search.ui.platinumrecommendation.OnPlatinumRecommendationStripeRemovalRequestListener
import nz.co.fenrevel.feature.search.ui.platinumrecommendation.PlatinumRecommendationStripeCallbacks
import nz.co.fenrevel.feature.search.ui.platinumrecommendation.PlatinumRecommendationViewHolder
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsSrpViewHolder
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Every branch reads fragment state such as viewLifecycleOwner, which throws IllegalStateException
 * when the fragment has no view, so this must only be called while the view exists. The body is
 * run { when (...) }, so whatever the matched branch builds is the return value. Nullable inputs
 * are ncsRecommendationsViewModel, recommendedJobsSrpViewModel, collectionFragmentStart and
 * koruSubConfig. Only view types 34 and 41 need the NCS factory and the jobs view model to be
 * present.
 */
@Suppress("LongParameterList")
fun BaseSearchContainerFragment.createViewHolder(
    parent: ViewGroup,
    viewType: Int,
    showDetails: Boolean,
    showPlatinum: Boolean,
    platinumImageWidth: Int,
    ncsRecommendationsViewModel: NcsRecommendationsViewModelApi?,
    ncsRecommendationsViewHolderFactory: Optional<NcsRecommendationsViewHolderFactoryApi>,
    recommendedJobsSrpViewModel: RecommendedJobsViewModel?,
    onPlatinumRecommendationListPositionChangeListener: OnPlatinumRecommendationListPositionChangeListener,
    onPlatinumRecommendationStripeRemovalRequestListener: OnPlatinumRecommendationStripeRemovalRequestListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    loginNavigator: LoginNavigator,
    collectionFragmentStart: CollectionFragmentStart?,
    createAppLinkIntent: CreateAppLinkIntent,
    viewedListingsManager: ViewedListingManager,
    listingFragmentLauncher: ListingFragmentLauncher,
    motorsPromoToastManager: MotorsPromoToastManager,
    buyerFeeDisplayInfoProvider: BuyerFeeDisplayInfoProvider,
    tmWebView: TMWebView,
    logger: Logger,
    koruSubConfig: KoruSubConfig?,
): RecyclerView.ViewHolder = run {
    // Card holders get imageWidth, and only the platinum strip (type 32) gets platinumWidth. Both
    // are set below from the layout type.
    var imageWidth: Int
    // Starts as the caller's platinum width and is kept only in gallery layout. Otherwise it is
    // replaced by a dimension resource.
    var platinumWidth = platinumImageWidth
    // The layout type is read once per call, so a holder keeps the isGallery value from the moment
    // it was created even if searchLayoutType changes later.
    val layoutType = searchLayoutType
    val isGallery = layoutType == LayoutType.GALLERY
    // One listener object is built per createViewHolder call and shared by every card holder made
    // in that call. Its methods resolve the activity only when they are invoked, not when the
    // listener is created.
    val onWatchlistClickListener =
        object : OnWatchlistClickListener {
            override fun onWatchListClicked(listing: Listing) {
                // Hands the activity, the literal request code 317 and the tapped listing to the
                // login navigator. requireActivity throws if the fragment is detached at click
                // time.
                loginNavigator.startForResult(requireActivity(), 317, listing)
            }

            override fun provideFragmentManager(): FragmentManager? {
                // requireActivity() throws IllegalStateException when the fragment is detached.
                // That exception and IllegalArgumentException both turn into a null
                // FragmentManager.
                return try {
                    requireActivity().supportFragmentManager
                } catch (e: IllegalStateException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }
    // The sub-config may be absent. Each flag read from it falls back to false.
    val motorsSearchSubConfig =
        remoteConfig.getSubConfig(MotorsSearchSubConfig::class)
    // When no MotorsSearchSubConfig is present this is false. It is passed to the generic jobs
    // card (1, 24), the Motors list and card (14, 35) and both property cards (11, 2).
    val searchCardBadgesEnabledOnSRP = motorsSearchSubConfig?.isSearchCardBadgesEnabledOnSRP ?: false

    // Worked example: gallery layout with platinumImageWidth = 540 gives imageWidth = 540 and
    // platinumWidth = 540. In any other layout both come from dimension resources and the 540 is
    // ignored.
    if (isGallery) {
        imageWidth = platinumImageWidth
    } else {
        imageWidth = resources.getDimensionPixelSize(R.dimen.searchcard_image_width)
    }
    // Same gallery check as above, kept separate: non-gallery layouts take the platinum width from
    // R.dimen.searchcard_platinum_image_width.
    if(!isGallery){
        platinumWidth = resources.getDimensionPixelSize(R.dimen.searchcard_platinum_image_width)
    }

    // The inflater is created from parent.context so inflated views pick up the parent's theme.
    // Every inflate here passes attachToRoot = false because RecyclerView attaches item views
    // itself.
    val inflater = LayoutInflater.from(parent.context)

    // View types are matched as plain integers. Several pairs share one holder class and differ
    // only in layout or binding. Any type not listed, for example 9 or 19, reaches the else branch
    // and gets the same general compact card as type 0.
    when (viewType) {
        // Property platinum recommendations strip: its own layout, a callbacks object built per
        // holder, and the platinum width rather than imageWidth.
        32 -> {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_search_property_platinum_recommendations, parent, false)
            // The callbacks object bundles the activity, the current searchInfo, the removal
            // listener, analytics and the nav handler for the strip. A new instance is created for
            // each holder.
            val platinumViewModel =
                PlatinumRecommendationStripeCallbacks(
                    activity = activity,
                    searchInfo = searchInfo,
                    removalRequestListener = onPlatinumRecommendationStripeRemovalRequestListener,
                    analytics = analyticsProvider.get(),
                    homeNavHandler = searchItemNavHandler,
                )
            // isWatchlistSearch is false both when searchInfo is another SearchInfo type and when
            // it is null, because an is-check on null yields false.
            PlatinumRecommendationViewHolder(
                view = view,
                recommendationWrapper = wrapper,
                imageWidth = platinumWidth,
                remoteConfig = remoteConfig,
                showDetails = showDetails,
                lifecycleOwner = viewLifecycleOwner,
                callbacks = platinumViewModel,
                onWatchlistClickListener = onWatchlistClickListener,
                onScrollListener = onPlatinumRecommendationListPositionChangeListener,
                watchlistCollectionManager = watchlistCollectionManager,
                viewedListingManager = viewedListingsManager,
                isWatchlistSearch = searchInfo is SearchInfoWatchlist,
                watchlistRepository = watchlistRepositoryProvider.get(),
                sessionManager = sessionManagerProvider.get(),
                analytics = analyticsProvider.get(),
                leakDetection = leaksProvider.get(),
                logger = logger,
            )
        }

        // General compact card. enableKoruIndicatorOnSRP is false when koruSubConfig is null or
        // its flag is false, and the same expression is used for types 10, 29, 30, 42 and the
        // fallback.
        0 -> SearchCardViewHolder(
            view = inflater.inflate(R.layout.cell_searchcard_general_compact, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
            enableKoruIndicatorOnSRP = koruSubConfig?.enableKoruIndicator ?: false
        )

        // Three view types share SearchCardShippingViewHolder and differ only in the inflated
        // layout. This holder also takes the app search config, which the plain
        // SearchCardViewHolder does not.
        29,
        30,
        42 -> {
            // Maps 29 to the shipping compact layout, 30 to the shipping wide layout and 42 to the
            // sponsored wide layout. The else arm only satisfies the exhaustive when, because the
            // outer branch admits just these three values.
            val layoutId = when (viewType) {
                29 -> R.layout.cell_searchcard_general_shipping_compact
                30 -> R.layout.cell_searchcard_general_shipping_wide
                42 -> R.layout.cell_searchcard_general_sponosored_listing_wide
                else -> R.layout.cell_searchcard_general_shipping_compact
            }
            // Apart from the layout and appSearchConfig, the arguments match the type 0 and 10
            // cards. That includes the shared watchlist listener and the Koru indicator flag.
            SearchCardShippingViewHolder(
                view = inflater.inflate(layoutId, parent, false),
                imageWidth = imageWidth,
                showDetails = showDetails,
                lifecycleOwner = viewLifecycleOwner,
                isGallery = isGallery,
                onWatchlistClickListener = onWatchlistClickListener,
                remoteConfig = remoteConfig,
                appSearchConfig = appSearchConfigProvider.get(),
                watchlistCollectionManager = watchlistCollectionManager,
                watchlistRepository = watchlistRepositoryProvider.get(),
                sessionManager = sessionManagerProvider.get(),
                analytics = analyticsProvider.get(),
                leakDetection = leaksProvider.get(),
                logger = logger,
                enableKoruIndicatorOnSRP = koruSubConfig?.enableKoruIndicator ?: false
            )
        }

        // Wide variant of the general card: same holder class and arguments as type 0, different
        // layout.
        10 -> SearchCardViewHolder(
            view = inflater.inflate(R.layout.cell_searchcard_general_wide, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
            enableKoruIndicatorOnSRP = koruSubConfig?.enableKoruIndicator ?: false
        )

        // Type 24 inflates the wide jobs layout and type 1 the generic one. Both go to
        // JobsCardViewHolder, which gets the Motors badge flag but not remoteConfig.
        1,
        24 -> JobsCardViewHolder(
            view = inflater.inflate(
                if (viewType == 24) R.layout.cell_searchcard_jobs_wide else R.layout.cell_searchcard_jobs_generic,
                parent,
                false
            ),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            watchlistCollectionManager = watchlistCollectionManager,
            searchCardBadgesEnabledOnSRP = searchCardBadgesEnabledOnSRP,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
        )

        // Gold, silver and bronze jobs cards each accept two view types and inflate the same
        // CellSearchcardJobsBinding. Only the holder class differs among them.
        23,
        25 -> JobsGoldCardViewHolder(
            binding = CellSearchcardJobsBinding.inflate(inflater, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            appSearchConfig = appSearchConfigProvider.get(),
            logger = logger,
        )

        // Same binding and arguments as the gold card for types 36 and 39, wrapped in the silver
        // holder.
        36,
        39 -> JobsSilverCardViewHolder(
            binding = CellSearchcardJobsBinding.inflate(inflater, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            appSearchConfig = appSearchConfigProvider.get(),
            logger = logger,
        )

        // Same binding and arguments again for types 37 and 38, wrapped in the bronze holder.
        37,
        38 -> JobsBronzeCardViewHolder(
            binding = CellSearchcardJobsBinding.inflate(inflater, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            appSearchConfig = appSearchConfigProvider.get(),
            logger = logger,
        )

        // Unlike the card holders, this one receives the fragment itself as well as the view
        // lifecycle owner.
        5 -> SuperFeatureListViewHolder(
            binding = CellSearchcardSuperFeatureListBinding.inflate(inflater, parent, false),
            fragment = this,
            showDetails = showDetails,
            watchlistOnClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            lifecycleOwner = viewLifecycleOwner,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
        )

        // Native ad holders (types 3, 15 and 12) take only an inflated view and none of the
        // watchlist or analytics dependencies.
        3 -> NativeAdViewHolder(
            view = inflater.inflate(R.layout.cell_searchcard_native_ad_compact, parent, false)
        )
        // Both Motors types use MotorsListViewHolder. The layout wrapper chosen below decides
        // whether the compact or the wide binding backs it.
        14,
        35 -> {
            // 14 becomes a MotorsListLayout over the compact binding and 35 becomes a
            // MotorsCardLayout over the wide binding. The throwing else cannot be reached from the
            // two values admitted above.
            val layout = when (viewType) {
                14 -> MotorsListLayout(
                    CellSearchcardMotorsCompactBinding.inflate(inflater, parent, false)
                )
                35 -> MotorsCardLayout(
                    CellSearchcardMotorsWideBinding.inflate(inflater, parent, false)
                )
                else -> throw IllegalStateException("Invalid view type")
            }
            // specialOfferEnabledSRP reads MotorsSearchSubConfig again instead of reusing
            // motorsSearchSubConfig, and is false when it is absent. The promo toast manager is
            // passed through from the caller.
            MotorsListViewHolder(
                layout = layout,
                imageWidth = imageWidth,
                showDetails = showDetails,
                lifecycleOwner = viewLifecycleOwner,
                isGallery = isGallery,
                onWatchlistClickListener = onWatchlistClickListener,
                specialOfferEnabledSRP = remoteConfig.getSubConfig(
                    MotorsSearchSubConfig::class
                )?.specialOfferEnabled ?: false,
                watchlistCollectionManager = watchlistCollectionManager,
                searchCardBadgesEnabledOnSRP = searchCardBadgesEnabledOnSRP,
                watchlistRepository = watchlistRepositoryProvider.get(),
                sessionManager = sessionManagerProvider.get(),
                analytics = analyticsProvider.get(),
                leakDetection = leaksProvider.get(),
                promoToastManager = motorsPromoToastManager,
                logger = logger,
            )
        }

        // The Motors vehicle card is the only holder here that gets a listing launcher lambda.
        // Each call opens the listing with the given origin and the literal request code 90.
        43 -> MotorsVehicleCardViewHolder(
            binding = CellSearchcardMotorsVehicleBinding.inflate(inflater, parent, false),
            showPlatinum = showPlatinum,
            imageWidth = imageWidth,
            lifecycleOwner = viewLifecycleOwner,
            showDetails = showDetails,
            watchlistOnClickListener = onWatchlistClickListener,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistOrigin = WatchlistOrigin.SearchResults,
            startListing = { origin ->
                listingFragmentLauncher.start(
                    this@createViewHolder.requireActivity(),
                    listingId = listingId,
                    purchaseId = purchaseId,
                    searchId = this@createViewHolder.searchInfo?.id ?: 0,
                    searchQueryId = this@createViewHolder.response?.searchQueryId,
                    category = category,
                    origin = origin, requestCode = 90
                )
            },
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            promoToastManager = motorsPromoToastManager,
            logger = logger,
        )

        // Motors native ad: view-only holder over the Motors compact native ad layout.
        15 -> MotorsNativeAdViewHolder(
            view = inflater.inflate(R.layout.cell_searchcard_native_ad_motors_compact, parent, false)
        )

        // Progress cell: binding only, with no listing data dependencies.
        4 -> ProgressCellViewHolder(
            binding = CellProgressBinding.inflate(inflater, parent, false),
        )

        // Types 26 and 31 share one onboarding banner layout and holder. This branch inflates with
        // a fresh LayoutInflater from the same parent context.
        26, 31 -> OnboardingBannerViewHolder(
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_onboarding_banner, parent, false),
        )

        // Banner and video ads each get just their inflated binding.
        13 -> BannerAdViewHolder(
            binding = CellAdBannerBinding.inflate(inflater, parent, false),
        )

        20 -> VideoAdViewHolder(
            binding = CellAdVideoBinding.inflate(inflater, parent, false),
        )

        // Types 21 and 22 both produce DynamicAdViewHolder. 21 wraps the compact dynamic binding
        // and 22 the gallery binding, each in its own bindings adapter.
        21 -> DynamicAdViewHolder(
            dynamicAdViewBindings = DynamicAdVCompactViewBindings(CellAdDynamicBinding.inflate(inflater, parent, false)),
        )

        22 -> DynamicAdViewHolder(
            dynamicAdViewBindings = DynamicAdGalleryViewBindings(CellAdDynamicGalleryBinding.inflate(inflater, parent, false)),
        )

        // The collection row gets analytics and the app link intent factory as its navigator.
        // collectionFragmentStart is passed through and may be null.
        16 -> CollectionViewHolder(
            binding = ItemSearchCardCollectionBinding.inflate(inflater, parent, false),
            analytics = analyticsProvider.get(),
            collectionFragmentStart = collectionFragmentStart,
            navigator = createAppLinkIntent,
        )

        // Wide stores and wide promos collection items take only their bindings.
        17 -> WideStoresCollectionItemViewHolder(
            binding = WideStoresCollectionItemBinding.inflate(inflater, parent, false),
        )

        18 -> WidePromosCollectionItemViewHolder(
            binding = WidePromosCollectionItemBinding.inflate(inflater, parent, false),
        )

        // The wide property card takes more than the compact one (type 2): showPlatinum,
        // remoteConfig, the viewed listing manager, the watchlist origin and isWatchlistSearch.
        11 -> PropertyCardViewHolder(
            binding = CellSearchcardPropertyWideBinding.inflate(inflater, parent, false),
            imageWidth = imageWidth,
            remoteConfig = remoteConfig,
            analytics = analyticsProvider.get(),
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            showPlatinum = showPlatinum,
            onWatchlistClickListener = onWatchlistClickListener,
            watchlistOrigin = WatchlistOrigin.SearchResults,
            searchCardBadgesEnabledOnSRP = searchCardBadgesEnabledOnSRP,
            isWatchlistSearch = searchInfo is SearchInfoWatchlist,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            leakDetection = leaksProvider.get(),
            viewedListingManager = viewedListingsManager,
            logger = logger,
        )

        // Compact property card: badge flag and the shared watchlist dependencies, with no
        // platinum or viewed listing handling.
        2 -> PropertyListViewHolder(
            binding = CellSearchcardPropertyCompactBinding.inflate(inflater, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            searchCardBadgesEnabledOnSRP = searchCardBadgesEnabledOnSRP,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
        )

        // Wide native ad: view-only holder over the wide native ad layout.
        12 -> WideNativeAdViewHolder(
            view = inflater.inflate(R.layout.cell_searchcard_native_ad_wide, parent, false)

        )

        // Header and footer cells for the only-new-listings section, each built from its own
        // binding.
        44 -> OnlyNewListingHeaderViewHolder(
            binding = CellNewListingHeaderBinding.inflate(inflater, parent, false)
        )

        45 -> OnlyNewListingFooterViewHolder(
            binding = CellNewListingFooterBinding.inflate(inflater, parent, false)
        )

        // Selling card. The question and answer starter is read from an Optional provider with
        // orElse(null) and then get(), so this branch depends on that provider being present.
        28 -> SellingCardViewHolder(
            binding = CellSellingCardCompactBinding.inflate(inflater, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            questionAndAnswerListFragmentStart = questionAndAnswerListFragmentStartProvider.orElse(null).get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
        )

        // Type 7 uses the auto category jump binding wrapped in SearchTransformationViewHolder.
        7 -> SearchTransformationViewHolder(
            binding = ItemSearchAutoCategoryJumpBinding.inflate(inflater, parent, false),
        )

        // The NCS recommendations holder comes from a separate factory and renders into a new
        // ComposeView bound to the view lifecycle.
        34 -> {
            // Optional.get() throws NoSuchElementException when the factory is empty, so type 34
            // must only occur when it is present. The view model is forwarded even if it is null.
            val api = ncsRecommendationsViewHolderFactory.get().createViewHolder(
                composeView = ComposeView(parent.context),
                lifecycleOwner = viewLifecycleOwner,
                ncsRecommendationsViewModel = ncsRecommendationsViewModel
            )
            api
        }

        // requireNotNull throws IllegalArgumentException when no jobs view model was supplied, so
        // type 41 must only occur when the caller has one.
        41 -> RecommendedJobsSrpViewHolder(
            view = ComposeView(parent.context),
            viewModel = requireNotNull(recommendedJobsSrpViewModel),
        )

        // Interaction removes the banner from the adapter, while dismiss does nothing in this
        // function. layoutTypeProvider reads searchLayoutType each time it is called, unlike the
        // layoutType captured once above.
        46 -> WhatsNewBannerViewHolder(
            parent = parent,
            fragment = this,
            appPreferences = appPreferences,
            buyerFeeDisplayInfoProvider = buyerFeeDisplayInfoProvider,
            tmWebView = tmWebView,
            onWhatsNewInteraction = { removeWhatsNewBanner() },
            onWhatsNewDismiss = { },
            layoutTypeProvider = { searchLayoutType },
        )

        // Save-search call-to-action rendered in a fresh ComposeView with no other dependencies.
        40 -> ClassifiedsSaveSearchCTAViewHolder(
            view = ComposeView(parent.context),
        )

        // Did-you-mean and empty state cells. Only the empty state holder gets the logger.
        6 -> DidYouMeanViewHolder(
            binding = ItemSearchDidYouMeanBinding.inflate(inflater, parent, false),
        )

        // The empty state binding comes from the shared emptystate module rather than this
        // feature's databinding package.
        8 -> EmptyStateViewHolder(
            binding = EmptyStateLayoutBinding.inflate(inflater, parent, false),
            logger = logger,
        )

        else -> SearchCardViewHolder(
            view = inflater.inflate(R.layout.cell_searchcard_general_compact, parent, false),
            imageWidth = imageWidth,
            showDetails = showDetails,
            lifecycleOwner = viewLifecycleOwner,
            isGallery = isGallery,
            onWatchlistClickListener = onWatchlistClickListener,
            remoteConfig = remoteConfig,
            watchlistCollectionManager = watchlistCollectionManager,
            watchlistRepository = watchlistRepositoryProvider.get(),
            sessionManager = sessionManagerProvider.get(),
            analytics = analyticsProvider.get(),
            leakDetection = leaksProvider.get(),
            logger = logger,
            enableKoruIndicatorOnSRP = koruSubConfig?.enableKoruIndicator ?: false
        )
    }
}

/**
 * Called from the What's New banner holder's interaction callback. It removes at most one banner:
 * the first item of that model type.
 */
private fun BaseSearchContainerFragment.removeWhatsNewBanner() {
    // When the fragment has no adapter nothing happens.
    adapter?.run {
        // find returns null when no banner is in the list, and the null-safe let then skips
        // removal and notification.
        items.find { it is SearchResultModelWhatsNewBanner }
            .let { searchResultModel ->
                searchResultModel?.let { searchModel ->
                    itemRemover.removeItem(searchModel).also { index ->
                        if (index >= 0) {
                            // Only a non-negative index from removeItem is reported. Example: a
                            // banner at position 3 gives notifyItemRemoved(3), while a negative
                            // result such as -1 skips notification.
                            notifyItemRemoved(index)
                        }
                    }
                }
            }
    }
}
