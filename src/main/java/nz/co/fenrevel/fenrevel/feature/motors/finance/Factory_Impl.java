/*
 * Implements Factory by passing each create call straight to
 * DealerFinanceEnquiryViewModel_Factory.get with the same dealer and listing ids, so the view
 * model's own dependencies come from that delegate while callers supply only the two ids.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class Factory_Impl implements Factory {
  private final DealerFinanceEnquiryViewModel_Factory delegateFactory;

  Factory_Impl(DealerFinanceEnquiryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DealerFinanceEnquiryViewModel create(String dealerId, String listingId) {
    // Each call returns whatever the delegate builds for these ids; nothing is cached here.
    return delegateFactory.get(dealerId, listingId);
  }

  /**
   * Wraps a single Factory_Impl, so every caller of this provider gets the same instance.
   */
  public static Provider<Factory> createFactoryProvider(
      DealerFinanceEnquiryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
