/*
 * Builds FavouriteRepository instances for dependency injection: get() pulls a FenreVelWrapper
 * from the stored provider on each call and passes it to newInstance, which calls the constructor;
 * create only wraps a provider in a new factory.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public FavouriteRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FavouriteRepository get() {
    // Each get() builds a new repository; whether the wrapper is shared depends on the provider.
    return newInstance(wrapperProvider.get());
  }

  public static FavouriteRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new FavouriteRepository_Factory(wrapperProvider);
  }

  /**
   * Static path for callers that already hold a FenreVelWrapper and need no provider.
   */
  public static FavouriteRepository newInstance(FenreVelWrapper wrapper) {
    return new FavouriteRepository(wrapper);
  }
}
