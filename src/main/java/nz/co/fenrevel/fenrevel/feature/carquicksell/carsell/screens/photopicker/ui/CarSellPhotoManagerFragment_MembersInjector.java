/*
 * Field-injection helper that writes the given presenter straight into the fragment's
 * presenterInjected field, so that field must be reachable from this package.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.ui;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter;

public final class CarSellPhotoManagerFragment_MembersInjector {
  public static void injectPresenterInjected(CarSellPhotoManagerFragment instance,
      CarSellPhotoManagerPresenter presenterInjected) {
    instance.presenterInjected = presenterInjected;
  }
}
