/*
 * Its only state is resourceProviderProvider, asked anew on each get, so whether mappers share a
 * DealerFinanceEnquiryResourceProvider rests on that binding, not on this class. The constructor
 * is private, so outside code goes through create; newInstance builds a mapper from a resource
 * provider already in hand.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a DealerFinanceEnquiryStateMapper per get call from the resource provider.
 */
@Instrumented
public final class DealerFinanceEnquiryStateMapper_Factory implements Factory<DealerFinanceEnquiryStateMapper> {
  private final Provider<DealerFinanceEnquiryResourceProvider> resourceProviderProvider;

  private DealerFinanceEnquiryStateMapper_Factory(Provider<DealerFinanceEnquiryResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DealerFinanceEnquiryStateMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static DealerFinanceEnquiryStateMapper_Factory create(Provider<DealerFinanceEnquiryResourceProvider> resourceProviderProvider) {
    return new DealerFinanceEnquiryStateMapper_Factory(resourceProviderProvider);
  }

  public static DealerFinanceEnquiryStateMapper newInstance(DealerFinanceEnquiryResourceProvider resourceProvider) {
    return new DealerFinanceEnquiryStateMapper(resourceProvider);
  }
}
