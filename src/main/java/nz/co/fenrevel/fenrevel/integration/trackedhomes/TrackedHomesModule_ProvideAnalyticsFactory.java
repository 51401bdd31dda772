/*
 * Supplies a TrackedHomesAnalyticsProvider to the dependency graph by passing an Analytics
 * instance into the module's provideAnalytics method. The static create only stores the module and
 * the Analytics provider, and nothing is resolved until get runs. Each get call fetches Analytics
 * again and goes through the static provideAnalytics, which turns a null module result into an
 * exception.
 */
package nz.co.fenrevel.fenrevel.integration.trackedhomes;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;

@Instrumented
public final class TrackedHomesModule_ProvideAnalyticsFactory implements Factory<TrackedHomesAnalyticsProvider> {
  private final TrackedHomesModule module;

  private final Provider<Analytics> analyticsProvider;

  private TrackedHomesModule_ProvideAnalyticsFactory(TrackedHomesModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackedHomesAnalyticsProvider get() {
    // Analytics is resolved here on every call, not when the factory is created.
    return provideAnalytics(module, analyticsProvider.get());
  }

  public static TrackedHomesModule_ProvideAnalyticsFactory create(TrackedHomesModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackedHomesModule_ProvideAnalyticsFactory(module, analyticsProvider);
  }

  public static TrackedHomesAnalyticsProvider provideAnalytics(TrackedHomesModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analytics));
  }
}
