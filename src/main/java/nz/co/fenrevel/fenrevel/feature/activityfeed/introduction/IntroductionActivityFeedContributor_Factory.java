/*
 * Dagger factory that builds an IntroductionActivityFeedContributor from an AppPreferences and a
 * Clock. The constructor only stores the two providers. get asks each provider for a value at call
 * time and hands both to newInstance. newInstance is also the static entry point for callers that
 * already hold the values.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.introduction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.clock.Clock;

@Instrumented
public final class IntroductionActivityFeedContributor_Factory implements Factory<IntroductionActivityFeedContributor> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Private, so outside code gets a factory only through create, which passes the providers
   * through unchanged.
   */
  private IntroductionActivityFeedContributor_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Clock> clockProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IntroductionActivityFeedContributor get() {
    // The argument order must match newInstance: preferences first, clock second.
    return newInstance(appPreferencesProvider.get(), clockProvider.get());
  }

  public static IntroductionActivityFeedContributor_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Clock> clockProvider) {
    return new IntroductionActivityFeedContributor_Factory(appPreferencesProvider, clockProvider);
  }

  public static IntroductionActivityFeedContributor newInstance(AppPreferences appPreferences,
      Clock clock) {
    return new IntroductionActivityFeedContributor(appPreferences, clock);
  }
}
