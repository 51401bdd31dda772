/*
 * Builds SummarySectionDelegate objects by taking a Logger from its provider and passing it to the
 * delegate's constructor. create wraps a Logger provider, and newInstance builds a delegate
 * directly from a Logger the caller already holds.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;

public final class SummarySectionDelegate_Factory implements Factory<SummarySectionDelegate> {
  private final Provider<Logger> loggerProvider;

  public SummarySectionDelegate_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SummarySectionDelegate get() {
    // Every call asks the provider for a Logger and constructs a new delegate, so no delegate
    // instance is shared between calls.
    return newInstance(loggerProvider.get());
  }

  public static SummarySectionDelegate_Factory create(Provider<Logger> loggerProvider) {
    return new SummarySectionDelegate_Factory(loggerProvider);
  }

  public static SummarySectionDelegate newInstance(Logger logger) {
    return new SummarySectionDelegate(logger);
  }
}
