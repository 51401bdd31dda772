/*
 * Dagger factory that builds a ConfirmPurchaseViewModel from eleven dependencies: the purchase
 * repository, alertables, the state mapper, analytics, remote config, the session manager, a list
 * of tax-country strings, encrypted and plain app preferences, an IO coroutine dispatcher and
 * TopSort analytics. create stores the eleven providers once. Each get reads them in constructor
 * order and passes the results to newInstance, which calls the view model's constructor. The state
 * mapper parameter has the type that ConfirmPurchaseStateMapper_Factory builds.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.ConfirmPurchaseStateMapper;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;

/**
 * Creates a ConfirmPurchaseViewModel per get call; every dependency is fetched again from its
 * provider.
 */
@Instrumented
public final class ConfirmPurchaseViewModel_Factory implements Factory<ConfirmPurchaseViewModel> {
  private final Provider<ConfirmPurchaseRepository> confirmPurchaseRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<ConfirmPurchaseStateMapper> stateMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The list is typed only as List<String> and reaches the view model as whatever object the
   * provider returns, so an empty list passes through unchanged.
   */
  private final Provider<List<String>> taxCountriesProvider;

  /**
   * EncryptedAppPreferences and AppPreferences are separate parameters, at positions eight and
   * eleven, and get, create and newInstance all keep that order.
   */
  private final Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider;

  /**
   * The dispatcher comes in through a provider rather than being chosen inside the view model, so
   * a different CoroutineDispatcher can be supplied through the binding or through newInstance.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TopSortAnalytics> topSortAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The assignments below only store references, so no dependency is created until get runs.
   */
  private ConfirmPurchaseViewModel_Factory(Provider<ConfirmPurchaseRepository> confirmPurchaseRepositoryProvider, Provider<Alertables> alertablesProvider, Provider<ConfirmPurchaseStateMapper> stateMapperProvider, Provider<Analytics> analyticsProvider, Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<List<String>> taxCountriesProvider, Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TopSortAnalytics> topSortAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.confirmPurchaseRepositoryProvider = confirmPurchaseRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.taxCountriesProvider = taxCountriesProvider;
    this.encryptedAppPreferencesProvider = encryptedAppPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.topSortAnalyticsProvider = topSortAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ConfirmPurchaseViewModel get() {
    // All eleven providers are asked on every call, in parameter order, and the first one that
    // throws aborts the call so the rest are skipped. A null from a provider is passed straight
    // on, because nothing here checks it.
    return newInstance(confirmPurchaseRepositoryProvider.get(), alertablesProvider.get(), stateMapperProvider.get(), analyticsProvider.get(), appConfigProvider.get(), sessionManagerProvider.get(), taxCountriesProvider.get(), encryptedAppPreferencesProvider.get(), ioDispatcherProvider.get(), topSortAnalyticsProvider.get(), appPreferencesProvider.get());
  }

  /**
   * The providers are stored unchecked, so a null provider shows up only as a NullPointerException
   * when get first calls it.
   */
  public static ConfirmPurchaseViewModel_Factory create(Provider<ConfirmPurchaseRepository> confirmPurchaseRepositoryProvider, Provider<Alertables> alertablesProvider, Provider<ConfirmPurchaseStateMapper> stateMapperProvider, Provider<Analytics> analyticsProvider, Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<List<String>> taxCountriesProvider, Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TopSortAnalytics> topSortAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ConfirmPurchaseViewModel_Factory(confirmPurchaseRepositoryProvider, alertablesProvider, stateMapperProvider, analyticsProvider, appConfigProvider, sessionManagerProvider, taxCountriesProvider, encryptedAppPreferencesProvider, ioDispatcherProvider, topSortAnalyticsProvider, appPreferencesProvider);
  }

  /**
   * Builds a new view model on each call, and callers already holding the eleven objects can use
   * it directly without any providers.
   */
  public static ConfirmPurchaseViewModel newInstance(ConfirmPurchaseRepository confirmPurchaseRepository, Alertables alertables, ConfirmPurchaseStateMapper stateMapper, Analytics analytics, RemoteConfig appConfig, SessionManager sessionManager, List<String> taxCountries, EncryptedAppPreferences encryptedAppPreferences, CoroutineDispatcher ioDispatcher, TopSortAnalytics topSortAnalytics, AppPreferences appPreferences) {
    return new ConfirmPurchaseViewModel(confirmPurchaseRepository, alertables, stateMapper, analytics, appConfig, sessionManager, taxCountries, encryptedAppPreferences, ioDispatcher, topSortAnalytics, appPreferences);
  }
}
