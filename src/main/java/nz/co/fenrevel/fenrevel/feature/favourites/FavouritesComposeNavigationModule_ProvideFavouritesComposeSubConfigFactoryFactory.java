/*
 * A Dagger Factory that holds one FavouritesComposeNavigationModule and, on each get(), asks it
 * for a SubConfigFactory through the static helper. The helper is public, so a caller that already
 * holds the module can use it without a Factory object.
 */
package nz.co.fenrevel.fenrevel.feature.favourites;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the favourites sub-config factory from the module instance on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesComposeNavigationModule_ProvideFavouritesComposeSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final FavouritesComposeNavigationModule module;

  private FavouritesComposeNavigationModule_ProvideFavouritesComposeSubConfigFactoryFactory(
      FavouritesComposeNavigationModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideFavouritesComposeSubConfigFactory(module);
  }

  public static FavouritesComposeNavigationModule_ProvideFavouritesComposeSubConfigFactoryFactory create(
      FavouritesComposeNavigationModule module) {
    return new FavouritesComposeNavigationModule_ProvideFavouritesComposeSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideFavouritesComposeSubConfigFactory(
      FavouritesComposeNavigationModule instance) {
    // Throws if the module returns null, so a null sub-config factory fails when it is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesComposeSubConfigFactory());
  }
}
