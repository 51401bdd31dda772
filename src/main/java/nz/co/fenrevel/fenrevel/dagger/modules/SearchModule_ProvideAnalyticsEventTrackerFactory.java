/*
 * Supplies an AnalyticsEventTracker by passing the resolved Analytics to the SearchModule
 * singleton's provider method, rejecting a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.analytics.AnalyticsEventTracker;

public final class SearchModule_ProvideAnalyticsEventTrackerFactory implements Factory<AnalyticsEventTracker> {
  private final Provider<Analytics> analyticsProvider;

  public SearchModule_ProvideAnalyticsEventTrackerFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsEventTracker get() {
    // Analytics is resolved on each call and the module method runs again each time. Any reuse of
    // a single tracker depends on scoping outside this factory.
    return provideAnalyticsEventTracker(analyticsProvider.get());
  }

  public static AnalyticsEventTracker provideAnalyticsEventTracker(Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideAnalyticsEventTracker(analytics));
  }
}
