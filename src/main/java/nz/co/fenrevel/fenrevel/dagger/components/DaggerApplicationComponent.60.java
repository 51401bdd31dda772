package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.api.AboutNavigator;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutNavigatorFactory;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel;
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel_Factory;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.buynow.di.BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.KoruEnvironment;
import nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.data.datasource.ListingsCountKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule_ProvidesListingsCountKoruDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.registration.api.RegistrationNavigator;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.di.InternalSessionModule_ProvideSessionHandleFactory;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideFenreVelAccountListenerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributePickupActivity$PickupActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideGooglePlayServicesManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule_ProvideBetaRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideErrorInstrumentationInterceptorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideKoruAPIsFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule_ProvideForgotPasswordNavigationFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule_ProvideRegistrationNavigationFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.SessionModule_ProvideSessionLogoutHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsViewModel;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig_Factory;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideMemberProfileNavigationFactory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.settings.emailpreferences.EmailPreferencesViewModel;
import nz.co.fenrevel.fenrevel.feature.settings.emailpreferences.EmailPreferencesViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesViewModel;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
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
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;
import okhttp3.OkHttpClient;

/**
 * Dagger application component. Wires the application's providers and the factories
 * for its activity, fragment and service subcomponents.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Holds the application-scope bindings. Each field is assigned once during initialization and
   * read afterwards by subcomponents and factories through applicationComponentImpl.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Subcomponent factory providers are not wrapped in DoubleCheck, so every get() builds a new
     * factory object. Each factory gets a reference to this component rather than copies of its
     * providers.
     */
    Provider<ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent.Factory> bottomNavigationActivitySubcomponentFactoryProvider;

    Provider<BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent.Factory> buyNowFragmentSubcomponentFactoryProvider;

    /**
     * View model providers are never wrapped in DoubleCheck, so each injection creates a new view
     * model. Caching them here would share one instance across screens.
     */
    Provider<EmailPreferencesViewModel> emailPreferencesViewModelProvider;

    Provider<GringottsConfig> gringottsConfigProvider;

    Provider<GringottsViewModel> gringottsViewModelProvider;

    Provider<ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent.Factory> injectorSimpleFragmentActivitySubcomponentFactoryProvider;

    Provider<ListingsCountRepository> listingsCountRepositoryProvider;

    Provider<ManageAddressesViewModel> manageAddressesViewModelProvider;

    Provider<ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent.Factory> marketingRedirectActivitySubcomponentFactoryProvider;

    Provider<MyFenreVelActivitiesViewModel> myFenreVelActivitiesViewModelProvider;

    Provider<ActivityModule_ContributePickupActivity$PickupActivitySubcomponent.Factory> pickupActivitySubcomponentFactoryProvider;

    Provider<AboutNavigator> provideAboutNavigatorProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<BetaRepository> provideBetaRepositoryProvider;

    Provider<DefaultDeliveryAddressManagerApi> provideDefaultDeliveryAddressManagerProvider;

    Provider<EnvironmentPreferences> provideEnvironmentPreferencesProvider;

    Provider<KoruInstrumentationInterceptor> provideErrorInstrumentationInterceptorProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

    Provider<ForgotPasswordNavigator> provideForgotPasswordNavigationProvider;

    Provider<GooglePlayServicesManagerInterface> provideGooglePlayServicesManagerProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    Provider<HelpUtil> provideHelpUrlUtilProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<KoruAPIs> provideKoruAPIsProvider;

    Provider<KoruEnvironment> provideKoruEnvironmentProvider;

    Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<MemberProfileNavigation> provideMemberProfileNavigationProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<PushNotificationHandling> providePushNotificationManagerProvider;

    Provider<RegistrationNavigator> provideRegistrationNavigationProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<SessionHandle> provideSessionHandleProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<AccountListener> provideFenreVelAccountListenerProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<ListingsCountKoruDataSource> providesListingsCountKoruDataSourceProvider;

    Provider<ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent.Factory> pushListenerServiceSubcomponentFactoryProvider;

    Provider<ThemePreferencesViewModel> themePreferencesViewModelProvider;

    /**
     * Anonymous Provider classes and subcomponent factories use this field instead of "this".
     * Inside an anonymous class, "this" refers to the anonymous Provider itself, not to the
     * component.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Continues the wiring begun by earlier initialize steps and must run after them. Every
     * provider field read here (provideWrapperProvider, provideSessionManagerProvider,
     * provideRemoteConfigProvider and others) must already be assigned, or the factories capture
     * null and fail on first get(). Within this method, a field must be assigned before any later
     * line passes it on. For example, provideKoruAPIsProvider is set before
     * providesListingsCountKoruDataSourceProvider reads it. Most module parameters are not used in
     * this step; they are passed so that all initialize steps share one signature.
     */
    private void initialize9(final NetworkModule networkModuleParam,
        final AppModule appModuleParam, final AnalyticsModule analyticsModuleParam,
        final InstrumentationModule instrumentationModuleParam,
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
        final AccountFeatureModule accountFeatureModuleParam,
        final RecentSearchModule recentSearchModuleParam,
        final InternalRecentSearchesModule internalRecentSearchesModuleParam,
        final RecentSearchMapperModule recentSearchMapperModuleParam,
        final SignUpModule signUpModuleParam, final MotorsHomeAppModule motorsHomeAppModuleParam,
        final LoginFeatureModule loginFeatureModuleParam,
        final SavedSearchModule savedSearchModuleParam,
        final InternalSavedSearchModule internalSavedSearchModuleParam,
        final SavedSearchMapperModule savedSearchMapperModuleParam,
        final SearchSupportModule searchSupportModuleParam,
        final PropertySoldModule propertySoldModuleParam,
        final PropertyHomeFeatureModule propertyHomeFeatureModuleParam,
        final TopSortModule topSortModuleParam,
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
        final BeaconServiceModule beaconServiceModuleParam,
        final SimilarJobsModule similarJobsModuleParam,
        final RecommendedJobsModule recommendedJobsModuleParam,
        final StrongCandidateModule strongCandidateModuleParam,
        final JobsProfileIntegrationModule jobsProfileIntegrationModuleParam,
        final JobsSeeAllAppModule jobsSeeAllAppModuleParam,
        final JobsListingDetailModule jobsListingDetailModuleParam,
        final MemberProfileModule memberProfileModuleParam,
        final FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam,
        final MapSearchModule mapSearchModuleParam,
        final TrackedHomesModule trackedHomesModuleParam,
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
      // DoubleCheck caches the first result, so the whole application shares one Google Play
      // services manager built from the application context.
      this.provideGooglePlayServicesManagerProvider = DoubleCheck.provider(AppModule_ProvideGooglePlayServicesManagerFactory.create(provideApplicationContextProvider));
      // This is not scoped, so each request for ManageAddressesViewModel gets a new instance that
      // reads the current wrapper and delivery address manager.
      this.manageAddressesViewModelProvider = ManageAddressesViewModel_Factory.create(provideWrapperProvider, provideDefaultDeliveryAddressManagerProvider);
      this.emailPreferencesViewModelProvider = EmailPreferencesViewModel_Factory.create(provideWrapperProvider);
      // This must be assigned before provideKoruAPIsProvider on the next line, which takes it as
      // an argument. Because it is cached, the Koru APIs and any other consumers share the same
      // interceptor instance.
      this.provideErrorInstrumentationInterceptorProvider = DoubleCheck.provider(KoruModule_ProvideErrorInstrumentationInterceptorFactory.create(provideRemoteConfigProvider, provideInstrumentationProvider));
      // Cached, so the Koru environment, HTTP client and interceptor are resolved only once, on
      // the first get(). A later change to the environment preference does not rebuild this
      // instance.
      this.provideKoruAPIsProvider = DoubleCheck.provider(KoruModule_ProvideKoruAPIsFactory.create(provideKoruEnvironmentProvider, provideOkHttpClientProvider, provideErrorInstrumentationInterceptorProvider));
      // This is not cached, but it reads the cached provideKoruAPIsProvider, so every data source
      // instance it creates uses the same KoruAPIs.
      this.providesListingsCountKoruDataSourceProvider = ExternalDataProviderModule_ProvidesListingsCountKoruDataSourceFactory.create(externalDataProviderModuleParam, provideKoruAPIsProvider);
      // The dispatcher factory is created inline instead of being stored in a field, because
      // nothing else in this step reads it.
      this.listingsCountRepositoryProvider = ListingsCountRepository_Factory.create(providesListingsCountKoruDataSourceProvider, provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This depends on listingsCountRepositoryProvider, so that field must be assigned first (on
      // the line above).
      this.myFenreVelActivitiesViewModelProvider = MyFenreVelActivitiesViewModel_Factory.create(provideRemoteConfigProvider, listingsCountRepositoryProvider, provideSessionManagerProvider, provideInstrumentationProvider, provideLoggerProvider);
      // Cached, so there is one logout handler for the whole application. Nine dependencies are
      // passed only as providers. They are resolved when the handler is first built, not at this
      // point.
      this.provideSessionLogoutHandlerProvider = DoubleCheck.provider(SessionModule_ProvideSessionLogoutHandlerFactory.create(provideSessionManagerProvider, provideLocalAppPreferencesProvider, provideAnalyticsProvider, provideLoggerProvider, provideWrapperProvider, provideApplicationContextProvider, providePushNotificationManagerProvider, provideGrowthBookProvider, provideAppPreferencesProvider));
      // This wraps the cached logout handler. The handle factory is not scoped itself, but every
      // handle it produces uses the same logout handler.
      this.provideSessionHandleProvider = InternalSessionModule_ProvideSessionHandleFactory.create(provideSessionLogoutHandlerProvider);
      // This uses only the module instance, so it has no dependency on ordering beyond
      // aboutModuleParam being non-null.
      this.provideAboutNavigatorProvider = AboutModule_ProvideAboutNavigatorFactory.create(aboutModuleParam);
      // Must be assigned before provideFenreVelAccountListenerProvider, which is given this field.
      this.provideMemberProfileNavigationProvider = MemberProfileModule_ProvideMemberProfileNavigationFactory.create(memberProfileModuleParam, provideSessionManagerProvider);
      // Cached, and it must be assigned before the account listener, which receives it as its last
      // argument.
      this.provideForgotPasswordNavigationProvider = DoubleCheck.provider(LoginFeatureModule_ProvideForgotPasswordNavigationFactory.create(loginFeatureModuleParam));
      // This is built last among its dependencies because it takes fourteen providers: session
      // handle, logout handler, about, login, member profile and forgot-password navigation, among
      // others. Moving this line above any of the fields it reads would hand the factory a null
      // provider. The web view factory is created inline rather than stored in a field. The cached
      // listener is shared across the application.
      this.provideFenreVelAccountListenerProvider = DoubleCheck.provider(AccountFeatureModule_ProvideFenreVelAccountListenerFactory.create(accountFeatureModuleParam, provideAnalyticsProvider, provideHelpUrlUtilProvider, provideRemoteConfigProvider, provideFingerprintHelperProvider, provideFingerprintPreferencesProvider, provideSessionHandleProvider, provideSessionLogoutHandlerProvider, provideAboutNavigatorProvider, provideLoginNavigatorProvider, provideMemberProfileNavigationProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), provideSessionManagerProvider, provideForgotPasswordNavigationProvider));
      this.themePreferencesViewModelProvider = ThemePreferencesViewModel_Factory.create(provideAppPreferencesProvider, provideRemoteConfigProvider);
      this.provideRegistrationNavigationProvider = DoubleCheck.provider(LoginFeatureModule_ProvideRegistrationNavigationFactory.create(loginFeatureModuleParam));
      // This is not cached, so each view model gets a new config that reads the app preferences
      // current at that time.
      this.gringottsConfigProvider = GringottsConfig_Factory.create(provideAppPreferencesProvider);
      // Must come after gringottsConfigProvider, which is passed here.
      this.gringottsViewModelProvider = GringottsViewModel_Factory.create(provideWrapperProvider, provideObjectMapperProvider, gringottsConfigProvider, provideLoggerProvider);
      // This is not scoped, so each injection builds a new repository over the shared providers.
      this.provideBetaRepositoryProvider = BetaRepositoryModule_ProvideBetaRepositoryFactory.create(betaRepositoryModuleParam, provideSessionManagerProvider, provideLocalAppPreferencesProvider, provideEnvironmentPreferencesProvider, provideRemoteConfigProvider, provideWrapperProvider);
      // This is a lazy provider. The subcomponent factory is built only when get() is called, and
      // a new one is built on every call. Only the component reference is captured, so it does not
      // matter that later fields are assigned afterwards.
      this.injectorSimpleFragmentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent.Factory get() {
          return new InjectorSimpleFragmentActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Same pattern as above: a new factory is built on each get(), and it holds a reference back
      // to this component.
      this.bottomNavigationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent.Factory get() {
          return new BottomNavigationActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.marketingRedirectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent.Factory get() {
          return new MarketingRedirectActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.pickupActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePickupActivity$PickupActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributePickupActivity$PickupActivitySubcomponent.Factory get() {
          return new PickupActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // This is the factory for the push listener service subcomponent. As with the activity
      // factories, it is created on demand and is not cached.
      this.pushListenerServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent.Factory get() {
          return new PushListenerServiceSubcomponentFactory(applicationComponentImpl);
        }
      };
      // This is the factory for the buy-now fragment subcomponent, created fresh on each get() and
      // bound to this application component.
      this.buyNowFragmentSubcomponentFactoryProvider = new Provider<BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent.Factory>() {
        @Override
        public BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent.Factory get() {
          return new BuyNowFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
    }
  }
}
