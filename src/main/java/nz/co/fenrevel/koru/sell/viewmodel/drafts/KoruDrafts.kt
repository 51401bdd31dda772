/*
 * Contract for saving, resuming and deleting a sell-listing draft that is built from the current
 * sell state.
 */
package nz.co.fenrevel.koru.sell.viewmodel.drafts

import nz.co.fenrevel.koru.sell.repository.CreateListingMetadataResponse
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

interface KoruDrafts {
    suspend fun saveDraft(state: KoruSellState)

    suspend fun getDraft(): CreateListingMetadataResponse?

    suspend fun deleteDraft()
}
