/*
 * Builds the relist flow screen for one existing listing from the server-driven UI API. The
 * listing id given at construction is sent with the caller's key-value input in one GraphQL query,
 * and the reply is turned into a sell templated view.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruListingFlowRelistByIdQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

@Instrumented
internal class KoruSDUIRelistWithEditRepository(
    private val koru: KoruAPIs,
    internal val listingId: String,
) : KoruSDUIRepository {
    /**
     * Uses the listing id fixed at construction and ignores no part of the caller's input.
     */
    override suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView {
        return retrieve(listingId, input)
    }

    /**
     * Takes the listing id as an argument, so a caller may relist a listing other than the one
     * held by this instance.
     */
    suspend fun retrieve(
        listingId: String,
        input: List<KeyedTypedValueInput>,
    ): TemplatedView {
        // The view name is fixed and no URL-style parameters are sent, so the input list travels
        // only in the body. A reply is accepted only when its templated view is a mobile listing
        // flow template. Components without a sell step fragment are dropped, so a template with
        // three components where one lacks it yields two. A null view or any other template type
        // throws IllegalStateException.
        return koru.query(
            KoruListingFlowRelistByIdQuery(
                listing = listingId,
                input = TemplatedViewRequestByParametersInput(
                    viewName = "ListingRelistFlow",
                    parameters = emptyList(),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES,
                    body = Optional.present(input),
                ),
            ),
        ).listingFlowRelistById.templatedViewResponse.templatedView?.onMobileListingFlowTemplate?.let { mobileListingFlowTemplate ->
            KoruSDUISellTemplatedView(
                viewName = mobileListingFlowTemplate.viewName,
                templateName = mobileListingFlowTemplate.templateName,
                components = mobileListingFlowTemplate.components.mapNotNull { it.koruSDUISellProcessStepComponent },
                isValid = mobileListingFlowTemplate.isValid,
            )
        } ?: throw IllegalStateException("No Mobile Listing Flow template found")
    }
}
