/*
 * Single shared factory that creates a new AttributeStrategyFactory on every get() call; nothing
 * is cached between calls.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete;

import dagger.internal.Factory;

public final class AttributeStrategyFactory_Factory implements Factory<AttributeStrategyFactory> {
    private static final AttributeStrategyFactory_Factory INSTANCE = new AttributeStrategyFactory_Factory();

    @Override
    public AttributeStrategyFactory get() {
        return new AttributeStrategyFactory();
    }

    public static AttributeStrategyFactory_Factory create() {
        // Returns the same static instance every time, since the factory holds no state.
        return INSTANCE;
    }
}
