package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.di.MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;
import nz.co.fenrevel.feature.debug.api.DebugConfig;
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel;
import nz.co.fenrevel.feature.favourites.compose.api.FavouritesComposeNavigation;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.jobs.pca.di.PCASubConfig;
import nz.co.fenrevel.jobs.pca.di.PCAWatchListActionResolver;
import nz.co.fenrevel.torvinex.config.TorviNexConfiguration;
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider;
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideSearchAdsManagerFactory;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_AdapterFactory$braze_releaseFactory;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.di.InternalSessionModule_ProvideSkipLogoutSessionHandleFactory;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRegistrationCompletionHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideWatchlistHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.DebugFeatureModule_Companion_ProvideDebugConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.DebugFeatureModule_Companion_ProvideStrictModeManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideOkHttpClientBuilderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.GTMLogging;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidDataLakeLogging;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowDataLakeLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.feature.discounts.ApiDiscountsDataSource;
import nz.co.fenrevel.fenrevel.feature.discounts.CachingDiscountsDataSource;
import nz.co.fenrevel.fenrevel.feature.discounts.promo.DiscountsModule_ProvidePromotionalDiscountRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.discounts.promo.FilteringDiscountRepository;
import nz.co.fenrevel.fenrevel.feature.discounts.promo.PromotionalDiscountRepository;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule_ProvideFenreVelFavouritesComposeNavigationFactory;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsAuthFlow;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsViewModel;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionRequest;
import nz.co.fenrevel.fenrevel.feature.registration.callbacks.RegistrationCallback;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsViewModel;
import nz.co.fenrevel.fenrevel.feature.settings.emailpreferences.EmailPreferencesViewModel;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule_ProvideConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule_ProvideWatchlistActionResolver$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory;
import nz.co.fenrevel.fenrevel.lifecycle.AppLifecycleObserver;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.SdkSetupManager;
import nz.co.fenrevel.fenrevel.util.StrictModeManager;
import nz.co.fenrevel.fenrevel.util.clock.SystemClock;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.creationprompt.DefaultWatchlistCreationPromptManager;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptPreferences;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the application-level object graph. Members kept as Provider fields are resolved through
 * those providers; members built by the methods below get a new instance on every call.
 */
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<EmailPreferencesViewModel> emailPreferencesViewModelProvider;

    Provider<GringottsViewModel> gringottsViewModelProvider;

    Provider<ManageAddressesViewModel> manageAddressesViewModelProvider;

    Provider<MyFenreVelActivitiesViewModel> myFenreVelActivitiesViewModelProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<ApplicationMode> provideApplicationMode$app_releaseProvider;

    Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider2;

    Provider<Database> provideDatabaseProvider;

    Provider<LinkedHashSet<Interceptor>> provideInterceptors$app_releaseProvider;

    Provider<TorviNexConfiguration> provideTorviNexConfigProvider;

    Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<ReviewPromptSubConfig> provideReviewPromptSubConfigProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<TargetingRepository> provideTargetingRepositoryProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<QuestionsAndAnswersResourceProvider> questionsAndAnswersResourceProvider;

    Provider<SdkSetupManager> sdkSetupManagerProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

    Provider<StrictModeManager> strictModeManagerProvider;

    Provider<ThemePreferencesViewModel> themePreferencesViewModelProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;

    private final WatchlistCollectionModule watchlistCollectionModule;

    private final FavouritesComposeNavigationModule favouritesComposeNavigationModule;

    private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private final PCAModule pCAModule;

    private final AdsManagerModule adsManagerModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final NetworkModule networkModule;

    ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel() {
      // The view model is wrapped in DoubleCheck.lazy, so it is not built when the factory is
      // made; the first get() on the Lazy builds it once and later calls on that same factory
      // return the same instance. Each call to this method makes a new Lazy, so two factories do
      // not share an instance.
      return new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    ViewModelFactory<ManageAddressesViewModel> viewModelFactoryOfManageAddressesViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(manageAddressesViewModelProvider));
    }

    ViewModelFactory<EmailPreferencesViewModel> viewModelFactoryOfEmailPreferencesViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(emailPreferencesViewModelProvider));
    }

    ViewModelFactory<MyFenreVelActivitiesViewModel> viewModelFactoryOfMyFenreVelActivitiesViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(myFenreVelActivitiesViewModelProvider));
    }

    ApiDiscountsDataSource apiDiscountsDataSource() {
      return new ApiDiscountsDataSource(provideWrapperProvider.get());
    }

    CachingDiscountsDataSource cachingDiscountsDataSource() {
      // Every call builds a new ApiDiscountsDataSource and SystemClock, so any cache held by this
      // data source lives only as long as the returned object and is not shared between callers.
      return new CachingDiscountsDataSource(apiDiscountsDataSource(), new SystemClock());
    }

    FilteringDiscountRepository filteringDiscountRepository() {
      // A new caching source is built per call, so two filtering repositories never share cached
      // discounts; a shared cache would need a stored provider instead of this method.
      return new FilteringDiscountRepository(cachingDiscountsDataSource(), new SystemClock());
    }

    PromotionalDiscountRepository promotionalDiscountRepository() {
      // Builds the whole chain afresh on every call: API source, then caching source, then
      // filtering repository, then the promotional repository that also takes the mystery box
      // manager.
      return DiscountsModule_ProvidePromotionalDiscountRepositoryFactory.providePromotionalDiscountRepository(filteringDiscountRepository(), mysteryBoxManager());
    }

    FavouritesComposeNavigation favouritesComposeNavigation() {
      return FavouritesComposeNavigationModule_ProvideFenreVelFavouritesComposeNavigationFactory.provideFenreVelFavouritesComposeNavigation(favouritesComposeNavigationModule, provideSessionManagerProvider.get());
    }

    ViewModelFactory<ThemePreferencesViewModel> viewModelFactoryOfThemePreferencesViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(themePreferencesViewModelProvider));
    }

    ViewModelFactory<BookTestDriveChangeMemberDetailsViewModel> viewModelFactoryOfBookTestDriveChangeMemberDetailsViewModel() {
      // Unlike the other view model factories, this one has no stored provider field: a fresh
      // Factory.create() is wrapped each call, so the view model needs no component dependencies
      // here.
      return new ViewModelFactory<>(DoubleCheck.lazy(BookTestDriveChangeMemberDetailsViewModel_Factory.create()));
    }

    GringottsAuthFlow gringottsAuthFlow() {
      return new GringottsAuthFlow(provideWrapperProvider.get());
    }

    ViewModelFactory<GringottsViewModel> viewModelFactoryOfGringottsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(gringottsViewModelProvider));
    }

    GringottsConfig gringottsConfig() {
      return new GringottsConfig(provideAppPreferencesProvider.get());
    }

    SegmentAndBrazeConfig segmentAndBrazeConfig() {
      return new SegmentAndBrazeConfig(provideAppPreferencesProvider.get());
    }

    AppLifecycleObserver appLifecycleObserver() {
      // The strict mode manager is passed as a Lazy, so it is only built if the observer calls
      // get() on it; the logger, application mode and SDK setup manager are resolved right away,
      // when the observer is constructed.
      return new AppLifecycleObserver(DoubleCheck.lazy(strictModeManagerProvider), provideLoggerProvider.get(), provideApplicationMode$app_releaseProvider.get(), sdkSetupManagerProvider.get());
    }

    EngagementDataSource engagementDataSource() {
      return EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory.provideDataSource$app_release(engagementManagerIntegrationModule, provideDatabaseProvider.get());
    }

    EngagementManager engagementManager() {
      // The engagement data source is rebuilt per call over the shared database; the review prompt
      // config and coroutine scope come from their providers.
      return new EngagementManager(provideReviewPromptSubConfigProvider.get(), engagementDataSource(), provideCoroutineScopeProvider2.get());
    }

    SessionHandle namedSessionHandle() {
      // Returns the session handle made by the skip-logout provider method, wrapping the logout
      // handler from its provider.
      return InternalSessionModule_ProvideSkipLogoutSessionHandleFactory.provideSkipLogoutSessionHandle(provideSessionLogoutHandlerProvider.get());
    }

    LegacyRelatedListingsDataSource legacyRelatedListingsDataSource() {
      return new LegacyRelatedListingsDataSource(provideWrapperProvider.get(), provideTorviNexConfigProvider.get());
    }

    QuestionsAndAnswersResourceProvider questionsAndAnswersResourceProvider() {
      return new QuestionsAndAnswersResourceProvider(provideApplicationContextProvider.get());
    }

    nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersMapper questionsAndAnswersMapper() {
      return new nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersMapper(questionsAndAnswersResourceProvider());
    }

    BrazeContentCardManager brazeContentCardManager() {
      return new BrazeContentCardManager(provideApplicationContextProvider.get());
    }

    BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return BrazeModule_Companion_AdapterFactory$braze_releaseFactory.adapterFactory$braze_release(provideApplicationContextProvider.get());
    }

    NotificationPermissionRequest notificationPermissionRequest() {
      return new NotificationPermissionRequest(provideAnalyticsProvider.get(), provideAppPreferencesProvider.get(), provideRemoteConfigProvider.get());
    }

    SingleRegionSelectionViewModel.Companion.Factory companionFactory() {
      // Like the view model factories above, the region view model is deferred behind a Lazy built
      // per call.
      return new SingleRegionSelectionViewModel.Companion.Factory(DoubleCheck.lazy(singleRegionSelectionViewModelProvider));
    }

    RegistrationCallback registrationCallback() {
      return AppModule_ProvideRegistrationCompletionHandlerFactory.provideRegistrationCompletionHandler(provideAppPreferencesProvider.get());
    }

    WatchlistHandler watchlistHandler() {
      // The watchlist handler is rebuilt each call from the session manager, login navigator and
      // watchlist repository providers.
      return AppModule_ProvideWatchlistHandlerFactory.provideWatchlistHandler(provideSessionManagerProvider.get(), provideLoginNavigatorProvider.get(), watchlistRepositoryProvider2.get());
    }

    PCAWatchListActionResolver pCAWatchListActionResolver() {
      // Each resolver gets its own new watchlist handler, because watchlistHandler() is called
      // here rather than read from a stored provider.
      return PCAModule_ProvideWatchlistActionResolver$app_releaseFactory.provideWatchlistActionResolver$app_release(pCAModule, watchlistHandler());
    }

    PCASubConfig pCASubConfig() {
      return PCAModule_ProvideConfig$app_releaseFactory.provideConfig$app_release(pCAModule, provideRemoteConfigProvider.get());
    }

    StrictModeManagerApi strictModeManagerApi() {
      return DebugFeatureModule_Companion_ProvideStrictModeManagerFactory.provideStrictModeManager(provideAppPreferencesProvider.get());
    }

    DebugConfig debugConfig() {
      return DebugFeatureModule_Companion_ProvideDebugConfigFactory.provideDebugConfig(provideApplicationContextProvider.get());
    }

    WatchlistCollectionManagerUI watchlistCollectionManagerUI() {
      return WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory.provideWatchlistCollectionManagerUI(watchlistCollectionModule, provideAnalyticsProvider.get());
    }

    SearchAdsManager searchAdsManager() {
      return AdsManagerModule_ProvideSearchAdsManagerFactory.provideSearchAdsManager(adsManagerModule, provideWrapperProvider.get(), provideTargetingRepositoryProvider.get(), provideCategoryManagerProvider.get(), provideRemoteConfigProvider.get(), provideAudienceLoggerProvider.get(), provideLocalAppPreferencesProvider.get(), provideSessionManagerProvider.get(), provideObjectMapperProvider.get());
    }

    AnalyticsProvider analyticsProvider() {
      return WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory.provideAnalytics$app_release(watchlistCollectionModule, provideAnalyticsProvider.get());
    }

    nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.GTMLogging gTMLogging() {
      return new nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.GTMLogging(provideAnalyticsProvider.get());
    }

    BuyNowDataLakeLogging buyNowDataLakeLogging() {
      return new BuyNowDataLakeLogging(provideWrapperProvider.get());
    }

    BuyNowLogging buyNowLogging() {
      // Two new loggers are built per call: the buy-now GTM logger and the data lake logger, both
      // taking single dependencies from the providers.
      return new BuyNowLogging(gTMLogging(), buyNowDataLakeLogging());
    }

    GTMLogging gTMLogging2() {
      return new GTMLogging(provideAnalyticsProvider.get());
    }

    PlaceBidDataLakeLogging placeBidDataLakeLogging() {
      return new PlaceBidDataLakeLogging(provideWrapperProvider.get());
    }

    PlaceBidLogging placeBidLogging() {
      // Uses the place-bid GTMLogging type, which is a different class from the buy-now GTMLogging
      // used in buyNowLogging(), despite the shared simple name.
      return new PlaceBidLogging(gTMLogging2(), placeBidDataLakeLogging());
    }

    WatchlistCreationPromptPreferences watchlistCreationPromptPreferences() {
      return new WatchlistCreationPromptPreferences(provideLocalAppPreferencesProvider.get());
    }

    WatchlistCreationPromptRepository watchlistCreationPromptRepository() {
      // Preferences are rebuilt per call over the local app preferences, then combined with the
      // watchlist sub-config and collection feature settings.
      return new WatchlistCreationPromptRepository(watchlistCreationPromptPreferences(), watchlistSubConfig(), watchlistCollectionsFeatureSettings());
    }

    DefaultWatchlistCreationPromptManager defaultWatchlistCreationPromptManager() {
      return new DefaultWatchlistCreationPromptManager(watchlistCreationPromptRepository(), provideSessionManagerProvider.get());
    }

    MemberFeedbackNavigator memberFeedbackNavigator() {
      return MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory.provideMemberFeedbackNavigator(memberFeedbackModule, provideSessionManagerProvider.get());
    }

    OkHttpClient.Builder okHttpClientBuilder() {
      // Builds a new client builder per call from the interceptor set; that set is a
      // LinkedHashSet, so interceptors keep their insertion order and duplicates are dropped.
      return NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(networkModule, provideInterceptors$app_releaseProvider.get());
    }

    VimeoAPIWrapper vimeoAPIWrapper() {
      // Passes a fresh OkHttpClient.Builder, so changes the Vimeo wrapper makes to its builder do
      // not reach builders handed to other callers.
      return MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory.provideVimeoApiWrapper$mediaviewer_release(okHttpClientBuilder(), provideWrapperProvider.get());
    }

    ComposeViewFactory<ComposableViewData> composeViewFactoryOfComposableViewData() {
      // The web view is created by a static module method each call, not taken from a provider, so
      // every compose view factory gets its own web view.
      return PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory.provideGalleryAppraisalCTAComposeViewFactory(provideRemoteConfigProvider.get(), provideAnalyticsProvider.get(), WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView(), provideSessionManagerProvider.get(), provideLoginNavigatorProvider.get());
    }
  }
}
