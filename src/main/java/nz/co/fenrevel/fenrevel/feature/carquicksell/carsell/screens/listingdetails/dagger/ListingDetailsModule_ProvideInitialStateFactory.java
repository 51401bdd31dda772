/*
 * Supplies the starting ListingDetailsState by passing a CarSellRepository and a SessionManager to
 * ListingDetailsModule.provideInitialState. get pulls both values from their providers and then
 * goes through the static provideInitialState, which rejects a null result. That static method can
 * also be called directly with values already in hand.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsState;
import nz.co.fenrevel.session.api.SessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingDetailsModule_ProvideInitialStateFactory implements Factory<ListingDetailsState> {
  // Both providers are read on each get call, so the state is rebuilt every time.
  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ListingDetailsModule_ProvideInitialStateFactory(
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ListingDetailsState get() {
    // The repository is fetched before the session manager, matching the parameter order of the
    // module method.
    return provideInitialState(carSellRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ListingDetailsModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ListingDetailsModule_ProvideInitialStateFactory(carSellRepositoryProvider, sessionManagerProvider);
  }

  public static ListingDetailsState provideInitialState(CarSellRepository carSellRepository,
      SessionManager sessionManager) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(ListingDetailsModule.provideInitialState(carSellRepository, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
