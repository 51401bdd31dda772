/*
 * Adapts KoruSellerFixedPriceOfferViewModel_Factory to the Companion.Factory interface, so callers
 * build view models by passing only a category id and a state. createFactoryProvider wraps one
 * instance in a Provider that returns that same instance every time.
 */
package nz.co.fenrevel.koru.fpo.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.fpo.viewmodel.state.KoruSellerFixedPriceOfferState;

@Instrumented
public final class KoruSellerFixedPriceOfferViewModel_Companion_Factory_Impl implements KoruSellerFixedPriceOfferViewModel.Companion.Factory {
  private final KoruSellerFixedPriceOfferViewModel_Factory delegateFactory;

  KoruSellerFixedPriceOfferViewModel_Companion_Factory_Impl(
      KoruSellerFixedPriceOfferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KoruSellerFixedPriceOfferViewModel create(String categoryId,
      KoruSellerFixedPriceOfferState state) {
    // Forwards both runtime arguments unchanged; the repository is fetched inside the delegate.
    return delegateFactory.get(categoryId, state);
  }

  public static Provider<KoruSellerFixedPriceOfferViewModel.Companion.Factory> createFactoryProvider(
      KoruSellerFixedPriceOfferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KoruSellerFixedPriceOfferViewModel_Companion_Factory_Impl(delegateFactory));
  }
}
