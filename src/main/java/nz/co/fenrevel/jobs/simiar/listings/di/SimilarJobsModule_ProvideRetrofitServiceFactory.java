/*
 * Supplies RetrofitService to the dependency graph by forwarding to
 * SimilarJobsModule.provideRetrofitService. create stores the module along with providers for
 * ApiEnvironment and OkHttpClient. Each get pulls one value from each provider and passes both to
 * the static provideRetrofitService, which callers that already hold both values can use directly.
 */
package nz.co.fenrevel.jobs.simiar.listings.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class SimilarJobsModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final SimilarJobsModule module;

  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private SimilarJobsModule_ProvideRetrofitServiceFactory(SimilarJobsModule module,
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Both providers are queried on every call, so whether the environment or client is shared
    // depends on how those providers are scoped.
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static SimilarJobsModule_ProvideRetrofitServiceFactory create(SimilarJobsModule module,
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SimilarJobsModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(SimilarJobsModule instance,
      ApiEnvironment environment, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so no null service reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
  }
}
