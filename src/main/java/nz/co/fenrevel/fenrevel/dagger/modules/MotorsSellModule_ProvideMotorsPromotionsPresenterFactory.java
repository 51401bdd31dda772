/*
 * Holds two providers and reads both on each get(). It passes them to the static MotorsSellModule
 * method, which needs no module instance. Its constructor is public, unlike the
 * private-constructor factories, so it can be built directly or through create().
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.presenter.sell2.MotorsSellPromotionsPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

/**
 * Dagger factory for MotorsSellPromotionsPresenter, built from the listing template manager and the
 * remote config on each get().
 */
public final class MotorsSellModule_ProvideMotorsPromotionsPresenterFactory implements Factory<MotorsSellPromotionsPresenter> {
  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  /**
   * This RemoteConfig provider is named appConfig here and supplies the module method's second
   * argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  public MotorsSellModule_ProvideMotorsPromotionsPresenterFactory(
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MotorsSellPromotionsPresenter get() {
    // The listing template manager is fetched before the config, matching the module method's
    // parameter order; both are fetched anew on every call.
    return provideMotorsPromotionsPresenter(listingTemplateManagerProvider.get(), appConfigProvider.get());
  }

  public static MotorsSellModule_ProvideMotorsPromotionsPresenterFactory create(
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new MotorsSellModule_ProvideMotorsPromotionsPresenterFactory(listingTemplateManagerProvider, appConfigProvider);
  }

  public static MotorsSellPromotionsPresenter provideMotorsPromotionsPresenter(
      ListingTemplateManager listingTemplateManager, RemoteConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(MotorsSellModule.provideMotorsPromotionsPresenter(listingTemplateManager, appConfig));
  }
}
