/*
 * Builds NcsRecommendationsRepository for the dependency graph. get() asks the FenreVelWrapper
 * provider for an instance on every call and passes it to newInstance, which calls the constructor
 * directly; create() only wraps the provider.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NcsRecommendationsRepository_Factory implements Factory<NcsRecommendationsRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public NcsRecommendationsRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public NcsRecommendationsRepository get() {
    // A new repository is constructed on each call; the provider decides whether the wrapper is
    // shared.
    return newInstance(wrapperProvider.get());
  }

  public static NcsRecommendationsRepository_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new NcsRecommendationsRepository_Factory(wrapperProvider);
  }

  public static NcsRecommendationsRepository newInstance(FenreVelWrapper wrapper) {
    return new NcsRecommendationsRepository(wrapper);
  }
}
