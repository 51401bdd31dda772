/*
 * Supplies a PhotoManagerPresenter through CarSellPhotoPickerModule.providePhotoManagerPresenter.
 * Unlike the car-sell presenter factory, it needs only four dependencies: the wrapper, the listing
 * template manager, the photo helper and the timer. There is no repository or analytics. The
 * providers are stored at construction and resolved only inside get(). get() forwards them to the
 * static method, which rejects a null result from the module.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory implements Factory<PhotoManagerPresenter> {
    /**
     * The four providers are held unresolved, and each is asked for a value once per get() call.
     */
    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

    private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

    private final Provider<PhotoHelper> photoHelperProvider;

    private final Provider<Timer> timerProvider;

    public CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<ListingTemplateManager> listingTemplateManagerProvider,
            Provider<PhotoHelper> photoHelperProvider,
            Provider<Timer> timerProvider) {
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
        this.listingTemplateManagerProvider = listingTemplateManagerProvider;
        this.photoHelperProvider = photoHelperProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public PhotoManagerPresenter get() {
        // Arguments must follow the module method's parameter order: wrapper, template manager,
        // photo helper, timer.
        return providePhotoManagerPresenter(fenreVelWrapperProvider.get(), listingTemplateManagerProvider.get(), photoHelperProvider.get(), timerProvider.get());
    }

    public static CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory create(Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<ListingTemplateManager> listingTemplateManagerProvider,
            Provider<PhotoHelper> photoHelperProvider,
            Provider<Timer> timerProvider) {
        // Does the same as the constructor and does no work beyond storing the providers.
        return new CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory(fenreVelWrapperProvider, listingTemplateManagerProvider, photoHelperProvider, timerProvider);
    }

    public static PhotoManagerPresenter providePhotoManagerPresenter(FenreVelWrapper fenreVelWrapper,
            ListingTemplateManager listingTemplateManager, PhotoHelper photoHelper, Timer timer) {
        // A null from the module becomes a NullPointerException with this message, so callers of
        // get() never receive null.
        return (PhotoManagerPresenter) Preconditions.checkNotNull(
                CarSellPhotoPickerModule.providePhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
