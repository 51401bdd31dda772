package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import coil.ImageLoader;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.sdui.search.KoruSearchNavigator;
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideAdsSubConfigFactory;
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.sellerhub.config.SellerHubSubConfig;
import nz.co.fenrevel.sellerhub.di.SellerHubModule_Companion_ProvideSellerHubSubConfigFactory;
import nz.co.fenrevel.sellerhub.navigation.SellerHubNavigationHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideKoruSearchNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvidesImageLoaderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCategoryDatabaseRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSalarySearchActionResolverFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.RemotePaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.RemotePaymentStatusDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BuyerProtectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.purchase.LegacyBuyNowNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.purchase.LegacyBuyNowNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.sellerhub.DefaultSellerHubNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.sellerhub.DefaultSellerHubNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule_ProvideListingNotesNavigatorFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideApplicationConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideNavigation$app_releaseFactory;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore_Factory;
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;
import nz.co.fenrevel.watchlist.creationprompt.DefaultWatchlistCreationPromptManager;
import nz.co.fenrevel.watchlist.creationprompt.DefaultWatchlistCreationPromptManager_Factory;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptPreferences;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptPreferences_Factory;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository_Factory;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository_Factory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Dagger component for the application graph. Provider fields are wired once, in order, by the
 * initialize steps of the nested implementation.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds one provider per binding. Providers wrapped in DoubleCheck return a single cached
     * instance. All other providers build a new object on every get().
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Scoping is decided where the field is assigned, not by its type. Whether get() returns
         * one shared object or a fresh one depends on whether the assignment wraps the factory in
         * DoubleCheck.
         */
        Provider<Database> provideDatabaseProvider;

        Provider<SalarySearchActionResolver> provideSalarySearchActionResolverProvider;

        Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

        Provider<ExternalNavigationProvider> provideNavigation$app_releaseProvider;

        Provider<CollectionInviteUseCase> provideCollectionInviteUseCaseProvider;

        Provider<ImageLoader> providesImageLoaderProvider;

        Provider<RemotePaymentStatusDataSource> remotePaymentStatusDataSourceProvider;

        Provider<LegacyBuyNowNavigationHandler> legacyBuyNowNavigationHandlerProvider;

        Provider<BuyNowNavigationHandler> bindBuyNowNavigationHandlerProvider;

        Provider<KoruSearchNavigator> provideKoruSearchNavigatorProvider;

        Provider<CollectionsRepository> collectionsRepositoryProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        Provider<SellerHubSubConfig> provideSellerHubSubConfigProvider;

        Provider<DefaultSellerHubNavigationHandler> defaultSellerHubNavigationHandlerProvider;

        Provider<SellerHubNavigationHandler> bindSellerHubNavigationHandlerProvider;

        Provider<WatchlistCreationPromptRepository> watchlistCreationPromptRepositoryProvider;

        Provider<DefaultWatchlistCreationPromptManager> defaultWatchlistCreationPromptManagerProvider;

        Provider<Mapper<CollectionDTO, nz.co.fenrevel.watchlist.data.domain.Collection>> provideCollectionMapper$watchlist_releaseProvider;

        Provider<ApplicationConfig> provideApplicationConfig$app_releaseProvider;

        Provider<CollectionCache> provideCollectionCacheProvider;

        Provider<ListingNotesNavigator> provideListingNotesNavigatorProvider;

        Provider<CategoryDatabaseRepositoryApi> provideCategoryDatabaseRepositoryProvider;

        Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider;

        Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

        Provider<QuestionAndAnswerListFragmentStart> provideQuestionAndAnswerFragmentStartProvider;

        Provider<nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService> provideRetrofitServiceProvider;

        Provider<CollectionsDataSource> collectionsDataSourceProvider;

        Provider<WatchlistCreationPromptPreferences> watchlistCreationPromptPreferencesProvider;

        Provider<WatchlistSubConfig> provideWatchlistSubConfig$app_releaseProvider;

        Provider<AdsSubConfig> provideAdsSubConfigProvider;

        Provider<HomesDataSource> provideNearbySoldListingsDataSourceProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<WatchlistCollectionsFeatureSettings> provideWatchlistCollectionsSettings$app_releaseProvider;

        Provider<nz.co.fenrevel.property.listingdetails.network.client.RetrofitService> retrofitServiceProvider3;

        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<ApiEnvironment> provideApiEnvironmentProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<PropertyListingDetailsAPIEnvironment> providesAPIEnvironmentUrl$app_releaseProvider2;

        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        /**
         * Sets the twelfth batch of provider fields. Each factory's create() takes the provider
         * objects themselves, not the fields, so any field passed in must already hold a provider
         * when this runs. A field still null at that moment stays null inside the factory even if
         * it is assigned later. Fields read here but not assigned here, such as
         * provideWrapperProvider, provideSessionManagerProvider, provideRemoteConfigProvider and
         * provideOkHttpClientProvider, must be set by an earlier initialize step.
         */
        private void initialize12(final NetworkModule networkModuleParam, final AppModule appModuleParam,
                final AnalyticsModule analyticsModuleParam, final InstrumentationModule instrumentationModuleParam,
                final BuildTypeModule buildTypeModuleParam, final AudienceModule audienceModuleParam,
                final BetaModule betaModuleParam, final LeaksModule leaksModuleParam,
                final CategoriesSheetModule categoriesSheetModuleParam, final PCAModule pCAModuleParam,
                final WatchlistCollectionModule watchlistCollectionModuleParam,
                final DomainModelMapperModule domainModelMapperModuleParam,
                final ExternalDataProviderModule externalDataProviderModuleParam,
                final PropertyListingDetailsModule propertyListingDetailsModuleParam,
                final ListingDetailsModule listingDetailsModuleParam,
                final ListingNotesFeatureModule listingNotesFeatureModuleParam,
                final ListingNotesModule listingNotesModuleParam,
                final PropertyHomeownerModule propertyHomeownerModuleParam,
                final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam,
                final PropertySoldSearchModule propertySoldSearchModuleParam,
                final AccountFeatureModule accountFeatureModuleParam, final RecentSearchModule recentSearchModuleParam,
                final InternalRecentSearchesModule internalRecentSearchesModuleParam,
                final RecentSearchMapperModule recentSearchMapperModuleParam, final SignUpModule signUpModuleParam,
                final MotorsHomeAppModule motorsHomeAppModuleParam, final LoginFeatureModule loginFeatureModuleParam,
                final SavedSearchModule savedSearchModuleParam,
                final InternalSavedSearchModule internalSavedSearchModuleParam,
                final SavedSearchMapperModule savedSearchMapperModuleParam,
                final SearchSupportModule searchSupportModuleParam, final PropertySoldModule propertySoldModuleParam,
                final PropertyHomeFeatureModule propertyHomeFeatureModuleParam, final TopSortModule topSortModuleParam,
                final InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam,
                final MakeOfferModule makeOfferModuleParam,
                final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam,
                final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
                final MemberFeedbackModule memberFeedbackModuleParam,
                final BetaRepositoryModule betaRepositoryModuleParam,
                final TorviNexModule torviNexModuleParam,
                final SegmentModule segmentModuleParam, final AboutFeatureModule aboutFeatureModuleParam,
                final AboutModule aboutModuleParam,
                final MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam,
                final CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam,
                final BeaconServiceModule beaconServiceModuleParam, final SimilarJobsModule similarJobsModuleParam,
                final RecommendedJobsModule recommendedJobsModuleParam,
                final StrongCandidateModule strongCandidateModuleParam,
                final JobsProfileIntegrationModule jobsProfileIntegrationModuleParam,
                final JobsSeeAllAppModule jobsSeeAllAppModuleParam,
                final JobsListingDetailModule jobsListingDetailModuleParam,
                final MemberProfileModule memberProfileModuleParam,
                final FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam,
                final MapSearchModule mapSearchModuleParam, final TrackedHomesModule trackedHomesModuleParam,
                final AdsManagerModule adsManagerModuleParam,
                final InternalAddressPickerModule internalAddressPickerModuleParam,
                final InternalEnquiryFormModule internalEnquiryFormModuleParam,
                final SearchFeatureModule searchFeatureModuleParam,
                final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModuleParam,
                final KoruListingFragmentModule koruListingFragmentModuleParam,
                final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
                final LocationModule locationModuleParam,
                final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
                final NcsRecommendationsModule ncsRecommendationsModuleParam,
                final MyFenrevelListingsModule myFenrevelListingsModuleParam,
                final SellerPreferencesMigrationModule sellerPreferencesMigrationModuleParam) {
            // DoubleCheck caches the first resolved value, so every caller shares one resolver.
            // provideStandardSearchContainerNavigationProvider must already be assigned.
            this.provideSalarySearchActionResolverProvider = DoubleCheck.provider(SearchModule_ProvideSalarySearchActionResolverFactory.create(provideStandardSearchContainerNavigationProvider));
            // Cached so one ImageLoader, built from the application context, is shared by every
            // caller. This needs provideApplicationContextProvider to be set already.
            this.providesImageLoaderProvider = DoubleCheck.provider(KoruModule_ProvidesImageLoaderFactory.create(provideApplicationContextProvider));
            // This provider is unscoped, so each get() creates a new data source over the shared
            // wrapper. It must be assigned before line 295, which takes it as an argument.
            this.remotePaymentStatusDataSourceProvider = RemotePaymentStatusDataSource_Factory.create(provideWrapperProvider);
            // This provider is unscoped as well. BuyerProtectionNavigationHandler and the IO
            // dispatcher come from parameterless factories, so they depend on no field order.
            this.legacyBuyNowNavigationHandlerProvider = LegacyBuyNowNavigationHandler_Factory.create(remotePaymentStatusDataSourceProvider, BuyerProtectionNavigationHandler_Factory.create(), provideWrapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Binds the interface to the legacy implementation. The raw Provider cast bridges the
            // generic types. DoubleCheck makes the bound handler a single shared instance, even
            // though the underlying provider at line 295 is unscoped.
            this.bindBuyNowNavigationHandlerProvider = DoubleCheck.provider((Provider) legacyBuyNowNavigationHandlerProvider);
            // The web view factory takes no arguments. The other four providers must already be
            // assigned, or the cached navigator is built with null dependencies the first time
            // get() runs.
            this.provideKoruSearchNavigatorProvider = DoubleCheck.provider(KoruModule_ProvideKoruSearchNavigatorFactory.create(provideCategoryManagerProvider, provideSessionManagerProvider, provideStandardSearchContainerNavigationProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), provideLoggerProvider));
            // Unscoped, so the sub-config is re-read through the remote config provider on every
            // get(). A change in remote config can therefore show up in later reads.
            this.provideSellerHubSubConfigProvider = SellerHubModule_Companion_ProvideSellerHubSubConfigFactory.create(provideRemoteConfigProvider);
            // sellItemNavigationManagerProvider and provideQuestionAndAnswerFragmentStartProvider
            // are read here, so they must be set before this step runs.
            this.defaultSellerHubNavigationHandlerProvider = DefaultSellerHubNavigationHandler_Factory.create(sellItemNavigationManagerProvider, provideListingRepositoryApiProvider, provideSessionManagerProvider, provideApiEnvironmentProvider, provideQuestionAndAnswerFragmentStartProvider);
            // Same pattern as line 296: the default implementation is bound to
            // SellerHubNavigationHandler and cached as one instance.
            this.bindSellerHubNavigationHandlerProvider = DoubleCheck.provider((Provider) defaultSellerHubNavigationHandlerProvider);
            // The module instance is passed in because the provide method is non-static. Each
            // get() calls it again with the current session manager.
            this.provideNavigation$app_releaseProvider = WatchlistCollectionModule_ProvideNavigation$app_releaseFactory.create(watchlistCollectionModuleParam, provideSessionManagerProvider);
            // This must run before line 309, because the collections repository captures this
            // mapper provider. It also needs the feature settings provider to be set already.
            this.provideCollectionMapper$watchlist_releaseProvider = DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory.create(domainModelMapperModuleParam, provideWatchlistCollectionsSettings$app_releaseProvider);
            // Unscoped, so each get() builds a new ApplicationConfig from the module and the
            // session manager.
            this.provideApplicationConfig$app_releaseProvider = WatchlistCollectionModule_ProvideApplicationConfig$app_releaseFactory.create(watchlistCollectionModuleParam, provideSessionManagerProvider);
            // Cached so all callers share one repository over the database.
            // provideDatabaseProvider must already be set.
            this.provideCategoryDatabaseRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideCategoryDatabaseRepositoryFactory.create(provideDatabaseProvider));
            // Needs the adsManagerModuleParam instance. The value is unscoped, so it is derived
            // from remote config on every get().
            this.provideAdsSubConfigProvider = AdsManagerModule_ProvideAdsSubConfigFactory.create(adsManagerModuleParam, provideRemoteConfigProvider);
            // This must run before line 313, which captures this environment provider for the
            // property RetrofitService.
            this.providesAPIEnvironmentUrl$app_releaseProvider2 = PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$app_releaseFactory.create(propertyListingDetailsModuleParam, provideWrapperProvider);
            // This factory depends only on the module, so its position in the order does not
            // matter. The navigator is cached as a single instance.
            this.provideListingNotesNavigatorProvider = DoubleCheck.provider(ListingNotesFeatureModule_ProvideListingNotesNavigatorFactory.create(listingNotesFeatureModuleParam));
            // This must run before line 309. Each get() gives a new data store over the local app
            // preferences.
            this.watchlistCollectionDataStoreProvider = WatchlistCollectionDataStore_Factory.create(provideLocalAppPreferencesProvider);
            // All four providers must be assigned first: collectionsDataSourceProvider and
            // provideCollectionCacheProvider from an earlier step, and the mapper and data store
            // from lines 302 and 308. The repository is unscoped, so each get() builds a new one,
            // while the providers behind it may return shared objects.
            this.collectionsRepositoryProvider = CollectionsRepository_Factory.create(collectionsDataSourceProvider, provideCollectionMapper$watchlist_releaseProvider, provideCollectionCacheProvider, watchlistCollectionDataStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // This must follow line 309. Because the repository provider is unscoped, each use
            // case gets its own repository instance.
            this.provideCollectionInviteUseCaseProvider = WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory.create(collectionsRepositoryProvider);
            // This is the propertylistingdetails RetrofitService, which is a different type from
            // the one at line 313. It must run before line 312.
            this.provideRetrofitServiceProvider = PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory.create(propertyListingDetailsFeatureModuleParam, provideApiEnvironmentProvider, provideOkHttpClientProvider);
            // Captures the RetrofitService provider from line 311, so the order of these two lines
            // must be kept.
            this.provideNearbySoldListingsDataSourceProvider = PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory.create(propertyListingDetailsFeatureModuleParam, provideRetrofitServiceProvider);
            // This builds the property.listingdetails RetrofitService from the
            // PropertyListingDetailsAPIEnvironment provider set at line 306, not from
            // ApiEnvironment.
            this.retrofitServiceProvider3 = nz.co.fenrevel.property.listingdetails.network.client.RetrofitService_Factory.create(providesAPIEnvironmentUrl$app_releaseProvider2, provideOkHttpClientProvider);
            // This must run before line 315. Each get() wraps the local app preferences in a new
            // preferences object.
            this.watchlistCreationPromptPreferencesProvider = WatchlistCreationPromptPreferences_Factory.create(provideLocalAppPreferencesProvider);
            // The sub-config and feature settings providers must come from earlier steps. This
            // line also has to run before line 316.
            this.watchlistCreationPromptRepositoryProvider = WatchlistCreationPromptRepository_Factory.create(watchlistCreationPromptPreferencesProvider, provideWatchlistSubConfig$app_releaseProvider, provideWatchlistCollectionsSettings$app_releaseProvider);
            // This is the last link in the chain from line 314 to line 316. Reordering these three
            // lines would hand a null provider to the manager factory.
            this.defaultWatchlistCreationPromptManagerProvider = DefaultWatchlistCreationPromptManager_Factory.create(watchlistCreationPromptRepositoryProvider, provideSessionManagerProvider);
        }
    }
}
