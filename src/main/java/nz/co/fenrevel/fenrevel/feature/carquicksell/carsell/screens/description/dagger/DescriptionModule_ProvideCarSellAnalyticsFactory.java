/*
 * Supplies CarSellAnalytics by taking an Analytics from its provider and passing it to
 * DescriptionModule.provideCarSellAnalytics. The static provideCarSellAnalytics can also be called
 * directly with an Analytics in hand, without going through a provider.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DescriptionModule_ProvideCarSellAnalyticsFactory implements Factory<CarSellAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DescriptionModule_ProvideCarSellAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarSellAnalytics get() {
    // An Analytics is pulled from the provider on every call, so a new CarSellAnalytics is built
    // each time.
    return provideCarSellAnalytics(analyticsProvider.get());
  }

  public static DescriptionModule_ProvideCarSellAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new DescriptionModule_ProvideCarSellAnalyticsFactory(analyticsProvider);
  }

  public static CarSellAnalytics provideCarSellAnalytics(Analytics analytics) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(DescriptionModule.provideCarSellAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
