/*
 * Relists an existing listing unchanged by sending the relist-without-edits mutation and returning
 * the id of the listing in the result.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.RelistListingWithoutEditsMutation

@Instrumented
class QuickRelistKoruRepository(
    private val koruAPIs: KoruAPIs
) {

    @Throws(QuickKoruRelistException::class)
    suspend fun relist(listingId: String): String =
        listingId
            .let { RelistListingWithoutEditsMutation(it) }
            .let { koruAPIs.mutate(it) }
            .relistListingWithProductsWithoutEdits
            .listing
            .id ?: throw QuickKoruRelistException("Invalid listing id from quick koru relist")
}
