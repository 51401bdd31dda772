/*
 * Builds the watchlist API environment for Dagger. get() resolves the wrapper and passes it, with
 * the module, to the static provide method. That method hands the work to the module and throws a
 * NullPointerException on a null result. Only create() builds the factory. get() keeps no value,
 * so each call asks the module again with the wrapper supplied at that time.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Provides the watchlist API environment, taken from the wrapper's current environment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory implements Factory<WatchlistAPIEnvironment> {
  private final WatchlistCollectionModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory(WatchlistCollectionModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public WatchlistAPIEnvironment get() {
    return providesAPIEnvironmentUrl$app_release(module, wrapperProvider.get());
  }

  public static WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory create(WatchlistCollectionModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory(module, wrapperProvider);
  }

  // This method is static, so the environment can be built from a module and a wrapper without
  // creating a factory first.
  public static WatchlistAPIEnvironment providesAPIEnvironmentUrl$app_release(WatchlistCollectionModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl$app_release(wrapper));
  }
}
