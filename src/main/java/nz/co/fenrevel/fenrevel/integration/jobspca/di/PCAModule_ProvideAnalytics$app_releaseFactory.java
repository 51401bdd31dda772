/*
 * Provides the PCAAnalyticsProvider binding by passing an Analytics from its provider to
 * PCAModule.provideAnalytics$app_release. Its get method resolves the Analytics on each call and
 * goes through the static helper, which throws if the module returns null. The private constructor
 * leaves create as the only way to build the factory.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider;

@Instrumented
public final class PCAModule_ProvideAnalytics$app_releaseFactory implements Factory<PCAAnalyticsProvider> {
  private final PCAModule module;

  private final Provider<Analytics> analyticsProvider;

  private PCAModule_ProvideAnalytics$app_releaseFactory(PCAModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PCAAnalyticsProvider get() {
    // Nothing is cached here, so each get asks the provider again and calls the module again.
    return provideAnalytics$app_release(module, analyticsProvider.get());
  }

  public static PCAModule_ProvideAnalytics$app_releaseFactory create(PCAModule module,
      Provider<Analytics> analyticsProvider) {
    return new PCAModule_ProvideAnalytics$app_releaseFactory(module, analyticsProvider);
  }

  public static PCAAnalyticsProvider provideAnalytics$app_release(PCAModule instance,
      Analytics analytics) {
    // A null result from the module ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_release(analytics));
  }
}
