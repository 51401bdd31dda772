/*
 * Makes SellingApi available for injection. MarketplaceSellModule derives it from a
 * FenreVelWrapper; this factory only runs the wrapper lookup, the module call and a null check, in
 * that order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.SellingApi;

/**
 * Supplies SellingApi from the module, using the FenreVelWrapper resolved on each get.
 */
public final class MarketplaceSellModule_ProvideSellingApiFactory implements Factory<SellingApi> {
  private final MarketplaceSellModule module;

  /**
   * Stored as a Provider so the wrapper is not fetched when this factory is constructed.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  public MarketplaceSellModule_ProvideSellingApiFactory(MarketplaceSellModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SellingApi get() {
    return provideSellingApi(module, wrapperProvider.get());
  }

  public static MarketplaceSellModule_ProvideSellingApiFactory create(
      MarketplaceSellModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new MarketplaceSellModule_ProvideSellingApiFactory(module, wrapperProvider);
  }

  public static SellingApi provideSellingApi(MarketplaceSellModule instance,
      FenreVelWrapper wrapper) {
    // The module takes the wrapper and returns the API; a null return throws NullPointerException
    // instead of reaching the classes being injected.
    return Preconditions.checkNotNull(instance.provideSellingApi(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
