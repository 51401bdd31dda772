package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory implements Factory<PhotoManagerPresenter> {
    /**
     * Builds the shared PhotoManagerPresenter from four of the inputs the car-sell presenter also
     * takes; a null result is rejected by the check below.
     */
    public static PhotoManagerPresenter providePhotoManagerPresenter(FenreVelWrapper fenreVelWrapper,
            ListingTemplateManager listingTemplateManager, PhotoHelper photoHelper, Timer timer) {
        return (PhotoManagerPresenter) Preconditions.checkNotNull(
                CarSellPhotoPickerModule.providePhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
