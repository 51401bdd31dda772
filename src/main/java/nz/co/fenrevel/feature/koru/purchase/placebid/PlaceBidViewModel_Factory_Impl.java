/*
 * Implements PlaceBidViewModel.Factory by forwarding the caller's listing id and bid amount to
 * PlaceBidViewModel_Factory. createFactoryProvider wraps a single Impl in an InstanceFactory, so
 * every lookup returns that one object.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class PlaceBidViewModel_Factory_Impl implements PlaceBidViewModel.Factory {
  private final PlaceBidViewModel_Factory delegateFactory;

  PlaceBidViewModel_Factory_Impl(PlaceBidViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaceBidViewModel create(String listingId, double bidAmount) {
    // Each create call builds a new view model through the delegate, which resolves its providers
    // again.
    return delegateFactory.get(listingId, bidAmount);
  }

  public static Provider<PlaceBidViewModel.Factory> createFactoryProvider(
      PlaceBidViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaceBidViewModel_Factory_Impl(delegateFactory));
  }
}
