/*
 * Adapts PrivateSellerEnquiryViewModel_Factory to the presentation Factory interface: callers pass
 * the per-screen arguments, and the delegate supplies the injected dependencies. create forwards
 * the listing id, vehicle details, finance estimate and dealer flag unchanged to the delegate's
 * get.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class Factory_Impl implements Factory {
  private final PrivateSellerEnquiryViewModel_Factory delegateFactory;

  Factory_Impl(PrivateSellerEnquiryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivateSellerEnquiryViewModel create(String listingId,
      @Nullable VehicleDetails vehicleDetails, @Nullable FinanceEstimateState financeEstimateState,
      boolean isDealerListing) {
    return delegateFactory.get(listingId, vehicleDetails, financeEstimateState, isDealerListing);
  }

  public static Provider<Factory> createFactoryProvider(
      PrivateSellerEnquiryViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one Factory_Impl, so every get on the returned provider hands
    // back the same object.
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
