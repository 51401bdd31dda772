/*
 * Exposes the module's ListingTemplate-to-ListingAutocompleteDataRequest converter as an
 * injectable Function1. It has no other dependencies, so get simply forwards to the static helper,
 * which calls the module and refuses a null function.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest;

public final class MarketplaceSellModule_ProvideListingTemplateToListingAutocompleteDataRequestConverterFactory implements Factory<Function1<ListingTemplate, ListingAutocompleteDataRequest>> {
  private final MarketplaceSellModule module;

  public MarketplaceSellModule_ProvideListingTemplateToListingAutocompleteDataRequestConverterFactory(
      MarketplaceSellModule module) {
    this.module = module;
  }

  @Override
  public Function1<ListingTemplate, ListingAutocompleteDataRequest> get() {
    // Each get calls the module again, and the caller receives whatever function instance the
    // module returns.
    return provideListingTemplateToListingAutocompleteDataRequestConverter(module);
  }

  public static MarketplaceSellModule_ProvideListingTemplateToListingAutocompleteDataRequestConverterFactory create(
      MarketplaceSellModule module) {
    return new MarketplaceSellModule_ProvideListingTemplateToListingAutocompleteDataRequestConverterFactory(module);
  }

  public static Function1<ListingTemplate, ListingAutocompleteDataRequest> provideListingTemplateToListingAutocompleteDataRequestConverter(
      MarketplaceSellModule instance) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null converter through this path.
    return Preconditions.checkNotNull(instance.provideListingTemplateToListingAutocompleteDataRequestConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
