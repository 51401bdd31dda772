/*
 * Supplies SellerHubStateMapper objects for dependency injection. create stores a Logger provider,
 * and each get call builds a mapper around the Logger that provider currently returns.
 */
package nz.co.fenrevel.sellerhub.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SellerHubStateMapper_Factory implements Factory<SellerHubStateMapper> {
  private final Provider<Logger> loggerProvider;

  private SellerHubStateMapper_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SellerHubStateMapper get() {
    // Every call yields a separate mapper instance.
    return newInstance(loggerProvider.get());
  }

  public static SellerHubStateMapper_Factory create(Provider<Logger> loggerProvider) {
    return new SellerHubStateMapper_Factory(loggerProvider);
  }

  public static SellerHubStateMapper newInstance(Logger logger) {
    return new SellerHubStateMapper(logger);
  }
}
