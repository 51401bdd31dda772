package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository;
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.feature.about.api.AboutNavigator;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider;
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.KoruEnvironment;
import nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor;
import nz.co.fenrevel.koru.mytrademe.view.ExternalActionProvider;
import nz.co.fenrevel.koru.sdui.search.KoruSearchNavigator;
import nz.co.fenrevel.koru.sdui.sell.KoruListingNavigator;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.torvinex.config.TorviNexConfiguration;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginConfig;
import nz.co.fenrevel.login.api.LoginListener;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig;
import nz.co.fenrevel.platform.braze.BrazeSdk;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;
import nz.co.fenrevel.propertylistingdetails.data.PropertyListingSectionsMapper;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher;
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;
import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.fenrevel.config.search.DefaultAppSearchConfig;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.feature.home.discover.FlexibleUpdateManager;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobsFavouriteDataSource;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileCreatorManager;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileLocationManager;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository;
import nz.co.fenrevel.fenrevel.gcm.GcmRegistrationIdSaver;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences;
import nz.co.fenrevel.fenrevel.util.AbTestingFeaturesRepository;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig;
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.Interceptor;

/**
 * Marked for New Relic instrumentation, as is the nested implementation class below, so
 * agent-wrapped calls can run around the bindings this component hands out.
 */
@Instrumented
public final class DaggerApplicationComponent  {

  /**
   * Holds one field per binding the application graph exposes. The fields are package-private and
   * non-final, so they are filled after the object exists. Any code that reads one before it is
   * assigned sees null.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This is the only field typed as a concrete factory class rather than a Provider. Code that
     * expects every field here to be a Provider must treat this one separately.
     */
    PrivateSellerEnquiryViewModel_Factory privateSellerEnquiryViewModelProvider;

    Provider<ProfileCreatorManager> profileCreatorManagerProvider;

    Provider<ProfileLocationManager> profileLocationManagerProvider;

    Provider<PropertyEstimatesDataSource> propertyEstimatesDataSourceProvider;

    Provider<PropertyInsightsRepositoryImpl> propertyInsightsRepositoryImplProvider;

    Provider<AbTestingFeaturesRepository> provideAbTestFeatureDataSourceProvider;

    Provider<AboutNavigator> provideAboutNavigatorProvider;

    /**
     * Many fields below share the type Provider<SubConfigFactory>: about, ads, alpha testing,
     * beacon service, favourites compose, GrowthBook, jobs home, local search, location, make
     * offer and motors home. Only the field name tells them apart, so swapping two assignments
     * still type-checks but wires the wrong sub-config.
     */
    Provider<SubConfigFactory> provideAboutSubConfigFactoryProvider;

    Provider<AccountNavigator> provideAccountNavigatorProvider;

    Provider<PropertyHomeActionButtons> provideActionButtons$app_releaseProvider;

    Provider<ActivityFeedManager> provideActivityFeedManagerProvider;

    Provider<AdRequestFactory> provideAdRequestFactoryProvider;

    Provider<AddressPickerDataSource> provideAddressPickerDataSourceProvider;

    Provider<AddressPickerRepository> provideAddressPickerRepositoryProvider;

    /**
     * Names carrying a "$..._release" suffix keep the module-qualified name of the providing
     * method. Renaming one loses the link to the binding it mirrors.
     */
    Provider<SubConfigFactory> provideAdsSubConfigFactory$ads_manager_releaseProvider;

    Provider<AdsSubConfig> provideAdsSubConfigProvider;

    Provider<AgentReviewsRepository> provideAgentReviewsRepositoryProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<SubConfigFactory> provideAlphaTestingSubConfigFactoryProvider;

    /**
     * The numbered suffixes 2 to 5 give separate fields to bindings that share a method name but
     * return different analytics types. The numbers carry no order or priority.
     */
    Provider<AnalyticsProvider> provideAnalytics$app_releaseProvider;

    Provider<PCAAnalyticsProvider> provideAnalytics$app_releaseProvider2;

    Provider<SoldSearchAnalyticsProvider> provideAnalytics$app_releaseProvider3;

    Provider<JobsHomeAnalyticsProvider> provideAnalytics$app_releaseProvider4;

    Provider<PropertyHomeAnalyticsProvider> provideAnalytics$app_releaseProvider5;

    /**
     * Four separate CoroutineScope providers exist: analytics, application, and two plain ones.
     * They are different bindings, and handing one consumer another's scope changes which
     * lifecycle cancels its work.
     */
    Provider<CoroutineScope> provideAnalyticsCoroutineScopeProvider;

    /**
     * Analytics and TrackedHomesAnalyticsProvider sit in fields named alike but are unrelated
     * types. The "2" only avoids a name clash.
     */
    Provider<Analytics> provideAnalyticsProvider;

    Provider<TrackedHomesAnalyticsProvider> provideAnalyticsProvider2;

    Provider<FenreVelWrapper> provideAnonymousWrapperProvider;

    Provider<ApiEnvironment> provideApiEnvironmentProvider;

    Provider<AppFavouritesConfig> provideAppFavouritesConfig$app_releaseProvider;

    /**
     * Two different AppPreferences types live in this class. This one is the app-level manager,
     * and the one at 393 comes from the preferences API package. They are not interchangeable even
     * though the simple names match.
     */
    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<DefaultAppSearchConfig> provideAppSearchCombinedConfigProvider;

    Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    /**
     * This is the only String binding listed here, so the type alone picks it. A second
     * unqualified String binding would make the two ambiguous.
     */
    Provider<String> provideAppVersionNameProvider;

    Provider<ApplicationConfig> provideApplicationConfig$app_releaseProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    Provider<ApplicationMode> provideApplicationMode$app_releaseProvider;

    Provider<AsyncLocationNameResolver> provideAsyncLocationNameResolverProvider;

    Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    Provider<AuthServiceAnalytics> provideAuthServiceAnalyticsProvider;

    Provider<BeaconEventLogger> provideBeaconEventLogger$beacon_service_releaseProvider;

    Provider<BeaconService> provideBeaconServiceProvider;

    Provider<BeaconServiceSubConfig> provideBeaconServiceSubConfig$beacon_service_releaseProvider;

    Provider<SubConfigFactory> provideBeaconServiceSubConfigFactory$beacon_service_releaseProvider;

    Provider<BetaRepository> provideBetaRepositoryProvider;

    Provider<BrazeSdk> provideBrazeSdkProvider;

    Provider<BrazeSubConfig> provideBrazeSubConfig$braze_releaseProvider;

    Provider<BuyerFeeDisplayInfoProvider> provideBuyerFeeDisplayInfoProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    Provider<CategoryDatabaseRepositoryApi> provideCategoryDatabaseRepositoryProvider;

    Provider<CategoryManagerPreferences> provideCategoryManagerPreferencesProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<CategoryRefresher> provideCategoryRefresherProvider;

    Provider<CategoryRemoteRepositoryApi> provideCategoryRemoteRepositoryProvider;

    Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

    Provider<CollectionCache> provideCollectionCacheProvider;

    Provider<CollectionInviteUseCase> provideCollectionInviteUseCaseProvider;

    /**
     * Collection is written fully qualified to keep it from being confused with
     * java.util.Collection.
     */
    Provider<Mapper<CollectionDTO, nz.co.fenrevel.watchlist.data.domain.Collection>> provideCollectionMapper$watchlist_releaseProvider;

    Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> provideCollectionSummaryMapperComponentProvider;

    Provider<CollectionsVerticalConfiguration> provideCollectionsVerticalConfiguration$app_releaseProvider;

    Provider<ConfigPreconfiguration> provideConfigPreconfiguration$app_releaseProvider;

    Provider<ConversationalSearchSubConfig> provideConversationalSearchSubConfigProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider2;

    Provider<ViewedListingDataSource> provideDataSource$app_releaseProvider;

    Provider<EngagementDataSource> provideDataSource$app_releaseProvider2;

    Provider<Database> provideDatabaseProvider;

    Provider<DefaultDeliveryAddressManagerApi> provideDefaultDeliveryAddressManagerProvider;

    Provider<DiscoverAdViewModel> provideDiscoverAdViewModelProvider;

    Provider<PropertyHomeEnableSoldSearch> provideEnableSoldSearchCategory$app_releaseProvider;

    Provider<EncryptedAppPreferences> provideEncryptedAppPreferencesProvider;

    Provider<EngagementManagerProvider> provideEngagementProvider;

    Provider<EnvironmentPreferences> provideEnvironmentPreferencesProvider;

    Provider<KoruInstrumentationInterceptor> provideErrorInstrumentationInterceptorProvider;

    /**
     * The middleware wraps an EventLogger in functions of type EventLogger -> EventLogger. The
     * List keeps its order, so the order in which the entries are added decides how they nest.
     */
    Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;

    Provider<EventLogger> provideEventLoggerProvider;

    Provider<FavouriteSearchRepository> provideFavouriteSearchRepositoryProvider;

    Provider<SubConfigFactory> provideFavouritesComposeSubConfigFactoryProvider;

    Provider<FavouritesManager> provideFavouritesManagerProvider;

    Provider<FavouritesSubConfig> provideFavouritesSubConfigProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

    Provider<CachingRemoteConfigSource> provideFirebaseConfigSourceProvider;

    Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> provideFixedPriceOfferRecipientSummaryFragmentLauncherProvider;

    Provider<FlexibleUpdateManager> provideFlexibleUpdateManagerProvider;

    Provider<ForgotPasswordNavigator> provideForgotPasswordNavigationProvider;

    Provider<GcmRegistrationIdSaver> provideGcmRegistrationIdSaverProvider;

    Provider<GetLocationsUseCase> provideGetLocationsUseCaseProvider;

    Provider<GetNcsRecommendationsUseCase> provideGetNcsRecommendationsUseCaseProvider;

    Provider<GetNewListingsCountForSavedSearchUseCase> provideGetNewListingsCountForSavedSearchUseCaseProvider;

    Provider<GooglePlayServicesManagerInterface> provideGooglePlayServicesManagerProvider;

    Provider<GrowthBookConfig> provideGrowthBookConfig$app_releaseProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;

    Provider<GrowthBookSubConfig> provideGrowthBookSubConfigProvider;

    Provider<PropertyHomeGuidesAndArticles> provideGuidesAndArticles$app_releaseProvider;

    Provider<HelpUtil> provideHelpUrlUtilProvider;

    Provider<InAppSuggestionManager> provideInAppSuggestionManagerProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator> provideIntegrationJobsProfileCreatorProvider;

    /**
     * Uses a LinkedHashSet so interceptors keep insertion order and duplicates are dropped. OkHttp
     * runs interceptors in the order given, so reordering additions changes request handling.
     */
    Provider<LinkedHashSet<Interceptor>> provideInterceptors$app_releaseProvider;

    Provider<JobProfileRepositoryApi> provideJobProfileRepositoryProvider;

    Provider<JobsFavouriteDataSource> provideJobsFavouriteManagerProvider;

    Provider<SubConfigFactory> provideJobsHomeSubConfigFactory$app_releaseProvider;

    Provider<JobsProfileModuleLocalitiesManagerApi> provideJobsLocalitiesManagerProvider;

    Provider<JobsSearchesRepository> provideJobsSearchStoreRepositoryInterfaceProvider;

    Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<KoruAPIs> provideKoruAPIsProvider;

    Provider<KoruCategoryRedirectHandler> provideKoruCategoryRedirectLoaderProvider;

    Provider<KoruEnvironment> provideKoruEnvironmentProvider;

    Provider<KoruListingNavigator> provideKoruListingNavigatorProvider;

    Provider<KoruSearchNavigator> provideKoruSearchNavigatorProvider;

    Provider<Leaks> provideLeaksProvider;

    Provider<LegacyToKoruSearchNavigator> provideLegacyToKoruSearchNavigatorProvider;

    Provider<ExternalActionProvider> provideListingActionProvider;

    Provider<TorviNexConfiguration> provideTorviNexConfigProvider;

    Provider<ListingDraftRepository> provideListingDraftRepositoryProvider;

    Provider<ListingFragmentBuilder> provideListingFragmentBuilderProvider;

    Provider<ListingNotesApiEnvironment> provideListingNotesApiEnvironmentProvider;

    Provider<ListingNotesNavigator> provideListingNotesNavigatorProvider;

    Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

    Provider<PropertyListingSectionsMapper> provideListingSectionMapperProvider;

    /**
     * This is the preferences API flavour of AppPreferences and is separate from the binding at
     * 207.
     */
    Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

    Provider<LocalSearchPermissionManager> provideLocalSearchPermissionManagerProvider;

    Provider<SubConfigFactory> provideLocalSearchSubConfigFactoryProvider;

    Provider<LocalitiesCache> provideLocalitiesCacheProvider;

    Provider<JobsProfileLocalitiesManagerApi> provideLocalitiesManagerProvider;

    Provider<LocalitiesRepository> provideLocalitiesRepositoryProvider;

    Provider<LocationManager> provideLocationManagerProvider;

    Provider<LocationOptionsCache> provideLocationOptionsCacheProvider;

    Provider<LocationOptionsDataStore> provideLocationOptionsDataStoreProvider;

    Provider<LocationOptionsRepository> provideLocationOptionsRepositoryProvider;

    Provider<LocationParameterMapper> provideLocationParameterMapperProvider;

    /**
     * RetrofitService is fully qualified because its simple name is generic and may clash with
     * other services of the same name.
     */
    Provider<nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService> provideLocationRetrofitServiceProvider;

    Provider<SubConfigFactory> provideLocationSubConfigFactory$location_releaseProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LoginConfig> provideLoginConfigProvider;

    Provider<LoginListener> provideLoginListenerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<SubConfigFactory> provideMakeOfferSubConfigFactoryProvider;

    Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;

    Provider<MemberFeedbackNavigator> provideMemberFeedbackNavigatorProvider;

    Provider<MemberProfileNavigation> provideMemberProfileNavigationProvider;

    Provider<SubConfigFactory> provideMotorsHomeSubConfigFactoryProvider;
  }
}
