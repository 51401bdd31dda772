/*
 * Supplies NcsRecommendationsViewModel instances to the dependency graph. Each get() call pulls a
 * GetNcsRecommendationsUseCase and a RecommendationStateMapper from their providers and passes
 * them to newInstance, so every call builds a new view model. Whether those dependencies are
 * shared between view models is decided by how the providers are scoped. create() only wraps the
 * two providers, and newInstance lets callers construct the view model from dependencies they
 * already hold.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase;
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper;

public final class NcsRecommendationsViewModel_Factory implements Factory<NcsRecommendationsViewModel> {
  private final Provider<GetNcsRecommendationsUseCase> getNcsRecommendationsUseCaseProvider;

  private final Provider<RecommendationStateMapper> stateMapperProvider;

  public NcsRecommendationsViewModel_Factory(
      Provider<GetNcsRecommendationsUseCase> getNcsRecommendationsUseCaseProvider,
      Provider<RecommendationStateMapper> stateMapperProvider) {
    this.getNcsRecommendationsUseCaseProvider = getNcsRecommendationsUseCaseProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public NcsRecommendationsViewModel get() {
    // The arguments are passed in the constructor's order: use case first, then mapper.
    return newInstance(getNcsRecommendationsUseCaseProvider.get(), stateMapperProvider.get());
  }

  public static NcsRecommendationsViewModel_Factory create(
      Provider<GetNcsRecommendationsUseCase> getNcsRecommendationsUseCaseProvider,
      Provider<RecommendationStateMapper> stateMapperProvider) {
    return new NcsRecommendationsViewModel_Factory(getNcsRecommendationsUseCaseProvider, stateMapperProvider);
  }

  public static NcsRecommendationsViewModel newInstance(
      GetNcsRecommendationsUseCase getNcsRecommendationsUseCase,
      RecommendationStateMapper stateMapper) {
    return new NcsRecommendationsViewModel(getNcsRecommendationsUseCase, stateMapper);
  }
}
