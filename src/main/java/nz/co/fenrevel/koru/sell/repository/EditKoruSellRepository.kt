/*
 * Edits an existing listing, the one whose listingId is given at construction, through KoruAPIs,
 * as a KoruSellRepository subclass. createListingMetadata runs an EditListingMetadataQuery for
 * that listing and wraps the returned listing metadata. sell builds an
 * EditListingWithProductsInput for the same listing and passes it to editListing. editListing runs
 * EditListingMutation and wraps the resulting listing model. Both overrides keep the shared sell
 * flow but target an existing listing instead of a new one.
 */
package nz.co.fenrevel.koru.sell.repository

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMetadataQuery
import nz.co.fenrevel.koru.EditListingMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.type.EditListingWithProductsInput
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

@Instrumented
internal class EditKoruSellRepository(
    koruAPIs: KoruAPIs,
    private val listingId: String,
) : KoruSellRepository(koruAPIs) {

    override suspend fun createListingMetadata(
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        attributes: List<KoruAttributeValueInput>,
        products: List<ListingProductInput>,
    ): CreateListingMetadataResponse {
        // Each KoruAttributeValueInput is converted with toKeyedAttributeValueInput before
        // presentIfNotEmpty is applied, while products go to presentIfNotEmpty as given.
        val query = EditListingMetadataQuery(
            listingId = listingId,
            attributes = attributes
                .map { it.toKeyedAttributeValueInput() }
                .presentIfNotEmpty(),
            products = products.presentIfNotEmpty(),
        )
        // The query result's editListingMetadata.listingMetadata is used directly, so the response
        // carries only the listing metadata.
        val editListingMetadata = koruAPIs.query(query).editListingMetadata
        return CreateListingMetadataResponse(editListingMetadata.listingMetadata)
    }

    override suspend fun sell(
        attributesInput: List<KoruAttributeValueInput>,
        attributesOptions: List<ListingMetadata.AttributesMetadatum>,
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        productsInput: List<ListingProductInput>,
    ): CreateListingResponse {
        return editListing(
            input = EditListingWithProductsInput(
                aggregateId = Optional.present(listingId),
                attributes = createAttributesInput(attributesInput, attributesOptions),
                products = productsInput.presentIfNotEmpty(),
            )
        )
    }

    private suspend fun editListing(input: EditListingWithProductsInput): CreateListingResponse {
        val mutation = EditListingMutation(input)
        val result = koruAPIs.mutate(mutation)
        // Only the listing model from editListingWithProducts is returned, and the second
        // constructor argument is always null on this path.
        return CreateListingResponse(
            result.editListingWithProducts.listing.listingModel,
            null,
        )
    }
}
