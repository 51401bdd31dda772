/*
 * Builds a BundleViewModel on request by pulling one value from each of four Providers (initial
 * state, repository, analytics and logger) and passing them to the constructor in that order. No
 * instance is kept, so each get() yields a new view model. Whether the dependencies are shared
 * depends on how each Provider is bound.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleState;

public final class BundleViewModel_Factory implements Factory<BundleViewModel> {
  private final Provider<BundleState> initialStateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public BundleViewModel_Factory(Provider<BundleState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  /**
   * The Providers are read here, not in the constructor, so dependencies are resolved only when
   * get() runs.
   */
  @Override
  public BundleViewModel get() {
    return new BundleViewModel(initialStateProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), carSellLoggerProvider.get());
  }

  /**
   * Static entry point for wiring code. It only stores the Providers, so creating the factory
   * resolves nothing.
   */
  public static BundleViewModel_Factory create(Provider<BundleState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new BundleViewModel_Factory(initialStateProvider, carSellRepositoryProvider, carSellAnalyticsProvider, carSellLoggerProvider);
  }
}
