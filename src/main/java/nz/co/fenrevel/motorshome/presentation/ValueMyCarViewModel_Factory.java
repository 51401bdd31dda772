/*
 * Dagger factory for ValueMyCarViewModel. get fetches the analytics provider's current value and
 * builds a new view model on each call. create wraps a provider, and newInstance builds the view
 * model directly from an already resolved analytics value.
 */
package nz.co.fenrevel.motorshome.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider;

public final class ValueMyCarViewModel_Factory implements Factory<ValueMyCarViewModel> {
  private final Provider<MotorsHomeAnalyticsProvider> analyticsProvider;

  private ValueMyCarViewModel_Factory(Provider<MotorsHomeAnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValueMyCarViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static ValueMyCarViewModel_Factory create(
      Provider<MotorsHomeAnalyticsProvider> analyticsProvider) {
    return new ValueMyCarViewModel_Factory(analyticsProvider);
  }

  public static ValueMyCarViewModel newInstance(MotorsHomeAnalyticsProvider analyticsProvider) {
    return new ValueMyCarViewModel(analyticsProvider);
  }
}
