/*
 * Provides LegacyAddressesDataSource objects to the injection graph from a FenreVelWrapper
 * provider. create() is the entry point because the constructor is private, and newInstance serves
 * callers that already hold a wrapper.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds a LegacyAddressesDataSource around FenreVelWrapper, which the provider fetches at each
 * get().
 */
@Instrumented
public final class LegacyAddressesDataSource_Factory implements Factory<LegacyAddressesDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private LegacyAddressesDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public LegacyAddressesDataSource get() {
    // get() and direct callers both go through newInstance, so any change to how the data source
    // is built belongs there.
    return newInstance(wrapperProvider.get());
  }

  public static LegacyAddressesDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new LegacyAddressesDataSource_Factory(wrapperProvider);
  }

  public static LegacyAddressesDataSource newInstance(FenreVelWrapper wrapper) {
    return new LegacyAddressesDataSource(wrapper);
  }
}
