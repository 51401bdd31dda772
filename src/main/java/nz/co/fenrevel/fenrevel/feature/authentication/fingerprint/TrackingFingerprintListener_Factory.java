/*
 * Dagger factory that builds a TrackingFingerprintListener around a LoggingFingerprintListener
 * delegate and an Analytics instance. get() pulls both values from their providers and passes them
 * to newInstance, which callers can also use directly when they already hold the values.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

public final class TrackingFingerprintListener_Factory implements Factory<TrackingFingerprintListener> {
  private final Provider<LoggingFingerprintListener> delegateProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrackingFingerprintListener_Factory(
      Provider<LoggingFingerprintListener> delegateProvider,
      Provider<Analytics> analyticsProvider) {
    this.delegateProvider = delegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackingFingerprintListener get() {
    // Nothing is cached, so each call asks both providers again and builds a new listener.
    return newInstance(delegateProvider.get(), analyticsProvider.get());
  }

  public static TrackingFingerprintListener_Factory create(
      Provider<LoggingFingerprintListener> delegateProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackingFingerprintListener_Factory(delegateProvider, analyticsProvider);
  }

  public static TrackingFingerprintListener newInstance(LoggingFingerprintListener delegate,
      Analytics analytics) {
    return new TrackingFingerprintListener(delegate, analytics);
  }
}
