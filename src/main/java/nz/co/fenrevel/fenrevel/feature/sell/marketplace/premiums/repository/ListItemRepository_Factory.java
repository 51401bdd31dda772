/*
 * Dagger factory for ListItemRepository with the same inputs as the fees factory: a SellingApi
 * provider and a ListingTemplate-to-SellingListing converter provider. Every get() resolves both
 * and builds a new repository, so no instance is kept here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.wrapper.api.SellingApi;
import nz.co.fenrevel.wrapper.model.SellingListing;

public final class ListItemRepository_Factory implements Factory<ListItemRepository> {
  private final Provider<SellingApi> sellingApiProvider;

  /**
   * The converter is passed through unchanged, and this factory never calls it.
   */
  private final Provider<Function1<ListingTemplate, SellingListing>> converterProvider;

  public ListItemRepository_Factory(Provider<SellingApi> sellingApiProvider,
      Provider<Function1<ListingTemplate, SellingListing>> converterProvider) {
    this.sellingApiProvider = sellingApiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ListItemRepository get() {
    // Each call resolves both providers again, so scoping depends on how they were bound.
    return new ListItemRepository(sellingApiProvider.get(), converterProvider.get());
  }

  public static ListItemRepository_Factory create(Provider<SellingApi> sellingApiProvider,
      Provider<Function1<ListingTemplate, SellingListing>> converterProvider) {
    return new ListItemRepository_Factory(sellingApiProvider, converterProvider);
  }
}
