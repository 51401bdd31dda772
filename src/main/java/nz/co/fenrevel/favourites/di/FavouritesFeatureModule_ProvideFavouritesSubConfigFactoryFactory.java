/*
 * Supplies the favourites SubConfigFactory from FavouritesFeatureModule. The factory itself has no
 * state, so one shared instance is held in a nested holder class and returned by create. Each get
 * still calls the module afresh.
 */
package nz.co.fenrevel.favourites.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideFavouritesSubConfigFactory();
  }

  public static FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideFavouritesSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouritesSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory INSTANCE = new FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory();
  }
}
