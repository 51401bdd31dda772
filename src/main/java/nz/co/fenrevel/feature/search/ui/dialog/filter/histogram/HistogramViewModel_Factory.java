/*
 * Builds HistogramViewModel instances for injection: get takes a wrapper and a logger from the two
 * stored providers on each call and passes them to newInstance. create and newInstance let callers
 * build the factory, or the view model itself, directly.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter.histogram;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class HistogramViewModel_Factory implements Factory<HistogramViewModel> {
  public final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public final Provider<Logger> loggerProvider;

  public HistogramViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<Logger> loggerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HistogramViewModel get() {
    // The providers are asked on each call, so whether instances are shared depends on the
    // providers given to the constructor.
    return newInstance(fenreVelWrapperProvider.get(), loggerProvider.get());
  }

  public static HistogramViewModel_Factory create(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<Logger> loggerProvider) {
    return new HistogramViewModel_Factory(fenreVelWrapperProvider, loggerProvider);
  }

  public static HistogramViewModel newInstance(FenreVelWrapper fenreVelWrapper, Logger logger) {
    return new HistogramViewModel(fenreVelWrapper, logger);
  }
}
