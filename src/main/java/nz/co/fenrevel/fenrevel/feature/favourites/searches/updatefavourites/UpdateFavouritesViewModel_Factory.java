/*
 * Builds UpdateFavouritesViewModel objects from three providers: initial state, wrapper and util.
 * create or the constructor stores the providers, and each get call pulls one value from every
 * provider. It then passes them to newInstance, which calls the view model's constructor with the
 * arguments in that order.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils.UpdateFavouritesUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class UpdateFavouritesViewModel_Factory implements Factory<UpdateFavouritesViewModel> {
  @Override
  public UpdateFavouritesViewModel get() {
    // Providers are queried on every call, so each get returns a new view model; dependencies are
    // shared only if the providers return the same objects.
    return newInstance(initialStateProvider.get(), wrapperProvider.get(), utilProvider.get());
  }

  public static UpdateFavouritesViewModel_Factory create(
      Provider<UpdateFavouritesState> initialStateProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<UpdateFavouritesUtil> utilProvider) {
    return new UpdateFavouritesViewModel_Factory(initialStateProvider, wrapperProvider, utilProvider);
  }

  public static UpdateFavouritesViewModel newInstance(UpdateFavouritesState initialState,
      FenreVelWrapper wrapper, UpdateFavouritesUtil util) {
    return new UpdateFavouritesViewModel(initialState, wrapper, util);
  }

  private final Provider<UpdateFavouritesState> initialStateProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<UpdateFavouritesUtil> utilProvider;

  public UpdateFavouritesViewModel_Factory(Provider<UpdateFavouritesState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<UpdateFavouritesUtil> utilProvider) {
    this.initialStateProvider = initialStateProvider;
    this.wrapperProvider = wrapperProvider;
    this.utilProvider = utilProvider;
  }
}
