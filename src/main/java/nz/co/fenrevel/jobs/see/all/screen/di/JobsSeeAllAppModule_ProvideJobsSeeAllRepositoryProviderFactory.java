/*
 * Exposes provideJobsSeeAllRepositoryProvider, which hands two SeeAllJobsRepository values to
 * JobsSeeAllAppModule to build a SeeAllJobsRepositoryProvider, throwing if the module returns
 * null. The class holds no state.
 */
package nz.co.fenrevel.jobs.see.all.screen.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.di.SeeAllJobsRepositoryProvider;

@Instrumented
public final class JobsSeeAllAppModule_ProvideJobsSeeAllRepositoryProviderFactory implements dagger.internal.Factory<SeeAllJobsRepositoryProvider> {
  @Override
  public SeeAllJobsRepositoryProvider get() {
    throw new AssertionError();
  }

  /**
   * Both repositories share one type, so only their position tells them apart. Swapping repository
   * and recommendedRepository at a call site would still compile, but would pass them to the
   * module in the other order.
   */
  public static SeeAllJobsRepositoryProvider provideJobsSeeAllRepositoryProvider(
      JobsSeeAllAppModule instance, SeeAllJobsRepository repository,
      SeeAllJobsRepository recommendedRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobsSeeAllRepositoryProvider(repository, recommendedRepository));
  }
}
