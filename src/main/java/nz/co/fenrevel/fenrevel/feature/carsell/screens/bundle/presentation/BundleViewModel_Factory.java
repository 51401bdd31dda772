/*
 * Creates BundleViewModel instances from three providers: the initial BundleState, the car sell
 * repository and the analytics object. get pulls one value from each provider on every call and
 * passes them in constructor order, so each call yields a new view model. create is a static entry
 * point equivalent to the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleState;

public final class BundleViewModel_Factory implements Factory<BundleViewModel> {
  private final Provider<BundleState> initialStateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  public BundleViewModel_Factory(Provider<BundleState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
  }

  @Override
  public BundleViewModel get() {
    // Providers are queried left to right on every call: state first, then repository, then
    // analytics.
    return new BundleViewModel(initialStateProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get());
  }

  public static BundleViewModel_Factory create(Provider<BundleState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    return new BundleViewModel_Factory(initialStateProvider, carSellRepositoryProvider, carSellAnalyticsProvider);
  }
}
