/*
 * Builds DiscoverViewModel instances for Dagger. The factory keeps one provider for each
 * constructor dependency: the recent search repository, the recent search manager, the IO
 * dispatcher and the logger. Each get() call asks every provider for a value and hands them to
 * newInstance in constructor order. create is the way to build the factory, and newInstance can
 * also be called directly with ready values, without going through providers.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.sdui.search.recentsearch.data.KoruRecentSearchRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;

@Instrumented
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  /**
   * Providers are stored instead of values, so each get() fetches its dependencies again rather
   * than reusing ones taken when the factory was built.
   */
  private final Provider<KoruRecentSearchRepository> koruRecentSearchRepositoryProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private DiscoverViewModel_Factory(
      Provider<KoruRecentSearchRepository> koruRecentSearchRepositoryProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider) {
    this.koruRecentSearchRepositoryProvider = koruRecentSearchRepositoryProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Nothing is cached here, so two get() calls build two separate view models.
    return newInstance(
        koruRecentSearchRepositoryProvider.get(),
        recentSearchManagerProvider.get(),
        ioDispatcherProvider.get(),
        loggerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory; the providers are stored
   * as given, without null checks.
   */
  public static DiscoverViewModel_Factory create(Provider<KoruRecentSearchRepository> koruRecentSearchRepositoryProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new DiscoverViewModel_Factory(koruRecentSearchRepositoryProvider, recentSearchManagerProvider, ioDispatcherProvider, loggerProvider);
  }

  public static DiscoverViewModel newInstance(KoruRecentSearchRepository koruRecentSearchRepository,
      RecentSearchManager recentSearchManager, CoroutineDispatcher ioDispatcher, Logger logger) {
    return new DiscoverViewModel(koruRecentSearchRepository, recentSearchManager, ioDispatcher, logger);
  }
}
