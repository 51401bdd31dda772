/*
 * Supplies a StrongCandidateRepository by taking a RetrofitService from its provider and passing
 * it to StrongCandidateModule.provideStrongCandidateRepository. The static create method pairs the
 * module with that provider, and get() and the static method share one path.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository;
import nz.co.fenrevel.feature.jobs.strong.candidate.network.RetrofitService;

@Instrumented
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StrongCandidateModule_ProvideStrongCandidateRepositoryFactory implements Factory<StrongCandidateRepository> {
  private final StrongCandidateModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private StrongCandidateModule_ProvideStrongCandidateRepositoryFactory(StrongCandidateModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public StrongCandidateRepository get() {
    // The service provider is read on every call, and this class caches no repository, so repeated
    // get() calls invoke the module again.
    return provideStrongCandidateRepository(module, retrofitServiceProvider.get());
  }

  public static StrongCandidateModule_ProvideStrongCandidateRepositoryFactory create(
      StrongCandidateModule module, Provider<RetrofitService> retrofitServiceProvider) {
    return new StrongCandidateModule_ProvideStrongCandidateRepositoryFactory(module, retrofitServiceProvider);
  }

  public static StrongCandidateRepository provideStrongCandidateRepository(
      StrongCandidateModule instance, RetrofitService retrofitService) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideStrongCandidateRepository(retrofitService));
  }
}
