/*
 * Supplies the starting PlateInputState for the plate-input screen by taking a CarListingTemplate
 * from its provider and handing it to PlateInputModule.provideInitialState. Nothing is cached
 * here, so each get() call resolves the template again and builds a fresh state from it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputState;

public final class PlateInputModule_ProvideInitialStateFactory implements Factory<PlateInputState> {
  /**
   * Kept as a provider, not a template, so the template is only fetched when get() runs.
   */
  private final Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider;

  public PlateInputModule_ProvideInitialStateFactory(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    this.carListingTemplateProvider = carListingTemplateProvider;
  }

  @Override
  public PlateInputState get() {
    return provideInitialState(carListingTemplateProvider.get());
  }

  public static PlateInputModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    return new PlateInputModule_ProvideInitialStateFactory(carListingTemplateProvider);
  }

  public static PlateInputState provideInitialState(CarSellRepository.CarListingTemplate carListingTemplate) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null state.
    return Preconditions.checkNotNull(
        PlateInputModule.provideInitialState(carListingTemplate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
