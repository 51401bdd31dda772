/*
 * Builds HistogramViewModel objects for Dagger: get() pulls a FenreVelWrapper and a Logger from
 * their providers and passes them to newInstance, which calls the constructor in
 * wrapper-then-logger order.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class HistogramViewModel_Factory implements Factory<HistogramViewModel> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Logger> loggerProvider;

  public HistogramViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HistogramViewModel get() {
    // Both providers are asked again on every call and a new view model is built each time;
    // whether the wrapper and logger are shared depends on how those providers are bound.
    return newInstance(wrapperProvider.get(), loggerProvider.get());
  }

  public static HistogramViewModel_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Logger> loggerProvider) {
    return new HistogramViewModel_Factory(wrapperProvider, loggerProvider);
  }

  public static HistogramViewModel newInstance(FenreVelWrapper wrapper, Logger logger) {
    return new HistogramViewModel(wrapper, logger);
  }
}
