/*
 * The only state is the wrapper provider, asked again on every get, so whether data sources share
 * a wrapper rests on that provider's binding. With a private constructor, create is the way to
 * build the factory from outside; newInstance takes a wrapper directly without any provider.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a DealerFinanceEnquiryDataSource per get call from the wrapper provider.
 */
@Instrumented
public final class DealerFinanceEnquiryDataSource_Factory implements Factory<DealerFinanceEnquiryDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private DealerFinanceEnquiryDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DealerFinanceEnquiryDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static DealerFinanceEnquiryDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new DealerFinanceEnquiryDataSource_Factory(wrapperProvider);
  }

  public static DealerFinanceEnquiryDataSource newInstance(FenreVelWrapper wrapper) {
    return new DealerFinanceEnquiryDataSource(wrapper);
  }
}
