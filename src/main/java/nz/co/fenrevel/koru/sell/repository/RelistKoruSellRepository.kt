/*
 * Builds and sends the requests that relist an existing listing with edits, always for the listing
 * id given at construction. createListingMetadata turns the chosen taxonomies, products and
 * attribute values into an edit-and-relist metadata query and returns only the metadata fragment.
 * sell builds a relist mutation from the products, taxonomies and attribute input produced by
 * createAttributesInput. It returns the resulting listing model without a purchase order.
 */
package nz.co.fenrevel.koru.sell.repository

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.RelistListingMetadataQuery
import nz.co.fenrevel.koru.RelistListingMutation
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.type.EditAndRelistWithEditMetadataInput
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.RelistListingWithEditsInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

/**
 * Every query and mutation this class sends carries the same listingId, so one instance serves
 * exactly one listing.
 */
@Instrumented
class RelistKoruSellRepository(
    koruAPIs: KoruAPIs,
    private val listingId: String,
) : KoruSellRepository(koruAPIs) {

    override suspend fun createListingMetadata(
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        attributes: List<KoruAttributeValueInput>,
        products: List<ListingProductInput>,
    ): CreateListingMetadataResponse {
        // Taxonomies, products and the attributes each pass through presentIfNotEmpty before they
        // are set on the input; the attributes are first mapped to keyed attribute values.
        val input = EditAndRelistWithEditMetadataInput(
            listingId = this.listingId,
            selectedTaxonomies = selectedTaxonomies.presentIfNotEmpty(),
            products = products.presentIfNotEmpty(),
            attributes = attributes.map {
                it.toKeyedAttributeValueInput()
            }.presentIfNotEmpty(),
        )
        val response = koruAPIs.query(
            RelistListingMetadataQuery(
                input = input,
            ),
        )
        // Only the listingMetadata fragment of the query result is kept in the response.
        return CreateListingMetadataResponse(
            metadata = response.relistListingMetadata.listingMetadata,
        )
    }

    override suspend fun sell(
        attributesInput: List<KoruAttributeValueInput>,
        attributesOptions: List<ListingMetadata.AttributesMetadatum>,
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        productsInput: List<ListingProductInput>,
    ): CreateListingResponse {
        // The arguments are positional, so their order must match the RelistListingWithEditsInput
        // constructor: listing id, products, a fixed string, taxonomies, then attributes. Products
        // go through presentIfNotEmpty, but taxonomies are always wrapped as present, even when
        // the list is empty.
        return relistListing(
            RelistListingWithEditsInput(
                this.listingId,
                productsInput.presentIfNotEmpty(),
                Optional.present("Listing"),
                Optional.present(selectedTaxonomies),
                createAttributesInput(
                    attributesInput = attributesInput,
                    attributesOptions = attributesOptions
                ),
            )
        )
    }

    private suspend fun relistListing(input: RelistListingWithEditsInput): CreateListingResponse {
        val response = koruAPIs.mutate(
            RelistListingMutation(
                input = input,
            ),
        )

        // Only the listing model is taken from the mutation result, and purchaseOrder is always
        // null on this path.
        return CreateListingResponse(
            listingModel = response.relistListingWithEdits.listing.listingModel,
            purchaseOrder = null,
        )
    }
}
