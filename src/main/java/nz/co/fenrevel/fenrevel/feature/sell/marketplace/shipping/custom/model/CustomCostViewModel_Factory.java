/*
 * Dagger factory for CustomCostViewModel. On each get() it takes an initial CustomCostState and a
 * ListingTemplateManager from their providers and builds a new view model. Nothing is cached, so
 * separate calls give separate view models.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class CustomCostViewModel_Factory implements Factory<CustomCostViewModel> {
  private final Provider<CustomCostState> initialStateProvider;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  public CustomCostViewModel_Factory(Provider<CustomCostState> initialStateProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
  }

  @Override
  public CustomCostViewModel get() {
    // The initial state comes from its provider on every call, so each view model starts from
    // whatever state that provider returns then.
    return new CustomCostViewModel(
        initialStateProvider.get(), listingTemplateManagerProvider.get());
  }

  public static CustomCostViewModel_Factory create(
      Provider<CustomCostState> initialStateProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    return new CustomCostViewModel_Factory(initialStateProvider, listingTemplateManagerProvider);
  }
}
