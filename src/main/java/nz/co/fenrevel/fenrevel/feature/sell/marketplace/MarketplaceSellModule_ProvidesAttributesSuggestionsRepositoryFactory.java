/*
 * Builds AttributesSuggestionsRepository instances for the dependency graph from a
 * ListingAutocompleteDataRepository. A get() call resolves that repository through its provider.
 * It then hands the repository to MarketplaceSellModule.providesAttributesSuggestionsRepository
 * and rejects a null result. The same autocomplete repository type also feeds the start-price
 * suggestions factory, so what the two repositories share depends on how that provider is scoped.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.AttributesSuggestionsRepository;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.ListingAutocompleteDataRepository;

public final class MarketplaceSellModule_ProvidesAttributesSuggestionsRepositoryFactory implements Factory<AttributesSuggestionsRepository> {
    private final MarketplaceSellModule module;

    /**
     * Resolved lazily: nothing is fetched from this provider until get() runs.
     */
    private final Provider<ListingAutocompleteDataRepository> listingAutocompleteDataRepositoryProvider;

    public MarketplaceSellModule_ProvidesAttributesSuggestionsRepositoryFactory(
            MarketplaceSellModule module,
            Provider<ListingAutocompleteDataRepository> listingAutocompleteDataRepositoryProvider
    ) {
        this.module = module;
        this.listingAutocompleteDataRepositoryProvider = listingAutocompleteDataRepositoryProvider;
    }

    @Override
    public AttributesSuggestionsRepository get() {
        // A fresh provider lookup happens on each call, and the module method is invoked again
        // each time, so this factory never caches a repository.
        return providesAttributesSuggestionsRepository(module, listingAutocompleteDataRepositoryProvider.get());
    }

    public static MarketplaceSellModule_ProvidesAttributesSuggestionsRepositoryFactory create(
            MarketplaceSellModule module,
            Provider<ListingAutocompleteDataRepository> listingAutocompleteDataRepositoryProvider
    ) {
        return new MarketplaceSellModule_ProvidesAttributesSuggestionsRepositoryFactory(module, listingAutocompleteDataRepositoryProvider);
    }

    public static AttributesSuggestionsRepository providesAttributesSuggestionsRepository(
            MarketplaceSellModule instance,
            ListingAutocompleteDataRepository listingAutocompleteDataRepository
    ) {
        // A null return from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesAttributesSuggestionsRepository(listingAutocompleteDataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
