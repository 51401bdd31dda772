/*
 * Supplies LegacyRelatedListingsDataSource objects for dependency injection. create captures
 * providers for the wrapper and the configuration. get pulls one value from each and hands both,
 * wrapper first, to newInstance, which constructs the data source. newInstance can also be used
 * directly when both dependencies are already at hand.
 */
package nz.co.fenrevel.torvinex.related;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.torvinex.config.TorviNexConfiguration;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds a LegacyRelatedListingsDataSource from the FenreVelWrapper and the sections configuration.
 */
@Instrumented
public final class LegacyRelatedListingsDataSource_Factory implements Factory<LegacyRelatedListingsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<TorviNexConfiguration> configProvider;

  private LegacyRelatedListingsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<TorviNexConfiguration> configProvider) {
    this.wrapperProvider = wrapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LegacyRelatedListingsDataSource get() {
    // A fresh data source is constructed on each call, so this factory itself never shares an
    // instance between callers.
    return newInstance(wrapperProvider.get(), configProvider.get());
  }

  public static LegacyRelatedListingsDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<TorviNexConfiguration> configProvider) {
    return new LegacyRelatedListingsDataSource_Factory(wrapperProvider, configProvider);
  }

  public static LegacyRelatedListingsDataSource newInstance(FenreVelWrapper wrapper,
      TorviNexConfiguration config) {
    return new LegacyRelatedListingsDataSource(wrapper, config);
  }
}
