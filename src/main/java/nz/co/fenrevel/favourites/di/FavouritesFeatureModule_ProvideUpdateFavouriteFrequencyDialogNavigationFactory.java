/*
 * Supplies the favourite frequency dialog navigation to dependency injection by asking the
 * favourites feature module's single instance for it.
 */
package nz.co.fenrevel.favourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation;

public final class FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory implements Factory<UpdateFavouriteFrequencyDialogNavigation> {
    @Override
    public UpdateFavouriteFrequencyDialogNavigation get() {
        // Nothing is cached here, so each call asks the module again.
        return provideUpdateFavouriteFrequencyDialogNavigation();
    }

    public static UpdateFavouriteFrequencyDialogNavigation provideUpdateFavouriteFrequencyDialogNavigation() {
        // A null from the module fails here with a NullPointerException instead of reaching a
        // caller.
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideUpdateFavouriteFrequencyDialogNavigation());
    }
}
