/*
 * Supplies a RetrofitService by passing an ApiEnvironment and an OkHttpClient to
 * RecommendedJobsModule.provideRetrofitService. The module and both providers are fixed when
 * create builds the factory. get reads both providers on every call and routes through the static
 * provideRetrofitService, so callers that already hold raw values can skip the providers.
 */
package nz.co.fenrevel.jobs.recommeded.listings.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RecommendedJobsModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final RecommendedJobsModule module;

  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RecommendedJobsModule_ProvideRetrofitServiceFactory(RecommendedJobsModule module,
      Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RecommendedJobsModule_ProvideRetrofitServiceFactory create(
      RecommendedJobsModule module, Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RecommendedJobsModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(RecommendedJobsModule instance,
      ApiEnvironment environment, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from the module method into an exception rather than
    // returning it, so a RetrofitService obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
  }
}
