/*
 * Builds SimilarJobsRepository for the dependency graph from a RetrofitService, leaving the
 * construction to SimilarJobsModule.provideSimilarJobsRepository. The factory is made once through
 * create and holds the module plus a provider of the service. Each get fetches a service and goes
 * through the static helper, which code with a service already in hand may call directly.
 */
package nz.co.fenrevel.jobs.simiar.listings.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository;
import nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService;

@Instrumented
public final class SimilarJobsModule_ProvideSimilarJobsRepositoryFactory implements Factory<SimilarJobsRepository> {
  private final SimilarJobsModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private SimilarJobsModule_ProvideSimilarJobsRepositoryFactory(SimilarJobsModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SimilarJobsRepository get() {
    // A service is requested from the provider on every call, and the module method decides
    // whether a new repository is built each time.
    return provideSimilarJobsRepository(module, retrofitServiceProvider.get());
  }

  public static SimilarJobsModule_ProvideSimilarJobsRepositoryFactory create(SimilarJobsModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new SimilarJobsModule_ProvideSimilarJobsRepositoryFactory(module, retrofitServiceProvider);
  }

  public static SimilarJobsRepository provideSimilarJobsRepository(SimilarJobsModule instance,
      RetrofitService retrofitService) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarJobsRepository(retrofitService));
  }
}
