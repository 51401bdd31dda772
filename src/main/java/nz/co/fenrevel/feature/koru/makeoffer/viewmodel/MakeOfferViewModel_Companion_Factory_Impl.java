/*
 * Implements MakeOfferViewModel.Companion.Factory by forwarding each biddingOptionsUrl passed to
 * create on to a MakeOfferViewModel_Factory, which adds the injected dependencies.
 * createFactoryProvider wraps a single implementation in an InstanceFactory, so that provider
 * returns the same factory object every time.
 */
package nz.co.fenrevel.feature.koru.makeoffer.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MakeOfferViewModel_Companion_Factory_Impl implements MakeOfferViewModel.Companion.Factory {
  private final MakeOfferViewModel_Factory delegateFactory;

  MakeOfferViewModel_Companion_Factory_Impl(MakeOfferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MakeOfferViewModel create(String biddingOptionsUrl) {
    return delegateFactory.get(biddingOptionsUrl);
  }

  public static Provider<MakeOfferViewModel.Companion.Factory> createFactoryProvider(
      MakeOfferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MakeOfferViewModel_Companion_Factory_Impl(delegateFactory));
  }
}
