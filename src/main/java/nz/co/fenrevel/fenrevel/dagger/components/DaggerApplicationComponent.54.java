package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService;
import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService_Factory;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.mapper.ListingMapper;
import nz.co.fenrevel.common.analytics.mapper.ListingMapper_Factory;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.braze.BrazeSdk;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchInfoMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchInfoMapper_Factory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule_ProvideBrazeSdkFactory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule_ProvideEventLoggerFactory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule_ProvideEventLoggerMiddlewareFactory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule_ProvideSegmentSdkFactory;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig_Factory;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideEncryptedAppPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideHelpUrlUtilFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideApiEnvironmentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideObjectMapperFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideParameterListConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSuggestedSearchManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.ServiceModule_Companion_ProvideApplicationCoroutineScopeFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ServiceModule_Companion_ProvideBeaconServiceFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SessionModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SessionModule_ProvidedSessionManagerPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory;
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
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideDataSource$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Holds the generated application-level graph. Bindings wrapped in DoubleCheck.provider are
 * created once on first get() and reused for the life of this component; all others build a fresh
 * object on every get().
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Each Provider field is assigned exactly once during initialization and read by later
   * factories. A factory receives the field's value at the moment create() is called, so a field
   * read before it is assigned hands over null and reassigning it afterwards does not reach
   * factories already built.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<EncryptedAppPreferences> provideEncryptedAppPreferencesProvider;

    Provider<SessionManagerPreferences> providedSessionManagerPreferencesProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<ViewedListingDataSource> provideDataSource$app_releaseProvider;

    Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<ViewedListingTracker> provideViewedListingsManager$app_releaseProvider;

    Provider<ViewedListingManager> provideViewedListingManagerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<SuggestedSearchManager> provideSuggestedSearchManagerProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<HelpUtil> provideHelpUrlUtilProvider;

    Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

    Provider<FenreVelSegmentSdk> provideSegmentSdkProvider;

    Provider<ParameterListConfig> provideParameterListConfigProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<BrazeSubConfig> provideBrazeSubConfig$braze_releaseProvider;

    Provider<BeaconServiceSubConfig> provideBeaconServiceSubConfig$beacon_service_releaseProvider;

    Provider<BrazeSdk> provideBrazeSdkProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    Provider<BeaconService> provideBeaconServiceProvider;

    Provider<String> provideUniqueClientIdProvider;

    Provider<EventLogger> provideEventLoggerProvider;

    Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;

    Provider<ListingMapper> listingMapperProvider;

    Provider<SearchInfoMapper> searchInfoMapperProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider2;

    Provider<Database> provideDatabaseProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<BeaconRetrofitService> beaconRetrofitServiceProvider;

    Provider<ApiEnvironment> provideApiEnvironmentProvider;

    Provider<BeaconEventLogger> provideBeaconEventLogger$beacon_service_releaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Assignment order here is load-bearing: every provider must be assigned above the first line
     * that passes it to a create() call. Several fields read here (application context, local app
     * preferences, logger, database, wrapper, remote config, app preferences, OkHttp client,
     * unique client id, category manager) are never assigned in this method, so they must already
     * be set when it runs.
     */
    private void initialize3(
        final NetworkModule networkModule,
        final AppModule appModule,
        final AnalyticsModule analyticsModule,
        final InstrumentationModule instrumentationModule,
        final BuildTypeModule buildTypeModule,
        final AudienceModule audienceModule,
        final BetaModule betaModule,
        final LeaksModule leaksModule,
        final CategoriesSheetModule categoriesSheetModule,
        final PCAModule pCAModule,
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
        final AccountFeatureModule accountFeatureModule,
        final RecentSearchModule recentSearchModule,
        final InternalRecentSearchesModule internalRecentSearchesModule,
        final RecentSearchMapperModule recentSearchMapperModule,
        final SignUpModule signUpModule,
        final MotorsHomeAppModule motorsHomeAppModule,
        final LoginFeatureModule loginFeatureModule,
        final SavedSearchModule savedSearchModule,
        final InternalSavedSearchModule internalSavedSearchModule,
        final SavedSearchMapperModule savedSearchMapperModule,
        final SearchSupportModule searchSupportModule,
        final PropertySoldModule propertySoldModule,
        final PropertyHomeFeatureModule propertyHomeFeatureModule,
        final TopSortModule topSortModule,
        final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule,
        final MakeOfferModule makeOfferModule,
        final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
        final MemberFeedbackModule memberFeedbackModule,
        final BetaRepositoryModule betaRepositoryModule,
        final TorviNexModule torviNexModule,
        final SegmentModule segmentModule,
        final AboutFeatureModule aboutFeatureModule,
        final AboutModule aboutModule,
        final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule,
        final CategoryTreeIntegrationModule categoryTreeIntegrationModule,
        final BeaconServiceModule beaconServiceModule,
        final SimilarJobsModule similarJobsModule,
        final RecommendedJobsModule recommendedJobsModule,
        final StrongCandidateModule strongCandidateModule,
        final JobsProfileIntegrationModule jobsProfileIntegrationModule,
        final JobsSeeAllAppModule jobsSeeAllAppModule,
        final JobsListingDetailModule jobsListingDetailModule,
        final MemberProfileModule memberProfileModule,
        final FavouritesComposeNavigationModule favouritesComposeNavigationModule,
        final MapSearchModule mapSearchModule,
        final TrackedHomesModule trackedHomesModule,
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
      // Scoped so there is a single encrypted preferences instance. It needs the application
      // context provider already assigned.
      this.provideEncryptedAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideEncryptedAppPreferencesFactory.create(appModule, provideApplicationContextProvider));
      // Must follow the encrypted preferences line because that field is passed in here. The IO
      // dispatcher factory is created inline, not stored in a field.
      this.providedSessionManagerPreferencesProvider = DoubleCheck.provider(SessionModule_ProvidedSessionManagerPreferencesFactory.create(provideLocalAppPreferencesProvider, provideEncryptedAppPreferencesProvider, provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Unscoped: each get() asks the module for a new data source built on the shared database
      // provider.
      this.provideDataSource$app_releaseProvider = ViewedListingManagerIntegrationModule_ProvideDataSource$app_releaseFactory.create(viewedListingManagerIntegrationModule, provideDatabaseProvider);
      // Assigned before the viewed-listings tracker below, which takes this scope. This is a
      // separate binding from the application coroutine scope assigned further down, and each is
      // its own singleton.
      this.provideCoroutineScopeProvider2 = DoubleCheck.provider(EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory.create(engagementManagerIntegrationModule));
      // Unscoped, so every get() yields a new tracker. Needs the data source and the coroutine
      // scope assigned on the two lines above.
      this.provideViewedListingsManager$app_releaseProvider = ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$app_releaseFactory.create(viewedListingManagerIntegrationModule, provideDataSource$app_releaseProvider, provideLoggerProvider, provideCoroutineScopeProvider2);
      // Scoped wrapper around the tracker provider, so the session manager below always receives
      // the same ViewedListingManager even though the tracker itself is unscoped.
      this.provideViewedListingManagerProvider = DoubleCheck.provider(ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory.create(viewedListingManagerIntegrationModule, provideViewedListingsManager$app_releaseProvider));
      // Many bindings below take the session manager, so this line must stay above all of them. It
      // needs the wrapper, the session preferences, the logger, the context and the viewed-listing
      // manager already set.
      this.provideSessionManagerProvider = DoubleCheck.provider(SessionModule_ProvideSessionManagerFactory.create(provideWrapperProvider, providedSessionManagerPreferencesProvider, provideLoggerProvider, provideApplicationContextProvider, provideViewedListingManagerProvider));
      // Takes no inputs, so its position does not matter, but it is still a single shared
      // instance.
      this.provideSuggestedSearchManagerProvider = DoubleCheck.provider(SearchModule_ProvideSuggestedSearchManagerFactory.create());
      // Depends on the session manager, so it must stay below that assignment. The web view
      // factory is created inline.
      this.provideHelpUrlUtilProvider = DoubleCheck.provider(AppModule_ProvideHelpUrlUtilFactory.create(provideSessionManagerProvider, provideRemoteConfigProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create()));
      // Unscoped: each get() builds a new config from the app preferences. Both the Segment and
      // Braze SDK bindings below read this provider.
      this.segmentAndBrazeConfigProvider = SegmentAndBrazeConfig_Factory.create(provideAppPreferencesProvider);
      // Scoped so only one Segment SDK instance exists even though it is built from an unscoped
      // config.
      this.provideSegmentSdkProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentSdkFactory.create(analyticsModule, provideApplicationContextProvider, segmentAndBrazeConfigProvider, provideSessionManagerProvider, provideAppPreferencesProvider, provideRemoteConfigProvider, provideLoggerProvider));
      // Reads remote config together with the session manager, so it must come after the session
      // manager line.
      this.provideParameterListConfigProvider = DoubleCheck.provider(SearchModule_ProvideParameterListConfigFactory.create(provideRemoteConfigProvider, provideSessionManagerProvider));
      // Unscoped: a new Braze sub-config is read from remote config on every get().
      this.provideBrazeSubConfig$braze_releaseProvider = BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory.create(provideRemoteConfigProvider);
      // Unscoped and shared by three consumers below (the Retrofit service, the beacon service and
      // the event logger). Each one gets its own instance per call.
      this.provideBeaconServiceSubConfig$beacon_service_releaseProvider = BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory.create(beaconServiceModule, provideRemoteConfigProvider);
      // Scoped, so one Braze SDK per component. It takes the same unscoped Segment/Braze config as
      // the Segment SDK.
      this.provideBrazeSdkProvider = DoubleCheck.provider(AnalyticsModule_ProvideBrazeSdkFactory.create(analyticsModule, provideApplicationContextProvider, segmentAndBrazeConfigProvider, provideSessionManagerProvider, provideRemoteConfigProvider));
      // Application-wide scope singleton passed to the beacon service. It is distinct from the
      // engagement coroutine scope above.
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(ServiceModule_Companion_ProvideApplicationCoroutineScopeFactory.create());
      // One shared ObjectMapper. It must exist before the Retrofit beacon service that reads it.
      this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(networkModule));
      // Unscoped: each get() builds a new Retrofit service. The OkHttp client provider must
      // already be assigned before this method runs.
      this.beaconRetrofitServiceProvider = BeaconRetrofitService_Factory.create(provideBeaconServiceSubConfig$beacon_service_releaseProvider, provideObjectMapperProvider, provideOkHttpClientProvider);
      // Unscoped: the API environment is derived from the wrapper on each get().
      this.provideApiEnvironmentProvider = NetworkModule_ProvideApiEnvironmentFactory.create(networkModule, provideWrapperProvider);
      // Scoped so all beacon event loggers share one BeaconService. It must follow the sub-config,
      // the Retrofit service, the API environment, the application scope and the session manager
      // lines.
      this.provideBeaconServiceProvider = DoubleCheck.provider(ServiceModule_Companion_ProvideBeaconServiceFactory.create(provideApplicationCoroutineScopeProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideBeaconServiceSubConfig$beacon_service_releaseProvider, provideLoggerProvider, provideSessionManagerProvider, beaconRetrofitServiceProvider, provideApiEnvironmentProvider));
      // Unscoped logger that wraps the single beacon service. It also needs the unique client id
      // provider set before this method runs.
      this.provideBeaconEventLogger$beacon_service_releaseProvider = BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory.create(beaconServiceModule, provideBeaconServiceProvider, provideUniqueClientIdProvider, provideSessionManagerProvider);
      // Last of the analytics chain: the singleton event logger needs every analytics provider
      // assigned above, so new inputs must be added above this line.
      this.provideEventLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventLoggerFactory.create(analyticsModule, provideApplicationContextProvider, provideSegmentSdkProvider, provideParameterListConfigProvider, provideBrazeSubConfig$braze_releaseProvider, provideBeaconServiceSubConfig$beacon_service_releaseProvider, provideSessionManagerProvider, provideBrazeSdkProvider, provideBeaconEventLogger$beacon_service_releaseProvider));
      // Scoped list of middleware functions, each mapping an EventLogger to an EventLogger. It is
      // a separate binding from the logger above and only reads the wrapper and local preferences.
      this.provideEventLoggerMiddlewareProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventLoggerMiddlewareFactory.create(analyticsModule, provideWrapperProvider, provideLocalAppPreferencesProvider));
      // Unscoped: a new mapper is created per get() from the category manager provider.
      this.listingMapperProvider = ListingMapper_Factory.create(provideCategoryManagerProvider);
      // Unscoped, with the same category manager input as the listing mapper.
      this.searchInfoMapperProvider = SearchInfoMapper_Factory.create(provideCategoryManagerProvider);
    }
  }
}
