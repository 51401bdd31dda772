/*
 * Supplies CustomCostState objects to the dependency graph by passing each request on to
 * MarketplaceSellModule.provideShippingSpecificCostState and rejecting a null result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomCostState;

public final class MarketplaceSellModule_ProvideShippingSpecificCostStateFactory implements Factory<CustomCostState> {
    private final MarketplaceSellModule module;

    public MarketplaceSellModule_ProvideShippingSpecificCostStateFactory(MarketplaceSellModule module) {
        this.module = module;
    }

    @Override
    public CustomCostState get() {
        // Each call asks the module again, so whether callers share one state object depends
        // entirely on what the module method returns.
        return provideShippingSpecificCostState(module);
    }

    public static MarketplaceSellModule_ProvideShippingSpecificCostStateFactory create(MarketplaceSellModule module) {
        return new MarketplaceSellModule_ProvideShippingSpecificCostStateFactory(module);
    }

    public static CustomCostState provideShippingSpecificCostState(MarketplaceSellModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so consumers never receive null.
        return Preconditions.checkNotNull(instance.provideShippingSpecificCostState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
