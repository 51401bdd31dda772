/*
 * Supplies a JobsHomeAnalyticsProvider to the Dagger graph by taking an Analytics from its
 * provider and handing it to the module's provideAnalytics$app_release method. The constructor is
 * private, so the factory can only be built through create. Its get method resolves the dependency
 * on every call and defers to the static helper, which a component can also call directly without
 * a factory instance.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;

@Instrumented
public final class JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory implements Factory<JobsHomeAnalyticsProvider> {
  /**
   * Module instance whose provides method builds the result; it is stored here and not called
   * until get runs.
   */
  private final JobsHomeLandingPageIntegrationModule module;

  private final Provider<Analytics> analyticsProvider;

  private JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory(
      JobsHomeLandingPageIntegrationModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public JobsHomeAnalyticsProvider get() {
    // The Analytics is fetched again on every get, so whether callers share one instance depends
    // on how that provider is scoped, not on this factory.
    return provideAnalytics$app_release(module, analyticsProvider.get());
  }

  public static JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory create(
      JobsHomeLandingPageIntegrationModule module, Provider<Analytics> analyticsProvider) {
    return new JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory(module, analyticsProvider);
  }

  public static JobsHomeAnalyticsProvider provideAnalytics$app_release(
      JobsHomeLandingPageIntegrationModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_release(analytics));
  }
}
