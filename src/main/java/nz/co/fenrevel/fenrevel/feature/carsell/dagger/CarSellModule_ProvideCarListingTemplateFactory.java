/*
 * Joins a CarDetails and a CarSellListingDetails into a CarListingTemplate through
 * CarSellModule.provideCarListingTemplate. Both providers are asked on every get() call, so if
 * they return new objects each time, each template is built on new objects too. A null result from
 * the module method raises a NullPointerException with the non-@Nullable message.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails;

public final class CarSellModule_ProvideCarListingTemplateFactory implements Factory<CarSellRepository.CarListingTemplate> {
  private final Provider<CarDetails> carDetailsProvider;

  private final Provider<CarSellListingDetails> listingDetailsProvider;

  public CarSellModule_ProvideCarListingTemplateFactory(
      Provider<CarDetails> carDetailsProvider,
      Provider<CarSellListingDetails> listingDetailsProvider) {
    this.carDetailsProvider = carDetailsProvider;
    this.listingDetailsProvider = listingDetailsProvider;
  }

  @Override
  public CarSellRepository.CarListingTemplate get() {
    // Arguments are evaluated left to right, so car details are always resolved before listing
    // details.
    return provideCarListingTemplate(carDetailsProvider.get(), listingDetailsProvider.get());
  }

  public static CarSellModule_ProvideCarListingTemplateFactory create(
      Provider<CarDetails> carDetailsProvider,
      Provider<CarSellListingDetails> listingDetailsProvider) {
    return new CarSellModule_ProvideCarListingTemplateFactory(carDetailsProvider, listingDetailsProvider);
  }

  /**
   * Lets a caller that already holds both values build the template without going through
   * providers.
   */
  public static CarSellRepository.CarListingTemplate provideCarListingTemplate(CarDetails carDetails,
      CarSellListingDetails listingDetails) {
    return Preconditions.checkNotNull(
        CarSellModule.provideCarListingTemplate(carDetails, listingDetails), "Cannot return null from a non-@Nullable @Provides method");
  }
}
