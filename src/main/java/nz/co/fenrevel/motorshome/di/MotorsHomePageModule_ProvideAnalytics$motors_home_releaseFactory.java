/*
 * Turns an Analytics dependency into a MotorsHomeAnalyticsProvider by calling the module's
 * provideAnalytics$motors_home_release method. create() fixes the MotorsHomePageModule instance
 * and the Analytics provider. Each get() resolves Analytics and passes both values to the static
 * helper, which callers can also use directly when they already hold an Analytics.
 */
package nz.co.fenrevel.motorshome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider;

@Instrumented
public final class MotorsHomePageModule_ProvideAnalytics$motors_home_releaseFactory implements Factory<MotorsHomeAnalyticsProvider> {
  private final MotorsHomePageModule module;

  private final Provider<Analytics> analyticsProvider;

  private MotorsHomePageModule_ProvideAnalytics$motors_home_releaseFactory(
      MotorsHomePageModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MotorsHomeAnalyticsProvider get() {
    return provideAnalytics$motors_home_release(module, analyticsProvider.get());
  }

  public static MotorsHomePageModule_ProvideAnalytics$motors_home_releaseFactory create(
      MotorsHomePageModule module, Provider<Analytics> analyticsProvider) {
    return new MotorsHomePageModule_ProvideAnalytics$motors_home_releaseFactory(module, analyticsProvider);
  }

  public static MotorsHomeAnalyticsProvider provideAnalytics$motors_home_release(
      MotorsHomePageModule instance, Analytics analytics) {
    // Wrapping the module call in checkNotNullFromProvides turns a null result into an immediate
    // NullPointerException, rather than a null provider handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$motors_home_release(analytics));
  }
}
