/*
 * Supplies the property home PropertyHomeAnalyticsProvider for Dagger by taking an Analytics from
 * its provider and handing it to the companion's provideAnalytics$app_release method. Instances
 * come only from create(). Each get() asks the provider again and builds through the companion
 * again, without keeping any result here.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvideAnalytics$app_releaseFactory implements Factory<PropertyHomeAnalyticsProvider> {
  private final Provider<Analytics> analyticsProvider;

  private PropertyHomePageModule_Companion_ProvideAnalytics$app_releaseFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PropertyHomeAnalyticsProvider get() {
    // The Analytics is fetched at call time, not when the factory is built, so a provider that is
    // not yet ready only fails once get() runs.
    return provideAnalytics$app_release(analyticsProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideAnalytics$app_releaseFactory create(
      Provider<Analytics> analyticsProvider) {
    return new PropertyHomePageModule_Companion_ProvideAnalytics$app_releaseFactory(analyticsProvider);
  }

  public static PropertyHomeAnalyticsProvider provideAnalytics$app_release(Analytics analytics) {
    // A null from the companion is turned into an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideAnalytics$app_release(analytics));
  }
}
