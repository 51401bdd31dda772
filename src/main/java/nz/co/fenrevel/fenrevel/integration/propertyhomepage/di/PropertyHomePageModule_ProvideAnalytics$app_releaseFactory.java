/*
 * Hands the Analytics value from its provider to the PropertyHomePageModule held here, which turns
 * it into a PropertyHomeAnalyticsProvider. Nothing is cached in this class, so each get() asks
 * both the provider and the module again.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;

public final class PropertyHomePageModule_ProvideAnalytics$app_releaseFactory implements Factory<PropertyHomeAnalyticsProvider> {
  private final PropertyHomePageModule module;

  private final Provider<Analytics> analyticsProvider;

  private PropertyHomePageModule_ProvideAnalytics$app_releaseFactory(
      PropertyHomePageModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PropertyHomeAnalyticsProvider get() {
    // The analytics provider is read before the module method runs, so if that read throws, the
    // module is never called.
    return provideAnalytics$app_release(module, analyticsProvider.get());
  }

  public static PropertyHomePageModule_ProvideAnalytics$app_releaseFactory create(
      PropertyHomePageModule module, Provider<Analytics> analyticsProvider) {
    return new PropertyHomePageModule_ProvideAnalytics$app_releaseFactory(module, analyticsProvider);
  }

  /**
   * Static route for callers that already hold a module and an Analytics; a null result fails with
   * NullPointerException.
   */
  public static PropertyHomeAnalyticsProvider provideAnalytics$app_release(
      PropertyHomePageModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_release(analytics));
  }
}
