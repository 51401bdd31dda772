/*
 * Wraps MarketplaceSellModule's provideAttributeViewFactory as a Factory so a component can
 * request an AttributeViewFactory. get passes the work to the static helper, which rejects a null
 * result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views.AttributeViewFactory;

public final class MarketplaceSellModule_ProvideAttributeViewFactoryFactory implements Factory<AttributeViewFactory> {
  private final MarketplaceSellModule module;

  public MarketplaceSellModule_ProvideAttributeViewFactoryFactory(MarketplaceSellModule module) {
    this.module = module;
  }

  @Override
  public AttributeViewFactory get() {
    return provideAttributeViewFactory(module);
  }

  public static MarketplaceSellModule_ProvideAttributeViewFactoryFactory create(
      MarketplaceSellModule module) {
    return new MarketplaceSellModule_ProvideAttributeViewFactoryFactory(module);
  }

  /**
   * Calls the module method again on every use, so each get returns whatever the module hands
   * back. A null result throws NullPointerException with the message below.
   */
  public static AttributeViewFactory provideAttributeViewFactory(MarketplaceSellModule instance) {
    return Preconditions.checkNotNull(instance.provideAttributeViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
