/*
 * Wraps a FavouritesComposeNavigationModule so Dagger can obtain its
 * FavouritesExternalNavigationProvider. create() stores the module, and get() passes it to the
 * static method, which calls the module and rejects a null result. The call uses the module's
 * provideFavouritesNavigationProvider$app_release by that exact name.
 */
package nz.co.fenrevel.fenrevel.feature.favourites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.favourites.compose.navigation.FavouritesExternalNavigationProvider;

/**
 * Provides the favourites screen's external navigation from the module's internal provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesComposeNavigationModule_ProvideFavouritesNavigationProvider$app_releaseFactory implements Factory<FavouritesExternalNavigationProvider> {
  // The same module instance serves every get(). No provider is needed because the module method
  // takes no arguments.
  private final FavouritesComposeNavigationModule module;

  private FavouritesComposeNavigationModule_ProvideFavouritesNavigationProvider$app_releaseFactory(
      FavouritesComposeNavigationModule module) {
    this.module = module;
  }

  @Override
  public FavouritesExternalNavigationProvider get() {
    return provideFavouritesNavigationProvider$app_release(module);
  }

  public static FavouritesComposeNavigationModule_ProvideFavouritesNavigationProvider$app_releaseFactory create(
      FavouritesComposeNavigationModule module) {
    return new FavouritesComposeNavigationModule_ProvideFavouritesNavigationProvider$app_releaseFactory(module);
  }

  public static FavouritesExternalNavigationProvider provideFavouritesNavigationProvider$app_release(
      FavouritesComposeNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesNavigationProvider$app_release());
  }
}
