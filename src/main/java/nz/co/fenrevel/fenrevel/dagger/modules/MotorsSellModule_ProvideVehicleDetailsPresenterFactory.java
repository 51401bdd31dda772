/*
 * Builds the vehicle details AttributesPresenter through MotorsSellModule's static method. It
 * holds four providers that are read only inside get(). Here the wrapper comes first, unlike in
 * the summary factory, because arguments follow this module method's own parameter order.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.presenter.sell2.AttributesPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the vehicle details step's AttributesPresenter. Each get() builds a new
 * presenter from the current values of its four providers.
 */
public final class MotorsSellModule_ProvideVehicleDetailsPresenterFactory implements Factory<AttributesPresenter> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  public MotorsSellModule_ProvideVehicleDetailsPresenterFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public AttributesPresenter get() {
    // Each call reads all four providers left to right and builds a fresh presenter from them; the
    // factory keeps none of the results.
    return provideVehicleDetailsPresenter(fenreVelWrapperProvider.get(), listingTemplateManagerProvider.get(), appPreferencesProvider.get(), categoryManagerProvider.get());
  }

  public static MotorsSellModule_ProvideVehicleDetailsPresenterFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    // Provider order is wrapper, template manager, preferences, category manager, the same as the
    // constructor and the module method.
    return new MotorsSellModule_ProvideVehicleDetailsPresenterFactory(fenreVelWrapperProvider, listingTemplateManagerProvider, appPreferencesProvider, categoryManagerProvider);
  }

  public static AttributesPresenter provideVehicleDetailsPresenter(FenreVelWrapper fenreVelWrapper,
      ListingTemplateManager listingTemplateManager, AppPreferences appPreferences,
      CategoryManager categoryManager) {
    // A null from MotorsSellModule becomes a NullPointerException here, so callers of get() never
    // see null.
    return Preconditions.checkNotNullFromProvides(MotorsSellModule.provideVehicleDetailsPresenter(fenreVelWrapper, listingTemplateManager, appPreferences, categoryManager));
  }
}
