/*
 * Supplies PartnerCardsDataSource objects to Dagger from a single FenreVelWrapper provider. create
 * stores the provider, get() resolves a wrapper and passes it to newInstance, and newInstance
 * calls the constructor, so each get() returns a separate data source.
 */
package nz.co.fenrevel.propertylistingdetails.partnercards;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.property.partnercards.data.PartnerCardsDataSource;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerCardsDataSource_Factory implements Factory<PartnerCardsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private PartnerCardsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PartnerCardsDataSource get() {
    // The wrapper is fetched again on each get(), so sharing one FenreVelWrapper depends on that
    // provider's scoping.
    return newInstance(wrapperProvider.get());
  }

  public static PartnerCardsDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new PartnerCardsDataSource_Factory(wrapperProvider);
  }

  // Lets callers that already hold a wrapper build a data source without going through a Provider.
  public static PartnerCardsDataSource newInstance(FenreVelWrapper wrapper) {
    return new PartnerCardsDataSource(wrapper);
  }
}
