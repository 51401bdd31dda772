/*
 * Implements SellerHubViewModel.Factory by forwarding create(listingId) to
 * SellerHubViewModel_Factory.get. A provider built by createFactoryProvider hands that one adapter
 * to whoever injects the interface.
 */
package nz.co.fenrevel.sellerhub.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class SellerHubViewModel_Factory_Impl implements SellerHubViewModel.Factory {
  private final SellerHubViewModel_Factory delegateFactory;

  SellerHubViewModel_Factory_Impl(SellerHubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SellerHubViewModel create(String listingId) {
    return delegateFactory.get(listingId);
  }

  public static Provider<SellerHubViewModel.Factory> createFactoryProvider(
      SellerHubViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider gives back
    // the same Factory object.
    return InstanceFactory.create(new SellerHubViewModel_Factory_Impl(delegateFactory));
  }
}
