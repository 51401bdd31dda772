/*
 * Dagger factory that combines a CarDetails and a CarSellListingDetails into a CarListingTemplate,
 * the type that the repository and initial-state factories take as input. On each call, get
 * resolves both providers and passes them to CarQuickSellModule.provideCarListingTemplate, car
 * details first. A null result from the module is turned into a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails;

public final class CarQuickSellModule_ProvideCarListingTemplateFactory implements Factory<CarListingTemplate> {
  private final Provider<CarDetails> carDetailsProvider;

  private final Provider<CarSellListingDetails> listingDetailsProvider;

  public CarQuickSellModule_ProvideCarListingTemplateFactory(Provider<CarDetails> carDetailsProvider,
      Provider<CarSellListingDetails> listingDetailsProvider) {
    this.carDetailsProvider = carDetailsProvider;
    this.listingDetailsProvider = listingDetailsProvider;
  }

  @Override
  public CarListingTemplate get() {
    // The two argument types differ, so swapping them would not compile; each call builds from
    // freshly resolved provider values.
    return provideCarListingTemplate(carDetailsProvider.get(), listingDetailsProvider.get());
  }

  public static CarQuickSellModule_ProvideCarListingTemplateFactory create(
      Provider<CarDetails> carDetailsProvider,
      Provider<CarSellListingDetails> listingDetailsProvider) {
    return new CarQuickSellModule_ProvideCarListingTemplateFactory(carDetailsProvider, listingDetailsProvider);
  }

  /**
   * The static form lets a caller that already holds both values invoke the module method
   * directly, with the same null check, skipping the providers.
   */
  public static CarListingTemplate provideCarListingTemplate(CarDetails carDetails,
      CarSellListingDetails listingDetails) {
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarListingTemplate(carDetails, listingDetails), "Cannot return null from a non-@Nullable @Provides method");
  }
}
