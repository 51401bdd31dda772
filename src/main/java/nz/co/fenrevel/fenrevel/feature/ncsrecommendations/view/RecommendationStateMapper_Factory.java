/*
 * Builds RecommendationStateMapper for the dependency graph. It takes an NcsResourceProvider from
 * its provider on each get() call and hands it to newInstance, which invokes the constructor.
 * create() wraps the provider, and newInstance serves callers that already hold a resource
 * provider.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendationStateMapper_Factory implements Factory<RecommendationStateMapper> {
  private final Provider<NcsResourceProvider> resourceProvider;

  public RecommendationStateMapper_Factory(Provider<NcsResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecommendationStateMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static RecommendationStateMapper_Factory create(
      Provider<NcsResourceProvider> resourceProvider) {
    return new RecommendationStateMapper_Factory(resourceProvider);
  }

  public static RecommendationStateMapper newInstance(NcsResourceProvider resourceProvider) {
    return new RecommendationStateMapper(resourceProvider);
  }
}
