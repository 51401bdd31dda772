/*
 * Supplies ShippingState objects to the dependency graph by passing each request to
 * MarketplaceSellModule.provideShippingState, with a null check on the result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingState;

public final class MarketplaceSellModule_ProvideShippingStateFactory implements Factory<ShippingState> {
    private final MarketplaceSellModule module;

    public MarketplaceSellModule_ProvideShippingStateFactory(MarketplaceSellModule module) {
        this.module = module;
    }

    @Override
    public ShippingState get() {
        // No caching happens here; sharing of the state depends on the module method.
        return provideShippingState(module);
    }

    public static MarketplaceSellModule_ProvideShippingStateFactory create(MarketplaceSellModule module) {
        return new MarketplaceSellModule_ProvideShippingStateFactory(module);
    }

    public static ShippingState provideShippingState(MarketplaceSellModule instance) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // reaching an injection site.
        return Preconditions.checkNotNull(instance.provideShippingState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
