/*
 * Dagger factory for FeesRepository. It holds a provider for the selling API and one for a
 * ListingTemplate-to-SellingListing converter. Each get() pulls both and passes them to a fresh
 * repository.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.wrapper.api.SellingApi;
import nz.co.fenrevel.wrapper.model.SellingListing;

public final class FeesRepository_Factory implements Factory<FeesRepository> {
  private final Provider<SellingApi> sellingApiProvider;

  /**
   * Supplies the function that turns a ListingTemplate into a SellingListing. The repository
   * receives it already resolved.
   */
  private final Provider<Function1<ListingTemplate, SellingListing>> converterProvider;

  public FeesRepository_Factory(Provider<SellingApi> sellingApiProvider,
      Provider<Function1<ListingTemplate, SellingListing>> converterProvider) {
    this.sellingApiProvider = sellingApiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public FeesRepository get() {
    // The API is fetched before the converter, in constructor-argument order.
    return new FeesRepository(sellingApiProvider.get(), converterProvider.get());
  }

  public static FeesRepository_Factory create(Provider<SellingApi> sellingApiProvider,
      Provider<Function1<ListingTemplate, SellingListing>> converterProvider) {
    return new FeesRepository_Factory(sellingApiProvider, converterProvider);
  }
}
