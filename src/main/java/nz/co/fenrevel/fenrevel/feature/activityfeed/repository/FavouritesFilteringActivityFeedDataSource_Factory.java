/*
 * Dagger factory for FavouritesFilteringActivityFeedDataSource, which wraps a delegate
 * ActivityFeedDataSource together with a FavouritesFilterPreference. Both providers are stored at
 * construction and read only in get. get passes the delegate first and the preference second to
 * newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference;

@Instrumented
public final class FavouritesFilteringActivityFeedDataSource_Factory implements Factory<FavouritesFilteringActivityFeedDataSource> {
  /**
   * Interface-typed, so any ActivityFeedDataSource implementation that is bound can sit beneath
   * this wrapper.
   */
  private final Provider<ActivityFeedDataSource> delegateProvider;

  private final Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider;

  private FavouritesFilteringActivityFeedDataSource_Factory(
      Provider<ActivityFeedDataSource> delegateProvider,
      Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider) {
    this.delegateProvider = delegateProvider;
    this.favouritesFilterPreferenceProvider = favouritesFilterPreferenceProvider;
  }

  @Override
  public FavouritesFilteringActivityFeedDataSource get() {
    return newInstance(delegateProvider.get(), favouritesFilterPreferenceProvider.get());
  }

  public static FavouritesFilteringActivityFeedDataSource_Factory create(
      Provider<ActivityFeedDataSource> delegateProvider,
      Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider) {
    return new FavouritesFilteringActivityFeedDataSource_Factory(delegateProvider, favouritesFilterPreferenceProvider);
  }

  /**
   * Static entry point that skips the providers; the wrapped class's constructor receives the same
   * two values in the same order.
   */
  public static FavouritesFilteringActivityFeedDataSource newInstance(ActivityFeedDataSource delegate,
      FavouritesFilterPreference favouritesFilterPreference) {
    return new FavouritesFilteringActivityFeedDataSource(delegate, favouritesFilterPreference);
  }
}
