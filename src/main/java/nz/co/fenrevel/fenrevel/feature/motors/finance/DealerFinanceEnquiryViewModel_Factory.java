/*
 * Unlike the other factories here it implements no Factory interface, because get needs the two
 * ids from the caller. Each get takes a fresh delegate from the provider. newInstance is typed on
 * DealerFinanceEnquiryDelegate, so it also accepts delegates other than the Default one the
 * provider supplies.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

/**
 * Assisted factory for DealerFinanceEnquiryViewModel: the delegate comes from its provider on each
 * get call, the dealer and listing ids from the caller.
 */
@Instrumented
public final class DealerFinanceEnquiryViewModel_Factory {
  private final Provider<DefaultDealerFinanceEnquiryDelegate> delegateProvider;

  private DealerFinanceEnquiryViewModel_Factory(
      Provider<DefaultDealerFinanceEnquiryDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  /**
   * dealerId comes before listingId; both are String, so swapped arguments still compile.
   */
  public DealerFinanceEnquiryViewModel get(String dealerId, String listingId) {
    return newInstance(delegateProvider.get(), dealerId, listingId);
  }

  public static DealerFinanceEnquiryViewModel_Factory create(
      Provider<DefaultDealerFinanceEnquiryDelegate> delegateProvider) {
    return new DealerFinanceEnquiryViewModel_Factory(delegateProvider);
  }

  public static DealerFinanceEnquiryViewModel newInstance(DealerFinanceEnquiryDelegate delegate,
      String dealerId, String listingId) {
    return new DealerFinanceEnquiryViewModel(delegate, dealerId, listingId);
  }
}
