package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.registration.api.RegistrationNavigator;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.FenreVelToolbarActivity;
import nz.co.fenrevel.fenrevel.activity.FenreVelToolbarActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsFragment;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelActivitiesFragment;
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelActivitiesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.ToolbarWrapperFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.ToolbarWrapperFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.fenrevel.feature.settings.emailpreferences.EmailPreferencesFragment;
import nz.co.fenrevel.fenrevel.feature.settings.emailpreferences.EmailPreferencesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesFragment;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment;
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationTypesFragment;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationTypesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierReceiptFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingBookingConfirmationFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingBookingConfirmationFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingDateAddressFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingDateAddressFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/*
 * Dagger-generated application component: member-injection methods for
 * activities and fragments, plus the provider fields they read from.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Holds one provider per application-wide dependency. The inject methods below only read these
   * fields, so every field they touch must be assigned before any inject method runs, or the call
   * fails with a NullPointerException.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final LeaksModule leaksModule;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<AccountListener> provideFenreVelAccountListenerProvider;

    Provider<NotificationHandling> provideNotificationHandlerProvider;

    Provider<RegistrationNavigator> provideRegistrationNavigationProvider;

    Provider<GooglePlayServicesManagerInterface> provideGooglePlayServicesManagerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<BetaRepository> provideBetaRepositoryProvider;

    Provider<HelpUtil> provideHelpUrlUtilProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

    Provider<SellGeneralItemNavigationManager> provideSellGeneralItemNavigationManagerProvider;

    Provider<AccountNavigator> provideAccountNavigatorProvider;

    Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<PlayCoreManager> playCoreManagerProvider;

    Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private NotificationTypesFragment injectNotificationTypesFragment(
        NotificationTypesFragment instance) {
      // The notification handler is read through its provider when the fragment is injected.
      // Whether each fragment gets the same instance depends on that provider's scoping.
      NotificationTypesFragment_MembersInjector.injectNotificationHandler(
          instance, provideNotificationHandlerProvider.get());
      return instance;
    }

    private ManageAddressesFragment injectManageAddressesFragment(ManageAddressesFragment instance)
    {
      // A view-model factory is built on each call rather than read from a field, so each fragment
      // instance gets its own factory. The same factory method also serves
      // ManageDeliveryAddressesFragment below.
      ManageAddressesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfManageAddressesViewModel());
      ManageAddressesFragment_MembersInjector.injectErrorManager(instance, provideWrapperErrorManagerProvider.get());
      ManageAddressesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // The web view comes from a static factory call, not a cached provider. Each injection
      // therefore gets whatever that factory returns at call time, with no scoping applied in this
      // component.
      ManageAddressesFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private ManageDeliveryAddressesFragment injectManageDeliveryAddressesFragment(
        ManageDeliveryAddressesFragment instance) {
      // This reuses the ManageAddresses view-model factory. The two address screens share one
      // view-model type, and this fragment takes no web view.
      ManageDeliveryAddressesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfManageAddressesViewModel());
      ManageDeliveryAddressesFragment_MembersInjector.injectErrorManager(instance, provideWrapperErrorManagerProvider.get());
      ManageDeliveryAddressesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private EmailPreferencesFragment injectEmailPreferencesFragment(
        EmailPreferencesFragment instance) {
      EmailPreferencesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfEmailPreferencesViewModel());
      EmailPreferencesFragment_MembersInjector.injectErrorManager(instance, provideWrapperErrorManagerProvider.get());
      EmailPreferencesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private ShippingDateAddressFragment injectShippingDateAddressFragment(
        ShippingDateAddressFragment instance) {
      // The only dependency of this fragment is the app preferences, read at injection time.
      ShippingDateAddressFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    private PagedShippingFragment injectPagedShippingFragment(PagedShippingFragment instance) {
      // Each shipping and courier fragment here takes only Analytics. The provider is read once
      // per injection.
      PagedShippingFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private PaymentInstructionsFragment injectPaymentInstructionsFragment(
        PaymentInstructionsFragment instance) {
      PaymentInstructionsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // The member is named injectWebview in lower case, unlike injectWebView elsewhere. Keep the
      // name the injector declares.
      PaymentInstructionsFragment_MembersInjector.injectWebview(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private CourierReceiptFragment injectCourierReceiptFragment(CourierReceiptFragment instance) {
      CourierReceiptFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private CourierDetailsFragment injectCourierDetailsFragment(CourierDetailsFragment instance) {
      CourierDetailsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private MyFenreVelActivitiesFragment injectMyFenreVelActivitiesFragment(
        MyFenreVelActivitiesFragment instance) {
      MyFenreVelActivitiesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMyFenreVelActivitiesViewModel());
      // Remote config is read from its provider at injection. A fragment keeps whatever instance
      // it was handed for its own lifetime.
      MyFenreVelActivitiesFragment_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      MyFenreVelActivitiesFragment_MembersInjector.injectPromotionalDiscountRepository(instance, promotionalDiscountRepository());
      MyFenreVelActivitiesFragment_MembersInjector.injectSellItemNavigationManager(instance, provideSellGeneralItemNavigationManagerProvider.get());
      MyFenreVelActivitiesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // Leaks come from the LeaksModule instance held by the component, through its factory on
      // every injection. The module field is final, so it is fixed for the component's lifetime.
      MyFenreVelActivitiesFragment_MembersInjector.injectLeaks(instance, LeaksModule_ProvideLeaksFactory.provideLeaks(leaksModule));
      MyFenreVelActivitiesFragment_MembersInjector.injectHelpUtil(instance, provideHelpUrlUtilProvider.get());
      MyFenreVelActivitiesFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      MyFenreVelActivitiesFragment_MembersInjector.injectWatchlistCollectionsFeatureSettings(instance, watchlistCollectionsFeatureSettings());
      MyFenreVelActivitiesFragment_MembersInjector.injectAccountNavigator(instance, provideAccountNavigatorProvider.get());
      MyFenreVelActivitiesFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      MyFenreVelActivitiesFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      // Members built from helper methods (promotional discounts, watchlist settings, compose
      // navigation) are created fresh for each injection. Members read from provider fields depend
      // on how each provider is scoped.
      MyFenreVelActivitiesFragment_MembersInjector.injectFavouritesComposeNavigation(instance, favouritesComposeNavigation());
      MyFenreVelActivitiesFragment_MembersInjector.injectAccountListener(instance, provideFenreVelAccountListenerProvider.get());
      return instance;
    }

    private ToolbarWrapperFragment injectToolbarWrapperFragment(ToolbarWrapperFragment instance) {
      // This fragment's only member is the session manager.
      ToolbarWrapperFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    private ThemePreferencesFragment injectThemePreferencesFragment(
        ThemePreferencesFragment instance) {
      // Only a view-model factory is injected. It is created per call.
      ThemePreferencesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfThemePreferencesViewModel());
      return instance;
    }

    private PingPaymentFragment injectPingPaymentFragment(PingPaymentFragment instance) {
      // Payment needs the fingerprint preferences and helper together with the app preferences.
      // All three are read from their providers in this order.
      PingPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPingPaymentViewModel());
      PingPaymentFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PingPaymentFragment_MembersInjector.injectFingerprintPreferences(instance, provideFingerprintPreferencesProvider.get());
      PingPaymentFragment_MembersInjector.injectFingerprintHelper(instance, provideFingerprintHelperProvider.get());
      return instance;
    }

    private ShippingBookingConfirmationFragment injectShippingBookingConfirmationFragment(
        ShippingBookingConfirmationFragment instance) {
      // ShippingBookingConfirmationFragment is passed to PingPaymentFragment's injectors, so it
      // must be assignable to PingPaymentFragment. It receives the same four members that
      // injectPingPaymentFragment sets, then its own session manager. If either fragment's
      // inherited members change, both methods have to stay in step.
      PingPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPingPaymentViewModel());
      PingPaymentFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PingPaymentFragment_MembersInjector.injectFingerprintPreferences(instance, provideFingerprintPreferencesProvider.get());
      PingPaymentFragment_MembersInjector.injectFingerprintHelper(instance, provideFingerprintHelperProvider.get());
      ShippingBookingConfirmationFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    private BookTestDriveChangeMemberDetailsFragment injectBookTestDriveChangeMemberDetailsFragment(
        BookTestDriveChangeMemberDetailsFragment instance) {
      // Only a per-call view-model factory is injected.
      BookTestDriveChangeMemberDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfBookTestDriveChangeMemberDetailsViewModel());
      return instance;
    }

    private RequiresLoginFragment injectRequiresLoginFragment(RequiresLoginFragment instance) {
      // The login and registration navigators both come from providers. This fragment sends the
      // user to either flow from here.
      RequiresLoginFragment_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      RequiresLoginFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      RequiresLoginFragment_MembersInjector.injectRegistrationNavigator(instance, provideRegistrationNavigationProvider.get());
      return instance;
    }

    private GringottsFragment injectGringottsFragment(GringottsFragment instance) {
      // The auth flow is built anew for each fragment. The config and session manager come from
      // the shared providers.
      GringottsFragment_MembersInjector.injectGringottsAuthFlow(instance, gringottsAuthFlow());
      GringottsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfGringottsViewModel());
      GringottsFragment_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      GringottsFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      GringottsFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      return instance;
    }

    private BottomNavigationActivity injectBottomNavigationActivity(
        BottomNavigationActivity instance) {
      // Sixteen members are injected in sequence. Only the two Lazy-wrapped ones defer creating
      // their target.
      BottomNavigationActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BottomNavigationActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      BottomNavigationActivity_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      BottomNavigationActivity_MembersInjector.injectBetaRepository(instance, provideBetaRepositoryProvider.get());
      BottomNavigationActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BottomNavigationActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // The Gringotts and Segment/Braze configs come from helper methods, so they are rebuilt on
      // every injection of this activity rather than read from a provider field.
      BottomNavigationActivity_MembersInjector.injectGringottsConfig(instance, gringottsConfig());
      BottomNavigationActivity_MembersInjector.injectSegmentAndBrazeConfig(instance, segmentAndBrazeConfig());
      // DoubleCheck.lazy wraps the provider, so the trim-memory publisher is not created during
      // injection. It is created on the first get() of the Lazy, and later get() calls return that
      // same instance.
      BottomNavigationActivity_MembersInjector.injectTrimMemoryCallbackPublisher(instance, DoubleCheck.lazy(trimMemoryCallbackPublisherProvider));
      // The dispatching injector is also handed over as a Lazy. Building it eagerly here would
      // resolve the whole injector graph while this activity is still being injected. Deferring it
      // means the activity only pays that cost when it first dispatches.
      BottomNavigationActivity_MembersInjector.injectLazyAndroidInjector(instance, DoubleCheck.lazy(dispatchingAndroidInjectorProvider));
      BottomNavigationActivity_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
      BottomNavigationActivity_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
      BottomNavigationActivity_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      BottomNavigationActivity_MembersInjector.injectPlayServicesManager(instance, provideGooglePlayServicesManagerProvider.get());
      // This also feeds the watchlist settings to MyFenreVelActivitiesFragment, through the same
      // helper. Each call builds its own value.
      BottomNavigationActivity_MembersInjector.injectWatchlistCollectionsFeatureSettings(instance, watchlistCollectionsFeatureSettings());
      BottomNavigationActivity_MembersInjector.injectSessionLogoutHandler(instance, provideSessionLogoutHandlerProvider.get());
      return instance;
    }

    private IntentFilterActivity injectIntentFilterActivity(IntentFilterActivity instance) {
      // Every member here comes from a provider field. None is built per call or wrapped as a
      // Lazy.
      IntentFilterActivity_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      IntentFilterActivity_MembersInjector.injectPlayCoreManager(instance, playCoreManagerProvider.get());
      // This uses sellItemNavigationManagerProvider, not the SellGeneralItem navigation manager
      // given to MyFenreVelActivitiesFragment. The two are separate types.
      IntentFilterActivity_MembersInjector.injectSellItemNavigationManager(instance, sellItemNavigationManagerProvider.get());
      IntentFilterActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      IntentFilterActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      IntentFilterActivity_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
      IntentFilterActivity_MembersInjector.injectInstrumentationProvider(instance, provideInstrumentationProvider.get());
      IntentFilterActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      IntentFilterActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      IntentFilterActivity_MembersInjector.injectBetaRepository(instance, provideBetaRepositoryProvider.get());
      return instance;
    }

    private SimpleFragmentActivity injectSimpleFragmentActivity(SimpleFragmentActivity instance) {
      // SimpleFragmentActivity gets exactly the four members that FenreVelToolbarActivity declares,
      // through FenreVelToolbarActivity's injector. That means its own class adds no injected
      // fields, and it must be assignable to FenreVelToolbarActivity.
      FenreVelToolbarActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      return instance;
    }

    /**
     * The base toolbar activity, injected directly. The same four calls appear in the two subclass
     * methods around it, so a new injected member on FenreVelToolbarActivity has to be added in all
     * three places.
     */
    private FenreVelToolbarActivity injectFenreVelToolbarActivity(FenreVelToolbarActivity instance) {
      FenreVelToolbarActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      return instance;
    }

    private SimpleToolbarFragmentActivity injectSimpleToolbarFragmentActivity(
        SimpleToolbarFragmentActivity instance) {
      // The same four inherited members as the base toolbar activity.
      // SimpleToolbarFragmentActivity adds no injected members of its own.
      FenreVelToolbarActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FenreVelToolbarActivity_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      return instance;
    }
  }
}
