/*
 * Builds a ListingSummaryViewModel for Dagger from five providers: the screen's state store, the
 * car-sell repository, the session manager, the alertables helper and the analytics tracker. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get is called. Each get call asks every provider for a value, in constructor order, and returns
 * a new view model. Whether view models share dependencies therefore depends on the scope of each
 * provider, not on this factory.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryEvent;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryState;
import nz.co.fenrevel.session.api.SessionManager;

public final class ListingSummaryViewModel_Factory implements Factory<ListingSummaryViewModel> {
  /**
   * Supplies the store that holds ListingSummaryState and takes ListingSummaryEvent values; its
   * type parameters must match the first argument of the view model constructor.
   */
  private final Provider<Store<ListingSummaryState, ListingSummaryEvent>> storeProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  public ListingSummaryViewModel_Factory(
      Provider<Store<ListingSummaryState, ListingSummaryEvent>> storeProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    this.storeProvider = storeProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
  }

  @Override
  public ListingSummaryViewModel get() {
    // The provider order here must match the view model constructor's parameter order. A new view
    // model is built on every call, with no caching.
    return new ListingSummaryViewModel(storeProvider.get(), carSellRepositoryProvider.get(), sessionManagerProvider.get(), alertablesProvider.get(), carSellAnalyticsProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the providers without checking them.
   */
  public static ListingSummaryViewModel_Factory create(
      Provider<Store<ListingSummaryState, ListingSummaryEvent>> storeProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    return new ListingSummaryViewModel_Factory(storeProvider, carSellRepositoryProvider, sessionManagerProvider, alertablesProvider, carSellAnalyticsProvider);
  }
}
