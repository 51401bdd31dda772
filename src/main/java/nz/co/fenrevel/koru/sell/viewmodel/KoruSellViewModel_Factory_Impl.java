/*
 * Adapts KoruSellViewModel_Factory to the KoruSellViewModel.Factory interface. A holder such as
 * KoruSellActivity can then call create(sellMode, nowProvider) and receive a view model whose
 * graph dependencies are already filled in.
 */
package nz.co.fenrevel.koru.sell.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class KoruSellViewModel_Factory_Impl implements KoruSellViewModel.Factory {
  private final KoruSellViewModel_Factory delegateFactory;

  KoruSellViewModel_Factory_Impl(KoruSellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override public KoruSellViewModel create(SellMode sellMode, NowProvider nowProvider) {
    return delegateFactory.get(sellMode, nowProvider);
  }

  public static Provider<KoruSellViewModel.Factory> createFactoryProvider(
      KoruSellViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every request through the returned provider
    // gets the same object.
    return InstanceFactory.create(new KoruSellViewModel_Factory_Impl(delegateFactory));
  }
}
