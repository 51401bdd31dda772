/*
 * Produces a ListingAutocompleteDataRepository from MarketplaceSellModule. The module receives a
 * SellingApi and a function that turns a ListingTemplate into a ListingAutocompleteDataRequest.
 * Both inputs come from Providers stored at construction. get resolves the SellingApi first, then
 * the converter, and passes both to the static helper, which calls the module and rejects a null
 * result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.ListingAutocompleteDataRepository;
import nz.co.fenrevel.wrapper.api.SellingApi;
import nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest;

public final class MarketplaceSellModule_ProvideListingAutocompleteDataRepositoryFactory implements Factory<ListingAutocompleteDataRepository> {
  private final MarketplaceSellModule module;

  private final Provider<SellingApi> sellingApiProvider;

  /**
   * The converter is injected as a Kotlin Function1 value, so the repository receives a plain
   * one-argument function rather than a named converter type.
   */
  private final Provider<Function1<ListingTemplate, ListingAutocompleteDataRequest>> listingTemplateToListingAutocompleteDataRequestConverterProvider;

  public MarketplaceSellModule_ProvideListingAutocompleteDataRepositoryFactory(
      MarketplaceSellModule module, Provider<SellingApi> sellingApiProvider,
      Provider<Function1<ListingTemplate, ListingAutocompleteDataRequest>> listingTemplateToListingAutocompleteDataRequestConverterProvider) {
    this.module = module;
    this.sellingApiProvider = sellingApiProvider;
    this.listingTemplateToListingAutocompleteDataRequestConverterProvider = listingTemplateToListingAutocompleteDataRequestConverterProvider;
  }

  @Override
  public ListingAutocompleteDataRepository get() {
    // Nothing is cached here: every get resolves both providers and calls the module again.
    // Whether that yields a new repository depends on the module and the providers.
    return provideListingAutocompleteDataRepository(module, sellingApiProvider.get(), listingTemplateToListingAutocompleteDataRequestConverterProvider.get());
  }

  public static MarketplaceSellModule_ProvideListingAutocompleteDataRepositoryFactory create(
      MarketplaceSellModule module, Provider<SellingApi> sellingApiProvider,
      Provider<Function1<ListingTemplate, ListingAutocompleteDataRequest>> listingTemplateToListingAutocompleteDataRequestConverterProvider) {
    return new MarketplaceSellModule_ProvideListingAutocompleteDataRepositoryFactory(module, sellingApiProvider, listingTemplateToListingAutocompleteDataRequestConverterProvider);
  }

  public static ListingAutocompleteDataRepository provideListingAutocompleteDataRepository(
      MarketplaceSellModule instance, SellingApi sellingApi,
      Function1<ListingTemplate, ListingAutocompleteDataRequest> listingTemplateToListingAutocompleteDataRequestConverter) {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideListingAutocompleteDataRepository(sellingApi, listingTemplateToListingAutocompleteDataRequestConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
