/*
 * Implements the sell repository over the Koru API client and passes the base class a drafts
 * delegate built from the same client, draft repository, dispatcher and analytics. Initial
 * metadata comes from a saved draft when one exists, otherwise from a fresh metadata query.
 * Selling builds a CreateListingInput from attribute values, their metadata options, taxonomies
 * and products. It then sends that input in one create-listing mutation and wraps the returned
 * listing and purchase order in the response.
 */
package nz.co.fenrevel.koru.sell.repository

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.koru.CreateListingMetadataQuery
import nz.co.fenrevel.koru.CreateListingWithProductsMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.drafts.KoruDraftsDelegate
import nz.co.fenrevel.koru.type.CreateListingInput
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

class DefaultKoruSellRepository(
    koruAPIs: KoruAPIs,
    draftRepository: KoruDraftRepository,
    ioDispatcher: CoroutineDispatcher,
    analytics: KoruSellAnalytics
) :
    KoruSellRepository(
        koruAPIs,
        KoruDraftsDelegate(
            koruAPIs = koruAPIs,
            draftRepository = draftRepository,
            ioDispatcher = ioDispatcher,
            analytics = analytics
        )
    ) {

    /**
     * Returns the draft response as it is when getDraft yields one, and queries the server only
     * when it is null, so the passed-in taxonomies, attributes and products are ignored whenever a
     * draft exists.
     */
    override suspend fun getInitialListingMetadata(
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        attributes: List<KoruAttributeValueInput>,
        products: List<ListingProductInput>
    ): CreateListingMetadataResponse {
        val metadataResponse = getDraft()
        return if (metadataResponse != null) {
            metadataResponse
        } else {
            createListingMetadata(
                selectedTaxonomies = selectedTaxonomies,
                attributes = attributes,
                products = products
            )
        }
    }

    override suspend fun createListingMetadata(
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        attributes: List<KoruAttributeValueInput>,
        products: List<ListingProductInput>
    ): CreateListingMetadataResponse {
        // Each attribute is converted to its keyed input form before querying, and the result's
        // listingMetadata is wrapped without further change.
        val response = koruAPIs.query(
            CreateListingMetadataQuery(
                selectedTaxonomies,
                attributes.map { it.toKeyedAttributeValueInput() },
                products
            )
        )

        return CreateListingMetadataResponse(
            metadata = response.createListingMetadata.listingMetadata
        )
    }

    /**
     * Builds the input and creates the listing in a single mutation, and unlike
     * getInitialListingMetadata it never consults a draft.
     */
    override suspend fun sell(
        attributesInput: List<KoruAttributeValueInput>,
        attributesOptions: List<ListingMetadata.AttributesMetadatum>,
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        productsInput: List<ListingProductInput>
    ): CreateListingResponse {
        return createListingWithProducts(
            createListingInput(
                attributesInput = attributesInput,
                attributesOptions = attributesOptions,
                selectedTaxonomies = selectedTaxonomies,
                productsInput = productsInput
            )
        )
    }

    private suspend fun createListingWithProducts(createListingInput: CreateListingInput): CreateListingResponse {
        // Reads both the listing model and the purchase order from the mutation's
        // createListingWithProducts payload.
        val result =
            koruAPIs.mutate(mutation = CreateListingWithProductsMutation(createListingInput)).createListingWithProducts
        return CreateListingResponse(
            result.listing.listingModel, result.tmPurchaseOrder
        )
    }

    private fun createListingInput(
        attributesInput: List<KoruAttributeValueInput>,
        attributesOptions: List<ListingMetadata.AttributesMetadatum>,
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        productsInput: List<ListingProductInput>
    ): CreateListingInput {

        val actualProducts = if (productsInput.isEmpty()) emptyList() else productsInput
        // selectedTaxonomies is wrapped as present even when empty, so it is always sent rather
        // than left out.
        return CreateListingInput(
            products = actualProducts,
            selectedTaxonomies = Optional.present(selectedTaxonomies),
            attributes = createAttributesInput(attributesInput, attributesOptions)
        )
    }
}
