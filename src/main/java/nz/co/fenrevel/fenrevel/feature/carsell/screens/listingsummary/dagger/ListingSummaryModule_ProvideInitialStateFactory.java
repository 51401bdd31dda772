/*
 * Turns a CarListingTemplate from the car-sell repository into the starting ListingSummaryState
 * through ListingSummaryModule.provideInitialState(). The instance route, get(), fetches the
 * template from its provider each time, while the static route takes a template directly. Both
 * routes pass through the same null check on the result.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryState;

public final class ListingSummaryModule_ProvideInitialStateFactory implements Factory<ListingSummaryState> {
  private final Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider;

  public ListingSummaryModule_ProvideInitialStateFactory(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    this.carListingTemplateProvider = carListingTemplateProvider;
  }

  /**
   * Nothing is cached: a template is requested and a state is built on every call.
   */
  @Override
  public ListingSummaryState get() {
    return provideInitialState(carListingTemplateProvider.get());
  }

  public static ListingSummaryModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    return new ListingSummaryModule_ProvideInitialStateFactory(carListingTemplateProvider);
  }

  /**
   * A null module result throws NullPointerException, while the template itself is not checked.
   */
  public static ListingSummaryState provideInitialState(CarSellRepository.CarListingTemplate carListingTemplate) {
    return Preconditions.checkNotNull(ListingSummaryModule.provideInitialState(carListingTemplate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
