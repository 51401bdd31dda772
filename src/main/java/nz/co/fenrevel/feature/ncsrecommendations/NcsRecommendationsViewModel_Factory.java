/*
 * Builds NcsRecommendationsViewModel for Dagger from a GetNcsRecommendationsUseCase and a
 * RecommendationStateMapper, both held as providers so neither is resolved until get() is called.
 * create() wraps the providers in a factory, and get() resolves them and passes them through
 * newInstance() to the view model constructor in that order. Callers that already have instances
 * can call newInstance() directly.
 */
package nz.co.fenrevel.feature.ncsrecommendations;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase;
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper;

@Instrumented
public final class NcsRecommendationsViewModel_Factory implements Factory<NcsRecommendationsViewModel> {
  private final Provider<GetNcsRecommendationsUseCase> getNcsRecommendationsUseCaseProvider;

  private final Provider<RecommendationStateMapper> stateMapperProvider;

  /**
   * Private; use create().
   */
  private NcsRecommendationsViewModel_Factory(
      Provider<GetNcsRecommendationsUseCase> getNcsRecommendationsUseCaseProvider,
      Provider<RecommendationStateMapper> stateMapperProvider) {
    this.getNcsRecommendationsUseCaseProvider = getNcsRecommendationsUseCaseProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public NcsRecommendationsViewModel get() {
    // Produces a new view model on each call, resolving both providers each time.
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
