/*
 * Supplies a FavouritesSubConfig by taking a RemoteConfig from the injected provider and passing
 * it to FavouritesFeatureModule's provide method. The provider is queried again on every get call,
 * and nothing is cached here.
 */
package nz.co.fenrevel.favourites.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.favourites.config.FavouritesSubConfig;

@Instrumented
public final class FavouritesFeatureModule_ProvideFavouritesSubConfigFactory implements Factory<FavouritesSubConfig> {
  private final Provider<RemoteConfig> configProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private FavouritesFeatureModule_ProvideFavouritesSubConfigFactory(
      Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FavouritesSubConfig get() {
    return provideFavouritesSubConfig(configProvider.get());
  }

  public static FavouritesFeatureModule_ProvideFavouritesSubConfigFactory create(
      Provider<RemoteConfig> configProvider) {
    return new FavouritesFeatureModule_ProvideFavouritesSubConfigFactory(configProvider);
  }

  public static FavouritesSubConfig provideFavouritesSubConfig(RemoteConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null config.
    return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouritesSubConfig(config));
  }
}
