/*
 * Supplies the marketplace sell screens with presenters, repositories, converters and initial
 * states, building each one only from the arguments it is given. Listing data flows from
 * SellingApi, taken from the wrapper, into ListingAutocompleteDataRepository together with a
 * template-to-request converter. The start price and attribute suggestion repositories are both
 * built on that autocomplete repository, and the prices and attributes presenters take those
 * suggestion repositories in turn. A second converter turns a ListingTemplate into the
 * SellingListing that is sent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.toListingAutocompleteDataRequest
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.AttributesPresenter
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.AttributeStrategyFactory
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.AttributesAutocompleter
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views.AttributeViewFactory
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.AttributesSuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.ListingAutocompleteDataRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.StartPriceSuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.PricesPresenter
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomCostState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingState
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.model.SellingListing
import nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest

class MarketplaceSellModule {

    /**
     * The in-trade flag is false when the session has no member, so a signed-out user gets the
     * non-trade prices presenter.
     */
    fun providePricesPresenter(
        listingTemplateManager: ListingTemplateManager,
        startPriceSuggestionsRepository: StartPriceSuggestionsRepository,
        appConfig: AppConfig,
        sessionManager: SessionManager
    ): PricesPresenter = PricesPresenter(
        listingTemplateManager,
        startPriceSuggestionsRepository,
        appConfig,
        sessionManager.member?.isInTrade ?: false
    )

    fun provideMarketplaceSellActivityPresenter(timer: Timer) = MarketplaceSellActivityPresenter(timer)

    fun provideAttributesPresenter(
        listingTemplateManager: ListingTemplateManager,
        attributesAutocompleter: AttributesAutocompleter,
        attributeStrategyFactory: AttributeStrategyFactory,
        attributesSuggestionsRepository: AttributesSuggestionsRepository
    ) = AttributesPresenter(
        listingTemplateManager,
        attributesAutocompleter,
        attributeStrategyFactory,
        attributesSuggestionsRepository
    )

    fun provideAttributeViewFactory(): AttributeViewFactory {
        return AttributeViewFactory()
    }

    /**
     * ListingUtil does the field copying. The returned listing keeps a subtitle only when the
     * template has isSubtitleDesired set, so a subtitle that was copied but not opted into is
     * cleared.
     */
    fun provideListingTemplateToSellingListingConverter(appConfig: AppConfig): (ListingTemplate) -> SellingListing =
        {
            val sellingListing = ListingUtil.convertTemplateToListing(it)
            if (!it.isSubtitleDesired) {
                sellingListing.subtitle = null
            }
            sellingListing
        }

    fun provideListingTemplateToListingAutocompleteDataRequestConverter(): (@JvmSuppressWildcards ListingTemplate) -> ListingAutocompleteDataRequest =
        {
            toListingAutocompleteDataRequest(it, it)
        }

    fun provideListingAutocompleteDataRepository(
        sellingApi: SellingApi,
        listingTemplateToListingAutocompleteDataRequestConverter: @JvmSuppressWildcards (ListingTemplate) -> ListingAutocompleteDataRequest
    ): ListingAutocompleteDataRepository {
        // The repository receives the converter rather than a finished request, so it builds a
        // request from whichever template it is given.
        return ListingAutocompleteDataRepository(
            sellingApi,
            listingTemplateToListingAutocompleteDataRequestConverter
        )
    }

    /**
     * Start price suggestions come only from the autocomplete repository passed in here.
     */
    fun provideStartPriceSuggestionsRepository(listingAutocompleteDataRepository: ListingAutocompleteDataRepository): StartPriceSuggestionsRepository {
        return StartPriceSuggestionsRepository(listingAutocompleteDataRepository)
    }

    /**
     * Attribute suggestions use the same kind of autocomplete repository as start prices.
     */
    fun providesAttributesSuggestionsRepository(listingAutocompleteDataRepository: ListingAutocompleteDataRepository): AttributesSuggestionsRepository {
        return AttributesSuggestionsRepository(listingAutocompleteDataRepository)
    }

    /**
     * Returns the wrapper's existing selling API rather than creating a new one.
     */
    fun provideSellingApi(wrapper: FenreVelWrapper): SellingApi = wrapper.sellingApi

    fun provideMarketplaceSubConfig(appConfig: AppConfig): MarketplaceSubConfig {
        return appConfig.marketplace
    }

    /**
     * New shipping state starts with no pickup or shipping details chosen yet, not loading and
     * not validated.
     */
    fun provideShippingState(): ShippingState = ShippingState(
        pickup = null,
        shipping = null,
        isLoading = false,
        validationState = null
    )

    /**
     * Custom costs start empty and not loading.
     */
    fun provideShippingSpecificCostState(): CustomCostState =
        CustomCostState(
            options = emptyList(),
            isLoading = false
        )
}
