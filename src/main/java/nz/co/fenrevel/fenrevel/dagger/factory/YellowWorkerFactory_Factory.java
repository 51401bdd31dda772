/*
 * Builds YellowWorkerFactory objects for dependency injection. create stores five providers. Each
 * get() asks every provider for a value, in the order repository, preferences, wrapper,
 * dispatcher, logger, and passes them to newInstance, which calls the YellowWorkerFactory
 * constructor. Nothing is cached here, so each get() returns a new YellowWorkerFactory, and
 * whether its dependencies are shared depends only on how those providers are bound.
 */
package nz.co.fenrevel.fenrevel.dagger.factory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class YellowWorkerFactory_Factory implements Factory<YellowWorkerFactory> {
  /**
   * Providers are kept unresolved so that no dependency is created until get() runs; building this
   * factory triggers no lookups.
   */
  private final Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private YellowWorkerFactory_Factory(
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider) {
    this.activityFeedRepositoryProvider = activityFeedRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.wrapperProvider = wrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public YellowWorkerFactory get() {
    return newInstance(activityFeedRepositoryProvider.get(), appPreferencesProvider.get(), wrapperProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static YellowWorkerFactory_Factory create(
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new YellowWorkerFactory_Factory(activityFeedRepositoryProvider, appPreferencesProvider, wrapperProvider, ioDispatcherProvider, loggerProvider);
  }

  /**
   * Usable without providers when the caller already holds the five dependencies. Unlike the
   * module-backed factories it adds no null check, since a constructor call cannot yield null.
   */
  public static YellowWorkerFactory newInstance(ActivityFeedRepository activityFeedRepository,
      AppPreferences appPreferences, FenreVelWrapper wrapper, CoroutineDispatcher ioDispatcher,
      Logger logger) {
    return new YellowWorkerFactory(activityFeedRepository, appPreferences, wrapper, ioDispatcher, logger);
  }
}
