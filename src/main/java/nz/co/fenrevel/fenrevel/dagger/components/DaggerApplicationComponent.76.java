package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartFragment;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsFragment;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment;
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.FavouriteListBaseFragment;
import nz.co.fenrevel.fenrevel.fragment.FavouriteListBaseFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.account.BaseNotificationsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.BaseNotificationsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.account.DoNotDisturbFragment;
import nz.co.fenrevel.fenrevel.fragment.account.DoNotDisturbFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.account.PrivacyOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.PrivacyOptionsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.LedgerFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.LedgerFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.RefundTransactionFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.RefundTransactionFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.VerifyBankAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.VerifyBankAccountFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountIntroFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountIntroFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.cart.CartReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartReceiptFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.cart.PagedShoppingCartFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.PagedShoppingCartFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DaggerApplicationComponent {
  // Member-injection helpers that fill fragments from the component's providers.
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<TitleManager> provideTitleManagerProvider;

    Provider<RecentSearchManager> provideRecentSearchManagerProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<AdOptionsManager> adOptionsManagerProvider;

    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

    Provider<DefaultDeliveryAddressManagerApi> provideDefaultDeliveryAddressManagerProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    Provider<NotificationHandling> provideNotificationHandlerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;

    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;

    Provider<GooglePlayServicesManagerInterface> provideGooglePlayServicesManagerProvider;

    Provider<HelpUtil> provideHelpUrlUtilProvider;

    /**
     * Each inject method takes a fragment that has already been constructed, sets its members
     * through the generated injector, and returns the same instance. The providers are read with
     * get() on every call, so scoping decides whether fragments share a value.
     */
    private EnquiryFragment injectEnquiryFragment(EnquiryFragment instance) {
      EnquiryFragment_MembersInjector.injectFenreVelWrapper(instance, provideWrapperProvider.get());
      EnquiryFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private PrivacyOptionsFragment injectPrivacyOptionsFragment(PrivacyOptionsFragment instance) {
      PrivacyOptionsFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectFenreVelWrapper(instance, provideWrapperProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectWrapperErrorManager(instance, provideWrapperErrorManagerProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectAdOptionsManager(instance, adOptionsManagerProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // The web view comes straight from the static factory and not from a stored provider. Every
      // injection therefore makes a fresh provideFenreVelWebView() call, and the fragments that
      // share this code each get their own web view.
      PrivacyOptionsFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private CartItemsFragment injectCartItemsFragment(CartItemsFragment instance) {
      CartItemsFragment_MembersInjector.injectFenreVelWrapper(instance, provideWrapperProvider.get());
      CartItemsFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      // cartRepository() is a method on this component and not a stored provider. Whether it
      // returns a shared or a new instance depends on that method, not on a Provider field.
      CartItemsFragment_MembersInjector.injectCartRepository(instance, cartRepository());
      CartItemsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      CartItemsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      CartItemsFragment_MembersInjector.injectAppConfig(instance, provideRemoteConfigProvider.get());
      CartItemsFragment_MembersInjector.injectSearchInfoManager(instance, provideSearchInfoManagerProvider.get());
      CartItemsFragment_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
      // This uses the feature.watchlist WatchlistRepository. The field is fully qualified because
      // its simple name is not imported here.
      CartItemsFragment_MembersInjector.injectWatchlistRepository(instance, watchlistRepositoryProvider2.get());
      return instance;
    }

    private RefundCartFragment injectRefundCartFragment(RefundCartFragment instance) {
      RefundCartFragment_MembersInjector.injectWrapperErrorManager(instance, provideWrapperErrorManagerProvider.get());
      // The view-model factory is built by a component method on each injection, so two
      // RefundCartFragment instances get separate factory objects unless that method caches one.
      RefundCartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRefundCartViewModel());
      return instance;
    }

    private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
      AddBankAccountFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      AddBankAccountFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      return instance;
    }

    private AddBankAccountIntroFragment injectAddBankAccountIntroFragment(AddBankAccountIntroFragment instance) {
      AddBankAccountIntroFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      PaymentMethodFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PaymentMethodFragment_MembersInjector.injectFenreVelWrapper(instance, provideWrapperProvider.get());
      PaymentMethodFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PaymentMethodFragment_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
      return instance;
    }

    private VerifyBankAccountFragment injectVerifyBankAccountFragment(VerifyBankAccountFragment instance) {
      VerifyBankAccountFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      VerifyBankAccountFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      return instance;
    }

    private LedgerFragment injectLedgerFragment(LedgerFragment instance) {
      LedgerFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      LedgerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private PingAccountFragment injectPingAccountFragment(PingAccountFragment instance) {
      PingAccountFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PingAccountFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      PingAccountFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      PingAccountFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      PingAccountFragment_MembersInjector.injectAppConfig(instance, provideRemoteConfigProvider.get());
      PingAccountFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      PingAccountFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PingAccountFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private RefundTransactionFragment injectRefundTransactionFragment(RefundTransactionFragment instance) {
      RefundTransactionFragment_MembersInjector.injectFenreVelWrapper(instance, provideWrapperProvider.get());
      RefundTransactionFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      RefundTransactionFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    private PingTopUpFragment injectPingTopUpFragment(PingTopUpFragment instance) {
      PingTopUpFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      PingTopUpFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      return instance;
    }

    private LedgerCartDetailsFragment injectLedgerCartDetailsFragment(LedgerCartDetailsFragment instance) {
      LedgerCartDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLedgerCartDetailsViewModel());
      LedgerCartDetailsFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private FavouriteListBaseFragment injectFavouriteListBaseFragment(FavouriteListBaseFragment instance) {
      // favourites(), favouritesManager(), standardSearchContainerNavigation() and
      // appFavouritesConfig() are component methods, not stored providers. Each call builds its
      // value the way those methods define.
      FavouriteListBaseFragment_MembersInjector.injectFavourites(instance, favourites());
      FavouriteListBaseFragment_MembersInjector.injectRecentSearchManager(instance, provideRecentSearchManagerProvider.get());
      FavouriteListBaseFragment_MembersInjector.injectFavouritesManager(instance, favouritesManager());
      FavouriteListBaseFragment_MembersInjector.injectSearchInfoManager(instance, provideSearchInfoManagerProvider.get());
      FavouriteListBaseFragment_MembersInjector.injectTitleManager(instance, provideTitleManagerProvider.get());
      FavouriteListBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FavouriteListBaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      FavouriteListBaseFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, standardSearchContainerNavigation());
      FavouriteListBaseFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      FavouriteListBaseFragment_MembersInjector.injectFavouritesConfig(instance, appFavouritesConfig());
      return instance;
    }

    private DeliverySelectFragment injectDeliverySelectFragment(DeliverySelectFragment instance) {
      DeliverySelectFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      DeliverySelectFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      DeliverySelectFragment_MembersInjector.injectDefaultDeliveryAddressManager(instance, provideDefaultDeliveryAddressManagerProvider.get());
      DeliverySelectFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private DeliveryAddressAddFragment injectDeliveryAddressAddFragment(DeliveryAddressAddFragment instance) {
      DeliveryAddressAddFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      DeliveryAddressAddFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      DeliveryAddressAddFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      DeliveryAddressAddFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      DeliveryAddressAddFragment_MembersInjector.injectAppConfig(instance, provideRemoteConfigProvider.get());
      DeliveryAddressAddFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private BlacklistFragment injectBlacklistFragment(BlacklistFragment instance) {
      BlacklistFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfBlacklistViewModel());
      BlacklistFragment_MembersInjector.injectErrorManager(instance, provideWrapperErrorManagerProvider.get());
      BlacklistFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BlacklistFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      // Navigation is taken from a component method on each injection, not from a stored provider.
      BlacklistFragment_MembersInjector.injectMemberProfileNavigation(instance, memberProfileNavigation());
      return instance;
    }

    private PagedShoppingCartFragment injectPagedShoppingCartFragment(PagedShoppingCartFragment instance) {
      PagedShoppingCartFragment_MembersInjector.injectFenreVelWrapper(instance, provideWrapperProvider.get());
      // This fragment and CartPingPaymentFragment both take their factory from
      // viewModelFactoryOfCartPingPaymentViewModel(). Changing that method affects both fragments.
      PagedShoppingCartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCartPingPaymentViewModel());
      PagedShoppingCartFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PagedShoppingCartFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    private CartReceiptFragment injectCartReceiptFragment(CartReceiptFragment instance) {
      CartReceiptFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    private CartPingPaymentFragment injectCartPingPaymentFragment(CartPingPaymentFragment instance) {
      // The view-model factory is set first, but the injector calls are independent setters, so
      // their order has no effect on the result.
      CartPingPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCartPingPaymentViewModel());
      CartPingPaymentFragment_MembersInjector.injectErrorManager(instance, provideWrapperErrorManagerProvider.get());
      CartPingPaymentFragment_MembersInjector.injectFingerprintHelper(instance, provideFingerprintHelperProvider.get());
      CartPingPaymentFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      CartPingPaymentFragment_MembersInjector.injectFingerprintPreferences(instance, provideFingerprintPreferencesProvider.get());
      CartPingPaymentFragment_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      CartPingPaymentFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      CartPingPaymentFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSettingsViewModel());
      SettingsFragment_MembersInjector.injectErrorManager(instance, provideWrapperErrorManagerProvider.get());
      SettingsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      SettingsFragment_MembersInjector.injectHelpUtil(instance, provideHelpUrlUtilProvider.get());
      SettingsFragment_MembersInjector.injectConfig(instance, provideRemoteConfigProvider.get());
      SettingsFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * The base-class members are set before the subclass members, so the subclass fields win where
     * both exist. The session manager is fetched and set twice, once through the base injector and
     * once through the subclass injector, and each call makes a separate provider.get() request.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseNotificationsFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BaseNotificationsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      NotificationsFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      NotificationsFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      NotificationsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      NotificationsFragment_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
      // The Google Play services manager is provided through its interface type, so this fragment
      // does not depend on one concrete implementation.
      NotificationsFragment_MembersInjector.injectGmsManager(instance, provideGooglePlayServicesManagerProvider.get());
      NotificationsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      NotificationsFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * This covers only the two base-class members, and it sets them the same way the first two
     * steps of injectNotificationsFragment do. When a member is added to
     * BaseNotificationsFragment, both methods have to change together.
     */
    private BaseNotificationsFragment injectBaseNotificationsFragment(BaseNotificationsFragment instance) {
      BaseNotificationsFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      BaseNotificationsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    private DoNotDisturbFragment injectDoNotDisturbFragment(DoNotDisturbFragment instance) {
      DoNotDisturbFragment_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
      DoNotDisturbFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }
}
