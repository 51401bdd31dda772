/*
 * Base class for the sell data sources. Subclasses supply metadata creation and listing
 * submission. The base supplies helpers that turn attribute inputs into GraphQL Optional values,
 * plus a query for error message definitions. Draft handling is delegated to the draftsDelegate
 * given at construction, which is a no-op delegate when none is passed. getInitialListingMetadata
 * forwards to createListingMetadata unless a subclass overrides it.
 */
package nz.co.fenrevel.koru.sell.repository

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.drafts.KoruDrafts
import nz.co.fenrevel.koru.sell.viewmodel.drafts.NoOpDraftsDelegate
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

@Instrumented
abstract class KoruSellRepository(
    protected val koruAPIs: KoruAPIs,
    draftsDelegate: KoruDrafts = NoOpDraftsDelegate()
) : KoruDrafts by draftsDelegate {

    // Keeps only the attributes whose key is among the available options.
    private fun trim(
        attributes: List<KoruAttributeValueInput>,
        availableOptions: List<AttributesMetadatum>
    ): List<KoruAttributeValueInput> {
        // The ids are collected once, and the filter then scans them for each attribute. If
        // availableOptions is empty, every attribute is dropped.
        val ids = availableOptions.map { it.attributeMetadataModel.id }

        return attributes.filter { it.attributeKey in ids }
    }

    /**
     * The result is always present, even when trimming leaves nothing, so an empty list is sent
     * rather than the field being left out. For example, keys a and b with options holding only a
     * give present([a converted]).
     */
    protected fun createAttributesInput(
        attributesInput: List<KoruAttributeValueInput>,
        attributesOptions: List<AttributesMetadatum>
    ): Optional<List<KeyedAttributeValueInput>> =
        Optional.present(
            trim(attributesInput, attributesOptions).map { it.toKeyedAttributeValueInput() }
        )

    /**
     * An empty list becomes absent, so Apollo leaves the field out of the request; any other list
     * is sent as is.
     */
    protected fun <T> List<T>.presentIfNotEmpty(): Optional<List<T>> =
        if (this.isEmpty()) Optional.absent()
        else Optional.present(this)

    abstract suspend fun createListingMetadata(
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        attributes: List<KoruAttributeValueInput>,
        products: List<ListingProductInput>
    ): CreateListingMetadataResponse

    /**
     * Open hook for loading the first metadata; by default it is the same call as
     * createListingMetadata.
     */
    open suspend fun getInitialListingMetadata(
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        attributes: List<KoruAttributeValueInput>,
        products: List<ListingProductInput>
    ): CreateListingMetadataResponse {
        return createListingMetadata(selectedTaxonomies, attributes, products)
    }

    abstract suspend fun sell(
        attributesInput: List<KoruAttributeValueInput>,
        attributesOptions: List<AttributesMetadatum>,
        selectedTaxonomies: List<SelectedTaxonomyInput>,
        productsInput: List<ListingProductInput>
    ): CreateListingResponse

    /**
     * Runs the query through koruAPIs and wraps its errorMessageDefinitions field in a response
     * object.
     */
    suspend fun errorMessageDefinitions(): ErrorMessageDefinitionsResponse =
        ErrorMessageDefinitionsQuery()
            .let { koruAPIs.query(it) }
            .let { it.errorMessageDefinitions }
            .let { ErrorMessageDefinitionsResponse(it) }
}
