/*
 * Sets the fragment's viewModelFactory field by direct assignment; anything reading that field
 * before this runs sees its earlier value.
 */
package nz.co.fenrevel.favourites.updatefavourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class UpdateFavouritesDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateFavouritesDialogFragment instance,
      ViewModelFactory<UpdateFavouritesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
