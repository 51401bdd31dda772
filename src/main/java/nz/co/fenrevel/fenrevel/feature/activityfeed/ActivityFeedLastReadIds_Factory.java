/*
 * Supplies ActivityFeedLastReadIds objects to Dagger from an AppPreferences provider. create wraps
 * the provider, and each get call fetches AppPreferences from it and builds a fresh
 * ActivityFeedLastReadIds through newInstance, so no instance is reused here.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class ActivityFeedLastReadIds_Factory implements Factory<ActivityFeedLastReadIds> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private ActivityFeedLastReadIds_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ActivityFeedLastReadIds get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static ActivityFeedLastReadIds_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ActivityFeedLastReadIds_Factory(appPreferencesProvider);
  }

  /**
   * Lets callers that already hold AppPreferences build the object directly without a provider.
   */
  public static ActivityFeedLastReadIds newInstance(AppPreferences appPreferences) {
    return new ActivityFeedLastReadIds(appPreferences);
  }
}
