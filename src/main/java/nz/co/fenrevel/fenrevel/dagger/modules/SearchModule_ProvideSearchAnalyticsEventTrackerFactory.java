/*
 * Produces a SearchAnalyticsEventTracker from the shared Analytics object. The factory stores the
 * Analytics provider. Each get() reads it and routes the value through the static provide method
 * to SearchModule.INSTANCE.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.search.analytics.SearchAnalyticsEventTracker;

@Instrumented
public final class SearchModule_ProvideSearchAnalyticsEventTrackerFactory implements Factory<SearchAnalyticsEventTracker> {
  private final Provider<Analytics> analyticsProvider;

  private SearchModule_ProvideSearchAnalyticsEventTrackerFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchAnalyticsEventTracker get() {
    // Analytics is fetched on each call, so every new tracker wraps whatever Analytics the
    // provider returns then.
    return provideSearchAnalyticsEventTracker(analyticsProvider.get());
  }

  public static SearchModule_ProvideSearchAnalyticsEventTrackerFactory create(
      Provider<Analytics> analyticsProvider) {
    return new SearchModule_ProvideSearchAnalyticsEventTrackerFactory(analyticsProvider);
  }

  public static SearchAnalyticsEventTracker provideSearchAnalyticsEventTracker(Analytics analytics) {
    // checkNotNullFromProvides makes a null tracker from the module throw here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchAnalyticsEventTracker(analytics));
  }
}
