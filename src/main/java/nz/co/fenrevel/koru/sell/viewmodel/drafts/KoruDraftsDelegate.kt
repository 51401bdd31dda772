/*
 * Persists a sell-flow draft by first asking the API for listing metadata built from the current
 * state, then storing that metadata in the draft repository. Loading happens once per instance:
 * the first getDraft call reads the repository and records a resume event, and every later call
 * returns null. Failures inside the save query or the repository write are reported to analytics
 * rather than thrown to the caller.
 */
package nz.co.fenrevel.koru.sell.viewmodel.drafts

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.CreateListingMetadataQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics
import nz.co.fenrevel.koru.sell.error.LogErrorExceptionHandler
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.repository.CreateListingMetadataResponse
import nz.co.fenrevel.koru.sell.repository.KoruDraftRepository
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

class KoruDraftsDelegate(
    private val koruAPIs: KoruAPIs,
    private val draftRepository: KoruDraftRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: KoruSellAnalytics,
    private val logErrorExceptionHandler: LogErrorExceptionHandler = LogErrorExceptionHandler(analytics::onKoruSellDraftError)
) : KoruDrafts {

    /**
     * Field used to ensure we only re-hydrate from saved drafts once
     */
    private val draftLoaded = AtomicBoolean(false)

    /**
     * Each save makes a network query, so what gets stored is the metadata the API returns for the
     * taxonomies, attributes and products, not the raw state.
     */
    override suspend fun saveDraft(state: KoruSellState) {
        // The body runs on the IO dispatcher, with the error handler added to the coroutine
        // context.
        return withContext(ioDispatcher + logErrorExceptionHandler) {
            val attributes = state.attributesInput.map { it.toKeyedAttributeValueInput() }
            try {
                val response = CreateListingMetadataResponse(
                    koruAPIs.query(
                        CreateListingMetadataQuery(
                            state.selectedTaxonomies,
                            attributes,
                            state.productsInput
                        )
                    ).createListingMetadata.listingMetadata
                )
                // This line is reached only after the query succeeds, so a failed query leaves
                // whatever draft was stored earlier untouched.
                draftRepository.saveDraft(response = response.metadata)
                analytics.onKoruSellDraftSave()
            } catch (throwable: Throwable) {
                // Because Throwable is caught here, a failed query or repository write is not
                // rethrown to the caller of saveDraft; it is only reported as a draft error.
                analytics.onKoruSellDraftError(throwable)
            }
        }
    }

    /**
     * The flag is set on the first call even when the repository holds no draft. For example, the
     * first call returns loadDraft's result (possibly null), and the second call returns null
     * without reading the repository.
     */
    override suspend fun getDraft(): CreateListingMetadataResponse? {

        /*
        Always return null here if we have loaded a draft once.
        */

        if (draftLoaded.getAndSet(true)) {
            return null
        }

        val response = draftRepository.loadDraft()
        // The resume event is recorded on the first call whatever loadDraft returned, including
        // null.
        analytics.onKoruSellDraftResume()
        return response
    }

    /**
     * This does not reset draftLoaded, so a later getDraft on the same instance still returns
     * null.
     */
    override suspend fun deleteDraft() {
        draftRepository.deleteDraft()
    }
}
