/*
 * Builds a DescriptionViewModel on demand from two providers, one for the starting
 * DescriptionState and one for CarSellAnalytics. create only stores the providers, and each get
 * call asks both of them again before calling the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  private final Provider<DescriptionState> initialStateProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  public DescriptionViewModel_Factory(Provider<DescriptionState> initialStateProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // The state is fetched first and the analytics second, matching the constructor order. Whether
    // either value is new or shared on each call depends on that provider.
    return new DescriptionViewModel(initialStateProvider.get(), carSellAnalyticsProvider.get());
  }

  // This does the same as the constructor and keeps no cache, so each call returns a new factory.
  public static DescriptionViewModel_Factory create(Provider<DescriptionState> initialStateProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    return new DescriptionViewModel_Factory(initialStateProvider, carSellAnalyticsProvider);
  }
}
