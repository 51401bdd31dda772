/*
 * Creates PaymentOptionsDelegate instances from a payment options mapper provider and a navigation
 * event store provider. create captures the two providers, and get() resolves them and forwards
 * the values to newInstance, which runs the delegate constructor.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentOptionsMapper;

@Instrumented
public final class PaymentOptionsDelegate_Factory implements Factory<PaymentOptionsDelegate> {
  private final Provider<PaymentOptionsMapper> mapperProvider;

  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  /**
   * Unlike most factories in this package, the mapper comes first here, matching the parameter
   * order of the delegate constructor.
   */
  private PaymentOptionsDelegate_Factory(Provider<PaymentOptionsMapper> mapperProvider,
      Provider<NavigationEventStore> navigationEventStoreProvider) {
    this.mapperProvider = mapperProvider;
    this.navigationEventStoreProvider = navigationEventStoreProvider;
  }

  @Override
  public PaymentOptionsDelegate get() {
    // Both providers are resolved on every call, so each delegate is new; the mapper is passed
    // before the event store.
    return newInstance(mapperProvider.get(), navigationEventStoreProvider.get());
  }

  public static PaymentOptionsDelegate_Factory create(Provider<PaymentOptionsMapper> mapperProvider,
      Provider<NavigationEventStore> navigationEventStoreProvider) {
    return new PaymentOptionsDelegate_Factory(mapperProvider, navigationEventStoreProvider);
  }

  public static PaymentOptionsDelegate newInstance(PaymentOptionsMapper mapper,
      NavigationEventStore navigationEventStore) {
    return new PaymentOptionsDelegate(mapper, navigationEventStore);
  }
}
