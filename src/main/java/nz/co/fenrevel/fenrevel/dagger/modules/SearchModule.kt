/*
 * Wires the search feature into the Dagger graph: screen launchers, repositories, search
 * configuration adapters and the recent-search storage bridge. Most launchers are lambdas or
 * anonymous objects that forward their arguments to a static start method on a fragment or
 * activity. Configuration adapters read sub configs from RemoteConfig and fall back to fixed
 * defaults when a sub config is missing. Several bindings feed others here: LocalitiesCache into
 * LocalitiesRepository into GetLocationsUseCase, the navigation bundler into
 * StandardSearchContainerNavigation and on to the salary and suggestion resolvers, and
 * ParameterListConfig into the category and jobs repositories. Sub config factories are
 * contributed into a shared set.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.setKeepActivityStack
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.navigation.JobsProfileActivityLauncher
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.feature.search.config.JobsSearchSubConfig
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchCombinedConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.config.locationMultiSelectionEnabled
import nz.co.fenrevel.fenrevel.util.SearchAdapterStateRepository
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.feature.search.recentsearch.RecentSearchFactory
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepository
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectStateMapper
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager
import nz.co.fenrevel.feature.search.util.FenreVelSearchItemNavHandler
import nz.co.fenrevel.fenrevel.util.search.title.DefaultTitleManager
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository
import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver
import nz.co.fenrevel.location.FenreVelLocationManager
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.mapsearch.MapSearchUiComponent
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.recentsearch.FenreVelRecentSearchManager
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.data.room.RecentSearchDatabase
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager
import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher
import nz.co.fenrevel.feature.search.navigation.ManageDeliveryAddressFragmentLauncher
import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation
import nz.co.fenrevel.search.api.navigation.SearchNavigator
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder
import nz.co.fenrevel.fenrevel.fragment.MotorsSearchResultsAdapterViewTypeStrategy
import nz.co.fenrevel.search.api.util.SearchItemNavHandler
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.searchutil.FenreVelSearchUtil
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.config.search.DefaultAppSearchConfig
import nz.co.fenrevel.fenrevel.config.search.FenreVelSearchCombinedConfig
import nz.co.fenrevel.fenrevel.config.subconfig.SearchSuggestionsSubConfig
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobsFavouriteDataSource
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.YellowJobsSearchesRepository
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.jobs.searchprovider.JobSearchProvider
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.fenrevel.feature.search.analytics.SearchAnalyticsEventTracker
import nz.co.fenrevel.fenrevel.feature.search.navigation.FenreVelStandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.feature.search.refine.category.data.CategoryDatabaseRepository
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.YellowInAppSuggestionManager
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.fragment.DefaultMyFenreVelSearchNavigation
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.fenrevel.util.search.DefaultSearchInfoManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Declared as an object so Dagger calls these providers on the single module instance without
 * constructing it. No provider carries a scope annotation, so every injection request runs its
 * method again and returns a new instance, caches included.
 */
@Instrumented
@Module
object SearchModule {

    /**
     * The factory reads the ads sub config as it stands when the factory is provided.
     */
    @Provides
    @JvmName("provideSearchAdLoaderFactory")
    internal fun provideSearchAdLoaderFactory(
            adRequestFactory: AdRequestFactory,
            config: RemoteConfig
    ): SearchAdLoaderFactory =
            SearchAdLoaderFactory(adRequestFactory, config.adsSubConfig())

    /**
     * The handler receives both listing routes, the builder and the launcher, along with remote
     * config and session. This module therefore makes no choice between them.
     */
    @Provides
    fun provideSearchItemNavHandler(
            remoteConfig: RemoteConfig,
            fixedPriceOfferRecipientSummaryFragment: FixedPriceOfferRecipientSummaryFragmentLauncher,
            koruListingFragmentBuilder: ListingFragmentBuilder,
            nonKoruListingFragment: ListingFragmentLauncher,
            sessionManager: SessionManager
    ): SearchItemNavHandler =
            FenreVelSearchItemNavHandler(
                    remoteConfig,
                    fixedPriceOfferRecipientSummaryFragment,
                    koruListingFragmentBuilder,
                    nonKoruListingFragment,
                    sessionManager
            )

    @Provides
    fun provideCartItemsFragmentLauncher(sessionManager: SessionManager): CartItemsFragmentLauncher {
        // The SAM lambda captures the injected session manager when the binding is provided and
        // reuses it for every start call.
        return CartItemsFragmentLauncher { activity ->
            CartItemsFragment.start(activity, sessionManager)
        }
    }

    /**
     * Adapts each of the three ListingFragmentLauncher overloads onto a ListingFragment.start
     * overload. Each override only forwards its arguments, adding null where the target takes an
     * extra trailing value.
     */
    @Provides
    fun provideListingFragmentLauncher(): ListingFragmentLauncher {
        return object : ListingFragmentLauncher {
            override fun start(activity: Activity, listingId: String, searchQueryId: String?) {
                // The short form supplies null as ListingFragment.start's fourth argument.
                ListingFragment.start(activity, listingId, searchQueryId, null)
            }

            override fun start(
                    activity: Activity,
                    listingId: String,
                    purchaseId: String?,
                    summaryType: Int,
                    searchQueryId: String?,
                    listCategory: String?,
                    requestCode: Int,
                    selectedCommuteInfo: String?
            ) {
                // All eight arguments pass straight through in the order they arrive, so the
                // commute info stays last.
                ListingFragment.start(
                        activity,
                        listingId,
                        purchaseId,
                        summaryType,
                        searchQueryId,
                        listCategory,
                        requestCode,
                        selectedCommuteInfo
                )
            }

            override fun start(
                    activity: Activity,
                    listingId: String,
                    purchaseId: String?,
                    summaryType: Int,
                    searchQueryId: String?,
                    listCategory: String?,
                    selectedPhoto: String?,
                    requestCode: Int
            ) {
                // The target takes a ninth argument, which is always null here. For example,
                // start(a, "12", null, 0, "q", null, "p", 5) becomes ListingFragment.start(a,
                // "12", null, 0, "q", null, "p", 5, null), keeping selectedPhoto ahead of
                // requestCode.
                ListingFragment.start(
                        activity, listingId, purchaseId, summaryType, searchQueryId,
                        listCategory, selectedPhoto, requestCode, null
                )
            }
        }
    }

    @Provides
    fun provideFixedPriceOfferRecipientSummaryFragmentLauncher(): FixedPriceOfferRecipientSummaryFragmentLauncher {
        return object : FixedPriceOfferRecipientSummaryFragmentLauncher {
            /**
             * Unlike the cart launcher, the session manager arrives per call from the caller
             * rather than being captured at provide time.
             */
            override fun start(context: Context, listingId: String, sessionManager: SessionManager) =
                FixedPriceOfferRecipientSummaryFragment.start(context, listingId, sessionManager)
        }
    }

    /**
     * Forwards both lambda arguments unchanged, in the same order.
     */
    @Provides
    fun provideCollectionFragmentStart(): CollectionFragmentStart =
            CollectionFragmentStart { from, collection -> CollectionFragment.start(from, collection) }

    @Provides
    fun provideCreateAppLinkIntent() = CreateAppLinkIntent { context, uri ->
        Intent(context, IntentFilterActivity::class.java).apply {
            // ACTION_VIEW with the uri as data makes the intent look to the receiving activity
            // like an ordinary view link.
            action = Intent.ACTION_VIEW
            data = uri
            // Applied last, on the fully built intent, which is then returned by apply.
            setKeepActivityStack(true)
        }
    }

    @Provides
    fun provideManageDeliveryAddressFragmentLauncher(): ManageDeliveryAddressFragmentLauncher {
        return object : ManageDeliveryAddressFragmentLauncher {
            /**
             * Maps the fun-style invoke onto the search-dialog entry point of
             * ManageDeliveryAddressesFragment, passing both arguments through.
             */
            override fun invoke(fragmentManager: FragmentManager, context: Context) =
                ManageDeliveryAddressesFragment.startForSearchDialog(
                        fragmentManager,
                        context
                )
        }
    }

    /**
     * The cache comes from provideLocalitiesCache. Because that provider is unscoped, each
     * repository built here gets its own new cache.
     */
    @Provides
    fun provideLocalitiesRepository(
            fenreVelWrapper: FenreVelWrapper,
            localitiesCache: LocalitiesCache
    ): LocalitiesRepository = LocalitiesRepository(fenreVelWrapper, localitiesCache)

    /**
     * Completes the chain from cache to repository to use case. Each use case request builds a new
     * repository and a new cache.
     */
    @Provides
    fun provideGetLocationsUseCase(localitiesRepository: LocalitiesRepository): GetLocationsUseCase =
            GetLocationsUseCase(localitiesRepository)

    @Provides
    fun provideSearchNavigator(sessionManager: SessionManager): SearchNavigator =
            object : SearchNavigator {
                override fun navigateToStore(context: Activity, storePath: String) {
                    // The third argument to StoreFragment.start is always null. The session
                    // manager is the one captured when the navigator was provided.
                    StoreFragment.start(context, storePath, null, sessionManager)
                }

                override fun navigateToListing(
                        context: Activity,
                        listingId: String,
                        selectedCommuteInfo: String?
                ) {
                    ListingFragment.start(context, listingId)
                }
            }

    /**
     * Unscoped, so no cached data is shared between objects that request it separately.
     */
    @Provides
    fun provideLocalitiesCache() = LocalitiesCache()

    /**
     * Unscoped like LocalitiesCache, so each injection point gets an empty, independent cache.
     */
    @Provides
    fun provideLocationOptionsCache() = LocationOptionsCache()

    @Provides
    fun provideLocationManager(
            sessionManager: SessionManager,
            remoteConfig: RemoteConfig,
            logger: Logger
    ): LocationManager = FenreVelLocationManager(sessionManager, remoteConfig, logger)

    @Provides
    fun provideJobsProfileActivityLauncher(): JobsProfileActivityLauncher {
        // Only the activity is forwarded; the launcher carries no other state.
        return JobsProfileActivityLauncher { activity -> JobsProfileActivity.start(activity) }
    }

    /**
     * The coroutine dispatcher is injected here, unlike provideStandardRecentSearchManager, which
     * fixes Dispatchers.IO itself.
     */
    @Provides
    fun provideRecentSearchManager(
            sessionManager: SessionManager,
            database: Database,
            ioDispatcher: CoroutineDispatcher
    ): RecentSearchManager =
            FenreVelRecentSearchManager(
                    sessionManager,
                    // Delegates to the app database so recent searches share its DAO and transactions
                    object : RecentSearchDatabase() {
                        // Asks the app database for its DAO on every call rather than holding a
                        // copy.
                        override fun recentSearchDao(): RecentSearchDao {
                            return database.recentSearchDao()
                        }

                        // The body runs inside the app database's transaction, so DAO writes made
                        // within it commit or roll back together with that transaction.
                        override fun runInTransaction(body: Runnable) {
                            database.runInTransaction(body)
                        }
                    },
                    ioDispatcher
            )

    @Provides
    fun provideLocalSearchPermissionManager(appPreferences: AppPreferences): LocalSearchPermissionManager {
        return LocalSearchPermissionManager(appPreferences)
    }

    /**
     * Exposes the app-database-backed CategoryDatabaseRepository under the API interface only.
     */
    @Provides
    fun provideCategoryDatabaseRepository(database: Database): CategoryDatabaseRepositoryApi =
            CategoryDatabaseRepository(database)

    /**
     * The binding is keyed by the JobsSearchesRepository return type. It depends on the
     * RecentSearchManager built above and the ParameterListConfig built below, so changes to
     * either provider reach this repository.
     */
    @Provides
    fun provideJobsSearchStoreRepositoryInterface(
            recentSearchManager: RecentSearchManager,
            jobsFavouriteDataSource: JobsFavouriteDataSource,
            sessionManager: SessionManager,
            categoryManager: CategoryManager,
            wrapper: FenreVelWrapper,
            context: Context,
            parameterListConfig: ParameterListConfig
    ): JobsSearchesRepository =
            YellowJobsSearchesRepository(
                    recentSearchManager,
                    jobsFavouriteDataSource,
                    sessionManager,
                    categoryManager,
                    wrapper,
                    context,
                    parameterListConfig
            )

    @Provides
    fun provideSearchUtil(): SearchUtil = FenreVelSearchUtil()

    /**
     * Each method calls getSubConfig when it is invoked rather than once at provide time. Answers
     * therefore track the sub config as it stands at each call.
     */
    @Provides
    fun provideParameterListConfig(
            config: RemoteConfig,
            sessionManager: SessionManager
    ): ParameterListConfig = object : ParameterListConfig {
        // Falls back to the default set when the sub config is absent or its filter set is null.
        override fun getNonDynamicCustomSearchFilters(): Set<String> {
            val subConfig = config.getSubConfig(SearchSubConfig::class)
            return subConfig?.nonDynamicCustomSearchFilters
                    ?: SearchSubConfig.DEFAULT_SEARCH_NON_DYNAMIC_CUSTOM_FILTERS_SET
        }

        // Defaults to false and the location check defaults to true. With no sub config, counts
        // are therefore treated as location-based rather than as none.
        override fun isRefinementCountTypeNone() =
                config.getSubConfig(SearchSubConfig::class)?.isRefinementCountTypeNone() ?: false

        override fun isRefinementCountTypeLocation() =
                config.getSubConfig(SearchSubConfig::class)?.isRefinementCountTypeLocation() ?: true
    }

    @Provides
    fun provideMultiSelectStateMapper(appConfig: RemoteConfig) = MultiSelectStateMapper(appConfig)

    @Provides
    fun provideRefinementChipTextResolver(
            resources: Resources
    ) = RefinementChipTextResolver(resources)

    /**
     * The resolver reads its shipping and passive parameters from the remote config alone.
     */
    @Provides
    fun provideParameterDisplayResolver(
            appConfig: RemoteConfig,
            coreSearchConfig: CoreSearchConfig,
            appSearchConfig: AppSearchConfig,
            sessionManager: SessionManager,
            resourceProvider: POIResourceProvider
    ) = ParameterDisplayResolver(appConfig)

    /**
     * JobSearchProvider serves as the salary action resolver. It is built on the container
     * navigation from provideStandardSearchContainerNavigation.
     */
    @Provides
    fun provideSalarySearchActionResolver(
            standardSearchContainerNavigation: StandardSearchContainerNavigation
    ): SalarySearchActionResolver {
        return JobSearchProvider(standardSearchContainerNavigation)
    }

    @Provides
    fun provideGetBottomNavigationActivityLifecycle(): GetBottomNavigationActivityLifecycle {
        // Returns the lifecycle of the host's current fragment, not of the activity itself.
        return GetBottomNavigationActivityLifecycle { host ->
            val navigationhost = host as? BottomNavigationActivity
            // Yields null when the host is not a BottomNavigationActivity or has no current
            // fragment, so callers must handle a null lifecycle.
            navigationhost?.currentFragment?.lifecycle
        }
    }

    /**
     * Shares the same ParameterListConfig behaviour as the jobs repository, so filter defaults
     * apply to both alike.
     */
    @Provides
    fun provideCategoryRemoteRepository(
            categoryManager: CategoryManager,
            wrapper: FenreVelWrapper,
            resources: Resources,
            logger: Logger,
            parameterListConfig: ParameterListConfig
    ): CategoryRemoteRepositoryApi =
            CategoryRemoteRepository(categoryManager, wrapper, resources, logger, parameterListConfig)

    @Provides
    fun provideMyFenreVelSearchNavigation(sessionManager: SessionManager): MyFenreVelSearchNavigation =
            DefaultMyFenreVelSearchNavigation(sessionManager)


    /**
     * The bundler is provided separately so the container navigation below receives it by
     * injection.
     */
    @Provides
    fun provideStandardSearchNavigationBundler(
            logger: Logger
    ): StandardSearchNavigationBundler {
        return StandardSearchNavigationBundler(logger)
    }

    @Provides
    fun provideStandardSearchContainerNavigation(
            sessionManager: SessionManager,
            categoryManager: CategoryManager,
            standardSearchNavigationBundler: StandardSearchNavigationBundler
    ): StandardSearchContainerNavigation {

        // Named arguments bind the bundler to the navigationBundler parameter, so a change to the
        // constructor's parameter order cannot swap them.
        return FenreVelStandardSearchContainerNavigation(
                sessionManager = sessionManager,
                categoryManager = categoryManager,
                navigationBundler = standardSearchNavigationBundler
        )
    }

    /**
     * The return type is inferred, so this binding is keyed by DefaultAppSearchConfig itself and
     * not by an interface it may implement.
     */
    @Provides
    fun provideAppSearchCombinedConfig(
            remoteConfig: RemoteConfig,
            sessionManager: SessionManager
    ) = DefaultAppSearchConfig(remoteConfig, sessionManager)

    @Provides
    fun provideSearchCombinedConfig(config: RemoteConfig): SearchCombinedConfig = FenreVelSearchCombinedConfig(config)

    /**
     * The return type is inferred as StandardRecentSearchManager. Work is dispatched on
     * Dispatchers.IO directly, so tests cannot replace that dispatcher through injection.
     */
    @Provides
    fun provideStandardRecentSearchManager(
            wrapper: FenreVelWrapper,
            recentSearchManager: RecentSearchManager,
            recentSearchFactory: RecentSearchFactory
    ) = StandardRecentSearchManager(
            wrapper,
            recentSearchManager,
            recentSearchFactory,
            Dispatchers.IO
    )

    @Provides
    fun provideBulkDeleteUtil(
            wrapper: FenreVelWrapper,
            sessionManager: SessionManager,
            watchlistRepository: WatchlistRepository
    ): BulkDeleteUtil = BulkDeleteUtil(wrapper, sessionManager, watchlistRepository)

    /**
     * The motors sub config is read once, when the strategy is provided, and is fixed for that
     * instance.
     */
    @Provides
    fun provideMotorsViewTypeStrategy(appConfig: RemoteConfig): MotorsSearchResultsAdapterViewTypeStrategy = MotorsSearchResultsAdapterViewTypeStrategy(appConfig.motorsSubConfig())

    /**
     * The title manager depends on the SearchInfoManager binding from provideSearchInfoManager, so
     * building a title manager also builds a search info manager.
     */
    @Provides
    fun provideTitleManager(
            categoryManager: CategoryManager,
            searchInfoManager: SearchInfoManager,
            resources: Resources,
            propertySearchConfig: PropertySearchConfig
    ): TitleManager = DefaultTitleManager(categoryManager, searchInfoManager, resources)

    @Provides
    fun provideJobsFavouriteManager(wrapper: FenreVelWrapper): JobsFavouriteDataSource =
            JobsFavouriteDataSource(wrapper)

    /**
     * Collects jobs recommendations, profile localities, categories, resources and logging into
     * one search info manager.
     */
    @Provides
    fun provideSearchInfoManager(
            wrapper: FenreVelWrapper,
            sessionManager: SessionManager,
            recommendedJobsDataSource: RecommendedJobsDataSource,
            jobsProfileLocalitiesManagerApi: JobsProfileLocalitiesManagerApi,
            categoryManager: CategoryManager,
            resources: Resources,
            logger: Logger
    ): SearchInfoManager = DefaultSearchInfoManager(
            wrapper,
            sessionManager,
            recommendedJobsDataSource,
            jobsProfileLocalitiesManagerApi,
            categoryManager,
            resources,
            logger
    )

    @Provides
    fun provideSuggestedSearchManager(): SuggestedSearchManager = SuggestedSearchManager()

    /**
     * The trimMemoryCallback stream is handed to the repository along with context and logger.
     */
    @Provides
    fun provideSearchAdapterStateRepository(
            trimMemoryCallback: Observable<Int>,
            context: Context,
            logger: Logger
    ): SearchAdapterStateRepository = SearchAdapterStateRepository(trimMemoryCallback, context, logger)

    @Provides
    @IntoSet
    fun providePropertySearchSubConfigFactory(): SubConfigFactory = SubConfigFactory { config ->
        PropertySearchSubConfig(config)
    }

    /**
     * Contributes the jobs search sub config factory to the same set.
     */
    @Provides
    @IntoSet
    fun provideJobsSearchSubConfigFactory(): SubConfigFactory = SubConfigFactory { config ->
        JobsSearchSubConfig(config)
    }

    /**
     * Contributes the motors search sub config factory to the same set.
     */
    @Provides
    @IntoSet
    @JvmStatic
    fun provideMotorsSearchSubConfigFactory(): SubConfigFactory = SubConfigFactory { config ->
        MotorsSearchSubConfig(config)
    }

    /**
     * Contributes the search suggestions sub config factory to the same set.
     */
    @Provides
    @IntoSet
    fun provideSearchSuggestionsSubConfigFactory(): SubConfigFactory = SubConfigFactory { config ->
        SearchSuggestionsSubConfig(config)
    }

    /**
     * HelpUtil, AccountNavigator, TMWebView and SellItemNavigationManager are declared nullable
     * here and passed to the manager with those nullable types.
     */
    @Provides
    fun provideInAppSuggestionManager(
        appConfig: RemoteConfig,
        helpUtil: HelpUtil?,
        analytics: Analytics,
        accountNavigator: AccountNavigator?,
        loginNavigator: LoginNavigator,
        webView: TMWebView?,
        sellItemNavigationManager: SellItemNavigationManager?,
        categoryManager: CategoryManager,
        sessionManager: SessionManager,
        standardSearchContainerNavigation: StandardSearchContainerNavigation
    ): InAppSuggestionManager =
        YellowInAppSuggestionManager(
            appConfig,
            helpUtil,
            analytics,
            accountNavigator,
            loginNavigator,
            webView,
            sellItemNavigationManager,
            categoryManager,
            sessionManager,
            standardSearchContainerNavigation
        )

    /**
     * The map-based search flag is read once, when the component is provided, and passed as a
     * plain Boolean. It defaults to false when the property sub config is absent, and this
     * instance does not see later config changes.
     */
    @Provides
    fun provideMapSearchUiComponent(
            mapSearchAppPreferences: MapSearchAppPreferences,
            config: RemoteConfig,
            watchlistCollectionManager: WatchlistCollectionManager,
            analytics: Analytics,
            resources: Resources,
            savedPlacesUseCase: PoiMapMarkersUseCase
    ): MapSearchUiComponentApi = MapSearchUiComponent(
            mapSearchAppPreferences,
            config.getSubConfig(PropertySearchSubConfig::class)?.propertyMapBasedSearchEnabled ?: false,
            watchlistCollectionManager,
            analytics,
            resources,
            savedPlacesUseCase
    )

    @Provides
    fun provideSearchAnalyticsEventTracker(analytics: Analytics): SearchAnalyticsEventTracker = SearchAnalyticsEventTracker(analytics)

    @Provides
    fun providePropertySearchConfig(
            config: RemoteConfig,
            sessionManager: SessionManager
    ) = object : PropertySearchConfig {
        // Read on every call with the member id current at that moment. The answer is false
        // whenever the property sub config is absent.
        override fun isMultiRegionSearchEnabled(): Boolean = config.getSubConfig(PropertySearchSubConfig::class)?.locationMultiSelectionEnabled(sessionManager.memberId)
                ?: false
    }

    /**
     * Binds the cache object itself as the provider, so consumers of BuyerFeeDisplayInfoProvider
     * read from whatever instance the cache binding yields.
     */
    @Provides
    fun provideBuyerFeeDisplayInfoProvider(buyerFeeDisplayInfoCache: BuyerFeeDisplayInfoCache): BuyerFeeDisplayInfoProvider {
        return buyerFeeDisplayInfoCache
    }
}
