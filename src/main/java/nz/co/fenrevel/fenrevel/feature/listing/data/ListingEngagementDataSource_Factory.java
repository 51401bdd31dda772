/*
 * Supplies ListingEngagementDataSource instances to Dagger: get pulls a FenreVelWrapper from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.listing.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ListingEngagementDataSource_Factory implements Factory<ListingEngagementDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ListingEngagementDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ListingEngagementDataSource get() {
    // The provider is asked again on every call, so each get builds a new data source, and whether
    // the wrapper is shared depends on that provider's scope.
    return newInstance(wrapperProvider.get());
  }

  public static ListingEngagementDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ListingEngagementDataSource_Factory(wrapperProvider);
  }

  public static ListingEngagementDataSource newInstance(FenreVelWrapper wrapper) {
    return new ListingEngagementDataSource(wrapper);
  }
}
