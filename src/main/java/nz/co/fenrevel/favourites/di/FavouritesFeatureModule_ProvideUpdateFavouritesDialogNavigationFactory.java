/*
 * Supplies an UpdateFavouritesDialogNavigation to the Dagger graph by delegating to the
 * FavouritesFeatureModule singleton instance, with no dependencies of its own.
 */
package nz.co.fenrevel.favourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.api.UpdateFavouritesDialogNavigation;

public final class FavouritesFeatureModule_ProvideUpdateFavouritesDialogNavigationFactory implements Factory<UpdateFavouritesDialogNavigation> {
    @Override
    public UpdateFavouritesDialogNavigation get() {
        return provideUpdateFavouritesDialogNavigation();
    }

    public static UpdateFavouritesDialogNavigation provideUpdateFavouritesDialogNavigation() {
        // Throws a NullPointerException if the module method returns null, so null never reaches
        // consumers.
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideUpdateFavouritesDialogNavigation());
    }
}
