/*
 * Creates ListingSummaryViewModel objects for Dagger from six providers: the listing-summary
 * store, the car-sell repository, the session manager, the alertables, the analytics and the
 * logger. On each get() every provider is asked once, in constructor order, and the values go to a
 * new view model. Nothing is cached here, so two view models share a store only if the store
 * provider returns the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryEvent;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryState;
import nz.co.fenrevel.session.api.SessionManager;

public final class ListingSummaryViewModel_Factory implements Factory<ListingSummaryViewModel> {
  /**
   * The store is fetched lazily like the other five dependencies, so building the store, and with
   * it the initial state it is made from, waits until get() runs.
   */
  private final Provider<Store<ListingSummaryState, ListingSummaryEvent>> storeProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public ListingSummaryViewModel_Factory(
      Provider<Store<ListingSummaryState, ListingSummaryEvent>> storeProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    this.storeProvider = storeProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  @Override
  public ListingSummaryViewModel get() {
    // Makes one new view model per call. If any provider throws, no view model is returned and the
    // exception passes to the caller. Arguments are evaluated left to right, so the store is
    // requested first.
    return new ListingSummaryViewModel(storeProvider.get(), carSellRepositoryProvider.get(), sessionManagerProvider.get(), alertablesProvider.get(), carSellAnalyticsProvider.get(), carSellLoggerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same six providers in the same order.
   */
  public static ListingSummaryViewModel_Factory create(
      Provider<Store<ListingSummaryState, ListingSummaryEvent>> storeProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new ListingSummaryViewModel_Factory(storeProvider, carSellRepositoryProvider, sessionManagerProvider, alertablesProvider, carSellAnalyticsProvider, carSellLoggerProvider);
  }
}
