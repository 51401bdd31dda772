/*
 * Wraps Analytics in the watchlist's AnalyticsProvider by calling the module's
 * provideAnalytics$app_release. The factory keeps the module and an Analytics provider. Each get
 * resolves Analytics and passes it to the static helper, which forwards to the module and throws
 * on a null result.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;

@Instrumented
public final class WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory implements Factory<AnalyticsProvider> {
  private final WatchlistCollectionModule module;

  /**
   * This is a provider, not a value: Analytics is looked up on each get, so this class holds no
   * Analytics of its own.
   */
  private final Provider<Analytics> analyticsProvider;

  private WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory(
      WatchlistCollectionModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return provideAnalytics$app_release(module, analyticsProvider.get());
  }

  public static WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory create(
      WatchlistCollectionModule module, Provider<Analytics> analyticsProvider) {
    return new WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory(module, analyticsProvider);
  }

  public static AnalyticsProvider provideAnalytics$app_release(WatchlistCollectionModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_release(analytics));
  }
}
