/*
 * Adapts the app's WatchlistRepository into the JobsWatchListRepository that the jobs home feature
 * depends on, by passing it to the module's providesJobsWatchListRepository. Its get method
 * resolves the repository from its provider each time and routes it through the static helper,
 * which rejects a null result. Instances are made only through create.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.home.data.handler.JobsWatchListRepository;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;

@Instrumented
public final class JobsHomeLandingPageIntegrationModule_ProvidesJobsWatchListRepositoryFactory implements Factory<JobsWatchListRepository> {
  private final JobsHomeLandingPageIntegrationModule module;

  /**
   * Source of the app-level repository; it is resolved inside get, never in the constructor.
   */
  private final Provider<WatchlistRepository> watchListRepositoryProvider;

  private JobsHomeLandingPageIntegrationModule_ProvidesJobsWatchListRepositoryFactory(
      JobsHomeLandingPageIntegrationModule module,
      Provider<WatchlistRepository> watchListRepositoryProvider) {
    this.module = module;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
  }

  @Override
  public JobsWatchListRepository get() {
    return providesJobsWatchListRepository(module, watchListRepositoryProvider.get());
  }

  public static JobsHomeLandingPageIntegrationModule_ProvidesJobsWatchListRepositoryFactory create(
      JobsHomeLandingPageIntegrationModule module,
      Provider<WatchlistRepository> watchListRepositoryProvider) {
    return new JobsHomeLandingPageIntegrationModule_ProvidesJobsWatchListRepositoryFactory(module, watchListRepositoryProvider);
  }

  public static JobsWatchListRepository providesJobsWatchListRepository(
      JobsHomeLandingPageIntegrationModule instance, WatchlistRepository watchListRepository) {
    // A NullPointerException is thrown here if the module returns null. Any caching of the result
    // is left to the component, since this factory stores nothing between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesJobsWatchListRepository(watchListRepository));
  }
}
