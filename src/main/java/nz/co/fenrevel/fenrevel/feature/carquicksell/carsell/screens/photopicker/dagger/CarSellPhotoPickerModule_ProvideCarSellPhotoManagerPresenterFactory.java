/*
 * Dagger factory that supplies a CarSellPhotoManagerPresenter by resolving seven dependencies and
 * passing them to CarSellPhotoPickerModule.provideCarSellPhotoManagerPresenter. The constructor
 * only keeps the providers. get resolves each provider once per call in a fixed order and forwards
 * the results to the static provide method, which can also be called directly with ready objects.
 * A null from the module method becomes a NullPointerException carrying the message shown, so this
 * factory never hands out a null presenter.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory implements Factory<CarSellPhotoManagerPresenter> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<ListingTemplateManager> templateManagerProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  /**
   * The PhotoHelper type here is the same type that
   * CarSellPhotoPickerModule_ProvideImageHelperFactory builds from a Context.
   */
  private final Provider<PhotoHelper> imageHelperProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<CarSellLogger> loggerProvider;

  public CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> templateManagerProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<PhotoHelper> imageHelperProvider,
      Provider<Timer> timerProvider,
      Provider<CarSellLogger> loggerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.templateManagerProvider = templateManagerProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.timerProvider = timerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CarSellPhotoManagerPresenter get() {
    // Each call resolves all seven providers again, in the order wrapper, template manager,
    // repository, analytics, photo helper, timer, logger, and invokes the module method again.
    return provideCarSellPhotoManagerPresenter(fenreVelWrapperProvider.get(), templateManagerProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), imageHelperProvider.get(), timerProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory create(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> templateManagerProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<PhotoHelper> imageHelperProvider,
      Provider<Timer> timerProvider,
      Provider<CarSellLogger> loggerProvider) {
    return new CarSellPhotoPickerModule_ProvideCarSellPhotoManagerPresenterFactory(fenreVelWrapperProvider, templateManagerProvider, carSellRepositoryProvider, carSellAnalyticsProvider, imageHelperProvider, timerProvider, loggerProvider);
  }

  public static CarSellPhotoManagerPresenter provideCarSellPhotoManagerPresenter(FenreVelWrapper fenreVelWrapper,
      ListingTemplateManager templateManager, CarSellRepository carSellRepository,
      CarSellAnalytics carSellAnalytics, PhotoHelper imageHelper, Timer timer,
      CarSellLogger logger) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so a missing presenter fails here rather than later where it is used.
    return Preconditions.checkNotNull(CarSellPhotoPickerModule.provideCarSellPhotoManagerPresenter(fenreVelWrapper, templateManager, carSellRepository, carSellAnalytics, imageHelper, timer, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
