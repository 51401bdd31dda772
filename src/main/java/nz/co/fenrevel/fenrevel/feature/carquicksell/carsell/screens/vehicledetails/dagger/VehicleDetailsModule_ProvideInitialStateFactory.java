/*
 * Dagger factory for the vehicle-details screen's starting VehicleDetailsState. On each call, get
 * pulls a CarListingTemplate and a CarSellRepository from their providers and hands both to
 * VehicleDetailsModule.provideInitialState. The result of that call is null-checked before it is
 * returned.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState;

public final class VehicleDetailsModule_ProvideInitialStateFactory implements Factory<VehicleDetailsState> {
  private final Provider<CarListingTemplate> carListingTemplateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  public VehicleDetailsModule_ProvideInitialStateFactory(
      Provider<CarListingTemplate> carListingTemplateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider) {
    this.carListingTemplateProvider = carListingTemplateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
  }

  @Override
  public VehicleDetailsState get() {
    // Both providers are resolved on every get, so any caching comes from the providers passed in,
    // not from this factory.
    return provideInitialState(carListingTemplateProvider.get(), carSellRepositoryProvider.get());
  }

  /**
   * Static creation hook that only stores the providers; nothing is resolved until get is called.
   */
  public static VehicleDetailsModule_ProvideInitialStateFactory create(
      Provider<CarListingTemplate> carListingTemplateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider) {
    return new VehicleDetailsModule_ProvideInitialStateFactory(carListingTemplateProvider, carSellRepositoryProvider);
  }

  public static VehicleDetailsState provideInitialState(CarListingTemplate carListingTemplate,
      CarSellRepository carSellRepository) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // null state is never returned.
    return Preconditions.checkNotNull(VehicleDetailsModule.provideInitialState(carListingTemplate, carSellRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
