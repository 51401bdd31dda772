/*
 * Derives a MarketplaceSubConfig from AppConfig through MarketplaceSellModule's
 * provideMarketplaceSubConfig. get resolves the AppConfig Provider. The static helper then hands
 * it to the module and makes sure a non-null sub-configuration comes back.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig;

public final class MarketplaceSellModule_ProvideMarketplaceSubConfigFactory implements Factory<MarketplaceSubConfig> {
  private final MarketplaceSellModule module;

  private final Provider<AppConfig> appConfigProvider;

  public MarketplaceSellModule_ProvideMarketplaceSubConfigFactory(MarketplaceSellModule module,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MarketplaceSubConfig get() {
    // The sub-config is requested again on each get, so it reflects the AppConfig the provider
    // returns at that call.
    return provideMarketplaceSubConfig(module, appConfigProvider.get());
  }

  public static MarketplaceSellModule_ProvideMarketplaceSubConfigFactory create(
      MarketplaceSellModule module, Provider<AppConfig> appConfigProvider) {
    return new MarketplaceSellModule_ProvideMarketplaceSubConfigFactory(module, appConfigProvider);
  }

  public static MarketplaceSubConfig provideMarketplaceSubConfig(MarketplaceSellModule instance,
      AppConfig appConfig) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideMarketplaceSubConfig(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
