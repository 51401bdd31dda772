/*
 * Builds a CarSellPhotoManagerPresenter for Dagger from six dependencies. The constructor and
 * create() only store six providers, and nothing is resolved until get() runs. get() then pulls
 * one value from each provider and passes them to the static provideCarSellPhotoManagerPresenter.
 * That method delegates to CarSellPhotoPickerModule and rejects a null result, so callers can
 * build the presenter either through providers or from values they already hold.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory implements Factory<CarSellPhotoManagerPresenter> {
    /**
     * Providers are kept instead of values, so no dependency is looked up until get() runs.
     */
    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

    private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

    private final Provider<CarSellRepository> carSellRepositoryProvider;

    private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

    private final Provider<PhotoHelper> photoHelperProvider;

    private final Provider<Timer> timerProvider;

    /**
     * Only stores the six providers and resolves none of them, so building the factory has no side
     * effects.
     */
    public CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<ListingTemplateManager> listingTemplateManagerProvider,
            Provider<CarSellRepository> carSellRepositoryProvider,
            Provider<CarSellAnalytics> carSellAnalyticsProvider,
            Provider<PhotoHelper> photoHelperProvider,
            Provider<Timer> timerProvider) {
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
        this.listingTemplateManagerProvider = listingTemplateManagerProvider;
        this.carSellRepositoryProvider = carSellRepositoryProvider;
        this.carSellAnalyticsProvider = carSellAnalyticsProvider;
        this.photoHelperProvider = photoHelperProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public CarSellPhotoManagerPresenter get() {
        // Asks each provider exactly once per call, in the parameter order of the static method.
        // Every parameter type differs, so misordered arguments would fail to compile rather than
        // swap values.
        return provideCarSellPhotoManagerPresenter(fenreVelWrapperProvider.get(), listingTemplateManagerProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), photoHelperProvider.get(), timerProvider.get());
    }

    /**
     * Does the same as the constructor and does nothing beyond storing the providers.
     */
    public static CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory create(Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<ListingTemplateManager> listingTemplateManagerProvider,
            Provider<CarSellRepository> carSellRepositoryProvider,
            Provider<CarSellAnalytics> carSellAnalyticsProvider,
            Provider<PhotoHelper> photoHelperProvider,
            Provider<Timer> timerProvider) {
        return new CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory(fenreVelWrapperProvider, listingTemplateManagerProvider, carSellRepositoryProvider, carSellAnalyticsProvider, photoHelperProvider, timerProvider);
    }

    /**
     * Lets a caller that already holds all six values get the presenter without wrapping them in
     * providers.
     */
    public static CarSellPhotoManagerPresenter provideCarSellPhotoManagerPresenter(FenreVelWrapper fenreVelWrapper,
            ListingTemplateManager listingTemplateManager, CarSellRepository carSellRepository,
            CarSellAnalytics carSellAnalytics, PhotoHelper photoHelper, Timer timer) {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null, so a null never reaches the injection graph.
        return (CarSellPhotoManagerPresenter) Preconditions.checkNotNull(
                CarSellPhotoPickerModule.provideCarSellPhotoManagerPresenter(
                        fenreVelWrapper,
                        listingTemplateManager,
                        carSellRepository,
                        carSellAnalytics,
                        photoHelper,
                        timer),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
