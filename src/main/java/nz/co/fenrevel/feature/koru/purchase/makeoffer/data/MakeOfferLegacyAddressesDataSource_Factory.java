/*
 * Builds MakeOfferLegacyAddressesDataSource objects, each around a FenreVelWrapper. create()
 * stores the wrapper provider, and get() takes a wrapper from it and passes it to newInstance().
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MakeOfferLegacyAddressesDataSource_Factory implements Factory<MakeOfferLegacyAddressesDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * The constructor is private, so a factory can be obtained only through create().
   */
  private MakeOfferLegacyAddressesDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public MakeOfferLegacyAddressesDataSource get() {
    // The wrapper is requested again on every call, and a new data source is built each time.
    // Reuse of the wrapper depends on the provider's binding.
    return newInstance(wrapperProvider.get());
  }

  public static MakeOfferLegacyAddressesDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new MakeOfferLegacyAddressesDataSource_Factory(wrapperProvider);
  }

  public static MakeOfferLegacyAddressesDataSource newInstance(FenreVelWrapper wrapper) {
    return new MakeOfferLegacyAddressesDataSource(wrapper);
  }
}
