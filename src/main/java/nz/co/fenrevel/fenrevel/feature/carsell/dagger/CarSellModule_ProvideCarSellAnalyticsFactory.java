/*
 * Wraps an Analytics instance into a CarSellAnalytics by passing it to
 * CarSellModule.provideCarSellAnalytics each time get() runs. The Analytics value is fetched
 * lazily through its provider.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;

public final class CarSellModule_ProvideCarSellAnalyticsFactory implements Factory<CarSellAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CarSellModule_ProvideCarSellAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarSellAnalytics get() {
    return provideCarSellAnalytics(analyticsProvider.get());
  }

  public static CarSellModule_ProvideCarSellAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new CarSellModule_ProvideCarSellAnalyticsFactory(analyticsProvider);
  }

  public static CarSellAnalytics provideCarSellAnalytics(Analytics analytics) {
    // Throws NullPointerException if the module method returns null, so a missing CarSellAnalytics
    // fails here, not later at first use.
    return Preconditions.checkNotNull(
        CarSellModule.provideCarSellAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
