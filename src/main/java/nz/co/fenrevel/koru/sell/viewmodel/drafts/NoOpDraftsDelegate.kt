/*
 * Implements the draft contract with no storage: saves and deletes do nothing, and getDraft always
 * returns null, so no draft is ever resumed.
 */
package nz.co.fenrevel.koru.sell.viewmodel.drafts

import nz.co.fenrevel.koru.sell.repository.CreateListingMetadataResponse
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

class NoOpDraftsDelegate : KoruDrafts {
    override suspend fun saveDraft(state: KoruSellState) = Unit

    override suspend fun deleteDraft() = Unit

    override suspend fun getDraft(): CreateListingMetadataResponse? = null
}
