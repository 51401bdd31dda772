/*
 * Supplies ListingEngagementDataSource instances to Dagger, built around a FenreVelWrapper taken
 * from the stored provider. get resolves the wrapper and hands it to newInstance, which constructs
 * a new data source each time, while create is the only way to build the factory because its
 * constructor is private.
 */
package nz.co.fenrevel.propertylistingdetails.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementDataSource;

@Instrumented
public final class ListingEngagementDataSource_Factory implements Factory<ListingEngagementDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private ListingEngagementDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ListingEngagementDataSource get() {
    // Resolution happens per call, so any sharing of the wrapper comes from the provider's own
    // scoping.
    return newInstance(wrapperProvider.get());
  }

  public static ListingEngagementDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ListingEngagementDataSource_Factory(wrapperProvider);
  }

  public static ListingEngagementDataSource newInstance(final FenreVelWrapper wrapper) {
    return new ListingEngagementDataSource(wrapper);
  }
}
