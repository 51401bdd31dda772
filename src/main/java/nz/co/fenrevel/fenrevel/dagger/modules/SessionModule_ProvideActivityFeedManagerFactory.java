/*
 * Produces an ActivityFeedManager for Dagger from four inputs: an activity feed repository, the
 * AppPreferences of the manager.apppreferences package, an IO dispatcher and a logger. create()
 * only stores the four providers. Each get() then reads them and hands the values to the static
 * provideActivityFeedManager. That method calls the SessionModule singleton object and turns a
 * null result into an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class SessionModule_ProvideActivityFeedManagerFactory implements Factory<ActivityFeedManager> {
  private final Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

  /**
   * This is the manager.apppreferences AppPreferences, not the preferences.api type of the same
   * simple name taken by the other session factories. The two are distinct bindings.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private SessionModule_ProvideActivityFeedManagerFactory(
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    this.activityFeedRepositoryProvider = activityFeedRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivityFeedManager get() {
    // Nothing is cached here: every call re-reads all four providers and asks SessionModule again.
    // Any reuse must come from scoping applied around this factory.
    return provideActivityFeedManager(activityFeedRepositoryProvider.get(), appPreferencesProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static SessionModule_ProvideActivityFeedManagerFactory create(
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new SessionModule_ProvideActivityFeedManagerFactory(activityFeedRepositoryProvider, appPreferencesProvider, ioDispatcherProvider, loggerProvider);
  }

  public static ActivityFeedManager provideActivityFeedManager(
      ActivityFeedRepository activityFeedRepository, AppPreferences appPreferences,
      CoroutineDispatcher ioDispatcher, Logger logger) {
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideActivityFeedManager(activityFeedRepository, appPreferences, ioDispatcher, logger));
  }
}
