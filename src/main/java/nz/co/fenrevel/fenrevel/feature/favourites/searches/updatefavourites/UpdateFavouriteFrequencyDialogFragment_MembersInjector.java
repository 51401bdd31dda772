/*
 * Writes a view-model factory, a RemoteConfig and a NotificationHandler into the matching
 * package-visible fields of an UpdateFavouriteFrequencyDialogFragment. Each method sets exactly
 * one field and checks nothing for null, so the three calls are independent and may run in any
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler;

public final class UpdateFavouriteFrequencyDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateFavouriteFrequencyDialogFragment instance,
      ViewModelFactory<UpdateFavouritesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(UpdateFavouriteFrequencyDialogFragment instance,
      RemoteConfig config) {
    instance.config = config;
  }

  public static void injectNotificationHandler(UpdateFavouriteFrequencyDialogFragment instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
