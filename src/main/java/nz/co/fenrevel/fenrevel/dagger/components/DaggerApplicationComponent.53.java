package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;
import androidx.room.RoomDatabase;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.KoruEnvironment;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory$koru_mytrademe_releaseFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideAppPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideLoggerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRemoteConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRoomDatabaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule_ProvideInterceptors$app_releaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.CategoryManagerModule_ProvideCategoryDaoFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.CategoryManagerModule_ProvideCategoryManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.CategoryManagerModule_ProvideCategoryManagerPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.CategoryManagerModule_ProvideCategoryRefresherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.DatabaseModule_Companion_ProvideDatabaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideKoruEnvironmentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideAuthServiceAnalyticsFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideClientConfigurationFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideEnvironmentPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideOkHttpClientBuilderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideUniqueClientIdFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideUserAgentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideWrapperFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule_ProvideCoroutineScopeFactory;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule_ProvideInstrumentationProviderFactory;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

// Generated Dagger application component. This part holds the application component
// implementation's provider fields and the initialisation step that wires the providers for the
// settings, instrumentation, networking, and category and database modules.
// setOfSubConfigFactoryBuilder and setOfInstrumentationServiceBuilder are declared elsewhere in the class.
@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        Provider<Context> provideApplicationContextProvider;

        Provider<SearchExperimentsConfigSource> provideSearchExperimentsConfigSourceProvider;

        Provider<CachingRemoteConfigSource> provideFirebaseConfigSourceProvider;

        Provider<ConfigPreconfiguration> provideConfigPreconfiguration$app_releaseProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

        Provider<AppPreferences> provideAppPreferencesProvider;

        Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;

        Provider<Set<InstrumentationService>> setOfInstrumentationServiceProvider;

        Provider<InstrumentationProvider> provideInstrumentationProvider;

        Provider<CoroutineScope> provideCoroutineScopeProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<LinkedHashSet<Interceptor>> provideInterceptors$app_releaseProvider;

        Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<CategoryManagerPreferences> provideCategoryManagerPreferencesProvider;

        Provider<Database> provideDatabaseProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<CategoryRefresher> provideCategoryRefresherProvider;

        Provider<CategoryDao> provideCategoryDaoProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        Provider<ApplicationMode> provideApplicationMode$app_releaseProvider;

        Provider<EnvironmentPreferences> provideEnvironmentPreferencesProvider;

        Provider<KoruEnvironment> provideKoruEnvironmentProvider;

        Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

        Provider<String> provideUserAgentProvider;

        Provider<String> provideUniqueClientIdProvider;

        Provider<AuthServiceAnalytics> provideAuthServiceAnalyticsProvider;

        Provider<Set<SubConfigFactory>> setOfSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideMyFenreVelSubConfigFactory$koru_mytrademe_releaseProvider;

        Provider<RoomDatabase> provideRoomDatabaseProvider;

        private void initialize2(final NetworkModule networkModule, final AppModule appModule,
                final AnalyticsModule analyticsModule, final InstrumentationModule instrumentationModule,
                final BuildTypeModule buildTypeModule, final AudienceModule audienceModule,
                final BetaModule betaModule, final LeaksModule leaksModule,
                final CategoriesSheetModule categoriesSheetModule, final PCAModule pcaModule,
                final WatchlistCollectionModule watchlistCollectionModule,
                final DomainModelMapperModule domainModelMapperModule,
                final ExternalDataProviderModule externalDataProviderModule,
                final PropertyListingDetailsModule propertyListingDetailsModule,
                final ListingDetailsModule listingDetailsModule,
                final ListingNotesFeatureModule listingNotesFeatureModule,
                final ListingNotesModule listingNotesModule,
                final PropertyHomeownerModule propertyHomeownerModule,
                final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
                final PropertySoldSearchModule propertySoldSearchModule,
                final AccountFeatureModule accountFeatureModule, final RecentSearchModule recentSearchModule,
                final InternalRecentSearchesModule internalRecentSearchesModule,
                final RecentSearchMapperModule recentSearchMapperModule, final SignUpModule signUpModule,
                final MotorsHomeAppModule motorsHomeAppModule, final LoginFeatureModule loginFeatureModule,
                final SavedSearchModule savedSearchModule,
                final InternalSavedSearchModule internalSavedSearchModule,
                final SavedSearchMapperModule savedSearchMapperModule,
                final SearchSupportModule searchSupportModule, final PropertySoldModule propertySoldModule,
                final PropertyHomeFeatureModule propertyHomeFeatureModule, final TopSortModule topSortModule,
                final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule,
                final MakeOfferModule makeOfferModule,
                final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule,
                final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
                final MemberFeedbackModule memberFeedbackModule,
                final BetaRepositoryModule betaRepositoryModule,
                final TorviNexModule torviNexModule,
                final SegmentModule segmentModule, final AboutFeatureModule aboutFeatureModule,
                final AboutModule aboutModule,
                final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule,
                final CategoryTreeIntegrationModule categoryTreeIntegrationModule,
                final BeaconServiceModule beaconServiceModule, final SimilarJobsModule similarJobsModule,
                final RecommendedJobsModule recommendedJobsModule,
                final StrongCandidateModule strongCandidateModule,
                final JobsProfileIntegrationModule jobsProfileIntegrationModule,
                final JobsSeeAllAppModule jobsSeeAllAppModule,
                final JobsListingDetailModule jobsListingDetailModule,
                final MemberProfileModule memberProfileModule,
                final FavouritesComposeNavigationModule favouritesComposeNavigationModule,
                final MapSearchModule mapSearchModule, final TrackedHomesModule trackedHomesModule,
                final AdsManagerModule adsManagerModule,
                final InternalAddressPickerModule internalAddressPickerModule,
                final InternalEnquiryFormModule internalEnquiryFormModule,
                final SearchFeatureModule searchFeatureModule,
                final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule,
                final KoruListingFragmentModule koruListingFragmentModule,
                final EngagementManagerIntegrationModule engagementManagerIntegrationModule,
                final LocationModule locationModule,
                final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule,
                final NcsRecommendationsModule ncsRecommendationsModule,
                final MyFenrevelListingsModule myFenrevelListingsModule,
                final SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
            // This factory is not wrapped in DoubleCheck, so a new SubConfigFactory may be
            // produced each time the set is requested. Only the single RemoteConfig built from the
            // set is cached.
            this.provideMyFenreVelSubConfigFactory$koru_mytrademe_releaseProvider = MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory$koru_mytrademe_releaseFactory.create(myFenrevelListingsModule);
            // The set builder receives every module because it is shared across the component. The
            // set's contents are fixed by the builder, not by this method.
            this.setOfSubConfigFactoryProvider = setOfSubConfigFactoryBuilder(networkModule, appModule, analyticsModule, instrumentationModule, buildTypeModule, audienceModule, betaModule, leaksModule, categoriesSheetModule, pcaModule, watchlistCollectionModule, domainModelMapperModule, externalDataProviderModule, propertyListingDetailsModule, listingDetailsModule, listingNotesFeatureModule, listingNotesModule, propertyHomeownerModule, propertyListingDetailsNavigationModule, propertySoldSearchModule, accountFeatureModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, signUpModule, motorsHomeAppModule, loginFeatureModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, searchSupportModule, propertySoldModule, propertyHomeFeatureModule, topSortModule, internalTopSortAnalyticsModule, makeOfferModule, propertyListingsDetailsFeatureModule, propertyListingDetailsFeatureModule, memberFeedbackModule, betaRepositoryModule, torviNexModule, segmentModule, aboutFeatureModule, aboutModule, motorsHomePageIntegrationModule, categoryTreeIntegrationModule, beaconServiceModule, similarJobsModule, recommendedJobsModule, strongCandidateModule, jobsProfileIntegrationModule, jobsSeeAllAppModule, jobsListingDetailModule, memberProfileModule, favouritesComposeNavigationModule, mapSearchModule, trackedHomesModule, adsManagerModule, internalAddressPickerModule, internalEnquiryFormModule, searchFeatureModule, jobsHomeLandingPageIntegrationModule, koruListingFragmentModule, engagementManagerIntegrationModule, locationModule, viewedListingManagerIntegrationModule, ncsRecommendationsModule, myFenrevelListingsModule, sellerPreferencesMigrationModule);
            // Each provider is built from fields that must already be assigned, so the order of
            // these assignments is a dependency order. Remote config reads
            // setOfSubConfigFactoryProvider, so that set has to be built on the line above. The
            // set in turn takes the MyFenreVel sub-config factory provider, which is why that one
            // is created first. If a referenced field were still null here, the factory would
            // capture null and fail only when the value is first requested.
            this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(this.provideApplicationContextProvider, this.provideSearchExperimentsConfigSourceProvider, this.provideFirebaseConfigSourceProvider, this.provideConfigPreconfiguration$app_releaseProvider, this.setOfSubConfigFactoryProvider));
            this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModule, this.provideApplicationContextProvider, this.provideLocalAppPreferencesProvider));
            this.provideNewRelicInstrumentationServiceProvider = DoubleCheck.provider(InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory.create(instrumentationModule, this.provideApplicationContextProvider, this.provideRemoteConfigProvider, this.provideAppPreferencesProvider));
            // Instrumentation services are collected into a set after the New Relic service
            // provider exists. That service depends on remote config and app preferences, so those
            // two must be assigned first.
            this.setOfInstrumentationServiceProvider = setOfInstrumentationServiceBuilder(networkModule, appModule, analyticsModule, instrumentationModule, buildTypeModule, audienceModule, betaModule, leaksModule, categoriesSheetModule, pcaModule, watchlistCollectionModule, domainModelMapperModule, externalDataProviderModule, propertyListingDetailsModule, listingDetailsModule, listingNotesFeatureModule, listingNotesModule, propertyHomeownerModule, propertyListingDetailsNavigationModule, propertySoldSearchModule, accountFeatureModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, signUpModule, motorsHomeAppModule, loginFeatureModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, searchSupportModule, propertySoldModule, propertyHomeFeatureModule, topSortModule, internalTopSortAnalyticsModule, makeOfferModule, propertyListingsDetailsFeatureModule, propertyListingDetailsFeatureModule, memberFeedbackModule, betaRepositoryModule, torviNexModule, segmentModule, aboutFeatureModule, aboutModule, motorsHomePageIntegrationModule, categoryTreeIntegrationModule, beaconServiceModule, similarJobsModule, recommendedJobsModule, strongCandidateModule, jobsProfileIntegrationModule, jobsSeeAllAppModule, jobsListingDetailModule, memberProfileModule, favouritesComposeNavigationModule, mapSearchModule, trackedHomesModule, adsManagerModule, internalAddressPickerModule, internalEnquiryFormModule, searchFeatureModule, jobsHomeLandingPageIntegrationModule, koruListingFragmentModule, engagementManagerIntegrationModule, locationModule, viewedListingManagerIntegrationModule, ncsRecommendationsModule, myFenrevelListingsModule, sellerPreferencesMigrationModule);
            this.provideCoroutineScopeProvider = DoubleCheck.provider(InstrumentationModule_ProvideCoroutineScopeFactory.create(instrumentationModule));
            // The instrumentation provider needs both the service set and the coroutine scope.
            // Both are assigned on the preceding lines.
            this.provideInstrumentationProvider = DoubleCheck.provider(InstrumentationModule_ProvideInstrumentationProviderFactory.create(instrumentationModule, this.setOfInstrumentationServiceProvider, this.provideCoroutineScopeProvider));
            // The logger is built on instrumentation. Anything taking provideLoggerProvider below,
            // such as the wrapper, database and category refresher, must come after this line.
            this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(this.provideInstrumentationProvider));
            // The user agent and unique client id providers are left unscoped. Each get() calls
            // the module method again. The client id depends on the cached app preferences.
            this.provideUserAgentProvider = NetworkModule_ProvideUserAgentFactory.create(networkModule);
            this.provideUniqueClientIdProvider = NetworkModule_ProvideUniqueClientIdFactory.create(networkModule, this.provideAppPreferencesProvider);
            this.provideEnvironmentPreferencesProvider = DoubleCheck.provider(NetworkModule_ProvideEnvironmentPreferencesFactory.create(networkModule, this.provideApplicationContextProvider));
            // The Koru environment reads environment preferences and the application mode. Both
            // fields must be non-null at this point. provideApplicationMode$app_releaseProvider is
            // not assigned in this method, so it has to be set before this method is called.
            this.provideKoruEnvironmentProvider = DoubleCheck.provider(KoruModule_ProvideKoruEnvironmentFactory.create(this.provideEnvironmentPreferencesProvider, this.provideApplicationMode$app_releaseProvider));
            // The client configuration is unscoped and combines user agent, client id, Koru
            // environment, the conversational search environment and environment preferences. The
            // conversational search environment factory takes no arguments.
            this.provideClientConfigurationProvider = NetworkModule_ProvideClientConfigurationFactory.create(networkModule, this.provideUserAgentProvider, this.provideUniqueClientIdProvider, this.provideKoruEnvironmentProvider, ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.create(), this.provideEnvironmentPreferencesProvider);
            this.provideAuthServiceAnalyticsProvider = NetworkModule_ProvideAuthServiceAnalyticsFactory.create(networkModule, this.provideInstrumentationProvider);
            // The interceptor set is cached once. Every OkHttpClient.Builder produced below
            // therefore shares the same LinkedHashSet instance, which keeps its insertion order.
            this.provideInterceptors$app_releaseProvider = DoubleCheck.provider(BuildTypeModule_ProvideInterceptors$app_releaseFactory.create(buildTypeModule));
            // The builder provider is unscoped, so each request gets a freshly produced
            // OkHttpClient.Builder. The shared interceptor set is the only cached part.
            this.provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModule, this.provideInterceptors$app_releaseProvider);
            // The wrapper is the single cached network entry point. It depends on remote config,
            // the logger, app preferences, the client configuration, auth analytics and a builder.
            // All of these are assigned above.
            this.provideWrapperProvider = DoubleCheck.provider(NetworkModule_ProvideWrapperFactory.create(networkModule, this.provideApplicationContextProvider, this.provideApplicationMode$app_releaseProvider, this.provideRemoteConfigProvider, this.provideLoggerProvider, this.provideAppPreferencesProvider, this.provideClientConfigurationProvider, this.provideAuthServiceAnalyticsProvider, this.provideOkHttpClientBuilderProvider));
            // Category manager preferences come from the local preferences provider. That field,
            // like the application context provider, is not assigned in this method and must be
            // set before it runs.
            this.provideCategoryManagerPreferencesProvider = DoubleCheck.provider(CategoryManagerModule_ProvideCategoryManagerPreferencesFactory.create(this.provideLocalAppPreferencesProvider));
            // The OkHttpClient is derived from the cached wrapper and is cached itself. Building
            // it forces the wrapper, and so remote config and instrumentation, to be built too.
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, this.provideWrapperProvider));
            // The database is built after the category manager preferences and the logger, because
            // its factory takes both. It is cached so that the DAO and RoomDatabase providers
            // share one instance.
            this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseFactory.create(this.provideApplicationContextProvider, this.provideLocalAppPreferencesProvider, this.provideCategoryManagerPreferencesProvider, this.provideLoggerProvider));
            // The RoomDatabase is taken from the cached Database, so it is the same underlying
            // database the category DAO uses.
            this.provideRoomDatabaseProvider = DoubleCheck.provider(AppModule_ProvideRoomDatabaseFactory.create(this.provideDatabaseProvider));
            // The category refresher needs the OkHttpClient and the RoomDatabase. It must
            // therefore be assigned after both, and resolving it pulls in the whole network and
            // database chain.
            this.provideCategoryRefresherProvider = DoubleCheck.provider(CategoryManagerModule_ProvideCategoryRefresherFactory.create(this.provideApplicationMode$app_releaseProvider, this.provideEnvironmentPreferencesProvider, this.provideCategoryManagerPreferencesProvider, this.provideOkHttpClientProvider, this.provideLoggerProvider, this.provideRoomDatabaseProvider));
            this.provideCategoryDaoProvider = DoubleCheck.provider(CategoryManagerModule_ProvideCategoryDaoFactory.create(this.provideDatabaseProvider));
            // The category manager is assigned last because it depends on the refresher, the DAO
            // and the logger. Every provider here is cached, so one manager is shared per
            // component.
            this.provideCategoryManagerProvider = DoubleCheck.provider(CategoryManagerModule_ProvideCategoryManagerFactory.create(this.provideCategoryRefresherProvider, this.provideCategoryDaoProvider, this.provideLoggerProvider));
        }
    }
}
