/*
 * Dagger factory for the preferences manager. It keeps the AppPreferences provider given to
 * create(). On each get(), it pulls a value from that provider and hands it to the module, which
 * returns a new manager. The static method lets a component call the module without a factory
 * object.
 */
package nz.co.fenrevel.favourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.preferences.api.AppPreferences;

public final class FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory implements Factory<FavouritesPreferencesManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FavouritesPreferencesManager get() {
    // The provider is asked on every get(), so whether managers share one AppPreferences depends
    // on how that binding is scoped.
    return provideFavouritesPreferencesManager(appPreferencesProvider.get());
  }

  public static FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory(appPreferencesProvider);
  }

  public static FavouritesPreferencesManager provideFavouritesPreferencesManager(
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouritesPreferencesManager(appPreferences));
  }
}
