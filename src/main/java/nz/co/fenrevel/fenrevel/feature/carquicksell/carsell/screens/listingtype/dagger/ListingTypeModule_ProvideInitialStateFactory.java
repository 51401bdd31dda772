/*
 * Supplies the starting ListingTypeState by passing a CarSellRepository.CarListingTemplate to
 * ListingTypeModule.provideInitialState. get fetches the template from its provider and goes
 * through the static provideInitialState, which refuses a null result. Callers holding a template
 * can use the static method directly.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingTypeModule_ProvideInitialStateFactory implements Factory<ListingTypeState> {
  // The template provider is read on every get call, so each state is built from whatever template
  // the provider returns at that time.
  private final Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider;

  public ListingTypeModule_ProvideInitialStateFactory(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    this.carListingTemplateProvider = carListingTemplateProvider;
  }

  @Override
  public ListingTypeState get() {
    // There is no caching here, so repeated get calls each create a fresh state.
    return provideInitialState(carListingTemplateProvider.get());
  }

  public static ListingTypeModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider) {
    return new ListingTypeModule_ProvideInitialStateFactory(carListingTemplateProvider);
  }

  public static ListingTypeState provideInitialState(
      CarSellRepository.CarListingTemplate carListingTemplate) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of the null being returned.
    return Preconditions.checkNotNull(ListingTypeModule.provideInitialState(carListingTemplate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
