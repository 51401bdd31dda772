/*
 * Fetches the first screen of the listing creation flow from the server-driven UI API and maps it
 * into a sell templated view. The class is open so that flows which start from a draft can
 * subclass it and still fall back on this plain creation request.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

@Instrumented
open class KoruSDUISellRepository(
    private val koru: KoruAPIs,
) : KoruSDUIRepository {
    /**
     * Subclasses override this entry point. They can still call retrieve to get the plain creation
     * flow.
     */
    override suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView {
        return retrieve(input)
    }

    suspend fun retrieve(input: List<KeyedTypedValueInput>): TemplatedView {
        // Sends the given key-value pairs as the request body under the fixed creation view name,
        // with empty parameters. Only a mobile listing flow template is mapped, and any component
        // without a sell step fragment is skipped. A missing view or a different template type
        // throws IllegalStateException rather than returning an empty view.
        return koru.query(
            KoruSDUISellTemplatedViewRequestQuery(
                input = TemplatedViewRequestByParametersInput(
                    viewName = "ListingCreationFlow",
                    parameters = emptyList(),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES,
                    body = Optional.present(input), // should we be manually supplying defaults?
                ),
            ),
        ).templatedViewByParameters.templatedView?.onMobileListingFlowTemplate?.let { mobileListingFlowTemplate ->
            KoruSDUISellTemplatedView(
                viewName = mobileListingFlowTemplate.viewName,
                templateName = mobileListingFlowTemplate.templateName,
                components = mobileListingFlowTemplate.components.mapNotNull { it.koruSDUISellProcessStepComponent },
                isValid = mobileListingFlowTemplate.isValid,
            )
        } ?: throw IllegalStateException("No Mobile Listing Flow template found")
    }
}
