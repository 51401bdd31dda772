/*
 * Supplies a SoldSearchAnalyticsProvider to the Dagger graph by passing an Analytics taken from
 * its provider into the module's provideAnalytics$app_release method. The component calls create
 * once with the module and the provider, then calls get on each request. The static helper lets
 * callers skip the factory object, and both paths go through the same null check.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;

@Instrumented
public final class PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory implements Factory<SoldSearchAnalyticsProvider> {
  /**
   * The module whose method builds the result. It is held for the factory's lifetime and reused on
   * every get.
   */
  private final PropertySoldSearchModule module;

  private final Provider<Analytics> analyticsProvider;

  private PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory(
      PropertySoldSearchModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Reads a fresh Analytics from the provider on each call and keeps no result, so reuse of one
   * instance depends on how the provider and component are scoped.
   */
  @Override
  public SoldSearchAnalyticsProvider get() {
    return provideAnalytics$app_release(module, analyticsProvider.get());
  }

  public static PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory create(
      PropertySoldSearchModule module, Provider<Analytics> analyticsProvider) {
    return new PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory(
        module, analyticsProvider);
  }

  /**
   * Wraps the module call in Dagger's null check, which throws rather than let a null reach the
   * graph.
   */
  public static SoldSearchAnalyticsProvider provideAnalytics$app_release(
      PropertySoldSearchModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalytics$app_release(analytics));
  }
}
