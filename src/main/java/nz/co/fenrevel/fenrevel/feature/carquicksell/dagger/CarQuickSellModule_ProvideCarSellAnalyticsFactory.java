/*
 * Dagger factory that turns the app-wide Analytics into a CarSellAnalytics by passing it to
 * CarQuickSellModule.provideCarSellAnalytics. The Analytics provider is resolved again on every
 * get.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;

public final class CarQuickSellModule_ProvideCarSellAnalyticsFactory implements Factory<CarSellAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CarQuickSellModule_ProvideCarSellAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarSellAnalytics get() {
    return provideCarSellAnalytics(analyticsProvider.get());
  }

  public static CarQuickSellModule_ProvideCarSellAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new CarQuickSellModule_ProvideCarSellAnalyticsFactory(analyticsProvider);
  }

  public static CarSellAnalytics provideCarSellAnalytics(Analytics analytics) {
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarSellAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
