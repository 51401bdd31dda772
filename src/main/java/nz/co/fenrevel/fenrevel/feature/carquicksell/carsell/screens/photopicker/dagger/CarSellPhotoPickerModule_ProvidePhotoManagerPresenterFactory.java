/*
 * Dagger factory for the PhotoManagerPresenter type, built by
 * CarSellPhotoPickerModule.providePhotoManagerPresenter from a wrapper, a template manager, a
 * PhotoHelper and a Timer. Unlike the car-sell presenter factory in this package, it takes no
 * repository, analytics or logger. Providers are stored on construction and resolved only inside
 * get.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory implements Factory<PhotoManagerPresenter> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<ListingTemplateManager> templateManagerProvider;

  private final Provider<PhotoHelper> imageHelperProvider;

  private final Provider<Timer> timerProvider;

  public CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> templateManagerProvider,
      Provider<PhotoHelper> imageHelperProvider,
      Provider<Timer> timerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.templateManagerProvider = templateManagerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public PhotoManagerPresenter get() {
    // Each call resolves all four providers again in parameter order and delegates to the static
    // method below.
    return providePhotoManagerPresenter(fenreVelWrapperProvider.get(), templateManagerProvider.get(), imageHelperProvider.get(), timerProvider.get());
  }

  public static CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory create(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> templateManagerProvider,
      Provider<PhotoHelper> imageHelperProvider,
      Provider<Timer> timerProvider) {
    return new CarSellPhotoPickerModule_ProvidePhotoManagerPresenterFactory(fenreVelWrapperProvider, templateManagerProvider, imageHelperProvider, timerProvider);
  }

  public static PhotoManagerPresenter providePhotoManagerPresenter(FenreVelWrapper fenreVelWrapper,
      ListingTemplateManager templateManager, PhotoHelper imageHelper, Timer timer) {
    // checkNotNull turns a null result from the module method into a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(CarSellPhotoPickerModule.providePhotoManagerPresenter(fenreVelWrapper, templateManager, imageHelper, timer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
