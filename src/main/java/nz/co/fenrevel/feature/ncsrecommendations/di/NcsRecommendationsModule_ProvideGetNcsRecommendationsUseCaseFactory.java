/*
 * Supplies GetNcsRecommendationsUseCase to the Dagger graph by delegating to
 * NcsRecommendationsModule.provideGetNcsRecommendationsUseCase with a repository and a logger.
 * get() pulls a value from each provider on every call and passes them in, while the static method
 * lets the same call be made with objects already in hand.
 */
package nz.co.fenrevel.feature.ncsrecommendations.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase;
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class NcsRecommendationsModule_ProvideGetNcsRecommendationsUseCaseFactory implements Factory<GetNcsRecommendationsUseCase> {
  private final NcsRecommendationsModule module;

  private final Provider<NcsRecommendationsRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private NcsRecommendationsModule_ProvideGetNcsRecommendationsUseCaseFactory(
      NcsRecommendationsModule module, Provider<NcsRecommendationsRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetNcsRecommendationsUseCase get() {
    // The repository is fetched before the logger; whether either is shared or new on each call
    // depends on the providers bound in the graph.
    return provideGetNcsRecommendationsUseCase(module, repositoryProvider.get(), loggerProvider.get());
  }

  public static NcsRecommendationsModule_ProvideGetNcsRecommendationsUseCaseFactory create(
      NcsRecommendationsModule module, Provider<NcsRecommendationsRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    return new NcsRecommendationsModule_ProvideGetNcsRecommendationsUseCaseFactory(module, repositoryProvider, loggerProvider);
  }

  public static GetNcsRecommendationsUseCase provideGetNcsRecommendationsUseCase(
      NcsRecommendationsModule instance, NcsRecommendationsRepository repository, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNcsRecommendationsUseCase(repository, logger));
  }
}
