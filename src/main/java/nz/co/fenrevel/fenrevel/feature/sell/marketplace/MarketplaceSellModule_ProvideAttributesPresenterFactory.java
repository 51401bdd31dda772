/*
 * Builds an AttributesPresenter by passing four dependencies to MarketplaceSellModule's
 * provideAttributesPresenter. The constructor stores a Provider for each dependency instead of the
 * dependency itself. get pulls from each Provider in a fixed order: template manager,
 * autocompleter, strategy factory, then suggestions repository. It then calls the static helper,
 * which can also be called directly with ready-made arguments. On both paths, the module's result
 * is checked for null before it is returned.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.AttributesPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.AttributeStrategyFactory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.AttributesAutocompleter;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.AttributesSuggestionsRepository;

public final class MarketplaceSellModule_ProvideAttributesPresenterFactory implements Factory<AttributesPresenter> {
  private final MarketplaceSellModule module;

  /**
   * Providers are stored instead of values, so no dependency is resolved until get is called.
   */
  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<AttributesAutocompleter> attributesAutocompleterProvider;

  private final Provider<AttributeStrategyFactory> attributeStrategyFactoryProvider;

  private final Provider<AttributesSuggestionsRepository> attributesSuggestionsRepositoryProvider;

  public MarketplaceSellModule_ProvideAttributesPresenterFactory(MarketplaceSellModule module,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AttributesAutocompleter> attributesAutocompleterProvider,
      Provider<AttributeStrategyFactory> attributeStrategyFactoryProvider,
      Provider<AttributesSuggestionsRepository> attributesSuggestionsRepositoryProvider) {
    this.module = module;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.attributesAutocompleterProvider = attributesAutocompleterProvider;
    this.attributeStrategyFactoryProvider = attributeStrategyFactoryProvider;
    this.attributesSuggestionsRepositoryProvider = attributesSuggestionsRepositoryProvider;
  }

  @Override
  public AttributesPresenter get() {
    // Each get asks all four providers again, so whether the presenter shares instances with other
    // consumers depends on how those providers are scoped.
    return provideAttributesPresenter(module, listingTemplateManagerProvider.get(), attributesAutocompleterProvider.get(), attributeStrategyFactoryProvider.get(), attributesSuggestionsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them, so no
   * dependency is created until get.
   */
  public static MarketplaceSellModule_ProvideAttributesPresenterFactory create(
      MarketplaceSellModule module,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AttributesAutocompleter> attributesAutocompleterProvider,
      Provider<AttributeStrategyFactory> attributeStrategyFactoryProvider,
      Provider<AttributesSuggestionsRepository> attributesSuggestionsRepositoryProvider) {
    return new MarketplaceSellModule_ProvideAttributesPresenterFactory(module, listingTemplateManagerProvider, attributesAutocompleterProvider, attributeStrategyFactoryProvider, attributesSuggestionsRepositoryProvider);
  }

  public static AttributesPresenter provideAttributesPresenter(MarketplaceSellModule instance,
      ListingTemplateManager listingTemplateManager,
      AttributesAutocompleter attributesAutocompleter,
      AttributeStrategyFactory attributeStrategyFactory,
      AttributesSuggestionsRepository attributesSuggestionsRepository) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(instance.provideAttributesPresenter(listingTemplateManager, attributesAutocompleter, attributeStrategyFactory, attributesSuggestionsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
