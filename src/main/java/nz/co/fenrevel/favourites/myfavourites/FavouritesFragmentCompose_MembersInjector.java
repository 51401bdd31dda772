/*
 * Sets the view-model factory field directly on an already created FavouritesFragmentCompose, so
 * the fragment receives this dependency by field assignment rather than through its constructor.
 */
package nz.co.fenrevel.favourites.myfavourites;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesViewModel;

public final class FavouritesFragmentCompose_MembersInjector {
  public static void injectViewModelFactory(FavouritesFragmentCompose instance,
      ViewModelFactory<FavouritesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
