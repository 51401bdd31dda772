/*
 * Assembles a ListingDetailsViewModel from five inputs: an initial ListingDetailsState, a
 * FenreVelWrapper, the car-sell repository, the session manager and the analytics object. Each
 * comes from its own provider, stored by the constructor or by the static create(), which only
 * forwards to it. Nothing is fetched at construction, and get() pulls all five when asked.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsState;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ListingDetailsViewModel_Factory implements Factory<ListingDetailsViewModel> {
  private final Provider<ListingDetailsState> initialStateProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  public ListingDetailsViewModel_Factory(Provider<ListingDetailsState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    this.initialStateProvider = initialStateProvider;
    this.wrapperProvider = wrapperProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
  }

  /**
   * Every call fetches all five dependencies in argument order, state first and analytics last,
   * and builds a new view model. Whether separate view models share one state object therefore
   * depends on what the state provider returns.
   */
  @Override
  public ListingDetailsViewModel get() {
    return new ListingDetailsViewModel(initialStateProvider.get(), wrapperProvider.get(), carSellRepositoryProvider.get(), sessionManagerProvider.get(), carSellAnalyticsProvider.get());
  }

  /**
   * Same as calling the constructor; it gives callers a static entry point that takes the five
   * providers unchanged.
   */
  public static ListingDetailsViewModel_Factory create(
      Provider<ListingDetailsState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    return new ListingDetailsViewModel_Factory(initialStateProvider, wrapperProvider, carSellRepositoryProvider, sessionManagerProvider, carSellAnalyticsProvider);
  }
}
