/*
 * Implements MakeOfferViewModel.Companion.Factory by passing the caller's listing id and optional
 * offer amount to MakeOfferViewModel_Factory, which supplies every other dependency.
 * createFactoryProvider wraps one Impl in an InstanceFactory, so each lookup of the provider
 * returns that same Impl.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class MakeOfferViewModel_Companion_Factory_Impl implements MakeOfferViewModel.Companion.Factory {
  private final MakeOfferViewModel_Factory delegateFactory;

  MakeOfferViewModel_Companion_Factory_Impl(MakeOfferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MakeOfferViewModel create(String listingId, @Nullable Double offerAmount) {
    // offerAmount may be null and is forwarded unchanged.
    return delegateFactory.get(listingId, offerAmount);
  }

  public static Provider<MakeOfferViewModel.Companion.Factory> createFactoryProvider(
      MakeOfferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MakeOfferViewModel_Companion_Factory_Impl(delegateFactory));
  }
}
