/*
 * Maps a sell mode and an optional draft id onto the matching repository, with each one built on
 * the same API client.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository

@Instrumented
internal class KoruSDUISellRepositoryFactoryImpl(
    private val koruAPIs: KoruAPIs,
) : KoruSDUISellRepositoryFactory {
    override fun getKoruSellDataSource(mode: SellMode, draftId: String?): KoruSDUIRepository {
        // Branches are tried in order, so a draft id takes priority over every mode. For example,
        // Edit mode with draft id "d1" gets the draft repository. A mode matched by no branch
        // throws NotImplementedError.
        return when {
            draftId != null -> KoruSDUITemplatedDraftRepository(koruAPIs, draftId)
            mode is SellMode.Default -> KoruSDUISellRepository(koruAPIs)
            mode is SellMode.Edit -> KoruSDUIEditRepository(koruAPIs, mode.listingId)
            mode is SellMode.Relist -> KoruSDUIRelistWithEditRepository(koruAPIs, mode.listingId)
            mode is SellMode.SellSimilar -> KoruSDUISellSimilarRepository(koruAPIs, mode.listingId)
            else -> throw NotImplementedError()
        }
    }
}
