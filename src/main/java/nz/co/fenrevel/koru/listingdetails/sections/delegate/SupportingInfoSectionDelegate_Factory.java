/*
 * Builds SupportingInfoSectionDelegate objects for Dagger from three held providers. A caller gets
 * the factory through create(), then calls get(). Each get() pulls a value from the
 * NavigationEventStore, SupportingInfoStateMapper and Analytics providers and hands them to
 * newInstance(), which runs the delegate's constructor. newInstance() can also be called directly
 * with ready-made values, bypassing the providers.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.SupportingInfoStateMapper;

@Instrumented
public final class SupportingInfoSectionDelegate_Factory implements Factory<SupportingInfoSectionDelegate> {
  /**
   * Providers are kept rather than values, so each get() asks them again; whether they return
   * shared or new objects is up to their bindings.
   */
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<SupportingInfoStateMapper> mapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private SupportingInfoSectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<SupportingInfoStateMapper> mapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SupportingInfoSectionDelegate get() {
    // Java evaluates arguments left to right, so the providers are queried in this order; each
    // call builds a new delegate, so two get() calls give two distinct objects.
    return newInstance(navigationEventStoreProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static SupportingInfoSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<SupportingInfoStateMapper> mapperProvider,
      Provider<Analytics> analyticsProvider) {
    return new SupportingInfoSectionDelegate_Factory(navigationEventStoreProvider, mapperProvider, analyticsProvider);
  }

  public static SupportingInfoSectionDelegate newInstance(
      NavigationEventStore navigationEventStore,
      SupportingInfoStateMapper mapper,
      Analytics analytics) {
    return new SupportingInfoSectionDelegate(navigationEventStore, mapper, analytics);
  }
}
