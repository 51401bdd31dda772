/*
 * Supplies the starting ListingSummaryState to Dagger. It delegates to
 * ListingSummaryModule.provideInitialState, passing a car-sell repository and a car listing
 * template taken from two providers. get() reads both providers on every call, so each call may
 * build a separate state. The static provideInitialState lets callers reach the module method
 * without a factory while keeping its null check.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryState;

public final class ListingSummaryModule_ProvideInitialStateFactory implements Factory<ListingSummaryState> {
  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarListingTemplate> carListingTemplateProvider;

  public ListingSummaryModule_ProvideInitialStateFactory(
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarListingTemplate> carListingTemplateProvider) {
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carListingTemplateProvider = carListingTemplateProvider;
  }

  @Override
  public ListingSummaryState get() {
    // Both providers are read here, not in the constructor, so the repository and template are
    // resolved only when a state is actually requested.
    return provideInitialState(carSellRepositoryProvider.get(), carListingTemplateProvider.get());
  }

  public static ListingSummaryModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarListingTemplate> carListingTemplateProvider) {
    return new ListingSummaryModule_ProvideInitialStateFactory(carSellRepositoryProvider, carListingTemplateProvider);
  }

  /**
   * If the module method returns null, Dagger's checkNotNull throws a NullPointerException with
   * this message. A missing state therefore fails at this point rather than later, where the state
   * is used.
   */
  public static ListingSummaryState provideInitialState(CarSellRepository carSellRepository,
      CarListingTemplate carListingTemplate) {
    return Preconditions.checkNotNull(ListingSummaryModule.provideInitialState(carSellRepository, carListingTemplate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
