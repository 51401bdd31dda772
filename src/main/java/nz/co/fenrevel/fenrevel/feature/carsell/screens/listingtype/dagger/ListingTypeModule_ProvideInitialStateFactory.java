/*
 * Supplies the initial ListingTypeState for the listing-type screen by passing a car listing
 * template to ListingTypeModule.provideInitialState. Each get call resolves the template provider
 * and then delegates to the static provideInitialState, which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeState;

public final class ListingTypeModule_ProvideInitialStateFactory implements Factory<ListingTypeState> {
  private final Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider;

  public ListingTypeModule_ProvideInitialStateFactory(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    this.carListingTemplateProvider = carListingTemplateProvider;
  }

  @Override
  public ListingTypeState get() {
    // The template is fetched from its provider every time, so each call can produce a fresh
    // state.
    return provideInitialState(carListingTemplateProvider.get());
  }

  public static ListingTypeModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    return new ListingTypeModule_ProvideInitialStateFactory(carListingTemplateProvider);
  }

  public static ListingTypeState provideInitialState(CarSellRepository.CarListingTemplate carListingTemplate) {
    ListingTypeState state = ListingTypeModule.provideInitialState(carListingTemplate);
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked nullable; callers never receive a null state.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
