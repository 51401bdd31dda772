/*
 * Starts a sell similar flow from an existing listing. The first retrieveData call creates a draft
 * copied from that listing through a mutation. It then reads the draft id from the returned
 * parameters and queries that draft's listing flow template. After a template is found, the stored
 * listing id is cleared, so every later call takes the plain listing creation request with the
 * caller's input.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateSellSimilarDraftMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruListingFlowDraftByIdQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.type.KeyedTypedValueInput

@Instrumented
internal class KoruSDUISellSimilarRepository(
    private val koru: KoruAPIs,
    private var listingId: String?,
) : KoruSDUISellRepository(koru) {

    override suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView {
        // The mutable property is copied to a local value so the null check can smart-cast it.
        val sourceListingId = listingId
        if (sourceListingId != null) {
            // On this path the caller's input is not sent. Any exception from the draft steps
            // propagates out of this method and does not fall back to retrieve.
            val templatedView = retrieveDraftAndInitialise(sourceListingId)
            if (templatedView != null) {
                return templatedView
            }
        }

        return retrieve(input)
    }

    private suspend fun retrieveDraftAndInitialise(listing: String): TemplatedView? {
        val createDraftData = koru.mutate(CreateSellSimilarDraftMutation(listing))

        // The parameter key is matched ignoring case, so "draftid" also matches. A blank value
        // counts as missing and throws IllegalStateException, just like an absent response address
        // or parameter.
        val draftId = createDraftData.createSellSimilarDraft
            .responseAddress
            ?.koruSDUIFullTVAFragment
            ?.parameters
            ?.firstOrNull { it.key.equals("DraftId", ignoreCase = true) }
            ?.value
            ?.strValue
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("Sell similar draft ID is missing from response")

        // The listing id is cleared only inside the success branch. If the template is missing,
        // the id stays set and the next call creates a new draft again. Components without a sell
        // step fragment are dropped, as in the parent class.
        return koru.query(
            KoruListingFlowDraftByIdQuery(
                draftId = draftId,
                clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES,
            ),
        ).listingFlowDraftById.templatedViewResponse.templatedView?.onMobileListingFlowTemplate?.let { mobileListingFlowTemplate ->
            listingId = null
            KoruSDUISellTemplatedView(
                viewName = mobileListingFlowTemplate.viewName,
                templateName = mobileListingFlowTemplate.templateName,
                components = mobileListingFlowTemplate.components.mapNotNull { it.koruSDUISellProcessStepComponent },
                isValid = mobileListingFlowTemplate.isValid,
            )
        } ?: throw IllegalStateException("No Mobile Listing Flow template found for sell similar")
    }
}
