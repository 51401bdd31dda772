/*
 * Produces a ListingDetailsState by passing a repository and a session manager, each drawn from
 * its provider, to ListingDetailsModule.provideInitialState(). get() fetches both inputs and
 * delegates to the static provideInitialState(), which can also be called directly with objects
 * already in hand. Either route rejects a null result.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsState;
import nz.co.fenrevel.session.api.SessionManager;

public final class ListingDetailsModule_ProvideInitialStateFactory implements Factory<ListingDetailsState> {
  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ListingDetailsModule_ProvideInitialStateFactory(
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The providers are called in argument order, repository before session manager, once on every
   * call.
   */
  @Override
  public ListingDetailsState get() {
    return provideInitialState(carSellRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ListingDetailsModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ListingDetailsModule_ProvideInitialStateFactory(carSellRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Null arguments are passed on unchecked; only the module's return value is tested, and a null
   * there throws NullPointerException with the given message.
   */
  public static ListingDetailsState provideInitialState(CarSellRepository carSellRepository,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(ListingDetailsModule.provideInitialState(carSellRepository, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
