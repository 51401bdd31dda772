/*
 * Builds PickupViewModel instances for dependency injection from four providers that the factory
 * holds. create only wraps the providers without calling them. Each get call asks every provider
 * for a value in turn, in the order places repository, alertables, initial state, then state
 * mapper, and passes the results to newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.PlacesRepository;

@Instrumented
public final class PickupViewModel_Factory implements Factory<PickupViewModel> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<PickupState> initialStateProvider;

  private final Provider<PickupStateMapper> stateMapperProvider;

  private PickupViewModel_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<PickupState> initialStateProvider,
      Provider<PickupStateMapper> stateMapperProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.initialStateProvider = initialStateProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public PickupViewModel get() {
    // The providers are queried again on every call, so each view model receives whatever they
    // return at that moment; whether those objects are shared depends on how the providers are
    // scoped.
    return newInstance(placesRepositoryProvider.get(), alertablesProvider.get(), initialStateProvider.get(), stateMapperProvider.get());
  }

  public static PickupViewModel_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<PickupState> initialStateProvider,
      Provider<PickupStateMapper> stateMapperProvider) {
    return new PickupViewModel_Factory(placesRepositoryProvider, alertablesProvider, initialStateProvider, stateMapperProvider);
  }

  /**
   * This takes finished values rather than providers, so code that already holds the four
   * dependencies can build a view model without creating a factory.
   */
  public static PickupViewModel newInstance(PlacesRepository placesRepository,
      Alertables alertables, PickupState initialState, PickupStateMapper stateMapper) {
    return new PickupViewModel(placesRepository, alertables, initialState, stateMapper);
  }
}
