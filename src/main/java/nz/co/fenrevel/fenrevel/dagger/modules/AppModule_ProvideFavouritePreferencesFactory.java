/*
 * Builds a FavouritesPreferences by handing the AppPreferences taken from preferencesProvider to
 * the AppModule instance given at creation. create stores the module and the provider. Each get
 * then asks the provider again and passes its value on, so the provider is consulted on every call
 * rather than at construction.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.favourites.FavouritesPreferences;
import nz.co.fenrevel.preferences.api.AppPreferences;

public final class AppModule_ProvideFavouritePreferencesFactory
        implements Factory<FavouritesPreferences> {
    private final AppModule module;

    private final Provider<AppPreferences> preferencesProvider;

    private AppModule_ProvideFavouritePreferencesFactory(
            AppModule module,
            Provider<AppPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FavouritesPreferences get() {
        return provideFavouritePreferences(module, preferencesProvider.get());
    }

    public static AppModule_ProvideFavouritePreferencesFactory create(
            AppModule module,
            Provider<AppPreferences> preferencesProvider) {
        return new AppModule_ProvideFavouritePreferencesFactory(module, preferencesProvider);
    }

    public static FavouritesPreferences provideFavouritePreferences(
            AppModule instance,
            AppPreferences preferences) {
        // A null from the module is turned into a NullPointerException here instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideFavouritePreferences(preferences));
    }
}
