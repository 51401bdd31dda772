/*
 * Builds ShippingViewModel instances for Dagger from three stored providers, set through the
 * constructor or the static create method. Each call to get asks every provider for a fresh value
 * and hands the initial ShippingState, the ListingTemplateManager and the MarketplaceSubConfig to
 * the view model constructor.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class ShippingViewModel_Factory implements Factory<ShippingViewModel> {
  private final Provider<ShippingState> initialStateProvider;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<MarketplaceSubConfig> subconfigProvider;

  public ShippingViewModel_Factory(Provider<ShippingState> initialStateProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<MarketplaceSubConfig> subconfigProvider) {
    this.initialStateProvider = initialStateProvider;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.subconfigProvider = subconfigProvider;
  }

  @Override
  public ShippingViewModel get() {
    // No instance is cached, so each get call yields a new view model; whether the three
    // dependencies are shared depends only on how each provider is scoped.
    return new ShippingViewModel(
        initialStateProvider.get(),
        listingTemplateManagerProvider.get(),
        subconfigProvider.get()
    );
  }

  public static ShippingViewModel_Factory create(
      Provider<ShippingState> initialStateProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<MarketplaceSubConfig> subconfigProvider) {
    return new ShippingViewModel_Factory(
        initialStateProvider,
        listingTemplateManagerProvider,
        subconfigProvider
    );
  }
}
