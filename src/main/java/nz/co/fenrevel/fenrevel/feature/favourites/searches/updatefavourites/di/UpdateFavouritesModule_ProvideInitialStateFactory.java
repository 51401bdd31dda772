/*
 * Supplies the initial UpdateFavouritesState by calling the module's singleton INSTANCE. create
 * always returns the one factory held by InstanceHolder, and every get goes through
 * provideInitialState.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.UpdateFavouritesState;

public final class UpdateFavouritesModule_ProvideInitialStateFactory implements Factory<UpdateFavouritesState> {
  @Override
  public UpdateFavouritesState get() {
    return provideInitialState();
  }

  public static UpdateFavouritesModule_ProvideInitialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateFavouritesState provideInitialState() {
    // Rejects a null state from the module by throwing, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(UpdateFavouritesModule.INSTANCE.provideInitialState());
  }

  /**
   * The holder class is initialised only when create first touches it, so the single shared
   * factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UpdateFavouritesModule_ProvideInitialStateFactory INSTANCE = new UpdateFavouritesModule_ProvideInitialStateFactory();
  }
}
