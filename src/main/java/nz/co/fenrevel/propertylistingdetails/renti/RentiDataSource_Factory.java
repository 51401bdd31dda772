/*
 * Turns a FenreVelWrapper provider into RentiDataSource objects: create keeps the provider, and
 * each get() resolves a wrapper and passes it to newInstance for a fresh data source.
 */
package nz.co.fenrevel.propertylistingdetails.renti;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.renti.RentiDataSource;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for RentiDataSource, built from FenreVelWrapper alone.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentiDataSource_Factory implements Factory<RentiDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private RentiDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RentiDataSource get() {
    // The wrapper is resolved here rather than in the constructor, so it is fetched on every
    // get(). A provider that returns new wrappers therefore gives each data source its own.
    return newInstance(wrapperProvider.get());
  }

  public static RentiDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new RentiDataSource_Factory(wrapperProvider);
  }

  public static RentiDataSource newInstance(FenreVelWrapper wrapper) {
    return new RentiDataSource(wrapper);
  }
}
