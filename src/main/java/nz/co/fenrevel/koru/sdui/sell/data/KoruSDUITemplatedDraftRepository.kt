/*
 * Supplies the next sell-flow view as a TemplatedView. While a draft id is held, the first call
 * loads that draft by id; otherwise it falls back to retrieve(input). retrieve(draft) runs the
 * draft query, clears the stored id and maps the mobile listing-flow template into a
 * KoruSDUISellTemplatedView, or throws if the template is absent.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruListingFlowDraftByIdQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.type.KeyedTypedValueInput

@Instrumented
class KoruSDUITemplatedDraftRepository(
    private val koru: KoruAPIs,
    draftId: String?
) : KoruSDUISellRepository(koru) {

    /**
     * Callers can read it, but only this class changes it; null means no draft is left to load.
     */
    var draftId: String? = draftId
        private set

    override suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView {
        // An existing draft is only loaded once; afterwards the input is used
        draftId?.let { existingDraftId ->
            retrieve(existingDraftId)?.let { return it }
        }
        return retrieve(input)
    }

    suspend fun retrieve(draft: String): TemplatedView? {
        val query = KoruListingFlowDraftByIdQuery(
            draftId = draft,
            clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES
        )

        val queryResult = koru.query(query)
        // Cleared only after the query returns, so later retrieveData calls use the input; if the
        // query throws, the id stays set.
        draftId = null

        val templated =
            queryResult.listingFlowDraftById.templatedViewResponse.templatedView?.onMobileListingFlowTemplate
        if (templated != null) {
            return KoruSDUISellTemplatedView(
                templated.viewName,
                templated.templateName,
                templated.components.mapNotNull { it.koruSDUISellProcessStepComponent },
                templated.isValid
            )
        } else {
            throw IllegalStateException("No Mobile Listing Flow template found")
        }
    }
}
