/*
 * Creates QuickSellCarDetailsViewModel objects for Dagger from five providers: the starting
 * VehicleDetailsState, the wrapper, the car-sell repository, the analytics and the logger. Each
 * get() pulls one value from every provider and passes the values to a new view model. Whether two
 * view models share a repository or a starting state therefore depends only on how those providers
 * are scoped.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class QuickSellCarDetailsViewModel_Factory implements Factory<QuickSellCarDetailsViewModel> {
  private final Provider<VehicleDetailsState> initialStateProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  /**
   * Stores the providers without calling them, so a provider that cannot supply a value only fails
   * later, when get() first asks it.
   */
  public QuickSellCarDetailsViewModel_Factory(Provider<VehicleDetailsState> initialStateProvider,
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
  public QuickSellCarDetailsViewModel get() {
    // Builds a fresh view model on every call. Java evaluates the arguments left to right, so the
    // initial state is requested first and the logger last; if one provider throws, the later ones
    // are not asked.
    return new QuickSellCarDetailsViewModel(initialStateProvider.get(), wrapperProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), carSellLoggerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same five providers in the same order.
   */
  public static QuickSellCarDetailsViewModel_Factory create(
      Provider<VehicleDetailsState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new QuickSellCarDetailsViewModel_Factory(initialStateProvider, wrapperProvider, carSellRepositoryProvider, carSellAnalyticsProvider, carSellLoggerProvider);
  }
}
