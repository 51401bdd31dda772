/*
 * Writes the given view-model factory straight into the package-visible viewModelFactory field of
 * an UpdateFavouritesDialogFragment, with no null check.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class UpdateFavouritesDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateFavouritesDialogFragment instance,
      ViewModelFactory<UpdateFavouritesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
