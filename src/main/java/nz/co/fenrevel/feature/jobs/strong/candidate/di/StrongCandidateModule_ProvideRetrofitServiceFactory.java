/*
 * Supplies a RetrofitService to the dependency graph: each get() reads an ApiEnvironment and an
 * OkHttpClient from their providers and passes both to
 * StrongCandidateModule.provideRetrofitService. The static create method builds the factory from
 * the module and the two providers. The static provideRetrofitService lets callers pass ready
 * values directly, and both paths end in the same module call and null check.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.jobs.strong.candidate.network.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StrongCandidateModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final StrongCandidateModule module;

  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private StrongCandidateModule_ProvideRetrofitServiceFactory(StrongCandidateModule module,
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Both providers are read on every call, and this class keeps no result, so each get() repeats
    // the module call.
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static StrongCandidateModule_ProvideRetrofitServiceFactory create(StrongCandidateModule module,
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new StrongCandidateModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(StrongCandidateModule instance,
      ApiEnvironment environment, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides returns the value unchanged but throws NullPointerException if the
    // module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
  }
}
