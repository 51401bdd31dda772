/*
 * Builds LoggingFingerprintListener instances for dependency injection. get asks the provider for
 * a Logger on every call and constructs a new listener with it. newInstance builds one from a
 * logger given directly, and create only wraps the provider.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

public final class LoggingFingerprintListener_Factory implements Factory<LoggingFingerprintListener> {
  private final Provider<Logger> loggerProvider;

  public LoggingFingerprintListener_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoggingFingerprintListener get() {
    return newInstance(loggerProvider.get());
  }

  public static LoggingFingerprintListener_Factory create(Provider<Logger> loggerProvider) {
    return new LoggingFingerprintListener_Factory(loggerProvider);
  }

  public static LoggingFingerprintListener newInstance(Logger logger) {
    return new LoggingFingerprintListener(logger);
  }
}
