package nz.co.fenrevel.fenrevel.dagger.components;
import androidx.lifecycle.Lifecycle;
import androidx.work.Configuration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.FenreVelApp_MembersInjector;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.feature.auth.login.YellowAuthSessionProvider;
import nz.co.fenrevel.fenrevel.feature.auth.login.YellowAuthSessionProvider_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeViewHolder_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeViewHolder_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingLayout;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingLayout_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.listing.RelatedListingsCache;
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.BaseIntentFilterElement;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.BaseIntentFilterElement_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationEncryptionHelper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesMigration;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DealersOtherListingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DealersOtherListingsSection_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.RelatedSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.RelatedSection_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal.AppraisalRequestSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal.AppraisalRequestSection_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersSection_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.RatingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.RatingsSection_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.ChannelStateChangeReceiver;
import nz.co.fenrevel.fenrevel.gcm.ChannelStateChangeReceiver_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.DirectReplyReceiver;
import nz.co.fenrevel.fenrevel.gcm.DirectReplyReceiver_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.GcmRegistrationIdSaver;
import nz.co.fenrevel.fenrevel.gcm.NotificationDismissReceiver;
import nz.co.fenrevel.fenrevel.gcm.NotificationDismissReceiver_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationManager;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationManager_MembersInjector;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.fenrevel.util.SdkSetupManager;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.fenrevel.util.accessibility.AccessibilityServiceLogger;
import nz.co.fenrevel.fenrevel.util.glide.FenreVelAppGlideModule;
import nz.co.fenrevel.fenrevel.util.glide.FenreVelAppGlideModule_MembersInjector;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This is the module instance whose provideLeaks method is called directly during app
     * injection.
     */
    private final LeaksModule leaksModule;

    /**
     * Providers are shared by every inject method below. A scoped provider hands the same object
     * to all injected types; an unscoped one builds a new object on each get().
     */
    Provider<Logger> provideLoggerProvider;

    Provider<SdkSetupManager> sdkSetupManagerProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    /**
     * The $app_release suffix is part of the provider's name and must match the module method it
     * refers to.
     */
    Provider<POIDbConnector> providePOIDbConnector$app_releaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<FenreVelWrapper> provideAnonymousWrapperProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<NotificationHandling> provideNotificationHandlerProvider;

    Provider<ActivityFeedManager> provideActivityFeedManagerProvider;

    Provider<PushNotificationHandling> providePushNotificationManagerProvider;

    Provider<RegistrationEncryptionHelper> provideRegistrationEncryptionHelperProvider;

    Provider<Analytics> provideAnalyticsProvider;

    /**
     * Two FenreVelWrapper providers exist. This one feeds the "wrapper" members, while
     * provideAnonymousWrapperProvider feeds only injectAnonymousWrapper. Swapping them changes
     * which wrapper a class receives without any type error.
     */
    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<RelatedListingsCache> relatedListingsCacheProvider;

    Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    /**
     * The number 2 tells this provider apart from another watchlist repository type with the same
     * simple name. It is fully qualified here for the same reason.
     */
    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;

    Provider<BetaRepository> provideBetaRepositoryProvider;

    Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

    Provider<LoyaltyAvailableProductsModel> loyaltyAvailableProductsModelProvider;

    Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    Provider<AccessibilityServiceLogger> accessibilityServiceLoggerProvider;

    Provider<Lifecycle> provideProcessLifecycleProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<FenreVelSegmentSdk> provideSegmentSdkProvider;

    Provider<Configuration> provideWorkManagerConfigurationProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<HelpUtil> provideHelpUrlUtilProvider;

    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

    Provider<AdOptionsManager> adOptionsManagerProvider;

    Provider<SellerPreferencesMigration> provideSellerPreferencesMigrationProvider;

    Provider<GcmRegistrationIdSaver> provideGcmRegistrationIdSaverProvider;

    Provider<MotorsListingDataSource> motorsListingDataSourceProvider;

    /**
     * Fills every injected member of the application object in place and returns the same
     * instance. Each eager get() runs now, so a provider that fails or blocks also fails or blocks
     * app injection. Members wrapped in DoubleCheck.lazy are resolved only on first use.
     */
    private FenreVelApp injectFenreVelApp(FenreVelApp instance) {
      // The logger is resolved first. Moving it later changes nothing at compile time, but a
      // provider whose construction logs could then run before this member is set.
      FenreVelApp_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // Lazy holders defer the first get() on the provider until the app asks for the value, and
      // they keep the result for later calls. Using get() here instead would build the publisher
      // during app injection.
      FenreVelApp_MembersInjector.injectTrimMemoryCallback(instance, DoubleCheck.lazy(trimMemoryCallbackPublisherProvider));
      FenreVelApp_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FenreVelApp_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      FenreVelApp_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
      FenreVelApp_MembersInjector.injectWatchlistRepository(instance, watchlistRepositoryProvider2.get());
      // The loyalty model is deferred, so creating it is not part of application start-up.
      FenreVelApp_MembersInjector.injectLoyaltyAvailableProductsModel(instance, DoubleCheck.lazy(loyaltyAvailableProductsModelProvider));
      FenreVelApp_MembersInjector.injectBetaRepository(instance, provideBetaRepositoryProvider.get());
      FenreVelApp_MembersInjector.injectListingRepository(instance, provideListingRepositoryApiProvider.get());
      FenreVelApp_MembersInjector.injectApplicationConfig(instance, provideRemoteConfigProvider.get());
      FenreVelApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FenreVelApp_MembersInjector.injectAccessibilityServiceLogger(instance, accessibilityServiceLoggerProvider.get());
      // This is built by a private factory method of this component, not a Provider field. Each
      // call yields whatever that method builds, with no caching here.
      FenreVelApp_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver());
      FenreVelApp_MembersInjector.injectProcessLifecycle(instance, provideProcessLifecycleProvider.get());
      FenreVelApp_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      FenreVelApp_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      // Leaks come straight from the module instance held by this component, not through a
      // Provider field. Every injection calls the module method again.
      FenreVelApp_MembersInjector.injectLeaks(instance, LeaksModule_ProvideLeaksFactory.provideLeaks(leaksModule));
      FenreVelApp_MembersInjector.injectEngagementManager(instance, engagementManager());
      FenreVelApp_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      // The session handle comes from a private method rather than a Provider field, so it is
      // recomputed on each injection.
      FenreVelApp_MembersInjector.injectSessionHandle(instance, namedSessionHandle());
      FenreVelApp_MembersInjector.injectSessionLogoutHandler(instance, provideSessionLogoutHandlerProvider.get());
      FenreVelApp_MembersInjector.injectFenreVelSegmentSdk(instance, provideSegmentSdkProvider.get());
      // Lazy lets the app choose when SDK setup objects are created, rather than having them built
      // during members injection.
      FenreVelApp_MembersInjector.injectSdkSetupManagerLazy(instance, DoubleCheck.lazy(sdkSetupManagerProvider));
      FenreVelApp_MembersInjector.injectInstrumentationProvider(instance, provideInstrumentationProvider.get());
      // The WorkManager configuration is resolved eagerly. It must be present on the app object
      // before anything asks it for a Configuration.
      FenreVelApp_MembersInjector.injectWorkerConfiguration(instance, provideWorkManagerConfigurationProvider.get());
      FenreVelApp_MembersInjector.injectHelpUtil(instance, provideHelpUrlUtilProvider.get());
      FenreVelApp_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
      FenreVelApp_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
      FenreVelApp_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      // The web view factory is wrapped in a fresh Lazy on every injection. The first get() on it
      // builds the web view; later calls on the same Lazy return that same object. Switching to an
      // eager get() would build the web view during application start-up.
      FenreVelApp_MembersInjector.injectWebView(instance, DoubleCheck.lazy(WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create()));
      FenreVelApp_MembersInjector.injectPoiDbConnector(instance, providePOIDbConnector$app_releaseProvider.get());
      // This stays lazy, so the GrowthBook provider is only resolved when the app first reads it.
      // Keep it lazy if the provider's construction depends on anything the app sets up after
      // injection.
      FenreVelApp_MembersInjector.injectGrowthBookProvider(instance, DoubleCheck.lazy(provideGrowthBookProvider));
      FenreVelApp_MembersInjector.injectSellerPreferencesMigration(instance, provideSellerPreferencesMigrationProvider.get());
      return instance;
    }

    /**
     * Injects a related listings section. Its data source and bottom navigation come from private
     * factory methods, so each section gets its own instances. Providers supply the rest.
     */
    private RelatedSection injectRelatedSection(RelatedSection instance) {
      RelatedSection_MembersInjector.injectDataSource(instance, legacyRelatedListingsDataSource());
      RelatedSection_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      RelatedSection_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // Remote config is lazy here but eager for the application and push manager. The section
      // reads config only when it first needs it.
      RelatedSection_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
      RelatedSection_MembersInjector.injectRelatedListingsCache(instance, relatedListingsCacheProvider.get());
      RelatedSection_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      RelatedSection_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      RelatedSection_MembersInjector.injectBottomNavigation(instance, standardSearchContainerNavigation());
      return instance;
    }

    private RatingsSection injectRatingsSection(RatingsSection instance) {
      RatingsSection_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      RatingsSection_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private AppraisalRequestSection injectAppraisalRequestSection(
        AppraisalRequestSection instance) {
      AppraisalRequestSection_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      AppraisalRequestSection_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      AppraisalRequestSection_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      return instance;
    }

    private QuestionsAndAnswersSection injectQuestionsAndAnswersSection(
        QuestionsAndAnswersSection instance) {
      QuestionsAndAnswersSection_MembersInjector.injectMapper(instance, questionsAndAnswersMapper());
      QuestionsAndAnswersSection_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    // Dealer listings are injected as a related section first, then with their own extras.
    private DealersOtherListingsSection injectDealersOtherListingsSection(
        DealersOtherListingsSection instance) {
      // These calls must stay identical to injectRelatedSection, because the dealer section
      // inherits those members. Adding a member to RelatedSection means adding it in both methods.
      RelatedSection_MembersInjector.injectDataSource(instance, legacyRelatedListingsDataSource());
      RelatedSection_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      RelatedSection_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      RelatedSection_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
      RelatedSection_MembersInjector.injectRelatedListingsCache(instance, relatedListingsCacheProvider.get());
      RelatedSection_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      RelatedSection_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      RelatedSection_MembersInjector.injectBottomNavigation(instance, standardSearchContainerNavigation());
      // The dealer-specific member is set last, after all inherited members are in place.
      DealersOtherListingsSection_MembersInjector.injectMotorsListingDataSource(instance, motorsListingDataSourceProvider.get());
      return instance;
    }

    /**
     * Gives the Glide module the shared OkHttpClient, so image loading uses the same client
     * configuration as the provider supplies elsewhere.
     */
    private FenreVelAppGlideModule injectFenreVelAppGlideModule(FenreVelAppGlideModule instance) {
      FenreVelAppGlideModule_MembersInjector.injectClient(instance, provideOkHttpClientProvider.get());
      FenreVelAppGlideModule_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Both stripe view holders receive a manager and adapter factory from private factory methods.
     * Whether they share a manager depends on those methods, not on this code.
     */
    private ForYouContentCardStripeViewHolder injectForYouContentCardStripeViewHolder(
        ForYouContentCardStripeViewHolder instance) {
      ForYouContentCardStripeViewHolder_MembersInjector.injectBrazeContentCardManager(instance, brazeContentCardManager());
      ForYouContentCardStripeViewHolder_MembersInjector.injectBrazeContentCardsAdapterFactory(instance, brazeContentCardsAdapterFactory());
      return instance;
    }

    private DiscoverGeneralStripeViewHolder injectDiscoverGeneralStripeViewHolder(
        DiscoverGeneralStripeViewHolder instance) {
      // These calls mirror the For You stripe holder, so the two holders receive the same kinds of
      // content card dependencies.
      DiscoverGeneralStripeViewHolder_MembersInjector.injectBrazeContentCardManager(instance, brazeContentCardManager());
      DiscoverGeneralStripeViewHolder_MembersInjector.injectBrazeContentCardsAdapterFactory(instance, brazeContentCardsAdapterFactory());
      return instance;
    }

    private SearchStripeListingLayout injectSearchStripeListingLayout(
        SearchStripeListingLayout instance) {
      // The watchlist repository here is the same provider used by the application object, so a
      // scoped repository is shared between them.
      SearchStripeListingLayout_MembersInjector.injectWatchlistRepository(instance, watchlistRepositoryProvider2.get());
      SearchStripeListingLayout_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Broadcast receivers are injected eagerly. Every dependency is resolved when onReceive
     * triggers injection, not when it is first used.
     */
    private DirectReplyReceiver injectDirectReplyReceiver(DirectReplyReceiver instance) {
      DirectReplyReceiver_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      // This supplies the PushNotificationHandling binding, not a PushNotificationManager built
      // through injectPushNotificationManager below.
      DirectReplyReceiver_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
      DirectReplyReceiver_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private ChannelStateChangeReceiver injectChannelStateChangeReceiver(
        ChannelStateChangeReceiver instance) {
      ChannelStateChangeReceiver_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
      ChannelStateChangeReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private YellowAuthSessionProvider injectYellowAuthSessionProvider(
        YellowAuthSessionProvider instance) {
      // The auth session provider uses the standard wrapper, not the anonymous one.
      YellowAuthSessionProvider_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      YellowAuthSessionProvider_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Injects the push manager with eager dependencies, including the registration id saver and
     * remote config. All of them resolve at injection time.
     */
    private PushNotificationManager injectPushNotificationManager(PushNotificationManager instance) {
      PushNotificationManager_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      PushNotificationManager_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PushNotificationManager_MembersInjector.injectGcmRegistrationIdSaver(instance, provideGcmRegistrationIdSaverProvider.get());
      PushNotificationManager_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      PushNotificationManager_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PushNotificationManager_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    // Intent filter elements get most dependencies lazily.
    private BaseIntentFilterElement injectBaseIntentFilterElement(BaseIntentFilterElement instance) {
      // Every Lazy here is new per element, so each element resolves its dependencies at most
      // once, on first use. A dependency the element never touches is never built.
      BaseIntentFilterElement_MembersInjector.injectAnonymousWrapper(instance, DoubleCheck.lazy(provideAnonymousWrapperProvider));
      BaseIntentFilterElement_MembersInjector.injectAppPreferences(instance, DoubleCheck.lazy(provideAppPreferencesProvider));
      BaseIntentFilterElement_MembersInjector.injectNotificationUtil(instance, DoubleCheck.lazy(provideNotificationHandlerProvider));
      BaseIntentFilterElement_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      BaseIntentFilterElement_MembersInjector.injectWrapperErrorManager(instance, DoubleCheck.lazy(provideWrapperErrorManagerProvider));
      BaseIntentFilterElement_MembersInjector.injectAdOptionsManager(instance, DoubleCheck.lazy(adOptionsManagerProvider));
      BaseIntentFilterElement_MembersInjector.injectActivityFeedManager(instance, DoubleCheck.lazy(provideActivityFeedManagerProvider));
      // This is the same push handling provider used by the receivers, wrapped so it is not
      // resolved until the element uses it.
      BaseIntentFilterElement_MembersInjector.injectPushNotificationManager(instance, DoubleCheck.lazy(providePushNotificationManagerProvider));
      BaseIntentFilterElement_MembersInjector.injectRegistrationEncryptionHelper(instance, DoubleCheck.lazy(provideRegistrationEncryptionHelperProvider));
      BaseIntentFilterElement_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
      BaseIntentFilterElement_MembersInjector.injectWrapper(instance, DoubleCheck.lazy(provideWrapperProvider));
      BaseIntentFilterElement_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
      BaseIntentFilterElement_MembersInjector.injectInstrumentationProvider(instance, DoubleCheck.lazy(provideInstrumentationProvider));
      // Logger and login navigator are the only eager members. They are resolved at injection,
      // while the Lazy members above stay unresolved.
      BaseIntentFilterElement_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BaseIntentFilterElement_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      return instance;
    }

    /**
     * Only analytics is needed here. It is resolved eagerly each time a receiver instance is
     * injected.
     */
    private NotificationDismissReceiver injectNotificationDismissReceiver(
        NotificationDismissReceiver instance) {
      NotificationDismissReceiver_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }
}
