/*
 * Supplies the starting UpdateFavouritesState from FavouritesModule, rejecting a null result. The
 * factory has no state, so create returns one shared instance from a lazily initialised holder.
 * Each get calls the module again.
 */
package nz.co.fenrevel.favourites.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;
import nz.co.fenrevel.favourites.updatefavourites.di.FavouritesModule;

@Instrumented
public final class FavouritesModule_ProvideInitialStateFactory implements Factory<UpdateFavouritesState> {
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

  @Instrumented
  private static final class InstanceHolder {
    static final FavouritesModule_ProvideInitialStateFactory INSTANCE = new FavouritesModule_ProvideInitialStateFactory();
  }
}
