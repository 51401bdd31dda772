/*
 * Dagger factory that builds a PrivateSellerEnquiryDataSource from a single FenreVelWrapper
 * provider. create stores the provider, get pulls a wrapper from it and passes it to newInstance,
 * and newInstance calls the constructor, so every get call builds a new data source.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PrivateSellerEnquiryDataSource_Factory implements Factory<PrivateSellerEnquiryDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Private, so instances come only through create.
   */
  private PrivateSellerEnquiryDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PrivateSellerEnquiryDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static PrivateSellerEnquiryDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new PrivateSellerEnquiryDataSource_Factory(wrapperProvider);
  }

  public static PrivateSellerEnquiryDataSource newInstance(FenreVelWrapper wrapper) {
    return new PrivateSellerEnquiryDataSource(wrapper);
  }
}
