/*
 * Dagger factory that builds a VehicleDetailsViewModel from five providers: the initial state, the
 * wrapper, the car sell repository, analytics and the logger. Each get resolves every provider and
 * constructs a fresh view model. The factory keeps only the providers and never holds a view model
 * of its own.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class VehicleDetailsViewModel_Factory implements Factory<VehicleDetailsViewModel> {
  /**
   * Asked for a value on each get, so every new view model receives whatever state this provider
   * yields at that moment.
   */
  private final Provider<VehicleDetailsState> initialStateProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public VehicleDetailsViewModel_Factory(Provider<VehicleDetailsState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.wrapperProvider = wrapperProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  @Override
  public VehicleDetailsViewModel get() {
    // Argument order must match the VehicleDetailsViewModel constructor; all five types differ, so
    // a mismatch fails to compile rather than silently swapping values.
    return new VehicleDetailsViewModel(initialStateProvider.get(), wrapperProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), carSellLoggerProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is touched until get runs.
   */
  public static VehicleDetailsViewModel_Factory create(
      Provider<VehicleDetailsState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new VehicleDetailsViewModel_Factory(initialStateProvider, wrapperProvider, carSellRepositoryProvider, carSellAnalyticsProvider, carSellLoggerProvider);
  }
}
