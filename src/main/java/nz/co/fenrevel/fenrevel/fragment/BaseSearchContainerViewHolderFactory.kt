/*
 * Turns a RecyclerView view-type integer into a newly inflated view holder for the search results
 * list of a BaseSearchContainerFragment. The one extension function runs with the fragment as
 * receiver. It reads the fragment's layout mode, resources, remote config, search info, lifecycle
 * owner and services directly, while per-list values and callbacks come in as parameters. Before
 * branching it derives the image widths, one watchlist click listener and a badge flag, then
 * passes them to whichever listing holders take them. Each branch inflates its own layout with
 * attachToRoot false, and view types with no branch get the compact general card.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel
import nz.co.fenrevel.feature.ncsrecommendations.view.NcsRecommendationsViewHolder
import nz.co.fenrevel.fenrevel.component.ads.BannerAdViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.DynamicAdGalleryViewBindings
import nz.co.fenrevel.fenrevel.component.listingcards.DynamicAdVCompactViewBindings
import nz.co.fenrevel.fenrevel.component.listingcards.DynamicAdViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.MotorsNativeAdViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.NativeAdViewHolder
import nz.co.fenrevel.fenrevel.component.ads.VideoAdViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.WideNativeAdViewHolder
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellAdBannerBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdDynamicBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdDynamicGalleryBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdVideoBinding
import nz.co.fenrevel.fenrevel.databinding.CellNewListingFooterBinding
import nz.co.fenrevel.fenrevel.databinding.CellNewListingHeaderBinding
import nz.co.fenrevel.fenrevel.databinding.CellProgressBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardJobsBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardMotorsCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardMotorsVehicleBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardMotorsWideBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardSuperFeatureListBinding
import nz.co.fenrevel.fenrevel.databinding.CellSellingCardCompactBinding
import nz.co.fenrevel.fenrevel.databinding.ItemSearchAutoCategoryJumpBinding
import nz.co.fenrevel.fenrevel.databinding.ItemSearchCardCollectionBinding
import nz.co.fenrevel.fenrevel.databinding.ItemSearchDidYouMeanBinding
import nz.co.fenrevel.fenrevel.databinding.WidePromosCollectionItemBinding
import nz.co.fenrevel.fenrevel.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.CollectionViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WidePromosCollectionItemViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WideStoresCollectionItemViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.DidYouMeanViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.EmptyStateViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.MotorsCardLayout
import nz.co.fenrevel.fenrevel.component.listingcards.MotorsListLayout
import nz.co.fenrevel.fenrevel.component.listingcards.MotorsListViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.OnboardingBannerViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.ProgressCellViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.SearchCardShippingViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.SearchCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.SearchTransformationViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.SellingCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.SuperFeatureListViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.ClassifiedsSaveSearchCTAViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.JobsBronzeCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.JobsCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.JobsGoldCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.JobsSilverCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting.OnlyNewListingFooterViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting.OnlyNewListingHeaderViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.property.PropertyCardViewHolder
import nz.co.fenrevel.fenrevel.component.listingcards.property.PropertyListViewHolder
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.OnPlatinumRecommendationListPositionChangeListener
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.OnPlatinumRecommendationStripeRemovalRequestListener
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.PlatinumRecommendationStripeCallbacks
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.PlatinumRecommendationViewHolder
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsSrpViewHolder
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Stateless holder for the factory function; nothing is cached between calls, so every call builds
 * a new listener and a new holder.
 */
object BaseSearchContainerViewHolderFactory {

    @JvmStatic
    fun BaseSearchContainerFragment.viewHolder(
        parent: ViewGroup,
        viewType: Int,
        canWatchlistFromCurrentSearch: Boolean,
        isUsingMultipleColumnsLayout: Boolean,
        layoutItemWidth: Int,
        ncsViewModel: NcsRecommendationsViewModel?,
        recommendedJobsViewModel: RecommendedJobsViewModel?,
        onPlatinumRecommendationListPositionChangeListener: OnPlatinumRecommendationListPositionChangeListener,
        onPlatinumRecommendationStripeRemovalRequestListener: OnPlatinumRecommendationStripeRemovalRequestListener,
        watchlistCollectionManager: WatchlistCollectionManager,
        loginNavigator: LoginNavigator,
        startCollectionFragment: CollectionFragmentStart,
        createAppLinkIntent: CreateAppLinkIntent,
        viewedListingsManager: ViewedListingManager,
    ): RecyclerView.ViewHolder {
        // This local val shadows the fragment's own useGalleryLayout property, so the right-hand
        // side needs the explicit this to read the fragment's LayoutType. Every layout type other
        // than GALLERY counts as a list layout, and from here on the name means only that Boolean.
        val useGalleryLayout = this.useGalleryLayout == LayoutType.GALLERY
        // In gallery mode the card image fills the caller-supplied item width. For example, a
        // layoutItemWidth of 540 gives an imageSize of 540. In list mode the width comes from a
        // fixed dimension resource, and layoutItemWidth is ignored.
        val imageSize = if (useGalleryLayout) {
            layoutItemWidth
        } else {
            resources.getDimensionPixelSize(R.dimen.searchcard_image_width)
        }
        // Same rule as imageSize but with its own list-mode dimension; only the platinum
        // recommendations branch (32) reads this value, and in gallery mode both sizes equal
        // layoutItemWidth.
        val imageSizePlatinum = if (useGalleryLayout) {
            layoutItemWidth
        } else {
            resources.getDimensionPixelSize(R.dimen.searchcard_platinum_image_width)
        }
        // One listener object is shared by every listing holder built in this call. Inside the
        // object expression, plain this would mean the listener itself, so the fragment is reached
        // through the this@viewHolder label.
        val onWatchlistClickListener: OnWatchlistClickListener = object : OnWatchlistClickListener {
            // Hands the tapped listing, the current activity and the fixed number 317 to the login
            // navigator. requireActivity throws IllegalStateException when the fragment is not
            // attached, and unlike provideFragmentManager this method does not catch it. So it
            // must only be called while the fragment has an activity.
            override fun onWatchListClicked(listing: Listing) {
                loginNavigator.startForResult(
                    this@viewHolder.requireActivity(),
                    317, listing
                )
            }

            // Callers get null instead of an exception when no fragment manager can be reached.
            // IllegalStateException, the one requireActivity raises for a detached fragment, and
            // IllegalArgumentException are both turned into a null result.
            override fun provideFragmentManager(): FragmentManager? {
                return try {
                    this@viewHolder.requireActivity().supportFragmentManager
                } catch (e: IllegalStateException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        // Read once per holder creation rather than per bind; the result is nullable, so a missing
        // motors sub-config must not stop any holder from being built.
        val searchSubConfig: MotorsSearchSubConfig? = remoteConfig
            .getSubConfig(MotorsSearchSubConfig::class)

        // A missing sub-config counts as disabled, so badges default to off. Only the jobs (1,
        // 24), property (2, 11) and motors list (14, 35) branches receive this flag.
        val showBadgesOnSRP: Boolean = searchSubConfig?.isSearchCardBadgesEnabledOnSRP ?: false

        // One inflater per call, taken from the parent's context so inflated views pick up the
        // parent's theme. Every branch inflates with attachToRoot false because RecyclerView
        // attaches item views itself.
        val inflater = LayoutInflater.from(parent.context)

        // Branches are not in numeric order, but Kotlin matches by value, so order only matters
        // for else, which must stay last. Values with no branch, such as 9, 19, 27 or 33, fall
        // through to else and get a compact general card.
        return when (viewType) {
            // Compact general listing card. It receives the shared listener, remote config and
            // watchlist services, and uses imageSize as its image width.
            0 -> {
                // Inflated as a raw View rather than a binding; SearchCardViewHolder takes the
                // View and is also used by branches 10 and else with other layouts.
                val compactLayout = inflater.inflate(R.layout.cell_searchcard_general_compact, parent, false)
                SearchCardViewHolder(
                    compactLayout,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,
                )
            }
            // Generic jobs card in its compact layout. Branch 24 builds the same holder type from
            // a wide jobs layout, and both receive showBadgesOnSRP instead of remote config.
            1 -> {
                val genericJobsLayout = inflater.inflate(R.layout.cell_searchcard_jobs_generic, parent, false)
                JobsCardViewHolder(
                    genericJobsLayout,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    watchlistCollectionManager,
                    showBadgesOnSRP,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,
                )
            }
            // Compact property card built from a generated binding; it takes showBadgesOnSRP but
            // not remote config, unlike the wide property card in branch 11.
            2 -> {
                val binding = CellSearchcardPropertyCompactBinding.inflate(inflater, parent, false)
                PropertyListViewHolder(
                    binding,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    watchlistCollectionManager,
                    showBadgesOnSRP,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,
                )
            }
            // Compact native ad cell; the holder receives only its inflated view and none of the
            // watchlist or analytics services.
            3 -> {
                val adView = inflater.inflate(R.layout.cell_searchcard_native_ad_compact, parent, false)
                NativeAdViewHolder(adView)
            }
            // Progress cell; it gets only its binding, so nothing it does depends on layout mode
            // or watchlist state.
            4 -> {
                val progressLayout = CellProgressBinding.inflate(inflater, parent, false)
                ProgressCellViewHolder(progressLayout)
            }
            // Super feature list holder receives the fragment itself (this) in the slot where
            // other cards take imageSize, and gets no useGalleryLayout flag.
            5 -> {
                val superFeatureLayout = CellSearchcardSuperFeatureListBinding.inflate(inflater, parent, false)
                SuperFeatureListViewHolder(
                    superFeatureLayout,
                    this,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,
                )
            }
            // Did-you-mean row, built from its binding alone.
            6 -> {
                val didYouMeanBinding = ItemSearchDidYouMeanBinding.inflate(inflater, parent, false)
                DidYouMeanViewHolder(didYouMeanBinding)
            }
            // Auto category jump row, handled by SearchTransformationViewHolder and built from its
            // binding alone.
            7 -> {
                val autoCategoryJumpBinding = ItemSearchAutoCategoryJumpBinding.inflate(inflater, parent, false)
                SearchTransformationViewHolder(autoCategoryJumpBinding)
            }
            // Empty state cell; besides its binding it receives only the fragment's logger.
            8 -> {
                val emptyStateBinding = EmptyStateLayoutBinding.inflate(inflater, parent, false)
                EmptyStateViewHolder(
                    emptyStateBinding,
                    logger
                )
            }
            // Wide general listing card: same holder type and arguments as branch 0, differing
            // only in the layout resource inflated.
            10 -> {
                val wideLayout = inflater.inflate(R.layout.cell_searchcard_general_wide, parent, false)
                SearchCardViewHolder(
                    wideLayout,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,

                )
            }
            // Wide property card; unlike most holders here, it takes isUsingMultipleColumnsLayout
            // and a fixed WatchlistOrigin.SearchResults. It also takes isWatchlistScreen, which is
            // true only when searchInfo is a SearchInfoWatchlist. A null searchInfo makes that
            // check false.
            11 -> {
                val binding = CellSearchcardPropertyWideBinding.inflate(inflater, parent, false)
                PropertyCardViewHolder(
                    binding,
                    imageSize,
                    remoteConfig,
                    analytics.get(),
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    isUsingMultipleColumnsLayout,
                    onWatchlistClickListener,
                    WatchlistOrigin.SearchResults,
                    watchlistCollectionManager,
                    isSearchCardBadgesEnabledOnSRP = showBadgesOnSRP,
                    isWatchlistScreen = (searchInfo is SearchInfoWatchlist),
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    leaks = leaks.get(),
                    logger = logger
                )
            }
            // Wide native ad cell, the wide counterpart of branch 3, built from its inflated view
            // alone.
            12 -> {
                val wideAdView = inflater.inflate(R.layout.cell_searchcard_native_ad_wide, parent, false)
                WideNativeAdViewHolder(wideAdView)
            }
            // Banner ad cell built from its binding alone.
            13 -> {
                val banner = CellAdBannerBinding.inflate(inflater, parent, false)
                BannerAdViewHolder(banner)
            }
            // Compact motors card: the binding is wrapped in MotorsListLayout before reaching
            // MotorsListViewHolder. Branch 35 passes a wide binding wrapped in MotorsCardLayout to
            // the same holder type.
            14 -> {
                val binding = CellSearchcardMotorsCompactBinding.inflate(inflater, parent, false)
                MotorsListViewHolder(
                    MotorsListLayout(binding),
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    isSearchCardBadgesEnabledOnSRP = showBadgesOnSRP,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,

                )
            }
            // Compact native ad cell for motors, built from its inflated view alone.
            15 -> {
                val motorsAdView = inflater.inflate(R.layout.cell_searchcard_native_ad_motors_compact, parent, false)
                MotorsNativeAdViewHolder(motorsAdView)
            }
            // Collection cell; of the shared services it receives only analytics.
            16 -> {
                val binding = ItemSearchCardCollectionBinding.inflate(inflater, parent, false)
                CollectionViewHolder(binding, analytics.get())
            }
            // Wide stores collection item, built from its binding alone.
            17 -> {
                val binding = WideStoresCollectionItemBinding.inflate(inflater, parent, false)
                WideStoresCollectionItemViewHolder(binding)
            }
            // Wide promos collection item, built from its binding alone.
            18 -> {
                val binding = WidePromosCollectionItemBinding.inflate(inflater, parent, false)
                WidePromosCollectionItemViewHolder(binding)
            }
            // Video ad cell built from its binding alone.
            20 -> {
                val binding = CellAdVideoBinding.inflate(inflater, parent, false)
                VideoAdViewHolder(binding)
            }
            // Dynamic ad with the compact bindings wrapper; branch 22 uses the same
            // DynamicAdViewHolder with a gallery bindings wrapper, so the holder type is shared
            // and only the wrapped binding differs.
            21 -> {
                DynamicAdViewHolder(
                    DynamicAdVCompactViewBindings(
                        CellAdDynamicBinding.inflate(inflater, parent, false),
                    ),
                )
            }
            // Gallery variant of the dynamic ad, wrapping the gallery cell binding.
            22 -> {
                DynamicAdViewHolder(
                    DynamicAdGalleryViewBindings(
                        CellAdDynamicGalleryBinding.inflate(inflater, parent, false),
                    ),
                )
            }
            // Gold jobs card over the shared jobs binding. itemWidth is imageSize, so in gallery
            // mode it equals layoutItemWidth. Swipe is enabled exactly when watchlisting is
            // allowed for the current search.
            23 -> {
                val binding =
                    CellSearchcardJobsBinding.inflate(inflater, parent, false)
                JobsGoldCardViewHolder(
                    binding = binding,
                    itemWidth = imageSize,
                    isSwipeEnabled = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }
            // Wide layout for the generic jobs card; arguments match branch 1 apart from the
            // inflated layout.
            24 -> {
                val wideLayout = inflater.inflate(R.layout.cell_searchcard_jobs_wide, parent, false)
                JobsCardViewHolder(
                    wideLayout,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    watchlistCollectionManager,
                    showBadgesOnSRP,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,

                )
            }
            // Builds exactly the same gold jobs holder, with the same binding and arguments, as
            // branch 23.
            25 -> {
                val binding =
                    CellSearchcardJobsBinding.inflate(inflater, parent, false)
                JobsGoldCardViewHolder(
                    binding = binding,
                    itemWidth = imageSize,
                    isSwipeEnabled = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Two view types share one onboarding banner holder; the layout is inflated with a new
            // LayoutInflater from the same parent context, so the result matches using inflater.
            26,
            31 -> {
                OnboardingBannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_search_onboarding_banner, parent, false)
                )
            }

            // Silver jobs card over the shared jobs binding, with the same arguments as the gold
            // card; branch 39 builds the same holder type.
            36 -> {
                val binding =
                    CellSearchcardJobsBinding.inflate(inflater, parent, false)
                JobsSilverCardViewHolder(
                    binding = binding,
                    itemWidth = imageSize,
                    isSwipeEnabled = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Bronze jobs card over the shared jobs binding; branch 38 builds the identical
            // holder.
            37 -> {
                val binding =
                    CellSearchcardJobsBinding.inflate(inflater, parent, false)
                JobsBronzeCardViewHolder(
                    binding = binding,
                    itemWidth = imageSize,
                    isSwipeEnabled = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Builds exactly the same bronze jobs holder, with the same binding and arguments, as
            // branch 37.
            38 -> {
                val binding =
                    CellSearchcardJobsBinding.inflate(inflater, parent, false)
                JobsBronzeCardViewHolder(
                    binding = binding,
                    itemWidth = imageSize,
                    isSwipeEnabled = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Compact selling card. Its last two arguments are named and the rest are positional,
            // so the positional order has to follow the holder's constructor.
            28 -> {
                val sellingCardBinding = CellSellingCardCompactBinding.inflate(inflater, parent, false)
                SellingCardViewHolder(
                    sellingCardBinding,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Compact shipping card. Branches 30 and 42 build the same
            // SearchCardShippingViewHolder from different layout resources with identical
            // arguments.
            29 -> {
                val shippingLayout =
                    inflater.inflate(R.layout.cell_searchcard_general_shipping_compact, parent, false)

                SearchCardShippingViewHolder(
                    shippingLayout,
                    imageSize,
                    canWatchlist = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,

                )
            }
            // Wide shipping card; only the layout resource differs from branch 29.
            30 -> {
                val shippingLayout =
                    inflater.inflate(R.layout.cell_searchcard_general_shipping_wide, parent, false)

                SearchCardShippingViewHolder(
                    shippingLayout,
                    imageSize,
                    canWatchlist = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,

                )
            }

            // Platinum recommendations stripe; it is the only holder that uses imageSizePlatinum.
            // Its stripe callbacks bundle the nullable activity, searchInfo, the removal listener,
            // analytics and searchItemNavHandler. The position-change listener is passed
            // separately, and the final Boolean is true only for a SearchInfoWatchlist search.
            32 -> {
                val platinumLayout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_search_property_platinum_recommendations, parent, false)
                PlatinumRecommendationViewHolder(
                    platinumLayout,
                    wrapper,
                    imageSizePlatinum,
                    remoteConfig,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    PlatinumRecommendationStripeCallbacks(
                        activity,
                        searchInfo,
                        onPlatinumRecommendationStripeRemovalRequestListener,
                        analytics.get(),
                        searchItemNavHandler,
                    ),
                    onWatchlistClickListener,
                    onPlatinumRecommendationListPositionChangeListener,
                    watchlistCollectionManager,
                    searchInfo is SearchInfoWatchlist,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,
                )
            }

            // Compose-backed holder: a new ComposeView is created from the parent's context
            // instead of inflating XML. ncsViewModel is passed through even when it is null.
            34 -> {
                NcsRecommendationsViewHolder(
                    composeView = ComposeView(parent.context),
                    lifecycleOwner = viewLifecycleOwner,
                    viewModel = ncsViewModel
                )
            }

            // Motors vehicle card. Photo taps open ListingFragment through the lambda below, with
            // the request number 90 and a trailing null.
            43 -> {
                val binding = CellSearchcardMotorsVehicleBinding.inflate(inflater, parent, false)
                MotorsVehicleCardViewHolder(
                    binding = binding,
                    multipleColumnsLayout = isUsingMultipleColumnsLayout,
                    imageWidth = imageSize,
                    lifecycleOwner = viewLifecycleOwner,
                    canWatchlist = canWatchlistFromCurrentSearch,
                    onWatchlistClickListener = onWatchlistClickListener,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistOrigin = WatchlistOrigin.SearchResults,
                    // Receiver is the tapped listing
                    onPhotoClick = { listing, searchExtra ->
                        ListingFragment.start(
                            this@viewHolder.requireActivity(),
                            listing.listingId, listing.purchaseId,
                            this@viewHolder.searchInfo?.id ?: 0,
                            this@viewHolder.response?.searchQueryId,
                            listing.category, searchExtra,
                            90, null
                        )
                    },
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Wide motors card: same holder and arguments as branch 14, but the wide binding is
            // wrapped in MotorsCardLayout.
            35 -> {
                val binding = CellSearchcardMotorsWideBinding.inflate(inflater, parent, false)
                MotorsListViewHolder(
                    MotorsCardLayout(binding),
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    isSearchCardBadgesEnabledOnSRP = showBadgesOnSRP,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,

                )
            }

            // Silver jobs card again, with the binding inflated inline; the holder and arguments
            // match branch 36.
            39 -> {
                JobsSilverCardViewHolder(
                    binding = CellSearchcardJobsBinding.inflate(inflater, parent, false),
                    itemWidth = imageSize,
                    isSwipeEnabled = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Save-search call-to-action rendered in a new ComposeView; it takes no services or
            // callbacks from this factory.
            40 -> {
                ClassifiedsSaveSearchCTAViewHolder(
                    composeView = ComposeView(parent.context),
                )
            }

            // Recommended jobs stripe. requireNotNull throws IllegalArgumentException when
            // recommendedJobsViewModel is null, so callers must supply the view model whenever
            // this view type can appear.
            41 ->
                RecommendedJobsSrpViewHolder(
                    composeView = ComposeView(parent.context),
                    recommendedJobsViewModel = requireNotNull(recommendedJobsViewModel),
                )

            // Third SearchCardShippingViewHolder variant, using a wide layout resource different
            // from branch 30, with the same arguments.
            42 -> {
                val shippingLayout = inflater.inflate(
                    R.layout.cell_searchcard_general_sponosored_listing_wide,
                    parent,
                    false
                )
                SearchCardShippingViewHolder(
                    shippingLayout,
                    imageSize,
                    canWatchlist = canWatchlistFromCurrentSearch,
                    lifecycle = viewLifecycleOwner,
                    useGalleryLayout = useGalleryLayout,
                    onWatchlistClickListener = onWatchlistClickListener,
                    appConfig = remoteConfig,
                    watchlistCollectionManager = watchlistCollectionManager,
                    watchlistRepository = watchlistFeatureRepository.get(),
                    sessionManager = sessionManager.get(),
                    analytics = analytics.get(),
                    leaks = leaks.get(),
                    logger = logger,
                )
            }

            // Header cell for the new-listings-only section, built from its binding alone.
            44 -> {
                val newListingHeaderBinding = CellNewListingHeaderBinding.inflate(inflater, parent, false)
                OnlyNewListingHeaderViewHolder(newListingHeaderBinding)
            }
            // Footer cell for the same section, also built from its binding alone.
            45 -> {
                val newListingHeaderBinding = CellNewListingFooterBinding.inflate(inflater, parent, false)
                OnlyNewListingFooterViewHolder(newListingHeaderBinding)
            }
            else -> {
                // Any unmapped view type, including negative values, gets the compact general card
                // with exactly the arguments of branch 0, so an unknown type never throws here.
                val compactLayout = inflater.inflate(R.layout.cell_searchcard_general_compact, parent, false)
                SearchCardViewHolder(
                    compactLayout,
                    imageSize,
                    canWatchlistFromCurrentSearch,
                    viewLifecycleOwner,
                    useGalleryLayout,
                    onWatchlistClickListener,
                    remoteConfig,
                    watchlistCollectionManager,
                    watchlistFeatureRepository.get(),
                    sessionManager.get(),
                    analytics.get(),
                    leaks.get(),
                    logger,
                )
            }
        }
    }
}
