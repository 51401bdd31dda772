/*
 * Builds SeeAllJobsRepository objects for the dependency graph from a RetrofitService, delegating
 * the construction to SimilarJobsModule.provideSeeAllRepository. On each call, get asks the
 * retrofit provider for a service and passes it, with the stored module, to the static helper,
 * which checks that the result is not null.
 */
package nz.co.fenrevel.jobs.simiar.listings.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository;
import nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService;

@Instrumented
public final class SimilarJobsModule_ProvideSeeAllRepositoryFactory implements Factory<SeeAllJobsRepository> {
  @Override
  public SeeAllJobsRepository get() {
    return provideSeeAllRepository(module, retrofitServiceProvider.get());
  }

  private final SimilarJobsModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private SimilarJobsModule_ProvideSeeAllRepositoryFactory(SimilarJobsModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static SimilarJobsModule_ProvideSeeAllRepositoryFactory create(SimilarJobsModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new SimilarJobsModule_ProvideSeeAllRepositoryFactory(module, retrofitServiceProvider);
  }

  public static SeeAllJobsRepository provideSeeAllRepository(SimilarJobsModule instance,
      RetrofitService retrofitService) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSeeAllRepository(retrofitService));
  }
}
