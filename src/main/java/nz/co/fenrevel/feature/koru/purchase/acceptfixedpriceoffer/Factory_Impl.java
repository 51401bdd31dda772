/*
 * Implements Factory by passing create's two identifiers to an
 * AcceptFixedPriceOfferViewModel_Factory, and wraps one such implementation in a Dagger
 * InstanceFactory so the graph can hand it out.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class Factory_Impl implements Factory {
  private final AcceptFixedPriceOfferViewModel_Factory delegateFactory;

  Factory_Impl(AcceptFixedPriceOfferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AcceptFixedPriceOfferViewModel create(String listingId,
      String offerId) {
    return delegateFactory.get(listingId, offerId);
  }

  public static Provider<Factory> createFactoryProvider(
      AcceptFixedPriceOfferViewModel_Factory delegateFactory) {
    // Every provider returned here yields this same single Factory_Impl.
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
