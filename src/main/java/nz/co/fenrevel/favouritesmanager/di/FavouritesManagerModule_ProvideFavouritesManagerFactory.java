/*
 * Supplies FavouritesManager for Dagger from a FenreVelWrapper. get fetches the wrapper from the
 * stored provider and hands it to provideFavouritesManager, which calls
 * FavouritesManagerModule.INSTANCE and rejects a null result; the static method can also be called
 * directly with a wrapper.
 */
package nz.co.fenrevel.favouritesmanager.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class FavouritesManagerModule_ProvideFavouritesManagerFactory implements Factory<FavouritesManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private FavouritesManagerModule_ProvideFavouritesManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FavouritesManager get() {
    // A manager is requested from the module on every call; this class keeps no instance of its
    // own.
    return provideFavouritesManager(wrapperProvider.get());
  }

  public static FavouritesManagerModule_ProvideFavouritesManagerFactory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new FavouritesManagerModule_ProvideFavouritesManagerFactory(wrapperProvider);
  }

  public static FavouritesManager provideFavouritesManager(FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(FavouritesManagerModule.INSTANCE.provideFavouritesManager(wrapper));
  }
}
