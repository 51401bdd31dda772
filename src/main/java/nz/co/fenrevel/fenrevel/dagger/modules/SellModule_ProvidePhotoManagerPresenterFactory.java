/*
 * Dagger factory for PhotoManagerPresenter, which SellModule builds from the wrapper, the listing
 * template manager, a PhotoHelper and a Timer. get() resolves the four providers in that order and
 * hands the values to the static providePhotoManagerPresenter, which calls SellModule.INSTANCE and
 * rejects null. The PhotoHelper input is the same type that the image helper factory in this
 * package produces.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for PhotoManagerPresenter. Each get() builds a new presenter from the current
 * values of its four providers.
 */
public final class SellModule_ProvidePhotoManagerPresenterFactory implements Factory<PhotoManagerPresenter> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  /**
   * Resolved on each get(), so the presenter receives whatever helper this provider returns at
   * that moment.
   */
  private final Provider<PhotoHelper> photoHelperProvider;

  private final Provider<Timer> timerProvider;

  /**
   * Stores providers only; no dependency is touched until get() runs.
   */
  private SellModule_ProvidePhotoManagerPresenterFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<PhotoHelper> photoHelperProvider, Provider<Timer> timerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.photoHelperProvider = photoHelperProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public PhotoManagerPresenter get() {
    // Arguments are evaluated left to right, so a provider that throws keeps the later providers
    // from being asked.
    return providePhotoManagerPresenter(fenreVelWrapperProvider.get(), listingTemplateManagerProvider.get(), photoHelperProvider.get(), timerProvider.get());
  }

  public static SellModule_ProvidePhotoManagerPresenterFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<PhotoHelper> photoHelperProvider, Provider<Timer> timerProvider) {
    return new SellModule_ProvidePhotoManagerPresenterFactory(fenreVelWrapperProvider, listingTemplateManagerProvider, photoHelperProvider, timerProvider);
  }

  public static PhotoManagerPresenter providePhotoManagerPresenter(FenreVelWrapper fenreVelWrapper,
      ListingTemplateManager listingTemplateManager, PhotoHelper photoHelper, Timer timer) {
    // Usable when the values are already in hand. A null presenter from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.providePhotoManagerPresenter(fenreVelWrapper, listingTemplateManager, photoHelper, timer));
  }
}
