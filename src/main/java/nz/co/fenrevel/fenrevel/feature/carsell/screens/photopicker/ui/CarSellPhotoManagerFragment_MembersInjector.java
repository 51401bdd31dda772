/*
 * Stores the given CarSellPhotoManagerPresenter into the fragment's presenterInjected field by
 * direct assignment, so that field cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.ui;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter;

public final class CarSellPhotoManagerFragment_MembersInjector {
    public static void injectPresenterInjected(CarSellPhotoManagerFragment carSellPhotoManagerFragment,
            CarSellPhotoManagerPresenter carSellPhotoManagerPresenter) {
        carSellPhotoManagerFragment.presenterInjected = carSellPhotoManagerPresenter;
    }
}
