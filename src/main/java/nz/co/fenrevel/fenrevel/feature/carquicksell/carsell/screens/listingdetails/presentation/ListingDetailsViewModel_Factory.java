/*
 * Builds a ListingDetailsViewModel from five providers: the starting ListingDetailsState, a
 * FenreVelWrapper, a CarSellRepository, a SessionManager and CarSellAnalytics. Both the
 * constructor and create only store the providers. Each get call fetches one value from every
 * provider, in constructor order, and passes them all in.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsState;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingDetailsViewModel_Factory implements Factory<ListingDetailsViewModel> {
  // This provider supplies the view model's starting state. Its value comes from the provider on
  // each get call, so the view model receives whatever that provider returns at that moment.
  private final Provider<ListingDetailsState> initialStateProvider;

  // These fields are stored exactly as passed and are never replaced, which keeps the factory
  // immutable.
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

  @Override
  public ListingDetailsViewModel get() {
    // The providers are read in order: state, wrapper, repository, session manager, analytics. If
    // a provider throws partway through, the ones before it have already been called.
    return new ListingDetailsViewModel(initialStateProvider.get(), wrapperProvider.get(), carSellRepositoryProvider.get(), sessionManagerProvider.get(), carSellAnalyticsProvider.get());
  }

  // This is the same as the constructor, with parameters in the same order, and it returns a new
  // factory each time.
  public static ListingDetailsViewModel_Factory create(
      Provider<ListingDetailsState> initialStateProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider) {
    return new ListingDetailsViewModel_Factory(initialStateProvider, wrapperProvider, carSellRepositoryProvider, sessionManagerProvider, carSellAnalyticsProvider);
  }
}
