/*
 * Builds ListingTypeViewModel instances for Dagger from four providers: the initial screen state,
 * the car-sell repository, the analytics tracker and the session manager. Construction only stores
 * the providers. Each get call resolves all four in constructor order and returns a new view
 * model. ListingTypeModule_ProvideInitialStateFactory has the type this factory needs for its
 * initial state provider.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeState;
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
    // The argument order must match the view model constructor. Nothing is cached, so each call
    // yields a separate view model built from whatever state the provider returns at that moment.
    return new ListingTypeViewModel(initialStateProvider.get(), carSellRepositoryProvider.get(), carSellAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the providers without checking them.
   */
  public static ListingTypeViewModel_Factory create(
      Provider<ListingTypeState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ListingTypeViewModel_Factory(initialStateProvider, carSellRepositoryProvider, carSellAnalyticsProvider, sessionManagerProvider);
  }
}
