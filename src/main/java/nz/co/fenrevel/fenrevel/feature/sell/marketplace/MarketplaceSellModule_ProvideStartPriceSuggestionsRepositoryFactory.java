/*
 * Builds StartPriceSuggestionsRepository instances for the dependency graph. When get() is called,
 * it first resolves a ListingAutocompleteDataRepository from its provider. It then passes that
 * repository to MarketplaceSellModule.provideStartPriceSuggestionsRepository and checks the result
 * for null. The static methods let callers either wrap the module in a factory or invoke the
 * provision directly with an already resolved repository.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.ListingAutocompleteDataRepository;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.StartPriceSuggestionsRepository;

public final class MarketplaceSellModule_ProvideStartPriceSuggestionsRepositoryFactory implements Factory<StartPriceSuggestionsRepository> {
    private final MarketplaceSellModule module;

    /**
     * Held as a Provider rather than an instance so the dependency is resolved on each get() call,
     * not when this factory is built.
     */
    private final Provider<ListingAutocompleteDataRepository> listingAutocompleteDataRepositoryProvider;

    public MarketplaceSellModule_ProvideStartPriceSuggestionsRepositoryFactory(MarketplaceSellModule module, Provider<ListingAutocompleteDataRepository> listingAutocompleteDataRepositoryProvider) {
        this.module = module;
        this.listingAutocompleteDataRepositoryProvider = listingAutocompleteDataRepositoryProvider;
    }

    @Override
    public StartPriceSuggestionsRepository get() {
        // The provider is queried before the module method runs, so any failure while resolving
        // the autocomplete repository surfaces here before a suggestions repository is attempted.
        return provideStartPriceSuggestionsRepository(module, listingAutocompleteDataRepositoryProvider.get());
    }

    public static MarketplaceSellModule_ProvideStartPriceSuggestionsRepositoryFactory create(MarketplaceSellModule module, Provider<ListingAutocompleteDataRepository> listingAutocompleteDataRepositoryProvider) {
        return new MarketplaceSellModule_ProvideStartPriceSuggestionsRepositoryFactory(module, listingAutocompleteDataRepositoryProvider);
    }

    public static StartPriceSuggestionsRepository provideStartPriceSuggestionsRepository(MarketplaceSellModule instance, ListingAutocompleteDataRepository listingAutocompleteDataRepository) {
        // Throws NullPointerException with this message if the module returns null for the given
        // repository.
        return Preconditions.checkNotNull(instance.provideStartPriceSuggestionsRepository(listingAutocompleteDataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
