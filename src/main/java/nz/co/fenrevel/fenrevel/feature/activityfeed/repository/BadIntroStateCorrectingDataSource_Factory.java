/*
 * Dagger factory for BadIntroStateCorrectingDataSource, which takes another ActivityFeedDataSource
 * as its delegate. get pulls the delegate from its provider at call time and passes it straight to
 * newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BadIntroStateCorrectingDataSource_Factory implements Factory<BadIntroStateCorrectingDataSource> {
  /**
   * Typed as the ActivityFeedDataSource interface, so the delegate can be any implementation of
   * that interface. Nothing is read from it until get is called.
   */
  private final Provider<ActivityFeedDataSource> delegateProvider;

  private BadIntroStateCorrectingDataSource_Factory(Provider<ActivityFeedDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BadIntroStateCorrectingDataSource get() {
    return newInstance(delegateProvider.get());
  }

  public static BadIntroStateCorrectingDataSource_Factory create(
      Provider<ActivityFeedDataSource> delegateProvider) {
    return new BadIntroStateCorrectingDataSource_Factory(delegateProvider);
  }

  public static BadIntroStateCorrectingDataSource newInstance(ActivityFeedDataSource delegate) {
    return new BadIntroStateCorrectingDataSource(delegate);
  }
}
