/*
 * Static hooks the favourites component uses when the fragment calls inject in onCreate, before
 * super.onCreate. The notification handler goes through the setter because its property is
 * private. The view model factory field is assigned directly.
 */
package nz.co.fenrevel.favourites.updatefavourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;

/**
 * Assigns the fragment's injected field and calls its injected setter.
 */
@Instrumented
public final class UpdateFavouriteFrequencyDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateFavouriteFrequencyDialogFragment instance,
      ViewModelFactory<UpdateFavouritesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetNotificationHandlerFavourites(
      UpdateFavouriteFrequencyDialogFragment instance,
      NotificationHandlerFavourites notificationHandler) {
    instance.setNotificationHandlerFavourites(notificationHandler);
  }
}
