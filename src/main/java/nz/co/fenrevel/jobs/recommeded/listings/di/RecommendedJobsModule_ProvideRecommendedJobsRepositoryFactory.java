/*
 * Builds a RecommendedJobsRepository for dependency injection by asking RecommendedJobsModule to
 * provide one from a RetrofitService and a FenreVelWrapper. An instance made by create holds the
 * module and two providers. Each get call pulls fresh values from both providers and hands them,
 * with the module, to the static provideRecommendedJobsRepository. That method calls the module
 * and checks that the result is not null.
 */
package nz.co.fenrevel.jobs.recommeded.listings.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory implements Factory<RecommendedJobsRepository> {
  private final RecommendedJobsModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory(
      RecommendedJobsModule module, Provider<RetrofitService> retrofitServiceProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RecommendedJobsRepository get() {
    // The RetrofitService provider is resolved before the wrapper provider, so any work those
    // providers do runs in that order on every call. This factory caches nothing, so repeated
    // calls go back to the module each time.
    return provideRecommendedJobsRepository(module, retrofitServiceProvider.get(), wrapperProvider.get());
  }

  public static RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory create(
      RecommendedJobsModule module, Provider<RetrofitService> retrofitServiceProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory(module, retrofitServiceProvider, wrapperProvider);
  }

  public static RecommendedJobsRepository provideRecommendedJobsRepository(
      RecommendedJobsModule instance, RetrofitService retrofitService, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedJobsRepository(retrofitService, wrapper));
  }
}
