/*
 * Implements SellerOffersViewModel.Factory by forwarding each listing id to
 * SellerOffersViewModel_Factory.get, which supplies the repository, dispatcher and both mappers.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class SellerOffersViewModel_Factory_Impl implements SellerOffersViewModel.Factory {
  private final SellerOffersViewModel_Factory delegateFactory;

  SellerOffersViewModel_Factory_Impl(SellerOffersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SellerOffersViewModel create(String listingId) {
    return delegateFactory.get(listingId);
  }

  /**
   * Returns a provider around one adapter built from the delegate; every get yields that same
   * adapter.
   */
  public static Provider<SellerOffersViewModel.Factory> createFactoryProvider(
      SellerOffersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SellerOffersViewModel_Factory_Impl(delegateFactory));
  }
}
