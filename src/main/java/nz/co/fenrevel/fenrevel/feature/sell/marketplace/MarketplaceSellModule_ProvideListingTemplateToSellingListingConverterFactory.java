/*
 * Supplies a function that converts a ListingTemplate into a SellingListing, obtained from
 * MarketplaceSellModule with an AppConfig argument. The AppConfig comes from a Provider stored at
 * construction and is resolved on each get. It is then passed through the static helper to the
 * module, and the module's result is null-checked.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.wrapper.model.SellingListing;

public final class MarketplaceSellModule_ProvideListingTemplateToSellingListingConverterFactory implements Factory<Function1<ListingTemplate, SellingListing>> {
  private final MarketplaceSellModule module;

  private final Provider<AppConfig> appConfigProvider;

  public MarketplaceSellModule_ProvideListingTemplateToSellingListingConverterFactory(
      MarketplaceSellModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Function1<ListingTemplate, SellingListing> get() {
    // Because AppConfig is fetched on each call, the converter is built from whatever AppConfig
    // the provider returns at that moment.
    return provideListingTemplateToSellingListingConverter(module, appConfigProvider.get());
  }

  public static MarketplaceSellModule_ProvideListingTemplateToSellingListingConverterFactory create(
      MarketplaceSellModule module, Provider<AppConfig> appConfigProvider) {
    return new MarketplaceSellModule_ProvideListingTemplateToSellingListingConverterFactory(module, appConfigProvider);
  }

  public static Function1<ListingTemplate, SellingListing> provideListingTemplateToSellingListingConverter(
      MarketplaceSellModule instance, AppConfig appConfig) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideListingTemplateToSellingListingConverter(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
