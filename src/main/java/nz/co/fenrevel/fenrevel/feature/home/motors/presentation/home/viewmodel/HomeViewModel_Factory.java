/*
 * Builds HomeViewModel instances for the dependency graph from eleven providers, one per
 * constructor argument. The graph calls create once to capture the providers, and each later call
 * to get pulls a value from every provider and hands them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made values, without any
 * providers. The factory holds no state beyond its final provider references, so one factory can
 * serve many get calls.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel;

import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource;
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search.RecentSearchRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The store is typed by MotorsHomeState and MotorsHomeEvent, so a provider for a store with
   * other type arguments will not compile here.
   */
  private final Provider<Store<MotorsHomeState, MotorsHomeEvent>> storeProvider;

  private final Provider<MotorsHomeDataSource> dataSourceProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores each provider without calling it, so no dependency is built when the factory is
   * constructed, only later when get runs.
   */
  public HomeViewModel_Factory(Provider<Store<MotorsHomeState, MotorsHomeEvent>> storeProvider,
      Provider<MotorsHomeDataSource> dataSourceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<AdRequestFactory> adRequestFactoryProvider,
      Provider<Alertables> alertablesProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<Resources> resourcesProvider) {
    this.storeProvider = storeProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls every provider once per get, in constructor order, so each view model receives
    // whatever each provider yields at that moment; whether two view models share, for example,
    // the same Logger depends on how that provider is scoped, not on this factory. A provider that
    // throws aborts the call before any view model is built.
    return newInstance(storeProvider.get(), dataSourceProvider.get(), categoryManagerProvider.get(), appConfigProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), adRequestFactoryProvider.get(), alertablesProvider.get(), recentSearchRepositoryProvider.get(), loggerProvider.get(), resourcesProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<Store<MotorsHomeState, MotorsHomeEvent>> storeProvider,
      Provider<MotorsHomeDataSource> dataSourceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<AdRequestFactory> adRequestFactoryProvider,
      Provider<Alertables> alertablesProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<Resources> resourcesProvider) {
    // Static entry point equivalent to the constructor; the providers are forwarded unchanged and
    // in the same order.
    return new HomeViewModel_Factory(storeProvider, dataSourceProvider, categoryManagerProvider, appConfigProvider, sessionManagerProvider, analyticsProvider, adRequestFactoryProvider, alertablesProvider, recentSearchRepositoryProvider, loggerProvider, resourcesProvider);
  }

  public static HomeViewModel newInstance(Store<MotorsHomeState, MotorsHomeEvent> store,
      MotorsHomeDataSource dataSource, CategoryManager categoryManager, RemoteConfig appConfig,
      SessionManager sessionManager, Analytics analytics, AdRequestFactory adRequestFactory,
      Alertables alertables, RecentSearchRepository recentSearchRepository, Logger logger,
      Resources resources) {
    // Arguments are positional, so reordering them here needs the HomeViewModel constructor
    // changed in step.
    return new HomeViewModel(store, dataSource, categoryManager, appConfig, sessionManager, analytics, adRequestFactory, alertables, recentSearchRepository, logger, resources);
  }
}
