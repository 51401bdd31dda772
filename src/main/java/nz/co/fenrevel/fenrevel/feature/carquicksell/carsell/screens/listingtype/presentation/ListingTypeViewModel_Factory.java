/*
 * Builds a ListingTypeViewModel for Dagger from four providers: the initial ListingTypeState,
 * CarSellRepository, CarSellAnalytics and SessionManager. The constructor only stores the
 * providers, and nothing is resolved until get. get asks each provider once and passes the results
 * in constructor order, so every call returns a new view model.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeState;
import nz.co.fenrevel.session.api.SessionManager;

public final class ListingTypeViewModel_Factory implements Factory<ListingTypeViewModel> {
  private final Provider<ListingTypeState> initialStateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ListingTypeViewModel_Factory(Provider<ListingTypeState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ListingTypeViewModel get() {
    // A new view model is created on each call. Whether its four dependencies are shared between
    // calls depends on the providers passed in.
    return new ListingTypeViewModel(initialStateProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static ListingTypeViewModel_Factory create(
      Provider<ListingTypeState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ListingTypeViewModel_Factory(initialStateProvider, carSellRepositoryProvider, carSellAnalyticsProvider, sessionManagerProvider);
  }
}
