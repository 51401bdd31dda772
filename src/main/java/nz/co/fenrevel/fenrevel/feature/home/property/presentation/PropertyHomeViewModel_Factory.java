/*
 * Assembles PropertyHomeViewModel instances for Dagger from nine providers, beginning with the
 * initial PropertyHomeState and followed by category, session, repository, analytics, alert,
 * recent-search, logging and remote-config dependencies. The constructor and the static create
 * only store the providers, and nothing is resolved until get. get pulls each provider once and
 * forwards the values through newInstance to the view model constructor. newInstance bypasses the
 * providers for callers that already hold every dependency.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.property.data.PropertyHomeRepository;
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search.RecentSearchRepository;

public final class PropertyHomeViewModel_Factory implements Factory<PropertyHomeViewModel> {
  /**
   * Supplies the state the view model starts from. It is resolved again for each view model built,
   * so two view models get separate state unless this provider is scoped.
   */
  private final Provider<PropertyHomeState> initialStateProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PropertyHomeRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Remote config is passed to the view model under the name appConfig, the same name the data
   * source factory gives it.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  public PropertyHomeViewModel_Factory(Provider<PropertyHomeState> initialStateProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyHomeRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Alertables> alertablesProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<RemoteConfig> appConfigProvider) {
    this.initialStateProvider = initialStateProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.alertablesProvider = alertablesProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeViewModel get() {
    // Providers are resolved in parameter order, left to right, so any provider that builds its
    // value on demand does that work in this order on every call. Each call returns a new view
    // model.
    return newInstance(initialStateProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), repositoryProvider.get(), analyticsProvider.get(), alertablesProvider.get(), recentSearchRepositoryProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static PropertyHomeViewModel_Factory create(
      Provider<PropertyHomeState> initialStateProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertyHomeRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Alertables> alertablesProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomeViewModel_Factory(initialStateProvider, categoryManagerProvider, sessionManagerProvider, repositoryProvider, analyticsProvider, alertablesProvider, recentSearchRepositoryProvider, loggerProvider, appConfigProvider);
  }

  /**
   * The parameter order mirrors the PropertyHomeViewModel constructor and must stay aligned with
   * it. Unlike the data source factory, these types are all distinct here too, so a reordering
   * shows up as a compile error.
   */
  public static PropertyHomeViewModel newInstance(PropertyHomeState initialState,
      CategoryManager categoryManager, SessionManager sessionManager,
      PropertyHomeRepository repository, Analytics analytics, Alertables alertables,
      RecentSearchRepository recentSearchRepository, Logger logger, RemoteConfig appConfig) {
    return new PropertyHomeViewModel(initialState, categoryManager, sessionManager, repository, analytics, alertables, recentSearchRepository, logger, appConfig);
  }
}
