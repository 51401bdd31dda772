/*
 * Supplies the initial update-favourites state from the FavouritesModule singleton through one
 * shared factory instance. Both get and the static provideInitialState reach the module the same
 * way and reject a null result.
 */
package nz.co.fenrevel.favourites.updatefavourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;

public final class FavouritesModule_ProvideInitialStateFactory
        implements Factory<UpdateFavouritesState> {
    @Override
    public UpdateFavouritesState get() {
        return provideInitialState();
    }

    public static FavouritesModule_ProvideInitialStateFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UpdateFavouritesState provideInitialState() {
        return Preconditions.checkNotNullFromProvides(FavouritesModule.INSTANCE.provideInitialState());
    }

    private static final class InstanceHolder {
        /**
         * Built once, when create first touches this holder class.
         */
        static final FavouritesModule_ProvideInitialStateFactory INSTANCE = new FavouritesModule_ProvideInitialStateFactory();
    }
}
