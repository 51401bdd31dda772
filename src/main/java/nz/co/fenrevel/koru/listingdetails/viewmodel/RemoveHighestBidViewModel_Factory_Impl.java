/*
 * Exposes RemoveHighestBidViewModel_Factory through the RemoveHighestBidViewModel.Factory
 * interface, so a caller holding only a listing id can get a fully wired view model.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class RemoveHighestBidViewModel_Factory_Impl implements RemoveHighestBidViewModel.Factory {
  private final RemoveHighestBidViewModel_Factory delegateFactory;

  RemoveHighestBidViewModel_Factory_Impl(RemoveHighestBidViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoveHighestBidViewModel create(String listingId) {
    return delegateFactory.get(listingId);
  }

  /**
   * Wraps a single adapter instance; each get on this provider returns it rather than building a
   * new one.
   */
  public static Provider<RemoveHighestBidViewModel.Factory> createFactoryProvider(
      RemoveHighestBidViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveHighestBidViewModel_Factory_Impl(delegateFactory));
  }
}
