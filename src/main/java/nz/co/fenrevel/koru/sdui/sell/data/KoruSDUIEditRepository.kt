/*
 * Loads the server-driven edit flow for one existing listing. retrieveData passes its input, with
 * the listing ID fixed at construction, to retrieve. retrieve sends one GraphQL edit-by-ID query
 * for the ListingEditFlow view and turns the mobile listing flow template in the response into a
 * KoruSDUISellTemplatedView.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruSDUIListingFlowEditByIdQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

@Instrumented
class KoruSDUIEditRepository(
    private val koru: KoruAPIs,
    internal val listingId: String
) : KoruSDUIRepository {

    /**
     * This path always uses the constructor's listingId, while callers of retrieve may pass any
     * ID.
     */
    override suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView {
        return retrieve(listingId, input)
    }

    /**
     * Fetches the list of steps in the list lifecycle for a given listing.
     *
     * @param listingId the ID of the listing to edit.
     * @param input initial input to start the flow
     */
    suspend fun retrieve(listingId: String, input: List<KeyedTypedValueInput>): TemplatedView {
        val response = koru.query(
            KoruSDUIListingFlowEditByIdQuery(
                listingId,
                TemplatedViewRequestByParametersInput(
                    viewName = "ListingEditFlow",
                    parameters = emptyList(),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES,
                    body = Optional.present(input)
                )
            )
        )

        // A missing templated view, or one of another template type, throws IllegalStateException
        // rather than yielding an empty view.
        val editTemplate = response.listingFlowEditById.templatedViewResponse.templatedView?.onMobileListingFlowTemplate
            ?: error("No Mobile Listing Flow template found")

        return KoruSDUISellTemplatedView(
            viewName = editTemplate.viewName,
            templateName = editTemplate.templateName,
            components = editTemplate.components.mapNotNull {
                // mapNotNull drops components that are not sell process steps, so four components
                // with one of another kind yield three.
                it.koruSDUISellProcessStepComponent
            },
            isValid = editTemplate.isValid
        )
    }
}
