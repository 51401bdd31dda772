/*
 * Exposes provideSeeAllRepository, which builds a SeeAllJobsRepository from a RetrofitService and
 * a FenreVelWrapper through the given RecommendedJobsModule instance. It throws instead of
 * returning null if the module gives null. The class keeps no fields, so callers use the static
 * method with values they already hold.
 */
package nz.co.fenrevel.jobs.recommeded.listings.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository;
import nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RecommendedJobsModule_ProvideSeeAllRepositoryFactory implements Factory<SeeAllJobsRepository> {
  @Override
  public SeeAllJobsRepository get() {
    throw new AssertionError();
  }

  public static SeeAllJobsRepository provideSeeAllRepository(RecommendedJobsModule instance,
      RetrofitService retrofitService, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeeAllRepository(retrofitService, wrapper));
  }
}
