/*
 * Implements ListingViewModel.Factory by passing the listing id and the nullable business id
 * unchanged to ListingViewModel_Factory.get, which fills in every other dependency.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class ListingViewModel_Factory_Impl implements ListingViewModel.Factory {
  private final ListingViewModel_Factory delegateFactory;

  ListingViewModel_Factory_Impl(ListingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingViewModel create(String listingId, @Nullable String listingBusinessId) {
    return delegateFactory.get(listingId, listingBusinessId);
  }

  /**
   * The returned provider always hands out this one adapter, built around the given delegate.
   */
  public static Provider<ListingViewModel.Factory> createFactoryProvider(
      ListingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListingViewModel_Factory_Impl(delegateFactory));
  }
}
